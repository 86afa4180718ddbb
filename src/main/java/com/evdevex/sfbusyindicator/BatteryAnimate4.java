/*
 * Draws all four battery level bars and fades this view in after four animation durations, the
 * last step of the BatteryAnimate chain. When its fade ends it builds a new BatteryAnimate1 and
 * starts the same AlphaAnimation on it with a four-duration offset, closing the loop back to the
 * first level. Bars stack upward from the body's bottom, each an integer fraction of the view box
 * height.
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

public class BatteryAnimate4 extends View {
    SfBusyIndicator sfBusyIndicator;
    AlphaAnimation batteryanimation;
    /**
     * Points back to the first link, so the chain of views forms a cycle.
     */
    BatteryAnimate1 batteryAnimate1;

    /**
     * call the parent constructor for initializing
     */
    public BatteryAnimate4(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the field still null at this point, no fade is scheduled here.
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
            // Four durations, the longest offset; its end handler sets four again, so this link
            // keeps the same delay on every cycle.
            batteryanimation.setStartOffset(sfBusyIndicator.getDuration() * 4);
            startAnimation(batteryanimation);

            batteryanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // BatteryAnimate1's constructor calls RefreshAnimation, which returns at once
                    // because the new view's field is null.
                    batteryAnimate1 = new BatteryAnimate1(getContext(), null);
                    batteryanimation.setStartOffset(sfBusyIndicator.getDuration() * 4);
                    batteryAnimate1.startAnimation(batteryanimation);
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
        // Like the other levels, this assumes sfBusyIndicator was set before the first draw.
        super.onDraw(canvas);
        int batteryviewBoxWidth = sfBusyIndicator.getViewBoxWidth();
        int batteryviewBoxHeight = sfBusyIndicator.getViewBoxHeight();
        int batterywidth = sfBusyIndicator.getWidth();
        int batteryheight = sfBusyIndicator.getHeight();
        int calcWidthbaAni4 = (batterywidth / 2 - batteryviewBoxWidth / 2);
        int calcHeightbaAni4 = (batteryheight / 2 - batteryviewBoxHeight / 2);
        Paint batteryAni4paint = new Paint();
        batteryAni4paint.setColor(sfBusyIndicator.getTextColor());
        batteryAni4paint.setAntiAlias(true);
        batteryAni4paint.setStyle(Paint.Style.FILL);
        // The first three bars repeat those of BatteryAnimate3, so this view alone shows a full
        // battery.
        canvas.drawRect(calcWidthbaAni4 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni4 + 5 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 8,
                calcWidthbaAni4 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni4 + batteryviewBoxHeight - batteryviewBoxHeight / 12, batteryAni4paint);
        canvas.drawRect(calcWidthbaAni4 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni4 + 4 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 24,
                calcWidthbaAni4 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni4 + 5 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 12, batteryAni4paint);
        canvas.drawRect(calcWidthbaAni4 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni4 + batteryviewBoxHeight / 4 + batteryviewBoxHeight / 12,
                calcWidthbaAni4 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni4 + 3 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 8, batteryAni4paint);
        // Top bar: box 100 with offsets 100 gives top 100 + 12 = 112 and bottom 100 + 25 + 4 =
        // 129, just below the body top at 100.
        canvas.drawRect(calcWidthbaAni4 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni4 + batteryviewBoxHeight / 8,
                calcWidthbaAni4 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni4 + batteryviewBoxHeight / 4 + batteryviewBoxHeight / 24, batteryAni4paint);
    }
}
