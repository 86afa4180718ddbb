/*
 * Draws one fixed square in the middle slot of the pulsing indicator, sized and colored from the
 * shared SfBusyIndicator, which must be set before the first draw.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

//Draws the static middle box of the pulsing indicator
public class HorizontalPulsingBox extends View{



	SfBusyIndicator sfBusyIndicator;


	
	public HorizontalPulsingBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		
	}
	
 
	

	    @Override
	    protected void onDraw(Canvas canvas) {
		        super.onDraw(canvas);
			    
				int viewWidth = sfBusyIndicator.getViewBoxWidth();
				  
		    	 int viewHeight= sfBusyIndicator.getViewBoxHeight();
		    	
		    	 int width=sfBusyIndicator.getWidth();
		    	 int height=sfBusyIndicator.getHeight();
		    	 int x,y;
		    	 // The slot unit is a tenth of the box width, truncated by integer division, so a
		    	 // width of 105 gives 10.
		    	 int rectwidth=viewWidth/10;
				 x=width/2-viewWidth/2;
				 y=height/2;
				 Paint paint=new Paint();
			     paint.setColor(sfBusyIndicator.getTextColor());
			     paint.setAntiAlias(true);
			     paint.setStyle(Paint.Style.FILL);
		    	 // Spans 4.5 to 5.5 units, so with a unit of 10 the square runs from x+45 to x+55,
		    	 // centered on the box.
		    	 canvas.drawRect(x+rectwidth*4+rectwidth/2, y-rectwidth/2, x+rectwidth*5+rectwidth/2, y+rectwidth/2, paint);
			
			
		}
		
		
	}
