package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/// <summary>
/// This is animation class to animate correspondent to AnimationType.
/// </summary>
public class EcgAnimation extends View {

    // Animation Obj
    TranslateAnimation ecganimate;

    // SfBusyIndicator Obj
    SfBusyIndicator sfBusyIndicator;

    /// <summary>
    /// Initializes a new instance of the EcgAnimation class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    /// <param name="attrs">The attributes of the XML tag that is inflating the view.</param>
    public EcgAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor runs before sfBusyIndicator can be assigned, so this call draws nothing.
        // The slide only starts when RefreshAnimation is called again after the field is set.
        RefreshAnimation();
    }

    //This Method is used to refresh the animation
    public void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();
            // Slides this view right from its own position by one view-box width per cycle. A
            // width of 120 moves it 120 pixels.
            ecganimate = new TranslateAnimation(0, viewBoxWidth, 0, 0);
            ecganimate.setInterpolator(new LinearInterpolator());
            ecganimate.setDuration(sfBusyIndicator.getDuration());
            ecganimate.setStartOffset(200);
            ecganimate.setRepeatCount(Animation.INFINITE);
            startAnimation(ecganimate);
        }
    }

    //This Method is used to draw the canvas and its support lines and rectangle
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (sfBusyIndicator != null) {

            int viewboxwidth = sfBusyIndicator.getViewBoxWidth();
            int viewboxheight = sfBusyIndicator.getViewBoxHeight();
            int width = sfBusyIndicator.getWidth();
            int height = sfBusyIndicator.getHeight();
            // Left and top corner that centres a view-box-sized rectangle in the indicator. For
            // example, indicator width 400 and view box 120 give 200 - 60 = 140.
            int centerX = (width / 2) - viewboxwidth / 2;
            int centerY = (height / 2) - (viewboxheight / 2);


            // The indicator's background must be a ColorDrawable for this cast to succeed.
            ColorDrawable backcolor = (ColorDrawable) sfBusyIndicator.getBackground();
            int backgroundColor = backcolor.getColor();

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(viewboxwidth / 8);
            // Because it is filled with the indicator's own background colour, this rectangle
            // hides whatever lies beneath it as the view slides.
            canvas.drawRect(centerX, centerY, centerX + viewboxwidth, centerY + viewboxheight, paint);


        }

    }
}
