/*
 * Draws a stroked ring with an arc over it that grows from the top, driven by a Runnable posted to
 * a Handler on the thread that built the view. Each tick adds 10 degrees to sweep, requests a
 * redraw and reposts itself after a fortieth of the duration. Past a full turn, swap flips so the
 * ring and arc colors trade places and the sweep restarts at zero. The drawing flag records
 * whether the tick is running, so attaching restarts it only when stopped, and sfBusyIndicator
 * must be set before the first tick runs because run reads the duration from it.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

//Inner ring of the movie timer; an arc sweeps around it and the colors swap after each full turn
public class MovieTimerInnerCircle  extends View{
	
	
	SfBusyIndicator sfBusyIndicator;
	Handler handler = new Handler();
	Paint paint=new Paint();
	/**
	 * True draws the ring in the text color and the arc in the secondary color; false reverses
	 * them.
	 */
	boolean swap=true;
	boolean drawing=false;
	/**
	 * Arc length in degrees, starting at 0 and reset once it passes 360.
	 */
	float sweep=0;

	
	public MovieTimerInnerCircle(Context context, AttributeSet attrs) {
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
		     // Thinner than the outer ring's 15-pixel stroke.
		     paint.setStrokeWidth(10);
		     if(swap)
		     {
		     
		    	 paint.setColor(sfBusyIndicator.getTextColor());
		    	 // A radius 20 less than half the box width keeps this ring inside the outer one.
		    	 canvas.drawCircle(x+viewWidth/2, height/2,viewWidth/2-20, paint);
		    	 paint.setColor(sfBusyIndicator.getSecondaryColor());
		     }
		     else
		     {
		    	 
					    	 paint.setColor(sfBusyIndicator.getSecondaryColor());
					    	 canvas.drawCircle(x+viewWidth/2, height/2,viewWidth/2-20, paint);
					    	 paint.setColor(sfBusyIndicator.getTextColor());


		     }
		     	
		     
		     // The arc's bounds are the box square inset by 20 on each side, matching the ring's
		     // radius; a start angle of 270 puts the arc's start at the top, and a positive sweep
		     // runs clockwise.
		     canvas.drawArc(new RectF(x+20, (height/2)-(viewWidth/2)+20, x+viewWidth-20, y+viewWidth-20), 270, sweep, false, paint);
	    			
	    	}}	
		    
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
			 // A turn takes 37 ticks: the 36th reaches 360 and draws a full circle, and the 37th
			 // reaches 370, which flips the colors and resets.
			 sweep+=10;
		 if(sweep>360)
		 {
			 if(sweep>=360){
			 swap=!swap;
			 sweep=0;
			 invalidate();
			 // With an 800 ms duration each tick waits 20 ms.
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
