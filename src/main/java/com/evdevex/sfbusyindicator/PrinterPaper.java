/*
 * Draws the printer's paper and tray in the text color inside the indicator's box, and draws
 * nothing while the indicator is unset.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

//Draws the paper above the printer and the tray below it
public class PrinterPaper  extends View{
	

	SfBusyIndicator sfBusyIndicator;
	
	public PrinterPaper(Context context, AttributeSet attrs) {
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
	    	 // The paper is the middle half of the width and runs from the box top down a third of
	    	 // the height, y to y+40 for a 120 box, stopping above the printer bar at y+50.
	    	 canvas.drawRect(x+viewWidth/4, y, x+viewWidth-viewWidth/4, y+viewHeight/2-viewHeight/6, paint);
	    	 paint.setColor(sfBusyIndicator.getTextColor());
	    	 paint.setStyle(Paint.Style.FILL);
	    	 Path path=new Path();
	    	 // The tray is a trapezoid, narrow at two thirds of the height (y+80 for a 120 box)
	    	 // and full width at the bottom.
	    	 path.moveTo(x+viewWidth/4, y+viewHeight/2+viewHeight/6);
	    	 path.lineTo(x+viewWidth-viewWidth/4, y+viewHeight/2+viewHeight/6);
	    	 path.lineTo(x+viewWidth, y+viewHeight);
	    	 path.lineTo(x, y+viewHeight);
	    	 // A fill closes the open path back to its start, so no closing line is needed.
	    	 canvas.drawPath(path, paint);
			    	
	    	}
	}

}
