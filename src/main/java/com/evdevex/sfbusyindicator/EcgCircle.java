package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/// <summary>
/// This is animation class to animate correspondent to AnimationType.
/// </summary>
public class EcgCircle extends View {

    // SfBusyIndicator Obj
    SfBusyIndicator sfBusyIndicator;

    /// <summary>
    /// Initializes a new instance of the EcgCircle class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    /// <param name="attrs">The attributes of the XML tag that is inflating the view.</param>
    public EcgCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //This Method is used to draw the canvas and its support lines and rectangle
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until sfBusyIndicator is assigned from outside. This class never sets
        // it.
        if (sfBusyIndicator != null) {

            int viewboxwidth = sfBusyIndicator.getViewBoxWidth();
            int viewboxheight = sfBusyIndicator.getViewBoxHeight();
            int width = sfBusyIndicator.getWidth();
            int height = sfBusyIndicator.getHeight();
            int centerX = (width / 2) - viewboxwidth / 2;
            int centerY = (height / 2) - (viewboxheight / 2);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is a fixed 6 pixels and does not scale with the view box.
            paint.setStrokeWidth(6);
            //Ecg Circle
            int ovalCenterX = centerX + (viewboxwidth / 2);
            int ovalCenterY = height / 2;
            // The radius is half the view-box width, so the circle spans the view box
            // horizontally. A width of 120 gives radius 60 around the indicator's centre.
            int ovalRadius = viewboxwidth / 2;
            canvas.drawCircle(ovalCenterX, ovalCenterY, ovalRadius, paint);

        }

    }
}
