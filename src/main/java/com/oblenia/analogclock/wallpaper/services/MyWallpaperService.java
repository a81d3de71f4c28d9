/*
 * Repaints the wallpaper on a one-second handler loop. Becoming visible rereads the saved choices
 * into the engine's fields: background bitmap or colour, clock view and size. drawFrame then
 * paints the background, centres the clock and reposts itself while the visible flag holds.
 * Hiding, losing the surface or destroying the engine clears the flag and removes the pending
 * task, which ends the loop. The holder must come from onSurfaceCreated first; until then
 * drawFrame only reschedules.
 */
package com.oblenia.analogclock.wallpaper.services;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.oblenia.analogclock.wallpaper.views.AnalogClock1;
import com.oblenia.analogclock.wallpaper.views.AnalogClock2;
import com.oblenia.analogclock.wallpaper.views.AnalogClock3;
import com.oblenia.analogclock.wallpaper.views.AnalogClock4;
import com.oblenia.analogclock.wallpaper.views.AnalogClock5;
import com.oblenia.analogclock.wallpaper.views.AnalogClock6;

import java.io.IOException;
import java.io.InputStream;

/**
 * Live wallpaper: the background and the clock saved in "Analog_prefs" by BackWallpaper and
 * ClockShow, drawn once a second while visible.
 */
public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ClockEngine();
    }

    public class ClockEngine extends Engine {
        /**
         * Bound to the looper of the thread that builds the engine, where drawTask runs. drawFrame
         * removes any pending task before posting, so at most one is queued.
         */
        public final Handler handler = new Handler();
        public SurfaceHolder holder;
        public boolean visible;
        public Bitmap background;
        public int backgroundColor;
        public AnalogClock6 clock;
        /**
         * Side in pixels of the square the clock is laid out in. It is also used to centre that
         * square on the canvas.
         */
        public int clockSize;

        public Runnable drawTask = new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        };

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            this.holder = holder;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // visible is set false, so a later drawFrame will not post another tick after the
            // pending one is removed.
            visible = false;
            handler.removeCallbacks(drawTask);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            visible = false;
            handler.removeCallbacks(drawTask);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // drawFrame reads this flag to decide whether the next tick is posted.
            this.visible = visible;
            if (visible) {
                // The choices are made in the app while the wallpaper is hidden, so read them here.
                loadChoices();
                // Drawing at once, rather than after a second, starts the loop immediately.
                drawFrame();
            } else {
                // Only the pending tick is dropped; the loaded choices stay until the next show.
                handler.removeCallbacks(drawTask);
            }
        }

        /**
         * Rebuilds every choice from scratch. background is cleared first, so when the image is
         * off, drawFrame uses backgroundColor. A missing asset is logged and also leaves the
         * colour in use, keeping its last value, or 0 if never set. Defaults are image on,
         * position 0, white, clock 0 and size 1000.
         */
        public void loadChoices() {
            SharedPreferences prefs = getSharedPreferences("Analog_prefs", MODE_PRIVATE);
            background = null;
            if (prefs.getBoolean("background_image", true)) {
                // The asset name comes from the saved position, so backposition 3 opens
                // wallpaper/l3.png. try-with-resources closes the stream.
                try (InputStream in = getAssets().open("wallpaper/l" + prefs.getInt("backposition", 0) + ".png")) {
                    background = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    Log.e("MyWallpaperService", "No background image", e);
                }
            } else {
                // parseColor throws IllegalArgumentException for a string it cannot parse, and
                // nothing here catches it.
                backgroundColor = Color.parseColor(prefs.getString("bg_color", "#FFFFFF"));
            }
            // Values 1 to 5 build AnalogClock2 to AnalogClock6, and 0 or any other value builds
            // AnalogClock1. A new view is created on every show.
            switch (prefs.getInt("selected_clock", 0)) {
                case 1:
                    clock = new AnalogClock2(MyWallpaperService.this, null);
                    break;
                case 2:
                    clock = new AnalogClock3(MyWallpaperService.this, null);
                    break;
                case 3:
                    clock = new AnalogClock4(MyWallpaperService.this, null);
                    break;
                case 4:
                    clock = new AnalogClock5(MyWallpaperService.this, null);
                    break;
                case 5:
                    clock = new AnalogClock6(MyWallpaperService.this, null);
                    break;
                default:
                    clock = new AnalogClock1(MyWallpaperService.this, null);
            }
            clockSize = prefs.getInt("size", 1000);
            // The view is never attached to a window, so it is measured and laid out by hand to an
            // exact square. Without this its width and height would stay 0.
            int spec = View.MeasureSpec.makeMeasureSpec(clockSize, View.MeasureSpec.EXACTLY);
            clock.measure(spec, spec);
            clock.layout(0, 0, clockSize, clockSize);
        }

        public void drawFrame() {
            // Removing any pending tick first means a call from onVisibilityChanged and a posted
            // tick never leave two loops running.
            handler.removeCallbacks(drawTask);
            // lockCanvas can return null when the surface is not ready. The frame is then skipped,
            // but the loop still continues below.
            Canvas canvas = holder == null ? null : holder.lockCanvas();
            if (canvas != null) {
                try {
                    int width = canvas.getWidth();
                    int height = canvas.getHeight();
                    if (background != null) {
                        // A null source rect stretches the whole bitmap over the canvas, whatever
                        // its aspect ratio.
                        canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
                    } else {
                        canvas.drawColor(backgroundColor);
                    }
                    // The time is set from the wall clock every frame, because the detached view
                    // gets no ticks of its own.
                    clock.setTime(System.currentTimeMillis());
                    canvas.save();
                    // Centres the clock square. On a 480 by 800 canvas with size 300, the offset
                    // is (90, 250). A clock larger than the canvas gets negative offsets and is
                    // cropped evenly on both sides.
                    canvas.translate((width - clockSize) / 2f, (height - clockSize) / 2f);
                    clock.draw(canvas);
                    canvas.restore();
                } finally {
                    // Unlocking in finally returns the canvas even if drawing throws, so the
                    // surface is not left locked.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            if (visible) {
                // The next frame comes one second after this one, so timing follows the handler
                // rather than second boundaries.
                handler.postDelayed(drawTask, 1000);
            }
        }
    }
}
