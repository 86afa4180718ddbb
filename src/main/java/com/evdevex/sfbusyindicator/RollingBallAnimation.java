/*
 * Draws a small ball in the secondary color left of center and spins the whole view about its own
 * middle in an endless linear rotation, one turn per duration. When this view has the same bounds
 * as the indicator, that middle is the indicator's center, so the ball circles inside the
 * RollingBallCircle disc.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

//Inner ball that rotates around the center of the rolling ball circle
public class RollingBallAnimation  extends View{
	
	

	SfBusyIndicator sfBusyIndicator;
	
	public RollingBallAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshAnimation();
		
		}

	
	protected void RefreshAnimation() {
		// Does nothing until sfBusyIndicator is set, so it must be called again after assignment
		// for the ball to spin.
		if(sfBusyIndicator!=null){
		// Both pivots are half of this view's own size, so the rotation centers on the view, not
		// on the ball.
		RotateAnimation InnerBallAnimation = new RotateAnimation(0.0f,360.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		InnerBallAnimation.setInterpolator(new LinearInterpolator());
		InnerBallAnimation.setRepeatCount(Animation.INFINITE);
		InnerBallAnimation.setDuration(sfBusyIndicator.getDuration());
		startAnimation(InnerBallAnimation);

	}}


	
    @Override
    protected void onDraw(Canvas canvas) {
	    	if(sfBusyIndicator!=null){
	        super.onDraw(canvas);
	    
		    
			int viewWidth = sfBusyIndicator.getViewBoxWidth();
			  
	    	 int viewHeight= sfBusyIndicator.getViewBoxHeight();
	    	
	    	 int width=sfBusyIndicator.getWidth();
	    	 int height=sfBusyIndicator.getHeight();
	    	 int x,y;
			 // The ball's center sits a third of the box width minus 5 left of center; for a 120
			 // box that is 35 pixels left.
			 x=width/2-viewWidth/3+5;
			 y=height/2-viewHeight/2;
			 Paint paint=new Paint();
			 paint.setAntiAlias(true);
			 paint.setColor(sfBusyIndicator.getSecondaryColor());
	    	 // A radius of a sixth of the width, 20 for a 120 box, keeps the ball between 15 and
	    	 // 55 pixels from center, inside the disc's 60.
	    	 canvas.drawCircle(x, height/2, viewWidth/6, paint);
			    	
	    	}
	}

}
