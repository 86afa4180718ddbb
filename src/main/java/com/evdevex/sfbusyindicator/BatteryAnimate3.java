/*
 * Draws the three lowest battery level bars and fades this view in after three animation
 * durations, the third step of the BatteryAnimate chain. On fade end the same AlphaAnimation, now
 * offset by four durations, is started on a freshly built BatteryAnimate4. All sizes are integer
 * fractions of the indicator's view box, shifted so the box is centred in the indicator, and the
 * colour is the indicator's text colour.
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

public class BatteryAnimate3 extends View {
    SfBusyIndicator sfBusyIndicator;
    AlphaAnimation batteryanimation;
    /**
     * Next link in the chain, built only in onAnimationEnd.
     */
    BatteryAnimate4 batteryAnimate4;

    /**
     * call the parent constructor for initializing
     */
    public BatteryAnimate3(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts nothing during construction, since sfBusyIndicator has not been assigned yet.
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
            // Three durations of delay, one more than BatteryAnimate2, so the third bar follows
            // the second.
            batteryanimation.setStartOffset(sfBusyIndicator.getDuration() * 3);
            startAnimation(batteryanimation);

            batteryanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    batteryAnimate4 = new BatteryAnimate4(getContext(), null);
                    // Each link sets the offset to four durations before handing the animation on.
                    batteryanimation.setStartOffset(sfBusyIndicator.getDuration() * 4);
                    batteryAnimate4.startAnimation(batteryanimation);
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
        // sfBusyIndicator must be non-null here; onDraw dereferences it without checking.
        super.onDraw(canvas);
        int batteryviewBoxWidth = sfBusyIndicator.getViewBoxWidth();
        int batteryviewBoxHeight = sfBusyIndicator.getViewBoxHeight();
        int batterywidth = sfBusyIndicator.getWidth();
        int batteryheight = sfBusyIndicator.getHeight();
        int calcWidthbaAni3 = (batterywidth / 2 - batteryviewBoxWidth / 2);
        int calcHeightbaAni3 = (batteryheight / 2 - batteryviewBoxHeight / 2);
        Paint batteryAni3paint = new Paint();
        batteryAni3paint.setColor(sfBusyIndicator.getTextColor());
        batteryAni3paint.setAntiAlias(true);
        batteryAni3paint.setStyle(Paint.Style.FILL);
        // Lowest bar, the same rectangle as in BatteryAnimate1.
        canvas.drawRect(calcWidthbaAni3 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni3 + 5 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 8,
                calcWidthbaAni3 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni3 + batteryviewBoxHeight - batteryviewBoxHeight / 12, batteryAni3paint);
        // Second bar, the same rectangle as in BatteryAnimate2.
        canvas.drawRect(calcWidthbaAni3 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni3 + 4 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 24,
                calcWidthbaAni3 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni3 + 5 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 12, batteryAni3paint);
        // Third bar: box 100 with offsets 100 gives top 100 + 25 + 8 = 133 and bottom 100 + 37 +
        // 12 = 149, 5 px above the second bar's top at 154.
        canvas.drawRect(calcWidthbaAni3 + batteryviewBoxWidth / 8 * 3 + 5, calcHeightbaAni3 + batteryviewBoxHeight / 4 + batteryviewBoxHeight / 12,
                calcWidthbaAni3 + batteryviewBoxWidth / 8 * 5, calcHeightbaAni3 + 3 * batteryviewBoxHeight / 8 + batteryviewBoxHeight / 8, batteryAni3paint);
    }
}
