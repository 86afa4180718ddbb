/*
 * Draws the static battery outline, a stroked body rectangle with a filled cap above it, placed
 * against a view box centred in the busy indicator. It has no animation; the filled bars inside
 * the body come from BatteryAnimate1 to BatteryAnimate4.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Battery extends View {
    /**
     * The busy indicator for which the battery bottom animation is being animated
     * */
    SfBusyIndicator sfBusyIndicator;

    /**
     * call the parent constructor for initializing
     */
    public Battery(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * @param canvas The canvas on which the background will be drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // There is no null check here, so sfBusyIndicator must be set before this view is first
        // drawn.
        super.onDraw(canvas);
        int batteryBottomviewBoxWidth = sfBusyIndicator.getViewBoxWidth();
        int batteryBottomviewBoxHeight = sfBusyIndicator.getViewBoxHeight();
        int batteryBottomwidth = sfBusyIndicator.getWidth();
        int batteryBottomheight = sfBusyIndicator.getHeight();
        int calcWidthBottomBattery = (batteryBottomwidth / 2 - batteryBottomviewBoxWidth / 2);
        int calcHeightBottomBattery = (batteryBottomheight / 2 - batteryBottomviewBoxHeight / 2);
        Paint batteryPaint = new Paint();
        batteryPaint.setColor(sfBusyIndicator.getTextColor());
        batteryPaint.setAntiAlias(true);
        batteryPaint.setStyle(Paint.Style.STROKE);
        // Stroke is a fourteenth of the box width in integer pixels, so box 100 gives 7 px.
        batteryPaint.setStrokeWidth(batteryBottomviewBoxWidth / 14);
        // Body spans the middle half horizontally and runs slightly past the box height: box 100
        // in a 300 indicator gives left 125, top 100, right 175, bottom 204.
        canvas.drawRect(calcWidthBottomBattery + batteryBottomviewBoxWidth / 4, calcHeightBottomBattery,
                calcWidthBottomBattery + batteryBottomviewBoxWidth - batteryBottomviewBoxWidth / 4,
                calcHeightBottomBattery + batteryBottomviewBoxHeight + batteryBottomviewBoxHeight / 24, batteryPaint);
        batteryPaint.setStyle(Paint.Style.FILL);
        // Cap sits above the body; /8 truncates before * 3, so box 100 gives left 100 + 36 + 5 =
        // 141, top 80, right 160, bottom 92.
        canvas.drawRect(calcWidthBottomBattery + batteryBottomviewBoxWidth / 8 * 3 + 5, calcHeightBottomBattery - batteryBottomviewBoxHeight / 8 - batteryBottomviewBoxHeight / 12,
                calcWidthBottomBattery + batteryBottomviewBoxWidth / 8 * 5, calcHeightBottomBattery - batteryBottomviewBoxHeight / 12, batteryPaint);
    }
}
