/*
 * Draws the third square of the row and can move it upward by an eighth of the box width, two
 * durations after the movement is started. RefreshIndicator builds the movement only when
 * sfBusyIndicator is set. The constructor's call finds the field still null, so the square moves
 * only after a later call. When the movement ends, the listener starts the same animation object,
 * now offset by three durations, on a newly built HorizontalBox4.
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
 * This class represents the third horizontal box of the horizontal box
 * animation.
 * 
 */

public class HorizontalBox3 extends View {

	 SfBusyIndicator sfBusyIndicator;

	TranslateAnimation rectangleanimation;
	HorizontalBox4 horizontalBox4;

	/**
	 * Constructor of HorizontalBox3 class
	 */

	public HorizontalBox3(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshIndicator();
	}

	/**
	 * This method is used to animate the third horizontal box of the
	 * horizontal box animation.
	 */
	public void RefreshIndicator() {
		// A null field leaves the square still rather than letting the getters below throw.
		if (sfBusyIndicator != null) {
			int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();

			// Moves only along y, up by vbw/8 (12 px for a 96 box), and returns to place at the
			// end because fillAfter is not set.
			rectangleanimation = new TranslateAnimation(0, 0, 0,
					-viewBoxWidth / 8);
			rectangleanimation.setInterpolator(new LinearInterpolator());
			rectangleanimation.setDuration(sfBusyIndicator.getDuration());
			// Two durations, which is half a duration after the second box; with 400 ms the six
			// boxes start at 400, 600, 800, 1000, 1200 and 1400 ms.
			rectangleanimation.setStartOffset(2 * sfBusyIndicator.getDuration());
			this.startAnimation(rectangleanimation);
			rectangleanimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The new view has null attributes and, because its sfBusyIndicator is null in
					// its constructor, does not start an animation of its own.
					horizontalBox4 = new HorizontalBox4(getContext(), null);
					// Changes the offset on the shared animation object, so it also changes on
					// this box's animation.
					rectangleanimation
							.setStartOffset(3 * sfBusyIndicator.getDuration());
					horizontalBox4.startAnimation(rectangleanimation);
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

		// Follows the pattern x + k·vbw/8 + k·vbw/48 with k = 2: vbw/4 + vbw/24 is 24 + 4 for a 96
		// box, so the square spans 80 to 92 across and 94 to 106 down.
		canvas.drawRect(x + viewBoxWidth / 4 + viewBoxWidth / 24, y
				- viewBoxWidth / 16, x + viewBoxWidth / 8 * 3 + viewBoxWidth
				/ 24, y + viewBoxWidth / 16, rectanglepaint);
	}
}
