/*
 * Draws the sixth square of the row and can move it upward by an eighth of the box width, three
 * and a half durations after the movement is started, the latest of the six squares.
 * RefreshIndicator does this only when sfBusyIndicator is set. The constructor's call finds the
 * field still null, so the square moves only after a later call. When the movement ends, the
 * listener starts the same animation object, now offset by three durations, on a newly built
 * HorizontalBox7.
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
 * This class represents the sixth horizontal box of the horizontal box
 * animation.
 * 
 */

public class HorizontalBox6 extends View {

	 SfBusyIndicator sfBusyIndicator;

	TranslateAnimation rectangleanimation;

	HorizontalBox7 horizontalBox7;

	/**
	 * Constructor of HorizontalBox6 class
	 */

	public HorizontalBox6(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshIndicator();
	}

	/**
	 * This method is used to animate the sixth horizontal box of the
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
			// Starts half a duration after the fifth box; the cast truncates, so a 333 ms duration
			// gives 1165.5, which becomes 1165.
			rectangleanimation
					.setStartOffset((long) (3.5 * sfBusyIndicator.getDuration()));
			this.startAnimation(rectangleanimation);
			rectangleanimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The new view has null attributes, and its sfBusyIndicator is null when its
					// constructor runs, so it starts nothing on its own.
					horizontalBox7 = new HorizontalBox7(getContext(), null);
					// Lowers this box's offset from 3.5 to 3 durations on the shared animation
					// object before the next view uses it.
					rectangleanimation
							.setStartOffset(3 * sfBusyIndicator.getDuration());
					horizontalBox7.startAnimation(rectangleanimation);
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

		// Pattern with k = 5: vbw/8·5 + vbw/48·5 is 60 + 10 for a 96 box, so the square spans 122
		// to 134 across and 94 to 106 down. Each quotient is truncated before it is multiplied, so
		// a 100 box gives 60 + 10 as well.
		canvas.drawRect(x + viewBoxWidth / 8 * 5 + viewBoxWidth / 48 * 5, y
				- viewBoxWidth / 16, x + viewBoxWidth / 4 * 3 + viewBoxWidth
				/ 48 * 5, y + viewBoxWidth / 16, rectanglepaint);
	}
}
