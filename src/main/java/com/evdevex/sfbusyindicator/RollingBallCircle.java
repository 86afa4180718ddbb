/*
 * Draws one filled disc in the text color, as wide as the box and centered in the indicator, and
 * draws nothing while the indicator is unset.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

//Draws the outer filled circle of the rolling ball indicator
public class RollingBallCircle extends View{
	
	

	SfBusyIndicator sfBusyIndicator;
	
	
	public RollingBallCircle(Context context, AttributeSet attrs) {
		super(context, attrs);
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
			 Paint paint=new Paint();
			 paint.setAntiAlias(true);
			 paint.setColor(sfBusyIndicator.getTextColor());
	    	 // The vertical center comes straight from the indicator's height, and the radius is
	    	 // half the box width, 60 for a 120 box.
	    	 canvas.drawCircle(x+viewWidth/2, height/2, viewWidth/2, paint);
			    	
	    	}
	}

}
