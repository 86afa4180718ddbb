/*
 * Tests SfBusyIndicator end to end under Robolectric with native graphics. Each test gets a fresh
 * indicator in a plain Activity, with blue text and red secondary colours, and moves time only
 * through the paused Choreographer's 16 ms frames via idle. Helpers draw the indicator into a
 * bitmap, count pixels of one exact colour inside or outside the centred view box, and list child
 * classes in order, so the tests check both the view tree a rebuild leaves and what it draws. draw
 * must follow any setter, because it first idles one frame so that the rebuilt children are laid
 * out.
 */
package com.evdevex.sfbusyindicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;
import com.evdevex.sfbusyindicator.enums.TitlePlacement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows SfBusyIndicator in an Activity, as a caller does, and reads its views and drawn pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SfBusyIndicatorTest {
    /**
     * Neither is a default colour nor the white background, so a pixel of either comes only from
     * the indicator's shapes or title.
     */
    static final int TEXT = Color.BLUE;
    static final int SECONDARY = Color.RED;

    // The views each style adds before its Header.
    static final Object[][] STYLES = {
            {AnimationTypes.SingleCircle, SingleCircleAnimation.class},
            {AnimationTypes.SlicedCircle, SingleCircleAnimation.class},
            {AnimationTypes.DoubleCircle, SingleCircleAnimation.class, DoubleCircleAnimation.class},
            {AnimationTypes.Ball, BallAnimationLeft.class, BallAnimationRight.class},
            {AnimationTypes.Battery, Battery.class, BatteryAnimate1.class, BatteryAnimate2.class, BatteryAnimate3.class, BatteryAnimate4.class},
            {AnimationTypes.Box, BoxAnimation.class},
            {AnimationTypes.ECG, EcgCircle.class, EcgLine.class, EcgAnimation.class},
            {AnimationTypes.GearBox, GearBox.class},
            {AnimationTypes.Globe, Globe.class, GlobeAnimationBottom.class, GlobeAnimationLeft.class, GlobeAnimationRight.class, GlobeAnimationTop.class},
            {AnimationTypes.HorizontalBox, HorizontalBox1.class, HorizontalBox2.class, HorizontalBox3.class, HorizontalBox4.class, HorizontalBox5.class, HorizontalBox6.class, HorizontalBox7.class},
            {AnimationTypes.HorizontalPulsingBox, HorizontalPulsingBox.class, HorizontalPulsingLeft.class, HorizontalPulsingRight.class},
            {AnimationTypes.MovieTimer, MovieTimerOuterCircle.class, MovieTimerInnerCircle.class},
            {AnimationTypes.Printer, PrinterPaper.class, PrinterAnimation.class, Printer.class},
            {AnimationTypes.RollingBall, RollingBallCircle.class, RollingBallAnimation.class},
            {AnimationTypes.ZoomingTarget, ZoomingTarget.class},
    };
    // The views whose own animation the indicator starts (GearBox's gears are inside GearBox).
    static final List<Class<?>> ANIMATED = Arrays.asList(SingleCircleAnimation.class, DoubleCircleAnimation.class,
            BallAnimationLeft.class, BallAnimationRight.class, BatteryAnimate1.class, BatteryAnimate2.class,
            BatteryAnimate3.class, BatteryAnimate4.class, EcgAnimation.class, GearBoxLeft.class, GearBoxRight.class,
            GlobeAnimationBottom.class, GlobeAnimationLeft.class, GlobeAnimationRight.class, GlobeAnimationTop.class,
            HorizontalBox1.class, HorizontalBox2.class, HorizontalBox3.class, HorizontalBox4.class, HorizontalBox5.class,
            HorizontalBox6.class, HorizontalBox7.class, HorizontalPulsingLeft.class, HorizontalPulsingRight.class,
            PrinterAnimation.class, RollingBallAnimation.class, ZoomingTarget.class);

    /**
     * Every setter rebuilds its children, so tests read them right after the setter call.
     */
    SfBusyIndicator indicator;

    @Before
    public void showIndicator() {
        // Frames come on the looper's clock, so animations move only as the test lets time pass.
        ShadowChoreographer.setPaused(true);
        // Matches the one-frame idle(16) used by showIndicator and draw.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // A resumed Activity gives the indicator a window, so layout passes and frames run.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The two setters below each rebuild before the indicator is shown.
        indicator = new SfBusyIndicator(activity);
        indicator.setTextColor(TEXT);
        indicator.setSecondaryColor(SECONDARY);
        activity.setContentView(indicator);
        // One frame lays out the content, so the indicator has a non-zero size before any test
        // draws.
        idle(16);
    }

    /**
     * Advances the main looper's clock by ms, running the messages and frames that fall due in it.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Lets one frame lay out the views of the last rebuild, then draws the indicator.
    Bitmap draw() {
        idle(16);
        // createBitmap throws on a zero width or height, so the layout frame above is needed
        // before drawing.
        Bitmap bitmap = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Centred as ZoomingTarget centres its rings: a 480-pixel width with the default 150 gives
     * left 240 - 75 = 165 and right 315.
     */
    Rect viewBox() {
        int left = indicator.getWidth() / 2 - indicator.getViewBoxWidth() / 2;
        int top = indicator.getHeight() / 2 - indicator.getViewBoxHeight() / 2;
        return new Rect(left, top, left + indicator.getViewBoxWidth(), top + indicator.getViewBoxHeight());
    }

    // Pixels of the colour inside the rectangle, or outside it with inside false.
    static int count(Bitmap bitmap, int color, Rect rect, boolean inside) {
        // Compares whole ARGB values, so anti-aliased edge pixels blended with the background
        // never count; a shape must leave some pixels of the exact colour.
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == color && rect.contains(x, y) == inside)
                    n++;
        return n;
    }

    /**
     * Depth first, each parent before its children, so GearBox's gears are listed right after
     * GearBox.
     */
    static List<View> descendants(ViewGroup group) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            views.add(child);
            if (child instanceof ViewGroup)
                views.addAll(descendants((ViewGroup) child));
        }
        return views;
    }

    /**
     * Direct children only, in drawing order, which is the order STYLES gives.
     */
    List<Class<?>> childClasses() {
        List<Class<?>> classes = new ArrayList<>();
        for (int i = 0; i < indicator.getChildCount(); i++)
            classes.add(indicator.getChildAt(i).getClass());
        return classes;
    }

    @Test
    public void everyStyleAddsItsViewsStartsThemAndDrawsInTheViewBox() {
        // Set first, so each rebuild below hands 800 to the new animations.
        indicator.setDuration(800);
        for (Object[] style : STYLES) {
            indicator.setAnimationType((AnimationTypes) style[0]);
            List<Class<?>> expected = new ArrayList<>();
            for (int i = 1; i < style.length; i++)
                expected.add((Class<?>) style[i]);
            expected.add(Header.class);
            // Compares order as well as classes, with Header last.
            assertEquals(style[0].toString(), expected, childClasses());
            idle(400);
            // descendants reaches GearBox's inner gears; Box's BoxViews are not in ANIMATED and
            // are not checked.
            for (View view : descendants(indicator)) {
                if (ANIMATED.contains(view.getClass())) {
                    assertNotNull(style[0] + ": " + view.getClass().getSimpleName(), view.getAnimation());
                    // Confirms setDuration reaches every started view through the rebuild.
                    assertEquals(800, view.getAnimation().getDuration());
                }
            }
            assertTrue(style[0] + " draws in the view box", count(draw(), TEXT, viewBox(), true) > 0);
        }
    }

    @Test
    public void titleIsDrawnAboveBelowOrNotAtAllOutsideTheViewBox() {
        indicator.setTitle("Loading");
        // The box depends only on the indicator's size and the view box size, neither of which the
        // placement changes, so the same two bands serve every draw below.
        Rect box = viewBox();
        // The default SingleCircle draws blue only inside the box, so blue pixels in these bands
        // can come only from the title.
        Rect above = new Rect(0, 0, indicator.getWidth(), box.top);
        Rect below = new Rect(0, box.bottom, indicator.getWidth(), indicator.getHeight());

        indicator.setTitlePlacement(TitlePlacement.Top);
        Bitmap top = draw();
        assertTrue(count(top, TEXT, above, true) > 0);
        assertEquals(0, count(top, TEXT, below, true));

        indicator.setTitlePlacement(TitlePlacement.Bottom);
        Bitmap bottom = draw();
        assertEquals(0, count(bottom, TEXT, above, true));
        assertTrue(count(bottom, TEXT, below, true) > 0);

        indicator.setTitlePlacement(TitlePlacement.None);
        // With no title, no blue pixel may fall anywhere outside the box.
        assertEquals(0, count(draw(), TEXT, box, false));

        // A null title is no title: Header still draws.
        indicator.setTitlePlacement(TitlePlacement.Bottom);
        indicator.setTitle(null);
        assertEquals(0, count(draw(), TEXT, box, false));
    }

    @Test
    public void settingChangedOnAShownIndicatorRebuildsItsViews() {
        indicator.setAnimationType(AnimationTypes.SingleCircle);
        assertTrue(count(draw(), TEXT, viewBox(), true) > 0);

        indicator.setAnimationType(AnimationTypes.Ball);
        // Three setters, three rebuilds; the child list afterwards is that of the last type.
        indicator.setTextColor(Color.GREEN);
        indicator.setViewBoxWidth(200);
        assertEquals(Arrays.asList(BallAnimationLeft.class, BallAnimationRight.class, Header.class), childClasses());
        Bitmap bitmap = draw();
        // viewBox() now uses the 200-pixel width, and no blue remains because the Ball views of
        // the last build draw in the green text colour.
        assertEquals(0, count(bitmap, TEXT, viewBox(), true));
        assertTrue(count(bitmap, Color.GREEN, viewBox(), true) > 0);
    }

    @Test
    public void movieTimerRingsStopTickingOnceARebuildDetachesThem() {
        indicator.setAnimationType(AnimationTypes.MovieTimer);
        // Indexes 0 and 1 follow the MovieTimer order in RefreshIndicator.
        MovieTimerOuterCircle outer = (MovieTimerOuterCircle) indicator.getChildAt(0);
        MovieTimerInnerCircle inner = (MovieTimerInnerCircle) indicator.getChildAt(1);
        idle(100);
        // sweep grows only while a ring ticks on the looper.
        assertTrue(outer.sweep > 0 && inner.sweep > 0);
        // Any setter rebuilds, so this detaches both rings and adds new ones.
        indicator.setDuration(800);
        float outerSweep = outer.sweep, innerSweep = inner.sweep;
        idle(200);
        // Exact equality: a detached ring's sweep stays put over the 200 ms.
        assertEquals(outerSweep, outer.sweep, 0);
        assertEquals(innerSweep, inner.sweep, 0);
        // The replacement outer ring at index 0 has started its own sweep.
        assertTrue(((MovieTimerOuterCircle) indicator.getChildAt(0)).sweep > 0);
    }

    @Test
    public void masksArePaintedInTheBackgroundColour() {
        // ECG hides its trace under a mask of the background colour until the mask slides away.
        indicator.setBackgroundColor(Color.YELLOW);
        indicator.setAnimationType(AnimationTypes.ECG);
        Rect box = viewBox();
        // The draw comes one frame after the rebuild, while the mask still covers the box's
        // centre.
        assertEquals(Color.YELLOW, draw().getPixel(box.centerX(), box.centerY()));
    }

    @Test
    public void boxSlidesTheBoxOfSlotThreeIntoTheEmptySlotZero() {
        indicator.setDuration(400);
        indicator.setAnimationType(AnimationTypes.Box);
        // The grid is built after the layout pass that sizes it, and laid out in the next frame.
        idle(16);
        idle(16);
        BoxAnimation grid = (BoxAnimation) indicator.getChildAt(0);
        // Nine slots with slot 0 left empty leave eight boxes.
        assertEquals(8, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            BoxView box = (BoxView) grid.getChildAt(i);
            // Each box sits at the point of its own slot, to within one pixel of the float
            // position.
            assertEquals(grid.points.get(box.index).x, box.getX(), 1);
            assertEquals(grid.points.get(box.index).y, box.getY(), 1);
            assertTrue(box.getWidth() > 0);
        }
        // Child 2 is the box built for slot 3, the one that moves into empty slot 0.
        BoxView slot3 = (BoxView) grid.getChildAt(2);
        assertEquals(3, slot3.index);

        // One and a half 400 ms cycles, 600 ms, plus two 16 ms frames: 632 ms in all.
        idle(400 * 3 / 2 + 32);
        assertEquals(grid.points.get(0).x, slot3.getX(), 1);
        assertEquals(grid.points.get(0).y, slot3.getY(), 1);
    }

    @Test
    public void zoomingTargetZoomsRingsOfBothColours() {
        indicator.setAnimationType(AnimationTypes.ZoomingTarget);
        View target = indicator.getChildAt(0);
        assertTrue(target instanceof ZoomingTarget);
        // The zoom was started by the rebuild's RefreshAnimation call, since the constructor's
        // call ran with a null field.
        assertNotNull(target.getAnimation());
        Bitmap bitmap = draw();
        // The discs alternate the two colours, so both must appear inside the box.
        assertTrue(count(bitmap, TEXT, viewBox(), true) > 0);
        assertTrue(count(bitmap, SECONDARY, viewBox(), true) > 0);
    }
}
