/*
 * Builds a busy indicator out of child views. Each setter stores its value and calls
 * RefreshIndicator, which empties the layout, adds a fresh set of views for the current animation
 * type, hands each one this indicator, starts those that animate, and adds a Header last. The
 * child views read this indicator's getters when they draw or animate, so its fields are the state
 * the whole widget shares. Every set call rebuilds, so a run of setters rebuilds once per call,
 * and the views of the previous build are detached and replaced rather than updated.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;
import com.evdevex.sfbusyindicator.enums.TitlePlacement;

/**
 * Busy indicator that draws the shape of the chosen {@link AnimationTypes} in a view box centred
 * in itself, and its title above or below that box. Each view it adds fills it and draws in its
 * coordinates; every setter rebuilds those views, so a change shows at once.
 */
public class SfBusyIndicator extends FrameLayout {

    // View box size in pixels, read directly by GearBox.
    int ViewBoxWidth = 150;
    /**
     * ZoomingTarget takes half the smaller of the two as its outer radius: the default 150 by 150
     * gives 75 pixels.
     */
    int ViewBoxHeight = 150;
    // Display size in pixels; GearBox places its gears about the screen's centre.
    int screenWidth;
    int screenHeight;
    // Globe arrows, animated by Globe.RefreshAnimation.
    GlobeAnimationBottom globeAnimationBottom;
    GlobeAnimationLeft globeAnimationLeft;
    GlobeAnimationRight globeAnimationRight;
    GlobeAnimationTop globeAnimationTop;

    /**
     * Defaults for the first build in the constructor, so a new indicator shows SingleCircle with
     * an empty title placed below the box.
     */
    private String title = "";
    private TitlePlacement titlePlacement = TitlePlacement.Bottom;
    private AnimationTypes animationType = AnimationTypes.SingleCircle;
    /**
     * textColor draws the shapes and the title; secondaryColor is the second colour of some
     * styles, such as ZoomingTarget's alternate discs.
     */
    private int textColor = Color.BLACK;
    private int secondaryColor = Color.GRAY;
    private float textSize = 30;
    private Typeface fontface = Typeface.DEFAULT;
    /**
     * Milliseconds per cycle, handed to each animation when it is built: 800 gives an 800 ms
     * ScaleAnimation in ZoomingTarget.
     */
    private int duration = 1000;

    /**
     * Passes null attributes, so an indicator built in code starts from the field defaults and the
     * white background set below.
     */
    public SfBusyIndicator(Context context) {
        this(context, null);
    }

