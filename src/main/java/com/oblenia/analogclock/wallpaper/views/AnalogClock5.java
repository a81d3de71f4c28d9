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
 * AnalogClock6 with face clock5 and hands h5, m5 and s5.
 */
public class AnalogClock5 extends AnalogClock6 {
    public AnalogClock5(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFace(R.drawable.clock5);
        // ClockHands takes hour, minute and second in that order.
        setHandsOverlay(new ClockHands(getResources().getDrawable(R.drawable.h5),
                getResources().getDrawable(R.drawable.m5), getResources().getDrawable(R.drawable.s5)));
    }
}
