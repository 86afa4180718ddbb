/*
 * Draws the fifth square of the row and can move it upward by an eighth of the box width, three
 * durations after the movement is started. RefreshIndicator does this only when sfBusyIndicator is
 * set. The constructor's call finds the field still null, so the square moves only after a later
 * call. When the movement ends, the listener starts the same animation object, with its offset set
 * again to three durations, on a newly built HorizontalBox6.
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
 * This class represents the fifth horizontal box of the horizontal box
 * animation.
 * 
 */

public class HorizontalBox5 extends View {

	SfBusyIndicator sfBusyIndicator;

	TranslateAnimation rectangleanimation;
	HorizontalBox6 horizontalBox6;

	/**
	 * Constructor of HorizontalBox5 class
	 */

	public HorizontalBox5(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshIndicator();
	}

	/**
	 * This method is used to animate the fifth horizontal box of the
	 * horizontal box animation.
	 */
	public void RefreshIndicator() {
		// A null field leaves the square still rather than letting the getters below throw.
		if (sfBusyIndicator != null) {

			int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();

			// Moves only along y, up by vbw/8 (12 px for a 96 box), and returns at the end because
			// fillAfter is not set.
			rectangleanimation = new TranslateAnimation(0, 0, 0,
					-viewBoxWidth / 8);
			rectangleanimation.setInterpolator(new LinearInterpolator());
			rectangleanimation.setDuration(sfBusyIndicator.getDuration());
			// Three durations, half a duration after the fourth box; this equals the offset the
			// listener sets below.
			rectangleanimation.setStartOffset(3 * sfBusyIndicator.getDuration());
			this.startAnimation(rectangleanimation);
			rectangleanimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The new view gets null attributes, and its constructor's RefreshIndicator
					// call finds its sfBusyIndicator null, so only the animation started below
					// runs on it.
					horizontalBox6 = new HorizontalBox6(getContext(), null);
					// Set on the shared animation object; for this box the value is unchanged,
					// since it already waited three durations.
					rectangleanimation
							.setStartOffset(3 * sfBusyIndicator.getDuration());
					horizontalBox6.startAnimation(rectangleanimation);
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

		// Pattern with k = 4: vbw/2 + vbw/12 is 48 + 8 for a 96 box, so the square spans 108 to
		// 120 across and 94 to 106 down.
		canvas.drawRect(x + viewBoxWidth / 2 + viewBoxWidth / 12, y
				- viewBoxWidth / 16, x + viewBoxWidth / 8 * 5 + viewBoxWidth
				/ 12, y + viewBoxWidth / 16, rectanglepaint);
	}
}
