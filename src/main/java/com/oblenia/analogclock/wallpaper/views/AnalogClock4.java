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
 * AnalogClock6 with face clock4 and hands h4, m4 and s4.
 */
public class AnalogClock4 extends AnalogClock6 {
    public AnalogClock4(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFace(R.drawable.clock4);
        // ClockHands takes hour, minute and second in that order.
        setHandsOverlay(new ClockHands(getResources().getDrawable(R.drawable.h4),
                getResources().getDrawable(R.drawable.m4), getResources().getDrawable(R.drawable.s4)));
    }
}
