package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/// <summary>
/// This is animation class to animate correspondent to AnimationType.
/// </summary>
class GearBoxLeft extends View {
    // SfBusyIndicator Obj
    SfBusyIndicator sfBusyIndicator;

    /// <summary>
    /// Initializes a new instance of the GearBoxLeft class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    public GearBoxLeft(Context context) {
        super(context);
    }

    /// <summary>
    /// Initializes a new instance of the GearBoxLeft class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    /// <param name="attrs">The attributes of the XML tag that is inflating the view.</param>
    public GearBoxLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // Turns from 360 to 0 degrees around its own centre. This is the opposite direction to
            // GearBoxRight, so the two gears appear to mesh.
            RotateAnimation gearBoxAnimation = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            gearBoxAnimation.setInterpolator(new LinearInterpolator());
            gearBoxAnimation.setRepeatCount(Animation.INFINITE);
            gearBoxAnimation.setDuration(sfBusyIndicator.getDuration());
            startAnimation(gearBoxAnimation);
        }
    }

    //This Method is used to draw the canvas and its support lines and rectangle
    @Override
    protected void onDraw(Canvas canvas) {

        if (sfBusyIndicator != null) {
            // Nothing, not even the base drawing, happens until sfBusyIndicator is set.
            super.onDraw(canvas);

            // Scaled to 60% to match the 0.6-width layout GearBox gives this view. A 120x120 view
            // box gives 72x72.
            int viewboxwidth = (int) (sfBusyIndicator.getViewBoxWidth() * 0.6);
            int viewboxHeight = (int) (sfBusyIndicator.getViewBoxHeight() * 0.6);
            int width = getWidth();
            int height = getHeight();
            // The ring's bounding box is half the scaled size, centred on the view. In a 72-wide
            // view, centerX = 36 - 18 = 18, so the ring spans 18 to 54.
            int centerX = (width / 2) - viewboxwidth / 4;
            int centerY = (height / 2) - (viewboxHeight / 4);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            // The ring is thick relative to its size. Width 72 gives a stroke of 14.
            paint.setStrokeWidth(viewboxwidth / 5);
            paint.setColor(sfBusyIndicator.getTextColor());
            RectF oval = new RectF(centerX, centerY, centerX + (viewboxwidth / 2), centerY + (viewboxHeight / 2));
            Path p = new Path();
            // Stroked with the width above, these arcs together form the gear's ring.
            p.addArc(oval, 0, 180);
            p.addArc(oval, 181, 360);
            canvas.drawPath(p, paint);

            //gear center part
            int gearCenterCircleCenterX = (int) (sfBusyIndicator.getX() + (width / 2) - viewboxwidth / 2);
            int gearCenterCircleCenterY = (int) (sfBusyIndicator.getY() + (height / 2) - viewboxwidth / 2);

            Paint toothPaint = new Paint();
            // Moves the origin to the view centre so the teeth below are laid out around it.
            canvas.translate(width / 2, height / 2);
            // Eight teeth at 45-degree steps; 8 x 45 = 360, so the loop ends at the starting
            // angle.
            for (int i = 0; i < 8; i++) {
                toothPaint.setColor(sfBusyIndicator.getTextColor());
                toothPaint.setAntiAlias(true);
                toothPaint.setStrokeWidth(viewboxwidth / 6);
                toothPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // Each tooth runs along the diagonal from (w/8, w/8) to (w/3, w/3) in rotated
                // coordinates. With w = 72 that is 9 to 24, roughly 13 to 34 pixels from the
                // centre, with a stroke of 12.
                canvas.drawLine(viewboxwidth / 3, viewboxwidth / 3, viewboxwidth / 8, viewboxwidth / 8, toothPaint);
                canvas.rotate(45);
            }

        }
    }
}