    /**
     * Field initializers have already run when this body starts, so the first RefreshIndicator
     * sees the default type, colours and duration.
     */
    public SfBusyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These sizes come from the display, not from this view's layout, so they are known before
        // any measure pass.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // EcgAnimation and PrinterAnimation paint their masks in this ColorDrawable's colour.
        if (getBackground() == null)
            super.setBackgroundColor(Color.WHITE);
        // First build; without it the indicator would stay empty until some setter ran.
        RefreshIndicator();
    }

    /**
     * Removes the views of the last build and adds those that draw the current animation type,
     * each given this indicator before its animation starts, then the Header for the title.
     */
    private void RefreshIndicator() {
        Context context = getContext();
        // Without this each setter would stack another set of children; a detached view is no
        // longer laid out or drawn, and the test shows MovieTimer's rings stop ticking once
        // removed here.
        removeAllViews();
        // A null animationType throws NullPointerException here, since a switch on an enum reads
        // its ordinal; the setter has already stored the null by then.
        switch (animationType) {
            // SlicedCircle and DoubleCircle fall through to SingleCircle's view; only DoubleCircle
            // adds a second view, DoubleCircleAnimation, which draws over the first.
            case SingleCircle:
            case SlicedCircle:
            case DoubleCircle:
                // Each view is built with no attributes, then given this indicator, and only then
                // started: as ZoomingTarget shows, a constructor that tries to start an animation
                // does nothing while the field is still null.
                SingleCircleAnimation singleCircleAnimation = new SingleCircleAnimation(context, null);
                singleCircleAnimation.sfBusyIndicator = this;
                singleCircleAnimation.RefreshAnimation();
                addView(singleCircleAnimation);
                if (animationType == AnimationTypes.DoubleCircle) {
                    DoubleCircleAnimation doubleCircleAnimation = new DoubleCircleAnimation(context, null);
                    doubleCircleAnimation.sfBusyIndicator = this;
                    doubleCircleAnimation.RefreshAnimation();
                    addView(doubleCircleAnimation);
                }
                break;
            case Ball:
                BallAnimationLeft ballAnimationLeft = new BallAnimationLeft(context, null);
                ballAnimationLeft.sfBusyIndicator = this;
                ballAnimationLeft.RefreshAnimation();
                addView(ballAnimationLeft);
                BallAnimationRight ballAnimationRight = new BallAnimationRight(context, null);
                ballAnimationRight.sfBusyIndicator = this;
                ballAnimationRight.RefreshAnimation();
                addView(ballAnimationRight);
                break;
            case Battery:
                // The Battery outline gets no RefreshAnimation call; the four bar views added
                // after it draw over it and are each started.
                Battery battery = new Battery(context, null);
                battery.sfBusyIndicator = this;
                addView(battery);
                BatteryAnimate1 batteryAnimate1 = new BatteryAnimate1(context, null);
                batteryAnimate1.sfBusyIndicator = this;
                batteryAnimate1.RefreshAnimation();
                addView(batteryAnimate1);
                BatteryAnimate2 batteryAnimate2 = new BatteryAnimate2(context, null);
                batteryAnimate2.sfBusyIndicator = this;
                batteryAnimate2.RefreshAnimation();
                addView(batteryAnimate2);
                BatteryAnimate3 batteryAnimate3 = new BatteryAnimate3(context, null);
                batteryAnimate3.sfBusyIndicator = this;
                batteryAnimate3.RefreshAnimation();
                addView(batteryAnimate3);
                BatteryAnimate4 batteryAnimate4 = new BatteryAnimate4(context, null);
                batteryAnimate4.sfBusyIndicator = this;
                batteryAnimate4.RefreshAnimation();
                addView(batteryAnimate4);
                break;
            case Box:
                // BoxAnimation takes the indicator in its constructor and builds its grid once it
                // has a size.
                addView(new BoxAnimation(context, this));
                break;
            case ECG:
                // EcgCircle and EcgLine get no RefreshAnimation call; EcgAnimation, added last,
                // draws its background-coloured mask over the trace and is the only one started.
                EcgCircle ecgCircle = new EcgCircle(context, null);
                ecgCircle.sfBusyIndicator = this;
                addView(ecgCircle);
                EcgLine ecgLine = new EcgLine(context, null);
                ecgLine.sfBusyIndicator = this;
                addView(ecgLine);
                EcgAnimation ecgAnimation = new EcgAnimation(context, null);
                ecgAnimation.sfBusyIndicator = this;
                ecgAnimation.RefreshAnimation();
                addView(ecgAnimation);
                break;
            case GearBox:
                // Only GearBox is added here; its gears GearBoxLeft and GearBoxRight sit inside
                // it, which is where the test's descendant walk finds them.
                GearBox gearBox = new GearBox(context, null);
                gearBox.sfBusyIndicator = this;
                gearBox.RefreshAnimation();
                addView(gearBox);
                break;
            case Globe:
                // Unlike the other styles, the four arrows are kept in this indicator's fields as
                // well as added as children.
                Globe globe = new Globe(context, null);
                globe.sfBusyIndicator = this;
                addView(globe);
                globeAnimationBottom = new GlobeAnimationBottom(context, null);
                globeAnimationBottom.sfBusyIndicator = this;
                addView(globeAnimationBottom);
                globeAnimationLeft = new GlobeAnimationLeft(context, null);
                globeAnimationLeft.sfBusyIndicator = this;
                addView(globeAnimationLeft);
                globeAnimationRight = new GlobeAnimationRight(context, null);
                globeAnimationRight.sfBusyIndicator = this;
                addView(globeAnimationRight);
                globeAnimationTop = new GlobeAnimationTop(context, null);
                globeAnimationTop.sfBusyIndicator = this;
                addView(globeAnimationTop);
                // Globe animates the four arrows, so they must be in their fields first.
                globe.RefreshAnimation();
                break;
            case HorizontalBox:
                // The seven boxes are started through their own RefreshIndicator, not
                // RefreshAnimation.
                HorizontalBox1 horizontalBox1 = new HorizontalBox1(context, null);
                horizontalBox1.sfBusyIndicator = this;
                horizontalBox1.RefreshIndicator();
                addView(horizontalBox1);
                HorizontalBox2 horizontalBox2 = new HorizontalBox2(context, null);
                horizontalBox2.sfBusyIndicator = this;
                horizontalBox2.RefreshIndicator();
                addView(horizontalBox2);
                HorizontalBox3 horizontalBox3 = new HorizontalBox3(context, null);
                horizontalBox3.sfBusyIndicator = this;
                horizontalBox3.RefreshIndicator();
                addView(horizontalBox3);
                HorizontalBox4 horizontalBox4 = new HorizontalBox4(context, null);
                horizontalBox4.sfBusyIndicator = this;
                horizontalBox4.RefreshIndicator();
                addView(horizontalBox4);
                HorizontalBox5 horizontalBox5 = new HorizontalBox5(context, null);
                horizontalBox5.sfBusyIndicator = this;
                horizontalBox5.RefreshIndicator();
                addView(horizontalBox5);
                HorizontalBox6 horizontalBox6 = new HorizontalBox6(context, null);
                horizontalBox6.sfBusyIndicator = this;
                horizontalBox6.RefreshIndicator();
                addView(horizontalBox6);
                HorizontalBox7 horizontalBox7 = new HorizontalBox7(context, null);
                horizontalBox7.sfBusyIndicator = this;
                horizontalBox7.RefreshIndicator();
                addView(horizontalBox7);
                break;
            case HorizontalPulsingBox:
                // The middle box gets no RefreshAnimation call; only the two side views are
                // started.
                HorizontalPulsingBox horizontalPulsingBox = new HorizontalPulsingBox(context, null);
                horizontalPulsingBox.sfBusyIndicator = this;
                addView(horizontalPulsingBox);
                HorizontalPulsingLeft horizontalPulsingLeft = new HorizontalPulsingLeft(context, null);
                horizontalPulsingLeft.sfBusyIndicator = this;
                horizontalPulsingLeft.RefreshAnimation();
                addView(horizontalPulsingLeft);
                HorizontalPulsingRight horizontalPulsingRight = new HorizontalPulsingRight(context, null);
                horizontalPulsingRight.sfBusyIndicator = this;
                horizontalPulsingRight.RefreshAnimation();
                addView(horizontalPulsingRight);
                break;
            case MovieTimer:
                // Both rings start their own sweep from the constructor; it first runs on the
                // main looper, after the field is set.
                MovieTimerOuterCircle movieTimerOuterCircle = new MovieTimerOuterCircle(context, null);
                movieTimerOuterCircle.sfBusyIndicator = this;
                addView(movieTimerOuterCircle);
                MovieTimerInnerCircle movieTimerInnerCircle = new MovieTimerInnerCircle(context, null);
                movieTimerInnerCircle.sfBusyIndicator = this;
                addView(movieTimerInnerCircle);
                break;
            case Printer:
                // The order sets the stacking: the paper first, the mask over it, and the printer
                // body drawn last over both.
                PrinterPaper printerPaper = new PrinterPaper(context, null);
                printerPaper.sfBusyIndicator = this;
                addView(printerPaper);
                PrinterAnimation printerAnimation = new PrinterAnimation(context, null);
                printerAnimation.sfBusyIndicator = this;
                printerAnimation.RefreshAnimation();
                addView(printerAnimation);
                Printer printer = new Printer(context, null);
                printer.sfBusyIndicator = this;
                addView(printer);
                break;
            case RollingBall:
                // The circle gets no RefreshAnimation call; the ball is added after it, so it
                // draws on top.
                RollingBallCircle rollingBallCircle = new RollingBallCircle(context, null);
                rollingBallCircle.sfBusyIndicator = this;
                addView(rollingBallCircle);
                RollingBallAnimation rollingBallAnimation = new RollingBallAnimation(context, null);
                rollingBallAnimation.sfBusyIndicator = this;
                rollingBallAnimation.RefreshAnimation();
                addView(rollingBallAnimation);
                break;
            case ZoomingTarget:
                ZoomingTarget zoomingTarget = new ZoomingTarget(context, null);
                zoomingTarget.sfBusyIndicator = this;
                zoomingTarget.RefreshAnimation();
                addView(zoomingTarget);
                break;
        }
        // Added last in every case, so in FrameLayout's child order the title draws over the
        // animation views.
        Header header = new Header(context, null);
        header.sfBusyIndicator = this;
        addView(header);
    }

    public int getViewBoxWidth() {
        return ViewBoxWidth;
    }

    /**
     * Setting width and then height rebuilds twice; only the second build sees both values.
     */
    public void setViewBoxWidth(int viewBoxWidth) {
        ViewBoxWidth = viewBoxWidth;
        RefreshIndicator();
    }

    public int getViewBoxHeight() {
        return ViewBoxHeight;
    }

    public void setViewBoxHeight(int viewBoxHeight) {
        ViewBoxHeight = viewBoxHeight;
        RefreshIndicator();
    }

    public String getTitle() {
        return title;
    }

    /**
     * @param title the text Header draws; null is taken as no title, since Header reads its length.
     */
    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        RefreshIndicator();
    }

    public TitlePlacement getTitlePlacement() {
        return titlePlacement;
    }

    public void setTitlePlacement(TitlePlacement titlePlacement) {
        this.titlePlacement = titlePlacement;
        RefreshIndicator();
    }

    public AnimationTypes getAnimationType() {
        return animationType;
    }

    public void setAnimationType(AnimationTypes animationType) {
        this.animationType = animationType;
        RefreshIndicator();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        RefreshIndicator();
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        RefreshIndicator();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        RefreshIndicator();
    }

    public Typeface getFontface() {
        return fontface;
    }

    public void setFontface(Typeface fontface) {
        this.fontface = fontface;
        RefreshIndicator();
    }

    /**
     * @return the length of one animation cycle in milliseconds.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        // Zero or negative values are passed on unchanged: with ZoomingTarget, a negative one
        // makes Animation.setDuration throw IllegalArgumentException during the rebuild, after the
        // field is stored.
        this.duration = duration;
        RefreshIndicator();
    }

    /**
     * Sets the colour that the ECG and Printer masks are painted in, and rebuilds the views so
     * they draw with it.
     */
    @Override
    public void setBackgroundColor(int color) {
        // Runs before the rebuild, so the new mask views read the new colour from this view's
        // ColorDrawable.
        super.setBackgroundColor(color);
        RefreshIndicator();
    }
}
