package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;

/**
 * 
 * This class draws the title text below the busy indicator.
 * 
 */

public class Header extends View {

	SfBusyIndicator sfBusyIndicator;

	/**
	 * Constructor of Header class
	 */

	public Header(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * This method is invoked when the view is drawn.
	 */

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// sfBusyIndicator must be set before the first draw, since every size, colour and the
		// title are read from it.
		int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();
		int viewBoxHeight = sfBusyIndicator.getViewBoxHeight();

		int width = sfBusyIndicator.getWidth();
		int height = sfBusyIndicator.getHeight();

		int x = (width / 2) - (viewBoxWidth / 2);
		int y = (height / 2) - (viewBoxHeight / 2);

		Paint linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setTextSize(sfBusyIndicator.getTextSize());
		linePaint.setTypeface(sfBusyIndicator.getFontface());
		Rect bounds = new Rect();

		linePaint.setColor(sfBusyIndicator.getTextColor());

		linePaint.measureText(sfBusyIndicator.getTitle(), 0, sfBusyIndicator
				.getTitle().length());
		// bounds receives the title's pixel box; its width centres the text horizontally and its
		// height pushes the baseline below the view box. The title must be non-null, because its
		// length is read.
		linePaint.getTextBounds(sfBusyIndicator.getTitle(), 0,
				sfBusyIndicator.getTitle().length(), bounds);

		float tempmeasure = (linePaint.descent() - linePaint.ascent());
		// These animation types need extra space below the view box for the title
		if (sfBusyIndicator.getAnimationType() == AnimationTypes.DoubleCircle
				|| sfBusyIndicator.getAnimationType() == AnimationTypes.SlicedCircle
				|| sfBusyIndicator.getAnimationType() == AnimationTypes.SingleCircle
				|| sfBusyIndicator.getAnimationType() == AnimationTypes.Globe
				|| sfBusyIndicator.getAnimationType() == AnimationTypes.Battery
				|| sfBusyIndicator.getAnimationType() == AnimationTypes.MovieTimer
				|| sfBusyIndicator.getAnimationType() == AnimationTypes.RollingBall
				|| sfBusyIndicator.getAnimationType() == AnimationTypes.ECG
				|| sfBusyIndicator.getAnimationType() == AnimationTypes.ZoomingTarget) {
			// The baseline sits a quarter of the view box height lower than for other types; with
			// y 120, viewBoxHeight 160 and text height 30 it is 120 + 160 + 30 + 40 = 350.
			canvas.drawText(sfBusyIndicator.getTitle(), width / 2
					- bounds.width() / 2, y + viewBoxHeight + bounds.height()
					+ viewBoxHeight / 4, linePaint);
		} else {
			// Other types get no extra gap, so the baseline is the view box bottom plus the title
			// height.
			canvas.drawText(sfBusyIndicator.getTitle(), width / 2
					- bounds.width() / 2, y + viewBoxHeight + bounds.height(),
					linePaint);
		}
	}
}
