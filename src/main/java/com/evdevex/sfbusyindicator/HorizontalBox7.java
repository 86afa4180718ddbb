/*
 * Draws one filled square at the right end of the indicator's box and, once RefreshIndicator runs
 * with the indicator set, lifts it with a linear translation that starts four animation durations
 * after it is started. All sizes, colors and timing come from the shared SfBusyIndicator, so that
 * field must be assigned before the view is drawn or refreshed. When the lift ends, the listener
 * gives the same animation a three-duration offset and starts it on a newly built HorizontalBox1.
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

//Draws the rightmost box and moves it up by an eighth of the view box width
public class HorizontalBox7  extends View{
	


	SfBusyIndicator sfBusyIndicator;
	
	
	
	TranslateAnimation rectangleanimation;
	HorizontalBox1 horizontalBox1;

	public HorizontalBox7(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshIndicator();
		}

	public void RefreshIndicator()
	{
		// Returns without work while the indicator is unset, so the method must be called again
		// after assignment for the box to move.
		if(sfBusyIndicator!=null)
		{
		int viewBoxWidth=sfBusyIndicator.getViewBoxWidth();
		// Moves on the y axis only, from 0 to minus an eighth of the box width; a width of 160
		// lifts the box 20 pixels.
		rectangleanimation = new TranslateAnimation(0, 0,0,-viewBoxWidth/8);
		rectangleanimation.setInterpolator(new LinearInterpolator());
		rectangleanimation.setDuration(sfBusyIndicator.getDuration());
		rectangleanimation.setStartOffset(sfBusyIndicator.getDuration()*4);
		startAnimation(rectangleanimation);
		rectangleanimation.setAnimationListener(new Animation.AnimationListener() {
			 
			public void onAnimationStart(Animation arg0) {
			
			}
	 
			 
			public void onAnimationRepeat(Animation arg0) {
	 
			}
	 
				
			 
			public void onAnimationEnd(Animation arg0) {
				
				horizontalBox1=new HorizontalBox1(getContext(),null);
				rectangleanimation.setStartOffset(sfBusyIndicator.getDuration()*3);
				horizontalBox1.startAnimation(rectangleanimation);}
			
		
       });
		}
	}
	
    @Override
    protected void onDraw(Canvas canvas) {
	        super.onDraw(canvas);
		    
			int viewWidth = sfBusyIndicator.getViewBoxWidth();
			  
	    	 int viewHeight= sfBusyIndicator.getViewBoxHeight();
	    	
	    	 int width=sfBusyIndicator.getWidth();
	    	 int height=sfBusyIndicator.getHeight();
	    	 int x,y;
			 x=width/2-viewWidth/2;
			 y=height/2;
			 Paint paint=new Paint();
		     paint.setColor(sfBusyIndicator.getTextColor());
		    
		     paint.setAntiAlias(true);
		     paint.setStyle(Paint.Style.FILL);
	    	 // The square is an eighth of the box width on each side, flush with the right edge
	    	 // and centered on the vertical middle; with x at 0 and a width of 160 it spans 140 to
	    	 // 160 across and y-10 to y+10 down.
	    	 canvas.drawRect(x+viewWidth-viewWidth/8, y-viewWidth/16, x+viewWidth, y+viewWidth/16, paint);
			
	}



}
