/*
 * Draws a filled triangle pointing left, set just outside the left edge of a square box centred in
 * the SfBusyIndicator's bounds. Each draw reads the box size, the indicator's size and the colour
 * from the sfBusyIndicator field, so that field must be assigned before the view is first drawn or
 * onDraw throws a NullPointerException.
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
 * This class draws the left arrow of the globe view.
 * 
 */

public class GlobeAnimationLeft extends View {

	SfBusyIndicator sfBusyIndicator;

	TranslateAnimation globeanimation;

	AlphaAnimation alphaAnimation;

	/**
	 * Constructor of GlobeAnimationLeft class
	 */

	public GlobeAnimationLeft(Context context, AttributeSet attrs) {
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

		// x and y are the top-left corner of the box centred in the indicator; y subtracts half
		// the box width, not half its height. With a 200 by 200 indicator and a 96 by 96 box, x =
		// y = 100 - 48 = 52.
		int x = (width / 2) - (viewBoxWidth / 2);
		int y = (height / 2) - (viewBoxWidth / 2);

		Paint arrowPaint = new Paint();

		arrowPaint.setColor(sfBusyIndicator.getTextColor());
		arrowPaint.setAntiAlias(true);
		arrowPaint.setStyle(Paint.Style.FILL);

		Path path = new Path();
		// The tip lies vbw/8 left of the box's left edge at mid height, and the two base corners
		// lie on that edge vbh/8 above and below it. For the 96 box at 52 the points are (40,100),
		// (52,88) and (52,112).
		path.moveTo(x - (viewBoxWidth / 8), y + (viewBoxHeight / 2));
		path.lineTo(x, (y + (viewBoxHeight / 2)) - viewBoxHeight / 8);
		path.lineTo(x, y + viewBoxHeight / 2 + viewBoxHeight / 8);
		canvas.drawPath(path, arrowPaint);

	}
}
