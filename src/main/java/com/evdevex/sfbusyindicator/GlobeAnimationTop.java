/*
 * Draws a filled triangle pointing up, set just above the top edge of a square box centred in the
 * SfBusyIndicator's bounds. Each draw reads the box size, the indicator's size and the colour from
 * the sfBusyIndicator field, so that field must be assigned before the view is first drawn or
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
 * This class draws the top arrow of the globe view.
 * 
 */

public class GlobeAnimationTop extends View {

	SfBusyIndicator sfBusyIndicator;

	TranslateAnimation globeanimation;

	AlphaAnimation alphaAnimation;

	/**
	 * Constructor of GlobeAnimationTop class
	 */

	public GlobeAnimationTop(Context context, AttributeSet attrs) {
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

		// The box's top-left corner; both coordinates subtract half the box width, so for a 200 by
		// 200 indicator and a 96 box, x = y = 52.
		int x = (width / 2) - (viewBoxWidth / 2);
		int y = (height / 2) - (viewBoxWidth / 2);

		Paint arrowPaint = new Paint();

		arrowPaint.setColor(sfBusyIndicator.getTextColor());
		arrowPaint.setAntiAlias(true);
		arrowPaint.setStyle(Paint.Style.FILL);

		Path path = new Path();
		// The tip lies vbh/8 above the box's top edge on its vertical centre line, and the base
		// corners lie on the top edge vbw/8 either side. For the 96 box the points are (100,40),
		// (88,52) and (112,52).
		path.moveTo((x + viewBoxWidth / 2), (y - viewBoxHeight / 8));
		path.lineTo((x + (viewBoxWidth / 2)) - viewBoxWidth / 8, y);
		path.lineTo((x + viewBoxWidth / 2 + viewBoxWidth / 8), y);
		canvas.drawPath(path, arrowPaint);
	}
}
