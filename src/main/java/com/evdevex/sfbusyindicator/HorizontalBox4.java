/*
 * Draws the fourth square of the row and can move it upward by an eighth of the box width, two and
 * a half durations after the movement is started. RefreshIndicator does this only when
 * sfBusyIndicator is set. The constructor's call finds the field still null, so the square moves
 * only after a later call. When the movement ends, the listener starts the same animation object,
 * now offset by three durations, on a newly built HorizontalBox5.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 
 * This class represents the fourth horizontal box of the horizontal box
 * animation.
 * 
 */

public class HorizontalBox4 extends View {

	SfBusyIndicator sfBusyIndicator;

	TranslateAnimation rectangleanimation;
	HorizontalBox5 horizontalBox5;

	/**
	 * Constructor of HorizontalBox4 class
	 */

	public HorizontalBox4(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshIndicator();
	}

	/**
	 * This method is used to animate the fourth horizontal box of the
	 * horizontal box animation.
	 */
	public void RefreshIndicator() {
		// A null field leaves the square still instead of letting the getters below throw.
		if (sfBusyIndicator != null) {
			int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();

			// Moves only along y, up by vbw/8 (12 px for a 96 box), and returns at the end because
			// fillAfter is not set.
			rectangleanimation = new TranslateAnimation(0, 0, 0,
					-viewBoxWidth / 8);
			rectangleanimation.setInterpolator(new LinearInterpolator());
			rectangleanimation.setDuration(sfBusyIndicator.getDuration());
			// Starts half a duration after the third box; the cast drops fractional milliseconds,
			// so a 333 ms duration gives 832.5, which becomes 832.
			rectangleanimation
					.setStartOffset((long) (2.5 * sfBusyIndicator.getDuration()));
			this.startAnimation(rectangleanimation);
			rectangleanimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Built with null attributes, so its constructor's RefreshIndicator call finds
					// its sfBusyIndicator null and starts nothing itself.
					horizontalBox5 = new HorizontalBox5(getContext(), null);
					// The shared animation object is modified, so this box's animation also takes
					// the three-duration offset.
					rectangleanimation
							.setStartOffset(3 * sfBusyIndicator.getDuration());
					horizontalBox5.startAnimation(rectangleanimation);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
		}
	}

	/**
	 * This method is invoked when the view is drawn.
	 */

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();
		int viewBoxHeight = sfBusyIndicator.getViewBoxHeight();

		int width = sfBusyIndicator.getWidth();
		int height = sfBusyIndicator.getHeight();

		int x = (width / 2) - (viewBoxWidth / 2);
		// x is the left edge of the centred box, and y is the indicator's vertical middle.
		int y = (height / 2);

		Paint rectanglepaint = new Paint();

		rectanglepaint.setColor(sfBusyIndicator.getTextColor());
		rectanglepaint.setAntiAlias(true);
		rectanglepaint.setStyle(Paint.Style.FILL);

		// Pattern with k = 3: vbw/8·3 + vbw/16 is 36 + 6 for a 96 box, so the square spans 94 to
		// 106 across and 94 to 106 down. Division happens before multiplication, so for a 100 box
		// vbw/8·3 is 36, not 37.
		canvas.drawRect(x + viewBoxWidth / 8 * 3 + viewBoxWidth / 16, y
				- viewBoxWidth / 16, x + viewBoxWidth / 2 + viewBoxWidth / 16,
				y + viewBoxWidth / 16, rectanglepaint);
	}
}
