/*
 * Draws a static globe (an outer circle, a vertical and a horizontal line and two crossing
 * ellipses) centered in the indicator, and drives four marker views owned by the indicator.
 * RefreshAnimation gives the bottom, left, right and top views each a set that moves them 20
 * pixels outward while fading from opaque to transparent over the indicator's duration, then
 * restarts it when it ends. Both methods read sizes, color and views from sfBusyIndicator, so that
 * field and the indicator's four marker views must exist before RefreshAnimation runs or the view
 * first draws.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/// <summary>
/// This is animation class to animate correspondent to AnimationType.
/// </summary>
public class Globe extends View {
    // SfBusyIndicator Obj
    SfBusyIndicator sfBusyIndicator;
    // AnimationSet Obj
    AnimationSet animationSet;
    // AnimationSet Obj
    AnimationSet animationSet1;
    // AnimationSet Obj
    AnimationSet animationSet2;
    // AnimationSet Obj
    AnimationSet animationSet3;
    // AlphaAnimation Obj
    AlphaAnimation alphaAnimation1;
    // AlphaAnimation Obj
    AlphaAnimation alphaAnimation2;
    // AlphaAnimation Obj
    AlphaAnimation alphaAnimation3;
    // AlphaAnimation Obj
    AlphaAnimation alphaAnimation4;
    // GlobeAnimationBottom Animation Obj
    TranslateAnimation globeanimation1;
    // GlobeAnimationLeft Animation Obj
    TranslateAnimation globeanimation2;
    // GlobeAnimationRight Animation Obj
    TranslateAnimation globeanimation3;
    // GlobeAnimationTop Animation Obj
    TranslateAnimation globeanimation4;

    /// <summary>
    /// Initializes a new instance of the Globe class.
    /// </summary>
    /// <param name="context">Indicates the context</param>
    /// <param name="attrs">The attributes of the XML tag that is inflating the view.</param>
    public Globe(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is still null during construction, so this call does nothing; the owner has to
        // assign sfBusyIndicator and call RefreshAnimation again to start the markers.
        RefreshAnimation();
    }

    //This Method is used to refresh the animation
    protected void RefreshAnimation() {
        // Four blocks follow, one per marker view, that differ only in the target view and the
        // direction of the 20-pixel move; every part uses getDuration, so movement and fade finish
        // together.
        if (sfBusyIndicator != null) {
            //GlobeAnimationBottom Animation
            globeanimation1 = new TranslateAnimation(0, 0, 0, 20);
            globeanimation1.setInterpolator(new LinearInterpolator());
            globeanimation1.setDuration(sfBusyIndicator.getDuration());
            // Fill-after keeps the shifted position once the move ends instead of snapping back to
            // offset 0.
            globeanimation1.setFillAfter(true);

            // Fading from 1.0 to 0.0 makes the marker vanish just as it reaches its 20-pixel
            // offset.
            alphaAnimation1 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation1.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation1.setFillAfter(true);

            // Passing true makes both children share the set's interpolator, and the duration
            // given to the set below is also applied to both children.
            animationSet = new AnimationSet(true);
            animationSet.addAnimation(globeanimation1);
            animationSet.addAnimation(alphaAnimation1);
            animationSet.setDuration(sfBusyIndicator.getDuration());
            animationSet.setFillAfter(true);
            // The set runs on the indicator's bottom view, not on this Globe, so the globe itself
            // stays still while the marker moves.
            sfBusyIndicator.globeAnimationBottom.startAnimation(animationSet);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Restarting the same set on end makes an endless loop: each cycle jumps back
                    // to offset 0 and full opacity, then drifts 20 pixels down and fades again.
                    sfBusyIndicator.globeAnimationBottom.startAnimation(animationSet);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            //GlobeAnimationLeft Animation
            globeanimation2 = new TranslateAnimation(0, -20, 0, 0);
            globeanimation2.setInterpolator(new LinearInterpolator());
            globeanimation2.setDuration(sfBusyIndicator.getDuration());
            globeanimation2.setFillAfter(true);

            alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation2.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation2.setFillAfter(true);

            animationSet1 = new AnimationSet(true);
            animationSet1.addAnimation(globeanimation2);
            animationSet1.addAnimation(alphaAnimation2);
            animationSet1.setDuration(sfBusyIndicator.getDuration());
            animationSet1.setFillAfter(true);
            // Same pattern as the bottom block, applied to the left view with a 20-pixel move
            // toward negative x.
            sfBusyIndicator.globeAnimationLeft.startAnimation(animationSet1);
            animationSet1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    sfBusyIndicator.globeAnimationLeft.startAnimation(animationSet1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            //GlobeAnimationRight Animation
            globeanimation3 = new TranslateAnimation(0, 20, 0, 0);
            globeanimation3.setInterpolator(new LinearInterpolator());
            globeanimation3.setDuration(sfBusyIndicator.getDuration());
            globeanimation3.setFillAfter(true);

            alphaAnimation3 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation3.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation3.setFillAfter(true);

            animationSet2 = new AnimationSet(true);
            animationSet2.addAnimation(globeanimation3);
            animationSet2.addAnimation(alphaAnimation3);
            animationSet2.setDuration(sfBusyIndicator.getDuration());
            animationSet2.setFillAfter(true);
            // Same pattern again for the right view, moving 20 pixels toward positive x.
            sfBusyIndicator.globeAnimationRight.startAnimation(animationSet2);
            animationSet2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    sfBusyIndicator.globeAnimationRight.startAnimation(animationSet2);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            //GlobeAnimationTop Animation
            globeanimation4 = new TranslateAnimation(0, 0, 0, -20);
            globeanimation4.setInterpolator(new LinearInterpolator());
            globeanimation4.setDuration(sfBusyIndicator.getDuration());
            globeanimation4.setFillAfter(true);

            alphaAnimation4 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation4.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation4.setFillAfter(true);

            animationSet3 = new AnimationSet(true);
            animationSet3.addAnimation(globeanimation4);
            animationSet3.addAnimation(alphaAnimation4);
            animationSet3.setDuration(sfBusyIndicator.getDuration());
            animationSet3.setFillAfter(true);
            // Same pattern for the top view, moving 20 pixels up toward negative y.
            sfBusyIndicator.globeAnimationTop.startAnimation(animationSet3);
            animationSet3.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    sfBusyIndicator.globeAnimationTop.startAnimation(animationSet3);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    //This Method is used to draw the canvas and its support lines and rectangle
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Sizes come from the indicator, not from this view, so the figure is centered on the
        // indicator's width and height.
        int viewboxwidth = sfBusyIndicator.getViewBoxWidth();
        int viewboxheight = sfBusyIndicator.getViewBoxHeight();
        int width = sfBusyIndicator.getWidth();
        int height = sfBusyIndicator.getHeight();
        int centerX = (width / 2) - viewboxwidth / 2;
        // centerY subtracts half the box width, and the vertical line below also spans the width,
        // so the figure is laid out in a square of side viewboxwidth; with width 400, height 300
        // and a 100 by 100 box, centerX is 150 and centerY is 100.
        int centerY = (height / 2) - viewboxwidth / 2;

        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);
        paint.setStrokeWidth(7);
        paint.setStyle(Paint.Style.STROKE);
        //Globe Circle
        int ovalCenterX = centerX + (viewboxwidth / 2);
        int ovalCenterY = height / 2;
        // In that example the circle sits at (200, 150) with radius 50 - 12 = 38, leaving an
        // eighth of the box as margin.
        int ovalRadius = (viewboxwidth / 2) - viewboxwidth / 8;
        canvas.drawCircle(ovalCenterX, ovalCenterY, ovalRadius, paint);

        paint.setStrokeWidth(6);
        //Vertical Line
        int verticalLineStartX = centerX + (viewboxwidth / 2);
        int verticalLineStartY = centerY + (viewboxwidth / 8);
        int verticalLineEndX = centerX + (viewboxwidth / 2);
        // The vertical line runs from y 112 to 188, inset an eighth of the width from both ends,
        // matching the circle's top and bottom.
        int verticalLineEndY = centerY + viewboxwidth - (viewboxwidth / 8);
        canvas.drawLine(verticalLineStartX, verticalLineStartY, verticalLineEndX, verticalLineEndY, paint);
        //Horizontal Line
        int horizontalLineStartX = centerX + viewboxwidth / 8;
        // The horizontal line lies at y 150 from x 162 to 238, the same inset as the vertical
        // line.
        int horizontalLineStartY = centerY + (viewboxheight / 2);
        int horizontalLineEndX = centerX + viewboxwidth - (viewboxwidth / 8);
        int horizontalLineEndY = centerY + (viewboxheight / 2);
        canvas.drawLine(horizontalLineStartX, horizontalLineStartY, horizontalLineEndX, horizontalLineEndY, paint);
        //Curve Line
        paint.setStrokeWidth(4);
        // A tall ellipse, inset a quarter plus 4 pixels on each side: x from 179 to 221 and y from
        // 112 to 188 in the example.
        RectF rect1 = new RectF(centerX + (viewboxwidth / 4) + 4, centerY + (viewboxwidth / 8),
                centerX + viewboxwidth - (viewboxwidth / 4) - 4, centerY + viewboxheight - (viewboxwidth / 8)
        );
        // A 360-degree sweep outlines the whole ellipse.
        canvas.drawArc(rect1, 0, 360, true, paint);

        // A wide ellipse, inset a quarter plus 4 pixels at top and bottom: x from 162 to 238 and y
        // from 129 to 171 in the example, crossing the tall one.
        RectF rect3 = new RectF(centerX + (viewboxwidth / 8), centerY + (viewboxheight / 4) + 4,
                centerX + viewboxwidth - viewboxwidth / 8, centerY + viewboxheight - (viewboxheight / 4) - 4
        );
        canvas.drawArc(rect3, 0, 360, true, paint);

    }
}
