/*
 * Draws one filled circle left of the busy indicator's centre and spins this whole view half a
 * turn about its own centre, repeating without end. Size, colour, position and timing all come
 * from the SfBusyIndicator field, so nothing is drawn or animated while that field is null.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class BallAnimationLeft extends View {

    /**
     * The busy indicator for which the ball animation left is being animated
     * */
    SfBusyIndicator sfBusyIndicator;
    /**
     * Call the parent constructor.
     */
    public BallAnimationLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is still null during construction, so this call starts nothing; the spin
        // begins only when RefreshAnimation runs after the field is assigned.
        RefreshAnimation();
    }

    /**
     * To Calculate ball Animation for left sided balls
     */
    protected void RefreshAnimation()
    {
        if (sfBusyIndicator != null)
        {
            // Rotates 0 to 180 degrees about the view's own centre (pivot 0.5, 0.5 of its size);
            // with INFINITE repeats and the default restart mode each cycle jumps back to 0.
            RotateAnimation LeftBallAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

            LeftBallAnimation.setInterpolator(new AccelerateInterpolator());
            LeftBallAnimation.setRepeatCount(Animation.INFINITE);
            LeftBallAnimation.setDuration(sfBusyIndicator.getDuration());
            startAnimation(LeftBallAnimation);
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
            // Left edge of a view box centred in the indicator: indicator width 300 and box 100
            // give 150 - 50 = 100.
            int ballanimationcalcWidth = ( ballanimationwidth / 2 - ballanimationviewBoxWidth / 2);
            int ballanimationcalcHeight = ( ballanimationheight / 2 - ballanimationviewBoxHeight / 2);
            Paint ballanimationpaint = new Paint();
            ballanimationpaint.setAntiAlias(true);
            ballanimationpaint.setColor(sfBusyIndicator.getTextColor());
            ballanimationpaint.setStyle(Paint.Style.FILL);
            // Centre x is the box middle shifted left by a fifth of the box, 50 + 100 - 20 = 130
            // for the numbers above; y is the indicator's vertical middle and the radius is a
            // tenth of the box width, 10.
            canvas.drawCircle(ballanimationviewBoxWidth/2 + ballanimationcalcWidth-ballanimationviewBoxWidth/5,ballanimationheight/2,ballanimationviewBoxWidth/10, ballanimationpaint);
        }
    }
}
