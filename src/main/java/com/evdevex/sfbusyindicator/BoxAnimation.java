/*
 * Lays out eight boxes in a three-by-three grid with the top-left slot empty, then slides boxes
 * around the grid's outer ring one at a time, each into the slot the previous one left. Initialize
 * builds the grid and its slot points and starts the first move; refreshAnimation moves child from
 * to toPt; onAnimationEnd picks the next child and slot, and after the eighth move calls
 * Initialize to rebuild the grid. Box sizes come from the indicator's view box, while the grid is
 * centred in this layout's own size, which onSizeChanged supplies.
 */
package com.evdevex.sfbusyindicator;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;

class BoxAnimation extends FrameLayout implements Animator.AnimatorListener {
    Context con ;
    SfBusyIndicator busyIndicator;

    public BoxAnimation(Context context, SfBusyIndicator busy) {
        super(context);
        con = context;
        busyIndicator = busy;
        // Lets the first onAnimationEnd pass its gate; the other constructors leave this false and
        // also leave con and busyIndicator null.
        canRefresh = true;
    }

    public BoxAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public BoxAnimation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    private float width;
    private float height;
    int row = 0;
    int boxNumber = 0;

    ArrayList<Point> points ;
    BoxView boxView;
    double boxWidth;
    double boxHeight;
    private float calcWidth;
    private float calcHeight;
    private float centerCalcWidth;
    private float centerCalcHeight;
    Point fromPt;
    Point toPt;

    void Initialize(Context con) {
        initializeCount++;
        // Listeners are removed before cancel so the cancelled move cannot reach onAnimationEnd
        // and start another step.
        if(currentAnimator!=null) {
            currentAnimator.removeAllListeners();
            currentAnimator.cancel();
        }
        removeAllViews();
        points = new ArrayList<Point>();
        row = 0;
        boxNumber = 0;
        removeAllViews();
        // Box size is a third of the view box after three 10% gaps: box 100 gives (100 - 30) / 3 ≈
        // 23.33.
        boxWidth = ((busyIndicator.getViewBoxWidth()) - (3 * (busyIndicator.getViewBoxWidth() * 0.1))) / 3;
        boxHeight = ((busyIndicator.getViewBoxHeight()) - (3 * (busyIndicator.getViewBoxHeight() * 0.1))) / 3;
        // Centres the grid in this layout: width 300 and box 100 give 150 - (23.33 + 11.67 + 20) =
        // 95, and one more 10 px gap starts column 0 at 105, so three boxes and two gaps end at
        // 195.
        centerCalcWidth = (float) ((width / 2) - (boxWidth + (boxWidth / 2) + (2 * (busyIndicator.getViewBoxWidth() * 0.1))));
        centerCalcHeight = (float) ((height / 2) - (boxHeight + (boxHeight / 2) + (2 * (busyIndicator.getViewBoxHeight() * 0.1))));

        calcWidth = (float) (centerCalcWidth + busyIndicator.getViewBoxWidth() * 0.1);
        calcHeight = (float) (centerCalcHeight + busyIndicator.getViewBoxHeight() * 0.1);

        for (int i = 0; i < 9; i++) {

            boxNumber = i + 1;

            boxView = new BoxView(con,this);
            boxView.setIndex(i);
            boxView.setLayoutParams(new LayoutParams((int) boxWidth, (int) boxHeight));
            boxView.setX(calcWidth);
            boxView.setY(calcHeight);
            // Box 0 is coloured but never added below, so slot 0 starts empty and child index c
            // sits at points[c + 1].
            if(i==0)
                boxView.setColor(Color.BLACK);
            else
                boxView.setColor(busyIndicator.getTextColor());
            points.add(new Point((int)calcWidth,(int)calcHeight));



            // Steps right by one box plus one gap; every third box wraps to column 0 of the next
            // row.
            calcWidth = (float) ((calcWidth + (busyIndicator.getViewBoxWidth() * 0.1)) + boxWidth);
            if (boxNumber % 3 == 0) {
                row++;
                calcWidth = (float) (centerCalcWidth + (busyIndicator.getViewBoxWidth() * 0.1));
                calcHeight = (float) ((calcHeight + (busyIndicator.getViewBoxHeight() * 0.1)) + boxHeight);
            }
            if(i!=0)
                addView(boxView);
        }

        for (int j = 0; j < getChildCount(); j++) {
            getChildAt(j).clearAnimation();

        }
        // First move: child 2, at slot 3 (row 1, column 0), goes up into the empty slot 0.
        from = 2;
        to = -1;
        toPt = new Point(points.get(0));
        refreshAnimation();
    }

    int from = 2;
    int to=-1;
    boolean canRefresh;
    boolean isEnded;
    void refreshAnimation() {
        if (getChildAt(from) != null) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, points.get(to+1).x - getChildAt(from).getX(), 0, points.get(to+1).y - getChildAt(from).getY());
            translateAnimation.setDuration(busyIndicator.getDuration());
            translateAnimation.setFillAfter(true);
            translateAnimation.setStartTime(100);
            translateAnimation.setFillEnabled(true);

            // Moves from the child's current position to toPt over one duration after a
            // half-duration delay, with this listener driving the next step.
            getChildAt(from).animate().x(toPt.x).y(toPt.y).setDuration(busyIndicator.getDuration()).setStartDelay(busyIndicator.getDuration() / 2).setListener(this).start();
            isEnded = false;
        }

    }
    int fromStep = 3;
    int initializeCount = 0;
    @Override
    public void onAnimationStart(Animator animator) {
        currentAnimator=animator;
        endCount=0;
    }
    Animator currentAnimator;
    int endCount=0;

    // Moves the next box into the slot just vacated; once the cycle is complete the grid is rebuilt.
    @Override
    public void onAnimationEnd(Animator animator)
    {

        // On the first pass initializeCount is 1 and onAnimationStart has reset endCount to 0, so
        // the step runs; canRefresh is then cleared and every later end passes through !canRefresh.
        if ((endCount == initializeCount - 1)||!canRefresh) {
           canRefresh = false;
            // from 2 with to 0 is the state after the eighth move, when child 2 has travelled from
            // slot 0 round to slot 1; the grid is rebuilt instead of continuing.
            if (from == 2 && to == 0) {
                animator.cancel();
                animator.removeAllListeners();
                removeAllViews();
                Initialize(con);
                to=-1;
            } else {
                {
                // The child that just moved left slot to + 1 empty, and the next child moves into
                // it.
                to=from;
                    from = (from + fromStep);

                    toPt.set(points.get(to+1).x, points.get(to+1).y);

                // fromStep picks the next child around the ring: +3, +1, +1, -3, -3, -1, +2,
                // giving slot moves 3→0, 6→3, 7→6, 8→7, 5→8, 2→5, 1→2, 0→1. The centre child 3
                // never moves, and fromStep ends at 3, the value the next cycle starts with.
                if ((from + 1) / 3 == 2 && (from + 1) % 3 == 0) {
                    fromStep = 1;
                } else if ((from + 1) / 3 == 1 && (from + 1) % 3 == 0) {
                    fromStep = 3;
                } else if (from == 7 ) {
                    fromStep = -3;

                }
                else if(from==1){
                    fromStep=-1;
                }
                else if(from==0){
                    fromStep=+2;
                }

                refreshAnimation();


            }
        }
        }
        endCount++;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes of 10 px or less are ignored; any larger size rebuilds the grid centred on the new
        // width and height, after this layout pass, which would leave boxes added during it unsized.
        if (w > 10) {
            width = w;
            height = h;
            post(() -> Initialize(con));
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
