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
 * AnalogClock6 with face clock1 and hands h1, m1 and s1.
 */
public class AnalogClock1 extends AnalogClock6 {
    public AnalogClock1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFace(R.drawable.clock1);
        // ClockHands takes hour, minute and second in that order.
        setHandsOverlay(new ClockHands(getResources().getDrawable(R.drawable.h1),
                getResources().getDrawable(R.drawable.m1), getResources().getDrawable(R.drawable.s1)));
    }
}
