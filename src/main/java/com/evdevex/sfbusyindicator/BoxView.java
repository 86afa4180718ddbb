/*
 * One box of BoxAnimation's three-by-three grid: a plain view that fills its own size with its
 * colour. BoxAnimation gives it its size, its place and its slot index.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.view.View;

class BoxView extends View {
    // The slot of the grid this box was built for, 0 to 8 row by row.
    int index;

    public BoxView(Context context, BoxAnimation boxAnimation) {
        super(context);
    }

    void setIndex(int index) {
        this.index = index;
    }

    void setColor(int color) {
        setBackgroundColor(color);
    }
}
