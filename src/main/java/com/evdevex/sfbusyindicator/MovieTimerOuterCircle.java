/*
 * Draws the outer stroked ring of the movie timer with an arc over it that grows 10 degrees per
 * tick from the top, driven by a self-reposting Runnable on a Handler. After a full turn, swap
 * flips the ring and arc colors and the sweep restarts at zero. Its colors start opposite to the
 * inner ring's, with this ring in the secondary color and its arc in the text color, so the two
 * rings contrast. Ticks stop on detach and resume on attach through the drawing flag, and
 * sfBusyIndicator must be set before the first tick because each tick reads the duration.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

//Outer ring of the movie timer; an arc sweeps around it and the colors swap after each full turn
public class MovieTimerOuterCircle extends View{

	
	SfBusyIndicator sfBusyIndicator;
	Handler handler = new Handler();
	Paint paint=new Paint();
	/**
	 * True draws the ring in the secondary color and the arc in the text color, the reverse of the
	 * inner ring in the same state.
	 */
	boolean swap=true;
	boolean drawing=false;
	/**
	 * Arc length in degrees, reset once it passes 360.
	 */
	float sweep=0;
	
	public MovieTimerOuterCircle(Context context, AttributeSet attrs) {
		super(context, attrs);
		startAnimation();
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
	    		 paint.setStyle(Paint.Style.STROKE);
	    		 // A wider stroke than the inner ring's 10.
	    		 paint.setStrokeWidth(15);
	    		 if(swap)
	    		 {
	    		
	    			 
		    			 paint.setColor(sfBusyIndicator.getSecondaryColor());
		    			 // The radius is the full half width, so the ring touches the box edges.
		    			 canvas.drawCircle(x+viewWidth/2, height/2,viewWidth/2, paint);
		    			 paint.setColor(sfBusyIndicator.getTextColor());
	    		 }
	    		 else
	    		 {
	    			 
		    			
	    				 		paint.setColor(sfBusyIndicator.getTextColor());
			    			 canvas.drawCircle(x+viewWidth/2, height/2,viewWidth/2, paint);
			    			 paint.setColor(sfBusyIndicator.getSecondaryColor());
		    			 
	    		
	    		}
	    		 	
	    		
	    		// The arc's bounds are a square of the box width starting at the box's top-left
	    		// corner, so the arc lies on the ring; 270 degrees is the top, and the sweep runs
	    		// clockwise.
	    		canvas.drawArc(new RectF(x, y, x+viewWidth, y+viewWidth), 270, sweep, false, paint);
	    			
	    		
	    		
	    	} }
	    

	   
	public void startAnimation()
	{
		drawing = true;
		      handler.post(runnable);
		  
	}
	// The tick stops when the view leaves its window, as when the indicator rebuilds its views,
	// and starts again when the view is attached anew.
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(!drawing)
			startAnimation();
	}
	@Override
	protected void onDetachedFromWindow() {
		// Pending callbacks are removed first so a detached view stops ticking on the Handler.
		handler.removeCallbacks(runnable);
		drawing=false;
		super.onDetachedFromWindow();
	}
	 Runnable runnable = new Runnable() {
		  
		  
		  @Override
		  public void run() {
			 // The 37th tick reaches 370, passing 360, which swaps the colors and restarts the
			 // arc.
			 sweep+=10;
		 if(sweep>360)
		 {
			 if(sweep>=360){
			 swap=!swap;
			 sweep=0;
			 invalidate();
			 // With a 400 ms duration each tick waits 10 ms.
			 handler.postDelayed(this, sfBusyIndicator.getDuration()/40);}
			 else{
				 drawing=false;
				 sweep=0;}
		 }
		 else
		 {
			 invalidate();
			 handler.postDelayed(this, sfBusyIndicator.getDuration()/40);
		 }
		  
		  }
		  };
	
	
	
}
