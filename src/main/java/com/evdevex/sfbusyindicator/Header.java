/*
 * Draws the indicator's title above or below a view box centred in the owning SfBusyIndicator,
 * using its text size, typeface and colour. Nothing is drawn when placement is None; otherwise the
 * vertical offset depends on the animation type. onDraw reads sfBusyIndicator without a null
 * check, so the owner must assign it before the first draw.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;
import com.evdevex.sfbusyindicator.enums.TitlePlacement;

public class Header extends View {
    SfBusyIndicator sfBusyIndicator;

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();
        int viewBoxHeight = sfBusyIndicator.getViewBoxHeight();
        int width = sfBusyIndicator.getWidth();
        int height = sfBusyIndicator.getHeight();
        // Top-left of the view box centred in the indicator; height 400 and viewBoxHeight 100 give
        // startY 150.
        int startX = (width / 2 - viewBoxWidth / 2);
        int startY = (height / 2 - viewBoxHeight / 2);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize (sfBusyIndicator.getTextSize());
        paint.setTypeface(sfBusyIndicator.getFontface());
        // getTextBounds fills bounds with the tight box of the title; its width centres the text
        // horizontally and its height sets the gap from the view box.
        Rect bounds = new Rect();
        paint.setColor(sfBusyIndicator.getTextColor());
        String titletext = sfBusyIndicator.getTitle();
        float textWidth = paint.measureText(titletext, 0, titletext.length());
        paint.getTextBounds(titletext, 0, titletext.length(), bounds);
        float textHeight = paint.descent() - paint.ascent();
        if (sfBusyIndicator.getTitlePlacement() != TitlePlacement.None) {
            // For these types a Bottom title drops an extra quarter of viewBoxHeight: with startY
            // 150, viewBoxHeight 100 and a bounds height of 30, the baseline lands at 305 rather
            // than 280.
            if (sfBusyIndicator.getAnimationType() == AnimationTypes.DoubleCircle ||
                    sfBusyIndicator.getAnimationType() == AnimationTypes.SlicedCircle ||
                    sfBusyIndicator.getAnimationType() == AnimationTypes.SingleCircle ||
                    sfBusyIndicator.getAnimationType() == AnimationTypes.Globe ||
                    sfBusyIndicator.getAnimationType() == AnimationTypes.Battery ||
                    sfBusyIndicator.getAnimationType() == AnimationTypes.MovieTimer ||
                    sfBusyIndicator.getAnimationType() == AnimationTypes.RollingBall ||
                    sfBusyIndicator.getAnimationType() == AnimationTypes.ECG ||
                    sfBusyIndicator.getAnimationType() == AnimationTypes.ZoomingTarget) {
                if (sfBusyIndicator.getTitlePlacement() == TitlePlacement.Bottom)
                    canvas.drawText(sfBusyIndicator.getTitle(), width / 2 - bounds.width() / 2, startY + viewBoxHeight + bounds.height() + (viewBoxHeight/4), paint);
                else
                    canvas.drawText(sfBusyIndicator.getTitle(), width / 2 - bounds.width() / 2, startY - bounds.height(), paint);
            } else {
                // In both branches, Top puts the baseline one bounds height above startY (150 - 30
                // = 120), since drawText takes a baseline y; Bottom puts it one height below the
                // box's lower edge.
                if (sfBusyIndicator.getTitlePlacement() == TitlePlacement.Bottom)
                    canvas.drawText(sfBusyIndicator.getTitle(), width / 2 - bounds.width() / 2, startY + viewBoxHeight + bounds.height(), paint);
                else
                    canvas.drawText(sfBusyIndicator.getTitle(), width / 2 - bounds.width() / 2, startY - bounds.height(), paint);
            }
        }
    }
}
