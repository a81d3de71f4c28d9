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
 * AnalogClock6 with face clock2 and hands h2, m2 and s2.
 */
public class AnalogClock2 extends AnalogClock6 {
    public AnalogClock2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFace(R.drawable.clock2);
        // ClockHands takes hour, minute and second in that order.
        setHandsOverlay(new ClockHands(getResources().getDrawable(R.drawable.h2),
                getResources().getDrawable(R.drawable.m2), getResources().getDrawable(R.drawable.s2)));
    }
}
