/*
 * Draws the square in the slot right of center and slides it 80 pixels right with a linear
 * animation. Its start waits one duration longer than the left box's, so the two boxes move one
 * after the other. RefreshAnimation needs the shared SfBusyIndicator set, and the same indicator
 * supplies the size and color for drawing. When the slide ends, the listener reuses the animation
 * with a one-duration offset on a new HorizontalPulsingLeft.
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

//Draws the right box of the pulsing indicator and moves it to the right
public class HorizontalPulsingRight  extends View{
	


	
	SfBusyIndicator sfBusyIndicator;

	 TranslateAnimation pulsinganimation;
	 HorizontalPulsingLeft horizontalPulsingLeft;
	public HorizontalPulsingRight(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshAnimation();
		
	}
	protected void RefreshAnimation() {
		 if(sfBusyIndicator!=null){
		 // Mirrors the left box: an 80-pixel shift to the right on x only.
		 pulsinganimation = new TranslateAnimation(0,80,0,0);
		 pulsinganimation.setInterpolator(new LinearInterpolator());
		 pulsinganimation.setDuration(sfBusyIndicator.getDuration());
		 // With a 600 ms duration the right box starts at 800 ms, just as the left box's slide
		 // from 200 ms ends.
		 pulsinganimation.setStartOffset(200+sfBusyIndicator.getDuration());
		 pulsinganimation.setRepeatMode(Animation.REVERSE);
		 startAnimation(pulsinganimation);
		 pulsinganimation.setAnimationListener(new Animation.AnimationListener() {
			 
				public void onAnimationStart(Animation arg0) {
				
				}
		 
				 
				public void onAnimationRepeat(Animation arg0) {
		 
				}
		 
					
				 
				public void onAnimationEnd(Animation arg0) {
					
					horizontalPulsingLeft=new HorizontalPulsingLeft(getContext(),null);
					pulsinganimation.setStartOffset(sfBusyIndicator.getDuration());
					horizontalPulsingLeft.startAnimation(pulsinganimation);}
				
			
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
	    	 // Covers units 6 to 7, half a unit right of the middle square's edge at 5.5,
	    	 // mirroring the left square at 3 to 4.
	    	 canvas.drawRect(x+rectwidth*6, y-rectwidth/2, x+rectwidth*7, y+rectwidth/2, paint);
			
			
		}

		 


}
