/*
 * Draws a filled triangle pointing right, set just outside the right edge of a square box centred
 * in the SfBusyIndicator's bounds. Each draw reads the box size, the indicator's size and the
 * colour from the sfBusyIndicator field, so that field must be assigned before the view is first
 * drawn or onDraw throws a NullPointerException.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 
 * This class draws the right arrow of the globe view.
 * 
 */

public class GlobeAnimationRight extends View {

	SfBusyIndicator sfBusyIndicator;

	TranslateAnimation globeanimation;

	AlphaAnimation alphaAnimation;

	/**
	 * Constructor of GlobeAnimationRight class
	 */

	public GlobeAnimationRight(Context context, AttributeSet attrs) {
		super(context, attrs);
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

		// The box's top-left corner, found as in the left arrow: y also subtracts half the box
		// width. For a 200 by 200 indicator and a 96 box both are 52, so the box's right edge is x
		// + vbw = 148.
		int x = (width / 2) - (viewBoxWidth / 2);
		int y = (height / 2) - (viewBoxWidth / 2);

		Paint arrowPaint = new Paint();

		arrowPaint.setColor(sfBusyIndicator.getTextColor());
		arrowPaint.setAntiAlias(true);
		arrowPaint.setStyle(Paint.Style.FILL);

		Path path = new Path();
		// The tip lies vbw/8 right of the box's right edge at mid height, and the base corners lie
		// on that edge vbh/8 above and below it. For the 96 box the points are (160,100), (148,88)
		// and (148,112).
		path.moveTo((x + viewBoxWidth) + viewBoxWidth / 8,
				(y + viewBoxHeight / 2));
		path.lineTo((x + viewBoxWidth), (y + viewBoxHeight / 2)
				- viewBoxHeight / 8);
		path.lineTo((x + viewBoxWidth), ((y + viewBoxHeight / 2) + viewBoxHeight / 8));

		canvas.drawPath(path, arrowPaint);
	}
}
