/*
 * Draws an analog clock dial in the upper half of the view, with overlays and hands on top, and
 * can redraw itself once a second. setFace stores the face's intrinsic size, which onMeasure uses
 * to size the view and onDraw uses to scale the dial down when space is short. onLayout records
 * the edges from which onDraw finds the center. The faceChanged flag, set by setFace and
 * onSizeChanged and cleared by each draw, tells onDraw and the overlays to recompute bounds.
 * setTime stores the calendar and, with autoUpdate on, posts the ticker, which calls setTime again
 * a second later.
 */
package com.oblenia.analogclock.wallpaper.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.oblenia.analogclock.wallpaper.R;

import app.ads.ResourceIds;

import overlays.ClockOverlay;

import hands.ClockHands;

import settings.ClockSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class AnalogClock6 extends View {
    public boolean autoUpdate;
    public int bottom;
    public int left;
    public Calendar calendar;
    public Context context;
    public Drawable face;
    public boolean faceChanged;
    public int faceHeight;
    public int faceWidth;
    public ClockHands handsOverlay;
    public Handler handler;
    public int right;
    public int top;
    public Typeface typeface;
    /**
     * Drawn in list order after the dial and before the hands, each getting the same center, face
     * size, calendar and changed flag.
     */
    public final ArrayList<ClockOverlay> overlays = new ArrayList<>();
    /**
     * Each run builds a fresh calendar in the current calendar's time zone and passes it to
     * setTime, which posts this runnable again while autoUpdate is true.
     */
    public Runnable ticker = new Runnable() {
        public void run() {
            Log.d("Still_running", "clock4");
            AnalogClock6.this.setTime(Calendar.getInstance(AnalogClock6.this.calendar.getTimeZone()));
        }
    };

    public AnalogClock6(Context context, AttributeSet attrs) {
        super(context, attrs);

        ClockSettings.initialized = false;
        TypedArray a = context.obtainStyledAttributes(null, ResourceIds.resourceIds, 0, 0);
        a.getDrawable(0);
        a.getDrawable(1);
        a.getDrawable(2);
        a.recycle();
        this.context = getContext();
        ClockSettings.attributesLoaded = false;

        this.setFace(R.drawable.clock6);
        Drawable hourHand=context.getResources().getDrawable(R.drawable.h6);
        Drawable minuteHand=context.getResources().getDrawable(R.drawable.m6);
        Drawable secondHand=context.getResources().getDrawable(R.drawable.s6);
        this.calendar = Calendar.getInstance();
        this.handsOverlay = new ClockHands(hourHand, minuteHand, secondHand);
        this.handler = new Handler();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setDrawingCacheEnabled(true);
        setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);
        // The flag is read and cleared first, so bounds are recomputed only on the draw right
        // after a face or size change.
        boolean changed = this.faceChanged;
        this.faceChanged = false;
        int availableWidth = this.right - this.left;
        // only the upper half of the view is used for the dial
        int availableHeight = (this.bottom - this.top) - ((this.bottom - this.top) / 2);
        // For a 300x800 view the height used is 800 - 400 = 400, so the center comes to (150,
        // 200).
        int x = availableWidth / 2;
        int y = availableHeight / 2;
        Drawable dial = this.face;
        int w = this.faceWidth;
        int h = this.faceHeight;

        boolean scaled = false;
        // With 300 by 400 available and a 600x600 face, the scale is min(0.5, 0.67) = 0.5, applied
        // around the center so the dial shrinks in place; save and the matching restore keep it
        // off later drawing.
        if (availableWidth < w || availableHeight < h) {
            scaled = true;
            float scale = Math.min((float) availableWidth / w, (float) availableHeight / h);
            canvas.save();
            canvas.scale(scale, scale, x, y);
        }
        if (changed) {
            // Bounds stay at the face's intrinsic size centered on (x, y); the canvas scale, not
            // the bounds, fits it into a smaller area.
            dial.setBounds(x - (w / 2), y - (h / 2), (w / 2) + x, (h / 2) + y);
        }
        dial.draw(canvas);
        Paint p = new Paint();
        if (this.typeface == null) {
            this.typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/droid_sans-bold.ttf");
        }
        p.setTypeface(this.typeface);
        for (ClockOverlay overlay : this.overlays) {
            overlay.draw(canvas, x, y, w, h, this.calendar, changed);
        }
        // The context is assigned on every draw, so an overlay installed through setHandsOverlay
        // also gets it; the hands are drawn last.
        this.handsOverlay.context = this.context;
        this.handsOverlay.draw(canvas, x, y, w, h, this.calendar, changed);
        if (scaled) {
            canvas.restore();
        }
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return this.faceHeight;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return this.faceWidth;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.right = right;
        this.left = left;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float scale = 1.0f;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED has no size limit. A tighter bound, such as 300 for a 600 face, gives scale
        // 0.5.
        if (widthMode != MeasureSpec.UNSPECIFIED && widthSize < this.faceWidth) {
            scale = (float) widthSize / this.faceWidth;
        }
        if (!(heightMode == MeasureSpec.UNSPECIFIED || heightSize >= this.faceHeight)) {
            scale = Math.min(scale, (float) heightSize / this.faceHeight);
        }
        // getDefaultSize returns the scaled face size only for UNSPECIFIED specs; under AT_MOST or
        // EXACTLY it returns the spec size.
        setMeasuredDimension(getDefaultSize((int) (this.faceWidth * scale), widthMeasureSpec), getDefaultSize((int) (this.faceHeight * scale), heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.faceChanged = true;
    }

    public void setAutoUpdate(boolean auto) {
        this.autoUpdate = auto;
        setTime(Calendar.getInstance(this.calendar.getTimeZone()));
    }

    public void setFace(int resId) {
        setFace(getResources().getDrawable(resId));
    }

    public void setFace(Drawable face) {
        this.face = face;
        this.faceChanged = true;
        // The intrinsic size feeds onMeasure, the suggested minimums and onDraw's scale test.
        this.faceHeight = face.getIntrinsicHeight();
        this.faceWidth = face.getIntrinsicWidth();
        invalidate();
    }

    public void setHandsOverlay(ClockHands overlay) {
        this.handsOverlay = overlay;
    }

    public void setSecondaryColor(String color) {
    }

    public void setTime(long millis) {
        this.calendar.setTimeInMillis(millis);
        invalidate();
    }

    public void setTime(Calendar cal) {
        this.calendar = cal;
        invalidate();
        if (this.autoUpdate) {
            // Removing before posting keeps one pending ticker however often setTime is called;
            // with autoUpdate off the pending one is cancelled, ending the loop.
            this.handler.removeCallbacks(this.ticker);
            this.handler.postDelayed(this.ticker, 1000);
        } else {
            this.handler.removeCallbacks(this.ticker);
        }
    }

    public void setTimezone(TimeZone timezone) {
        // The new zone shows on the next redraw, and later ticker runs build their calendars in
        // it.
        this.calendar = Calendar.getInstance(timezone);
    }
}
