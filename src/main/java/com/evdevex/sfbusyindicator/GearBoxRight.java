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
class GearBoxRight extends View {
    // SfBusyIndicator Obj
    SfBusyIndicator sfBusyIndicator;
    /**
     * Set from getWidth() on every draw and read by GearBox. It stays 0 until the first draw.
     */
    int width;

    /// <summary>
    /// Initializes a new instance of the GearBoxRight class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    public GearBoxRight(Context context) {
        super(context);
    }

    /// <summary>
    /// Initializes a new instance of the GearBoxRight class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    /// <param name="attrs">The attributes of the XML tag that is inflating the view.</param>
    public GearBoxRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // Turns clockwise from 0 to 360 degrees, against GearBoxLeft's direction.
            RotateAnimation gearBoxAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
            super.onDraw(canvas);

            // Uses the full view box, unlike the left gear's 60%. A width of 120 gives a ring box
            // 60 wide and a stroke of 24.
            int viewboxwidth = sfBusyIndicator.getViewBoxWidth();
            int viewboxheight = sfBusyIndicator.getViewBoxHeight();
            // Stored in the field rather than a local so GearBox can read the last drawn width.
            width = getWidth();
            int height = getHeight();
            int centerX = (width / 2) - viewboxwidth / 4;
            // In a 120-wide view, centerX = 60 - 30 = 30, so the ring spans 30 to 90.
            int centerY = (height / 2) - (viewboxheight / 4);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(viewboxwidth / 5);
            paint.setColor(sfBusyIndicator.getTextColor());
            RectF oval = new RectF(centerX, centerY, centerX + (viewboxwidth / 2), centerY + (viewboxheight / 2));
            Path p = new Path();
            p.addArc(oval, 0, 180);
            p.addArc(oval, 181, 360);
            canvas.drawPath(p, paint);

            //gear center part
            int gearCenterCircleCenterX = (int) (sfBusyIndicator.getX() + (width / 2) - viewboxwidth / 2);
            int gearCenterCircleCenterY = (int) (sfBusyIndicator.getY() + (height / 2) - viewboxwidth / 2);

            Paint toothPaint = new Paint();
            // Moves the origin to the view centre so the teeth are drawn around it.
            canvas.translate(width / 2, height / 2);
            for (int i = 0; i < 8; i++) {
                toothPaint.setColor(sfBusyIndicator.getTextColor());
                toothPaint.setAntiAlias(true);
                toothPaint.setStrokeWidth(viewboxwidth / 6);
                toothPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // With w = 120 each tooth runs from 15 to 40 along the diagonal, about 21 to 57
                // pixels from the centre, with a stroke of 20.
                canvas.drawLine(viewboxwidth / 3, viewboxwidth / 3, viewboxwidth / 8, viewboxwidth / 8, toothPaint);
                canvas.rotate(45);
            }

        }
    }
}
