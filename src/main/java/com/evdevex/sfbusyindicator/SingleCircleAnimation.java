/*
 * Draws a ring of arcs centred in the owning SfBusyIndicator and spins it clockwise forever; the
 * arc pattern depends on the indicator's animation type. The indicator supplies the view-box size,
 * its width and height, the text colour and the duration. Both methods do nothing until
 * sfBusyIndicator is assigned, so the owner must set it and then call RefreshAnimation to start
 * the spin.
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

import com.evdevex.sfbusyindicator.enums.AnimationTypes;

public class SingleCircleAnimation extends View {

    SfBusyIndicator sfBusyIndicator;

    public SingleCircleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // sfBusyIndicator is still null here, so no animation starts yet.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // Running from 0 to 360 spins clockwise about the centre, opposite to
            // DoubleCircleAnimation.
            RotateAnimation singleCircleAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            singleCircleAnimation.setInterpolator(new LinearInterpolator());
            singleCircleAnimation.setRepeatCount(Animation.INFINITE);
            singleCircleAnimation.setDuration(sfBusyIndicator.getDuration());
            startAnimation(singleCircleAnimation);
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

            // The ring spans six eighths of viewBoxWidth: a width of 200 gives eighthWidth 25 and
            // a 150 px square oval starting 75 left of and above the centre.
            int eighthWidth = viewBoxWidth / 8;
            int startX = (width / 2 - eighthWidth * 3);
            int startY = (height / 2 - eighthWidth * 3);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            // Unlike the double circle, density is not truncated, so 1.5 gives a 12 px stroke.
            paint.setStrokeWidth(8.0f * density);
            paint.setColor(sfBusyIndicator.getTextColor());
            RectF oval = new RectF(startX, startY, startX + (eighthWidth * 6), startY + (eighthWidth * 6));
            Path path = new Path();
            if (sfBusyIndicator.getAnimationType() == AnimationTypes.SingleCircle) {
                // Seven 40-degree arcs every 51 degrees leave 11-degree gaps, plus 14 degrees
                // between the last arc's end at 346 and 360.
                path.addArc(oval, 0, 40);
                path.addArc(oval, 51, 40);
                path.addArc(oval, 102, 40);
                path.addArc(oval, 153, 40);
                path.addArc(oval, 204, 40);
                path.addArc(oval, 255, 40);
                path.addArc(oval, 306, 40);

            } else {
                // Any other type gets four 75-degree arcs with 15-degree gaps.
                path.addArc(oval, 0, 75);
                path.addArc(oval, 90, 75);
                path.addArc(oval, 180, 75);
                path.addArc(oval, 270, 75);
            }
            canvas.drawPath(path, paint);

        }
    }


}
