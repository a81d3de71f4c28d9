/*
 * Tests the clock views, the wallpaper engine and the widget by drawing into recording canvases
 * and checking the result. RecordingCanvas logs background ops as text and keeps each drawable's
 * bitmap with the rotation in force at that moment. assertHands finds a hand's bitmap to read its
 * angle. CanvasHolder gives the engine a fresh canvas per locked frame, so frames can be counted
 * as the main looper is advanced.
 */
package com.oblenia.analogclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import com.oblenia.analogclock.wallpaper.services.MyWallpaperService;
import com.oblenia.analogclock.wallpaper.views.AnalogClock3;
import com.oblenia.analogclock.wallpaper.views.AnalogClock4;
import com.oblenia.analogclock.wallpaper.views.AnalogClock6;
import com.oblenia.analogclock.wallpaper.widgets.MyAnalogClockWidget;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Jobs 8-10: the clock faces, the live wallpaper engine and the widget. */
@RunWith(AppTestRunner.class)
public class ClockDrawingTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Records what is drawn, with the rotation in force. */
    static class RecordingCanvas extends Canvas {
        /**
         * Each entry holds a drawn bitmap and the angle at the moment it was drawn.
         */
        final List<Object[]> bitmaps = new ArrayList<>();
        final List<String> ops = new ArrayList<>();
        /**
         * Mirrors the canvas save stack, so restore brings back the angle of its matching save.
         */
        final ArrayDeque<Float> saved = new ArrayDeque<>();
        /**
         * Only the one-argument rotate is overridden. The angles checked below depend on the pivot
         * form used by ClockHands reaching this override.
         */
        float angle;

        RecordingCanvas() {
            // A real 480 by 800 bitmap backs the canvas, giving the engine the same size as
            // CanvasHolder's frame.
            super(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        }

        @Override public int save() { saved.push(angle); return super.save(); }
        @Override public void restore() { angle = saved.pop(); super.restore(); }
        @Override public void rotate(float degrees) { angle += degrees; super.rotate(degrees); }
        @Override public void translate(float dx, float dy) { ops.add("translate " + dx + "," + dy); super.translate(dx, dy); }
        /**
         * Logged as hex rather than painted: #2196F3 appears as ff2196f3.
         */
        @Override public void drawColor(int color) { ops.add("color " + Integer.toHexString(color)); }

        /**
         * The rect form is the one the engine's background uses. It is logged with its destination
         * and not painted.
         */
        @Override public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            ops.add("bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + " in " + dst.toShortString());
        }

        /**
         * Kept with the current angle so that angleOf can find it by identity.
         */
        @Override public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) { // a drawable's
            bitmaps.add(new Object[] {bitmap, angle});
        }

        /**
         * Matches by bitmap identity, so two hands sharing one bitmap would both report the first
         * one drawn. A non-BitmapDrawable throws ClassCastException, and an undrawn one fails.
         */
        float angleOf(android.graphics.drawable.Drawable drawable) {
            for (Object[] drawn : bitmaps) {
                if (drawn[0] == ((BitmapDrawable) drawable).getBitmap()) return (Float) drawn[1];
            }
            throw new AssertionError("not drawn");
        }
    }

    /**
     * Sets h:m:s on a fixed day and draws once. It checks that the face is unrotated and each hand
     * is within 0.01 degrees of its expected angle.
     */
    static void assertHands(AnalogClock6 clock, int h, int m, int s, float hour, float minute, float second) {
        Calendar time = Calendar.getInstance();
        // Milliseconds keep their current value, which does not matter because the hands use whole
        // seconds only.
        time.set(2026, Calendar.JANUARY, 1, h, m, s);
        clock.setTime(time.getTimeInMillis());
        RecordingCanvas canvas = new RecordingCanvas();
        clock.draw(canvas);
        assertEquals(0f, canvas.angleOf(clock.face), 0f);
        assertEquals(hour, canvas.angleOf(clock.handsOverlay.hour), 0.01f);
        assertEquals(minute, canvas.angleOf(clock.handsOverlay.minute), 0.01f);
        assertEquals(second, canvas.angleOf(clock.handsOverlay.second), 0.01f);
    }

    @Test
    public void clockFaceDrawsHandsAtTheTime() {
        AnalogClock4 clock = new AnalogClock4(app, null);
        assertEquals(app.getResources().getDrawable(R.drawable.clock4).getIntrinsicWidth(), clock.faceWidth);
        // Both specs are 0, which is UNSPECIFIED. The layout then gives a non-square 400 by 800
        // view.
        clock.measure(0, 0);
        clock.layout(0, 0, 400, 800);
        // 3:00:00 gives an hour angle of 3 * 30 = 90, with the minute and second hands at 0.
        assertHands(clock, 3, 0, 0, 90f, 0f, 0f);
        // At 22:30:45, HOUR is 10. The hour hand is (10 + 0.5) * 30 = 315, the minute hand (30 +
        // 0.75) * 6 = 184.5 and the second hand 45 * 6 = 270.
        assertHands(clock, 22, 30, 45, 315f, 184.5f, 270f);

        // With auto update on, a one-second tick must keep the zone set afterwards rather than
        // resetting it.
        clock.setAutoUpdate(true);
        clock.setTimezone(TimeZone.getTimeZone("GMT+05:30"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the chosen zone survives a tick", "GMT+05:30", clock.calendar.getTimeZone().getID());
    }

    /**
     * Each lockCanvas returns a new RecordingCanvas and keeps it, so frames.size() counts draws.
     * Unlocking does nothing, and the surface is null.
     */
    static class CanvasHolder implements SurfaceHolder {
        final List<RecordingCanvas> frames = new ArrayList<>();
        @Override public Canvas lockCanvas() { RecordingCanvas c = new RecordingCanvas(); frames.add(c); return c; }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 480, 800); }
        @Override public Surface getSurface() { return null; }
    }

    @Test
    public void wallpaperEngineDrawsSavedBackgroundAndClockEachSecondWhileVisible() {
        // Image off with a blue colour, clock index 2 and size 300.
        app.getSharedPreferences("Analog_prefs", 0).edit().putBoolean("background_image", false)
                .putString("bg_color", "#2196F3").putInt("selected_clock", 2).putInt("size", 300).commit();
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        MyWallpaperService.ClockEngine engine = (MyWallpaperService.ClockEngine) service.onCreateEngine();
        CanvasHolder holder = new CanvasHolder();
        engine.onSurfaceCreated(holder);
        // Becoming visible draws one frame at once. Index 2 builds AnalogClock3, and the offset is
        // ((480-300)/2, (800-300)/2) = (90, 250).
        engine.onVisibilityChanged(true);
        assertEquals(1, holder.frames.size());
        RecordingCanvas frame = holder.frames.get(0);
        assertEquals("color ff2196f3", frame.ops.get(0));
        assertTrue(engine.clock instanceof AnalogClock3);
        assertEquals(300, engine.clock.getWidth());
        assertTrue(frame.ops.contains("translate 90.0,250.0"));
        // angleOf throws if the face was never drawn, so this line checks that the clock reached
        // the canvas.
        frame.angleOf(engine.clock.face);

        // Two seconds of ticks add two frames. After hiding, three more seconds add none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, holder.frames.size());
        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, holder.frames.size());

        // Image mode takes effect only on the next show, because the choices are read then.
        // backposition 3 loads l3.png, stretched over the full 480 by 800.
        app.getSharedPreferences("Analog_prefs", 0).edit().putBoolean("background_image", true)
                .putInt("backposition", 3).commit();
        engine.onVisibilityChanged(true);
        assertEquals("bitmap 90x160 in [0,0][480,800]", holder.frames.get(3).ops.get(0));
        // This stops the loop that the last show left running.
        engine.onDestroy();
    }

    @Test
    public void widgetUpdateDrawsTheClockAndSchedulesTheNextBroadcast() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider's update at once, so the view already holds a 500
        // pixel wide bitmap.
        int id = widgets.createWidget(MyAnalogClockWidget.class, R.layout.analog_clock_widget);
        ImageView image = widgets.getViewFor(id).findViewById(R.id.img_clock);
        Bitmap drawn = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(500, drawn.getWidth());

        // Idling sends the update broadcast, which carries this widget's id first.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.get(0).getAction());
        assertEquals(id, sent.get(0).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
        int before = sent.size();
        // Another minute must produce at least one more broadcast, showing the loop repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(shadowOf(app).getBroadcastIntents().size() > before);
        before = shadowOf(app).getBroadcastIntents().size();
        widgets.createWidget(MyAnalogClockWidget.class, R.layout.analog_clock_widget);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // After a second widget is created, a minute adds exactly one broadcast: the existing
        // loop's tick.
        assertEquals("a new provider starts no second loop", before + 1, shadowOf(app).getBroadcastIntents().size());
    }
}
