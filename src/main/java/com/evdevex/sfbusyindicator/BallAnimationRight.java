/*
 * Draws one filled circle right of the busy indicator's centre and slides this view leftward,
 * repeating without end, mirroring BallAnimationLeft. Geometry, colour and timing are read from
 * the SfBusyIndicator field, and both drawing and animation are skipped while it is null.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class BallAnimationRight extends View {

    /**
     * The busy indicator for which the ball animation right is being animated
     * */
    SfBusyIndicator sfBusyIndicator;
    /**
     * The translate animation for the right sided ball
     * */
    TranslateAnimation rightBallAnimation;

    /**
     * Call the parent constructor to initialize a new TranslateAnimation for Right sided balls.
     */
    public BallAnimationRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Does nothing here because the field is still null; the slide starts only on a later call
        // once the field is set.
        RefreshAnimation();
    }

    /**
     * To calculate Ball animation for right sided balls.
     */
    protected void RefreshAnimation()
    {
        if (sfBusyIndicator != null)
        {
            // Slide distance is half the box width less a seventh of it, in integer pixels: box
            // 100 gives 50 - 14 = 36, so the view moves from 0 to -36 px horizontally.
            int slideDistance =  sfBusyIndicator.getViewBoxWidth() / 2 - sfBusyIndicator.getViewBoxWidth() / 7;
            rightBallAnimation = new TranslateAnimation(0,-slideDistance, 0, 0);

            rightBallAnimation.setInterpolator(new AccelerateInterpolator());
            rightBallAnimation.setDuration(sfBusyIndicator.getDuration());
            // Each repeat restarts from 0, so the ball snaps back to the right before sliding left
            // again.
            rightBallAnimation.setRepeatCount(TranslateAnimation.INFINITE);
            startAnimation(rightBallAnimation);
        }
    }

    // *@param canvas The canvas on which the background will be drawn.*/
    @Override
    protected void onDraw(Canvas canvas) {
        if (sfBusyIndicator != null)
        {
            super.onDraw(canvas);
            int ballanimationviewBoxWidth = sfBusyIndicator.getViewBoxWidth();
            int ballanimationviewBoxHeight = sfBusyIndicator.getViewBoxHeight();
            int ballanimationwidth = sfBusyIndicator.getWidth();
            int ballanimationheight = sfBusyIndicator.getHeight();
            int ballanimationcalcWidth = (ballanimationwidth / 2 - ballanimationviewBoxWidth / 2);
            int ballanimationcalcHeight = (ballanimationheight / 2 - ballanimationviewBoxHeight / 2);
            Paint ballanimationpaint = new Paint();
            ballanimationpaint.setAntiAlias(true);
            ballanimationpaint.setColor(sfBusyIndicator.getTextColor());
            // Centre x is the box middle plus a fifth of the box: box 100 in an indicator 300 wide
            // gives 50 + 100 + 20 = 170, mirroring the left ball at 130; the radius is box width /
            // 10.
            canvas.drawCircle(ballanimationviewBoxWidth/2 + ballanimationcalcWidth+ballanimationviewBoxWidth/5, ballanimationheight/2,ballanimationviewBoxWidth/10, ballanimationpaint);
        }
    }


}
