/*
 * Draws the square in the slot left of center and slides it left with a linear animation that
 * begins 200 milliseconds after it is started. Timing and geometry come from the shared
 * SfBusyIndicator, so RefreshAnimation does nothing until that field is set. When the slide ends,
 * the listener gives the same animation a one-duration offset and starts it on a new
 * HorizontalPulsingRight, whose own listener hands its animation back to a new
 * HorizontalPulsingLeft in the same way.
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

//Draws the left box of the pulsing indicator and moves it to the left
public class HorizontalPulsingLeft extends View{

	SfBusyIndicator sfBusyIndicator;
	
	
	
	
	 TranslateAnimation pulsinganimation;
	 HorizontalPulsingRight horizontalPulsingRight;
	
	public HorizontalPulsingLeft(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshAnimation();
		
		
	}
	
	protected void RefreshAnimation() {
		 if(sfBusyIndicator!=null){
		 // A fixed 80-pixel shift on the x axis only, the same for any box size.
		 pulsinganimation = new TranslateAnimation(0,-80,0,0);
		 pulsinganimation.setInterpolator(new LinearInterpolator());
		 pulsinganimation.setDuration(sfBusyIndicator.getDuration());
		 // The 200 ms wait is added again by the right box, which waits one duration more so the
		 // two start in turn.
		 pulsinganimation.setStartOffset(200);
		 pulsinganimation.setRepeatMode(Animation.REVERSE);
		 startAnimation(pulsinganimation);
		 pulsinganimation.setAnimationListener(new Animation.AnimationListener() {
			 
				public void onAnimationStart(Animation arg0) {
				
				}
		 
				 
				public void onAnimationRepeat(Animation arg0) {
		 
				}
		 
					
				 
				public void onAnimationEnd(Animation arg0) {
					
					horizontalPulsingRight=new HorizontalPulsingRight(getContext(),null);
					pulsinganimation.setStartOffset(sfBusyIndicator.getDuration());
					horizontalPulsingRight.startAnimation(pulsinganimation);}
				
			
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
	    	 int rectwidth=viewWidth/10;
			 x=width/2-viewWidth/2;
			 y=height/2;
			 Paint paint=new Paint();
		     paint.setColor(sfBusyIndicator.getTextColor());
		     paint.setAntiAlias(true);
		     paint.setStyle(Paint.Style.FILL);
	    	 // Covers units 3 to 4 of ten, leaving half a unit of gap before the middle square at
	    	 // 4.5.
	    	 canvas.drawRect(x+rectwidth*3, y-rectwidth/2, x+rectwidth*4, y+rectwidth/2, paint);
		}
 }
