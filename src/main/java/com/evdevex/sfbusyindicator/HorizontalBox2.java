/*
 * Draws the second square of the row, one square width plus a small gap to the right of the first,
 * and can move it upward by an eighth of the box width. RefreshIndicator builds and starts the
 * movement only when sfBusyIndicator is set. The constructor's call finds the field still null, so
 * a later call is needed to start it. When the movement ends, the listener starts the same
 * animation object, now offset by three durations, on a newly built HorizontalBox3.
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
 * This class represents the second horizontal box of the horizontal box
 * animation.
 * 
 */

public class HorizontalBox2 extends View {

	 SfBusyIndicator sfBusyIndicator;

	TranslateAnimation rectangleanimation;
	HorizontalBox3 horizontalBox3;

	/**
	 * Constructor of HorizontalBox2 class
	 */

	public HorizontalBox2(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshIndicator();
	}

	/**
	 * This method is used to animate the second horizontal box of the
	 * horizontal box animation.
	 */
	public void RefreshIndicator() {
		// A null field leaves the square still instead of making the getters below throw.
		if (sfBusyIndicator != null) {
			int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();

			// Moves only along y, up by vbw/8 (12 px for a 96 box), and snaps back at the end
			// because fillAfter is not set.
			rectangleanimation = new TranslateAnimation(0, 0, 0,
					-viewBoxWidth / 8);
			rectangleanimation.setInterpolator(new LinearInterpolator());
			rectangleanimation.setDuration(sfBusyIndicator.getDuration());
			// Starts half a duration after the first box. The cast truncates to whole
			// milliseconds, so a 333 ms duration gives 499.5, which becomes 499.
			rectangleanimation
					.setStartOffset((long) (1.5 * sfBusyIndicator.getDuration()));
			this.startAnimation(rectangleanimation);
			rectangleanimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Built with null attributes; its constructor's RefreshIndicator call finds
					// its own sfBusyIndicator null, so only the animation started on it below
					// runs.
					horizontalBox3 = new HorizontalBox3(getContext(), null);
					// The offset is set on the shared animation object, so it also changes on this
					// box's animation.
					rectangleanimation
							.setStartOffset(3 * sfBusyIndicator.getDuration());
					horizontalBox3.startAnimation(rectangleanimation);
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

		// x is the left edge of the box centred in the indicator, and y is the indicator's
		// vertical middle.
		int x = (width / 2) - (viewBoxWidth / 2);
		int y = (height / 2);

		Paint rectanglepaint = new Paint();

		rectanglepaint.setColor(sfBusyIndicator.getTextColor());
		rectanglepaint.setAntiAlias(true);
		rectanglepaint.setStyle(Paint.Style.FILL);

		// Left edge is one square width plus a gap of vbw/48 past the first square: for a 96 box
		// and x = 52, the square spans 66 to 78 across and 94 to 106 down. Each term is truncated
		// on its own, so a 100 box gives width 12 and gap 2.
		canvas.drawRect(x + viewBoxWidth / 8 + viewBoxWidth / 48, y
				- viewBoxWidth / 16, x + viewBoxWidth / 4 + viewBoxWidth / 48,
				y + viewBoxWidth / 16, rectanglepaint);
	}
}
