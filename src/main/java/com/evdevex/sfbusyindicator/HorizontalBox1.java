/*
 * Draws the first of a row of small filled squares on the horizontal midline of the indicator's
 * box, and can move it upward by an eighth of the box width. RefreshIndicator builds and starts
 * that movement only if sfBusyIndicator is set. The constructor's own call finds the field still
 * null, so movement starts only when RefreshIndicator is called again after the field is assigned.
 * When the movement ends, the listener starts the same animation object, with a longer start
 * offset, on a newly built HorizontalBox2.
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
 * This class represents the first horizontal box of the horizontal box
 * animation.
 * 
 */

public class HorizontalBox1 extends View {

	SfBusyIndicator sfBusyIndicator;

	TranslateAnimation rectangleanimation;
	HorizontalBox2 horizontalBox2;

	/**
	 * Constructor of HorizontalBox1 class
	 */

	public HorizontalBox1(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshIndicator();
	}

	/**
	 * This method is used to animate the first horizontal box of the
	 * horizontal box animation.
	 */
	public void RefreshIndicator() {
		// With this guard a null field leaves the box still instead of throwing on the getters
		// below.
		if (sfBusyIndicator != null) {

			int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();

			// Moves only along y, from 0 to -vbw/8 relative to the view, so a 96 box's square
			// rises 12 px. Because fillAfter is not set, the square returns to its place when the
			// animation ends.
			rectangleanimation = new TranslateAnimation(0, 0, 0,
					-viewBoxWidth / 8);
			rectangleanimation.setInterpolator(new LinearInterpolator());
			rectangleanimation.setDuration(sfBusyIndicator.getDuration());
			// This first box waits one duration before moving. The other boxes wait 1.5, 2, 2.5, 3
			// and 3.5 durations, so each starts half a duration after the one before it.
			rectangleanimation.setStartOffset(sfBusyIndicator.getDuration());
			startAnimation(rectangleanimation);
			rectangleanimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The new view gets null attributes, and its constructor's RefreshIndicator
					// call finds its own sfBusyIndicator null, so only the animation handed to it
					// below runs on it.
					horizontalBox2 = new HorizontalBox2(getContext(), null);
					// The offset is changed on the shared animation object itself, so this box's
					// animation now also carries the three-duration offset.
					rectangleanimation
							.setStartOffset(3 * sfBusyIndicator.getDuration());
					horizontalBox2.startAnimation(rectangleanimation);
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

		// The square has side vbw/8 and is centred on the indicator's horizontal midline, starting
		// at the left edge of the centred box.
		int x = (width / 2) - (viewBoxWidth / 2);
		int y = (height / 2);

		Paint rectanglepaint = new Paint();

		rectanglepaint.setColor(sfBusyIndicator.getTextColor());
		rectanglepaint.setAntiAlias(true);
		rectanglepaint.setStyle(Paint.Style.FILL);

		// For a 200 by 200 indicator and a 96 box, the square spans (52,94) to (64,106).
		canvas.drawRect(x, y - viewBoxWidth / 16, x + viewBoxWidth / 8, y
				+ viewBoxWidth / 16, rectanglepaint);
	}
}
