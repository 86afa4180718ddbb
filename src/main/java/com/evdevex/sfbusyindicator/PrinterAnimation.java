/*
 * Paints two bands in the indicator's own background color, one above the box and one over its
 * bottom quarter, and moves them down together in an endlessly repeating linear translation.
 * Because the bands match the background, they cover parts of the shapes drawn beneath them as
 * they move, so the paper seems to feed through. RefreshAnimation works only once the indicator is
 * set.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

//Moving mask in the background color that makes the paper appear to feed through the printer
public class PrinterAnimation extends View{
	SfBusyIndicator sfBusyIndicator;
	 TranslateAnimation printeranimation;
	
	   public PrinterAnimation(Context context, AttributeSet attrs) {
			super(context, attrs);
			RefreshAnimation();
			
			}

	
		protected void RefreshAnimation() {
			if(sfBusyIndicator!=null)
			{int viewBoxWidth=sfBusyIndicator.getViewBoxWidth();	
			 // The shift is a quarter of the box width, 30 for a 120 box; each repeat restarts
			 // from 0 because no reverse mode is set.
			 printeranimation = new TranslateAnimation(0,0,0,viewBoxWidth/2-viewBoxWidth/4);
			 printeranimation.setInterpolator(new LinearInterpolator());
			 printeranimation.setDuration(sfBusyIndicator.getDuration());
			 printeranimation.setStartOffset(200);
			 // Repeats without end, so this view keeps animating for as long as it is shown.
			 printeranimation.setRepeatCount(Animation.INFINITE);
			 startAnimation(printeranimation);
			}
		}


	
	@Override
    protected void onDraw(Canvas canvas) {
	    	if(sfBusyIndicator!=null){
	        super.onDraw(canvas);
	    
		    
			int viewWidth = sfBusyIndicator.getViewBoxWidth();
			  
	    	 int viewHeight= sfBusyIndicator.getViewBoxHeight();
	    	
	    	 int width=sfBusyIndicator.getWidth();
	    	 int height=sfBusyIndicator.getHeight();
	    	 int x,y;
			 x=width/2-viewWidth/2;
			 y=height/2-viewHeight/2;
		     // The cast requires the indicator's background to be a ColorDrawable; any other
		     // drawable throws ClassCastException here.
		     ColorDrawable backcolor = (ColorDrawable) sfBusyIndicator.getBackground();
			 int backgroundColor = backcolor.getColor();
			 Paint paint=new Paint();
			 paint.setAntiAlias(true);
			 paint.setColor(backgroundColor);
			 paint.setStyle(Paint.Style.FILL);
	    	 // For a 120 box the upper band covers y-60 to y, and after the 30-pixel shift it
	    	 // reaches y+30, across the top of the paper.
	    	 canvas.drawRect(x, y-viewHeight/2, x+viewWidth, y, paint);
	    	 // The lower band covers y+90 to y+120, the bottom quarter of the box.
	    	 canvas.drawRect(x, y+viewHeight/2+viewHeight/4, x+viewWidth, y+viewHeight, paint);
			    	
	    	}
	}


}
