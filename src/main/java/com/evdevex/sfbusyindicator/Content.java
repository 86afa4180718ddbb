/*
 * Draws the indicator's title in its text colour, size and typeface, centred horizontally and
 * placed near the bottom of the indicator's area. Every value comes from the SfBusyIndicator
 * field, read with no null check, so the field and its title must be set before the first draw.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class Content extends View {
    SfBusyIndicator sfBusyIndicator;
    /**
     * call the parent constructor for initializing
     */
    public Content(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentviewBoxWidth = sfBusyIndicator.getViewBoxWidth();
        int contentviewBoxHeight = sfBusyIndicator.getViewBoxHeight();
        int contentwidth = sfBusyIndicator.getWidth();
        int contentheight = sfBusyIndicator.getHeight();
        int calcWidthContent = (contentwidth / 2 - contentviewBoxWidth / 2);
        int calcHeightContent = (contentheight / 2 - contentviewBoxHeight / 2);
        Paint contentPaint = new Paint();
        contentPaint.setAntiAlias(true);
        contentPaint.setTextSize(sfBusyIndicator.getTextSize());
        contentPaint.setTypeface(sfBusyIndicator.getFontface());
        Rect textRect = new Rect();
        contentPaint.setColor(sfBusyIndicator.getTextColor());
        String contentText = sfBusyIndicator.getTitle();
        float contenttextWidth = contentPaint.measureText(contentText, 0, contentText.length());
        // Bounds are the tight box around the actual glyphs, so the position below shifts with the
        // characters in the title.
        contentPaint.getTextBounds(contentText, 0, contentText.length(), textRect);
        float contenttextHeight = contentPaint.descent() - contentPaint.ascent();
        // x centres the text bounds, so indicator width 300 and bounds width 80 give 110; the
        // baseline is the height less half the bounds height, 300 - 10 = 290.
        canvas.drawText(sfBusyIndicator.getTitle(), (contentwidth) / 2 - textRect.width()/2, contentheight-textRect.height()/2
                ,contentPaint);
    }
}
