/*
 * Draws the lowest filled level bar inside the battery body and fades this view in after one
 * animation duration. When the fade ends, the same AlphaAnimation object gets a four-duration
 * start offset and is started on a newly built BatteryAnimate2; the four BatteryAnimate classes
 * hand it on this way in a loop 1, 2, 3, 4, 1. Each class draws one more bar than the one before,
 * and all read size, colour and timing from the SfBusyIndicator field.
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

public class BatteryAnimate1 extends View {
    SfBusyIndicator sfBusyIndicator;
    /**
     * Passed by reference to the next view in onAnimationEnd, so its start offset is changed in
     * place there.
     */
    AlphaAnimation batteryanimation;

    /**
     * The next battery level view, started when this animation ends
     * */
    BatteryAnimate2 batteryAnimate2;

    /**
     * call the parent constructor for initializing
     */
    public BatteryAnimate1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so this starts nothing; the fade begins only once
        // RefreshAnimation runs with the field set.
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
            // Offsets of 1, 2, 3 and 4 durations across BatteryAnimate1 to BatteryAnimate4 make
            // the bars appear one after another, bottom first.
            batteryanimation.setStartOffset(sfBusyIndicator.getDuration());
            startAnimation(batteryanimation);
            // Attached after startAnimation, which only schedules the animation, so the listener
            // is in place before the end callback fires.
            batteryanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The new view's constructor runs its own RefreshAnimation with a null field,
                    // so only the animation started below affects it.
                    batteryAnimate2 = new BatteryAnimate2(getContext(), null);
                    batteryanimation.setStartOffset(sfBusyIndicator.getDuration() * 4);
                    batteryAnimate2.startAnimation(batteryanimation);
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
        int calcWidthbaAni1 = (batterywidth / 2 - batteryviewBoxWidth / 2);
        int calcHeightbaAni1 = (batteryheight / 2 - batteryviewBoxHeight / 2);
        Paint batteryAni1paint = new Paint();
        batteryAni1paint.setColor(sfBusyIndicator.getTextColor());
        batteryAni1paint.setAntiAlias(true);
        batteryAni1paint.setStyle(Paint.Style.FILL);
        // Bottom bar: box 100 in a 300 indicator (both offsets 100) gives left 141, top 100 + 62 +
        // 12 = 174, right 160, bottom 192, inside the body that Battery strokes.
        canvas.drawRect(calcWidthbaAni1 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni1 + 5 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 8,
                calcWidthbaAni1 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni1 + batteryviewBoxHeight - batteryviewBoxHeight / 12, batteryAni1paint);

    }

}
