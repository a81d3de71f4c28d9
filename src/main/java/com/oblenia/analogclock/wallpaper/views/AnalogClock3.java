/*
 * Only the look differs from the parent class. The constructor replaces the face and hands after
 * super has run, so drawing and timekeeping come unchanged from AnalogClock6.
 */
package com.oblenia.analogclock.wallpaper.views;

import android.content.Context;
import android.util.AttributeSet;

import com.oblenia.analogclock.wallpaper.R;

import hands.ClockHands;

/**
 * AnalogClock6 with face clock3 and hands h3, m3 and s3.
 */
public class AnalogClock3 extends AnalogClock6 {

    /**
     * For callers without an attribute set; it runs the two-argument constructor with null.
     */
    public AnalogClock3(Context context) {
        this(context, null);
    }

    public AnalogClock3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFace(R.drawable.clock3);
        setHandsOverlay(new ClockHands(getResources().getDrawable(R.drawable.h3),
                getResources().getDrawable(R.drawable.m3), getResources().getDrawable(R.drawable.s3)));
    }
}
