/*
 * Draws a fixed, unanimated zigzag trace in the indicator's text color, inside a box of the
 * indicator's view-box size centered on the indicator's width and height. The sfBusyIndicator
 * field must be assigned by the owner first; while it is null, onDraw draws nothing. Each vertex
 * is a box edge plus an integer fraction of the box width or height, so the shape scales with the
 * view box.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

/// <summary>
/// This is animation class to animate correspondent to AnimationType.
/// </summary>
public class EcgLine extends View {

    // SfBusyIndicator Obj
    SfBusyIndicator sfBusyIndicator;

    /// <summary>
    /// Initializes a new instance of the EcgLine class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    /// <param name="attrs">The attributes of the XML tag that is inflating the view.</param>
    public EcgLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //This Method is used to draw the canvas and its support lines and rectangle
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (sfBusyIndicator != null) {

            int viewboxwidth = sfBusyIndicator.getViewBoxWidth();
            int viewboxheight = sfBusyIndicator.getViewBoxHeight();
            int width = sfBusyIndicator.getWidth();
            int height = sfBusyIndicator.getHeight();
            int centerX = (width / 2) - viewboxwidth / 2;
            int centerY = (height / 2) - (viewboxheight / 2);
            // startX and startY are the box's right and bottom edges, and startY - viewboxheight /
            // 2 below always equals height / 2, so those y values are offsets from the vertical
            // middle.
            int startX = (width / 2) + viewboxwidth / 2;
            int startY = (height / 2) + (viewboxheight / 2);
            //Line Path
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            // With width 400, height 300 and a 100 by 100 box, centerX is 150 and startY is 200,
            // so the first vertex is (158, 175) and the last is (250, 160); integer division drops
            // fractions such as 100 / 12.
            Point[] points = {
                    new Point(centerX + viewboxwidth / 12, startY - (viewboxheight / 2) + viewboxheight / 4),
                    new Point(centerX + viewboxwidth / 8, startY - (viewboxheight / 2) + viewboxheight / 8),
                    new Point(centerX + viewboxwidth / 4 + (viewboxwidth / 14), startY - (viewboxheight / 2) + viewboxheight / 6),
                    new Point(centerX + viewboxwidth / 4 + (viewboxwidth / 10), centerY + (viewboxheight / 4) - (viewboxheight / 8)),
                    new Point(centerX + viewboxwidth / 4 + (viewboxwidth / 6), startY - viewboxheight / 8),
                    new Point(centerX + viewboxwidth / 4 + (viewboxwidth / 5), centerY + (viewboxheight / 2) + viewboxheight / 8),
                    new Point(centerX + (viewboxwidth / 2) + viewboxwidth / 12, startY - (viewboxheight / 4) - (viewboxheight / 12)),
                    new Point(startX - (viewboxwidth / 4) - (viewboxwidth / 16), startY - (viewboxheight / 2)),
                    new Point(startX - viewboxwidth / 8, startY - (viewboxheight / 2) + viewboxheight / 5),
                    new Point(startX, startY - (viewboxheight / 2) + viewboxheight / 10)
            };
            Path path = new Path();
            // One open path joins the ten points in array order; their x values rise steadily, so
            // the trace runs left to right.
            path.moveTo(points[0].x, points[0].y);
            for (int i = 1; i < points.length; i++) {
                path.lineTo(points[i].x, points[i].y);
            }

            canvas.drawPath(path, paint);

        }
    }
}
