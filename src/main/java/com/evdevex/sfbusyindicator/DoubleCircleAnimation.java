/*
 * Draws one ring of four arcs centred in the owning SfBusyIndicator and spins it counter-clockwise
 * forever. The indicator supplies the view-box size, its own width and height, the text colour and
 * the duration. Both methods do nothing until sfBusyIndicator is assigned, so the owner must set
 * the field and then call RefreshAnimation.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class DoubleCircleAnimation extends View {

    SfBusyIndicator sfBusyIndicator;

    public DoubleCircleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is still null here, so this call starts no animation.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // Angles run from 360 to 0, so the spin is counter-clockwise about the view's centre.
            RotateAnimation doubleCircleAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            doubleCircleAnimation.setInterpolator(new LinearInterpolator());
            doubleCircleAnimation.setRepeatCount(Animation.INFINITE);
            doubleCircleAnimation.setDuration(sfBusyIndicator.getDuration());
            startAnimation(doubleCircleAnimation);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float density = metrics.density;
            int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();
            int viewBoxHeight = sfBusyIndicator.getViewBoxHeight();
            int width = sfBusyIndicator.getWidth();
            int height = sfBusyIndicator.getHeight();

            // With viewBoxWidth 200, eighthWidth is 25 and the ring is 100 across, starting 50
            // left of and above the indicator's centre; viewBoxHeight is not used, so the oval is
            // always square.
            int eighthWidth = viewBoxWidth / 8;
            int startX = (width / 2 - eighthWidth * 2);
            int startY = (height / 2 - eighthWidth * 2);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            // Density is truncated before scaling, so density 1.5 gives a 6 px stroke.
            paint.setStrokeWidth(6 * (int) density);
            paint.setColor(sfBusyIndicator.getTextColor());
            RectF oval = new RectF(startX, startY, startX + (eighthWidth * 4), startY + (eighthWidth * 4));
            Path path = new Path();
            // Four 75-degree arcs at quarter turns leave 15-degree gaps.
            path.addArc(oval, 0, 75);
            path.addArc(oval, 90, 75);
            path.addArc(oval, 180, 75);
            path.addArc(oval, 270, 75);
            canvas.drawPath(path, paint);
        }
    }
}
