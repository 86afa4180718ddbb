/*
 * Draws the two lowest battery level bars and fades this view in after two animation durations,
 * the second step of the chain BatteryAnimate1 begins. When the fade ends, the AlphaAnimation is
 * reused with a four-duration offset on a newly built BatteryAnimate3. Geometry, colour and timing
 * come from the SfBusyIndicator field, which must be set before drawing because onDraw has no null
 * check.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class BatteryAnimate2 extends View {
    SfBusyIndicator sfBusyIndicator;
    /**
     * Handed by reference to BatteryAnimate3 when the fade ends.
     */
    AlphaAnimation batteryanimation;
    BatteryAnimate3 batteryAnimate3;

    /**
     * call the parent constructor for initializing
     */
    public BatteryAnimate2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A no-op here, since the field is always unset while the constructor runs.
        RefreshAnimation();
    }

    /**
     * refreshAnimation method for calculating animation
     */
    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            batteryanimation = new AlphaAnimation(0f, 1f);
            batteryanimation.setInterpolator(new LinearInterpolator());
            batteryanimation.setDuration(sfBusyIndicator.getDuration());
            // Two durations, so this pair of bars shows after BatteryAnimate1's one-duration
            // delay.
            batteryanimation.setStartOffset(sfBusyIndicator.getDuration() * 2);
            startAnimation(batteryanimation);

            batteryanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    batteryAnimate3 = new BatteryAnimate3(getContext(), null);
                    // Changes the offset on the very object this view just ran, before starting it
                    // on BatteryAnimate3.
                    batteryanimation.setStartOffset(sfBusyIndicator.getDuration() * 4);
                    batteryAnimate3.startAnimation(batteryanimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * @param canvas The canvas on which the background will be drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int batteryviewBoxWidth = sfBusyIndicator.getViewBoxWidth();
        int batteryviewBoxHeight = sfBusyIndicator.getViewBoxHeight();
        int batterywidth = sfBusyIndicator.getWidth();
        int batteryheight = sfBusyIndicator.getHeight();
        int calcWidthbaAni2 = (batterywidth / 2 - batteryviewBoxWidth / 2);
        int calcHeightbaAni2 = (batteryheight / 2 - batteryviewBoxHeight / 2);
        Paint batteryAni2paint = new Paint();
        batteryAni2paint.setColor(sfBusyIndicator.getTextColor());
        batteryAni2paint.setAntiAlias(true);
        batteryAni2paint.setStyle(Paint.Style.FILL);
        // Redraws the bottom bar at the same rectangle as BatteryAnimate1 so this view shows both
        // levels by itself.
        canvas.drawRect(calcWidthbaAni2 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni2 + 5 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 8,
                calcWidthbaAni2 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni2 + batteryviewBoxHeight - batteryviewBoxHeight / 12, batteryAni2paint);
        // Second bar sits just above: box 100 with offsets 100 gives top 100 + 50 + 4 = 154 and
        // bottom 100 + 62 + 8 = 170, leaving a 4 px gap to the bar below at 174.
        canvas.drawRect(calcWidthbaAni2 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni2 + 4 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 24,
                calcWidthbaAni2 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni2 + 5 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 12, batteryAni2paint);
    }
}
