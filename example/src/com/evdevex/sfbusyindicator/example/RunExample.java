package com.evdevex.sfbusyindicator.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Runs the example under Robolectric, its host here: starts ExampleActivity with the system
 * properties style, title and placement, draws its window on each frame of one duration and
 * writes the window to target/example/&lt;style&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunExample {

    @Test
    public void run() throws IOException {
        String style = System.getProperty("style", "Globe");
        // Frames come every 16 ms of the looper's clock, so a style that restarts its animation
        // when it ends (Globe) runs frame by frame instead of all at once.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // View animations run only as the window draws, as on a device: Robolectric's own runner
        // would set them up before layout, pivoting on the 0 by 0 view.
        ShadowView.setUseRealViewAnimations(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class)
                .putExtra("style", style)
                .putExtra("title", System.getProperty("title", "Loading"))
                .putExtra("placement", System.getProperty("placement", "Bottom"));
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
        // One frame lays the window out.
        Duration frame = ShadowChoreographer.getFrameDelay();
        shadowOf(Looper.getMainLooper()).idleFor(frame);
        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // The first draw starts the animations. Then, as on a device, the window is drawn on each
        // frame of one duration: Android draws a view animation that moves its view where the
        // frame before placed it.
        draw(window, canvas);
        for (long time = 0; time < activity.busyIndicator.getDuration(); time += frame.toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(frame);
            draw(window, canvas);
        }
        File png = new File("target/example", style + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(png.getPath());
    }

    /**
     * Draws the window as ViewRootImpl does on a device: first it sets the window's drawing time,
     * from which each view animation is placed, to the looper's clock.
     */
    private static void draw(View window, Canvas canvas) {
        ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        window.draw(canvas);
    }
}
