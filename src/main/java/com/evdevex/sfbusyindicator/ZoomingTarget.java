package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

//Draws a target of concentric rings in the text and secondary colours and zooms it in and out
public class ZoomingTarget extends View {

	SfBusyIndicator sfBusyIndicator;

	public ZoomingTarget(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The field is still null here, so the zoom starts only when RefreshAnimation runs again.
		RefreshAnimation();
	}

	protected void RefreshAnimation() {
		if (sfBusyIndicator != null) {
			// Shrinks to half its size about the view's centre, which is the view box's centre,
			// and grows back, without end.
			ScaleAnimation zoomingTargetAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			zoomingTargetAnimation.setInterpolator(new LinearInterpolator());
			zoomingTargetAnimation.setRepeatCount(Animation.INFINITE);
			zoomingTargetAnimation.setRepeatMode(Animation.REVERSE);
			zoomingTargetAnimation.setDuration(sfBusyIndicator.getDuration());
			startAnimation(zoomingTargetAnimation);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (sfBusyIndicator != null) {
			int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();
			int viewBoxHeight = sfBusyIndicator.getViewBoxHeight();
			int centerX = sfBusyIndicator.getWidth() / 2;
			int centerY = sfBusyIndicator.getHeight() / 2;
			int radius = Math.min(viewBoxWidth, viewBoxHeight) / 2;
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			// Four discs from the view box's rim inwards, each a quarter of the radius smaller and
			// in the other colour, leave three rings round a dot in the secondary colour.
			for (int ring = 4; ring > 0; ring--) {
				paint.setColor(ring % 2 == 0 ? sfBusyIndicator.getTextColor() : sfBusyIndicator.getSecondaryColor());
				canvas.drawCircle(centerX, centerY, radius * ring / 4, paint);
			}
		}
	}
}
