/*
 * Draws the printer body as three filled rectangles in the text color, centered in the indicator's
 * box, and draws nothing while the indicator is unset.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

//Draws the printer body: two side blocks joined by a horizontal bar
public class Printer  extends View{
	
	
	SfBusyIndicator sfBusyIndicator;
	
	public Printer(Context context, AttributeSet attrs) {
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
			 paint.setStyle(Paint.Style.FILL);
	    	 // Each side block is a sixth of the box width wide and half its height tall, centered
	    	 // on the box's vertical middle; for a 120 by 120 box it is 20 wide and spans y+30 to
	    	 // y+90.
	    	 canvas.drawRect(x, y+viewHeight/2-viewHeight/4, x+viewWidth/6, y+viewHeight/2+viewHeight/4, paint);
	    	 canvas.drawRect(x+viewWidth-viewWidth/6, y+viewHeight/2-viewHeight/4, x+viewWidth, y+viewHeight/2+viewHeight/4, paint);
	    	 // The bar spans the full width and a sixth of the height, from y+50 to y+70 for a 120
	    	 // box, joining the two blocks.
	    	 canvas.drawRect(x, y+viewHeight/2-viewHeight/12, x+viewWidth, y+viewHeight/2+viewHeight/12, paint);
			    	
	    	}
	}

}
