package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/// <summary>
/// This is animation class to animate correspondent to AnimationType.
/// </summary>
public class GlobeAnimationBottom extends View {
    // SfBusyIndicator Obj
    SfBusyIndicator sfBusyIndicator;
    /// <summary>
    /// Initializes a new instance of the GlobeAnimationBottom class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    /// <param name="attrs">The attributes of the XML tag that is inflating the view.</param>
    public GlobeAnimationBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //This Method is used to draw the canvas and its support lines and rectangle
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // sfBusyIndicator must be assigned before this view is first drawn.
        int viewboxwidth = sfBusyIndicator.getViewBoxWidth();
        int viewboxheight = sfBusyIndicator.getViewBoxHeight();
        int width = sfBusyIndicator.getWidth();
        int height = sfBusyIndicator.getHeight();
        int centerX = (width / 2) - viewboxwidth / 2;
        // Uses the view-box width for the vertical offset, the same as Globe, so the triangle
        // lines up with the globe drawing.
        int centerY = (height / 2) - viewboxwidth / 2;

        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        //Triangle
        Path path = new Path();
        // The apex points down, h/8 below the view box's bottom edge, over a base w/4 wide. A
        // 120x120 box in a 400x400 indicator puts the apex at (200, 275) and the base from 185 to
        // 215 at y = 260.
        path.moveTo(centerX + (viewboxwidth / 2), centerY + viewboxheight + viewboxheight / 8);
        path.lineTo(centerX + (viewboxwidth / 2) - (viewboxwidth / 8), centerY + viewboxheight);
        path.lineTo(centerX + (viewboxwidth / 2) + (viewboxwidth / 8), centerY + viewboxheight);
        canvas.drawPath(path, paint);
    }
}
