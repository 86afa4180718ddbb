package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/// <summary>
/// This is animation class to animate correspondent to AnimationType.
/// </summary>
class GearBox extends FrameLayout {

    // GearBoxRight Obj
    GearBoxRight gearBoxRight;
    // GearBoxLeft Obj
    GearBoxLeft gearBoxLeft;
    // Left LinearLayout Obj
    LinearLayout leftLinearLayout;
    // Right LinearLayout Obj
    LinearLayout rightLinearLayout;
    // TextView Obj
    TextView textView;
    /**
     * Copied from gearBoxRight.width, which is only set inside that view's onDraw. For a newly
     * created gear it is still 0 here.
     */
    int width;
    // Context Obj
    Context context;
    // SfBusyIndicator Obj
    SfBusyIndicator sfBusyIndicator;

    /// <summary>
    /// Initializes a new instance of the GearBox class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    public GearBox(Context context) {
        super(context);
        this.context = context;

    }

    /// <summary>
    /// Initializes a new instance of the GearBox class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    /// <param name="attrs">The attributes of the XML tag that is inflating the view.</param>
    public GearBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // sfBusyIndicator is still null in the constructor, so this call adds no children.
        RefreshAnimation();

    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {

            //Right GearBox
            gearBoxRight = new GearBoxRight(getContext(), null);
            // The indicator must be assigned before calling RefreshAnimation on the child, because
            // the child does nothing while it is null.
            gearBoxRight.sfBusyIndicator = sfBusyIndicator;
            gearBoxRight.RefreshAnimation();
            gearBoxRight.setLayoutParams(new ViewGroup.LayoutParams(sfBusyIndicator.ViewBoxWidth, sfBusyIndicator.ViewBoxHeight));
            gearBoxRight.invalidate();
            width = gearBoxRight.width;

            //Left GearBox
            gearBoxLeft = new GearBoxLeft(getContext(), null);
            gearBoxLeft.sfBusyIndicator = sfBusyIndicator;
            gearBoxLeft.RefreshAnimation();
            // The left gear is 60% of the view-box width. A width of 120 gives 72.
            gearBoxLeft.setLayoutParams(new ViewGroup.LayoutParams((int) (sfBusyIndicator.ViewBoxWidth * 0.6), sfBusyIndicator.ViewBoxHeight));
            gearBoxLeft.invalidate();

            //Left Linear Layout
            removeView(leftLinearLayout);
            removeView(rightLinearLayout);
            leftLinearLayout = new LinearLayout(context);
            leftLinearLayout.setLayoutParams(new ViewGroup.LayoutParams((int) (sfBusyIndicator.ViewBoxWidth * 0.6), sfBusyIndicator.ViewBoxHeight));
            leftLinearLayout.setOrientation(LinearLayout.VERTICAL);
            leftLinearLayout.addView(gearBoxLeft);
            // With a 1080x1920 screen and a 120x120 view box, this gives x = 540 + 20 = 560 and y
            // = 960 + 20 - 60 = 920.
            leftLinearLayout.setX(sfBusyIndicator.screenWidth / 2 + sfBusyIndicator.ViewBoxWidth / 6);
            leftLinearLayout.setY(sfBusyIndicator.screenHeight / 2 + sfBusyIndicator.ViewBoxHeight / 6 - sfBusyIndicator.ViewBoxHeight / 2);

            //Right Linear Layout
            rightLinearLayout = new LinearLayout(context);
            rightLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(sfBusyIndicator.ViewBoxWidth, sfBusyIndicator.ViewBoxHeight));
            rightLinearLayout.addView(gearBoxRight);
            // With the same numbers, x = 540 - 72 = 468 and y = 960 - 30 - 60 = 870. This places
            // the right gear left of and above the left one.
            rightLinearLayout.setX((int) (sfBusyIndicator.screenWidth / 2 - sfBusyIndicator.ViewBoxWidth * 0.6));
            rightLinearLayout.setY(sfBusyIndicator.screenHeight / 2 - sfBusyIndicator.ViewBoxHeight / 4 - sfBusyIndicator.ViewBoxHeight / 2);
            // The right layout is added first, so the left layout draws on top where the two
            // overlap.
            addView(rightLinearLayout);
            addView(leftLinearLayout);

        }
    }
}
