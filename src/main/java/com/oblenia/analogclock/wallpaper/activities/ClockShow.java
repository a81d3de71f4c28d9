/*
 * Lets the user size the clock chosen on the previous screen. The clock index arrives as the
 * "position" extra, the size starts from the stored "size" preference, and a SeekBar maps its
 * progress to 670 plus progress pixels. Every size change resizes all six clock views through
 * applyClockSize, while only the selected one is shown and auto-updating. Done writes the size and
 * clock index to "Analog_prefs" and opens BackWallpaper, which reads both back.
 */
package com.oblenia.analogclock.wallpaper.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.oblenia.analogclock.wallpaper.R;
import com.oblenia.analogclock.wallpaper.views.AnalogClock1;
import com.oblenia.analogclock.wallpaper.views.AnalogClock2;
import com.oblenia.analogclock.wallpaper.views.AnalogClock3;
import com.oblenia.analogclock.wallpaper.views.AnalogClock4;
import com.oblenia.analogclock.wallpaper.views.AnalogClock5;
import com.oblenia.analogclock.wallpaper.views.AnalogClock6;

import app.ads.AdManager;
import app.clicks.WallpaperToggleClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class ClockShow extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    public SeekBar sizeSeeker;
    public LinearLayout doneLayout;
    public AnalogClock1 clock1;
    public AnalogClock2 clock2;
    public AnalogClock3 clock3;
    public AnalogClock4 clock4;
    public AnalogClock5 clock5;
    public AnalogClock6 clock6;

    public int selectedClock;
    public SharedPreferences.Editor editor;
    /**
     * Current side length in pixels. The SeekBar callback overwrites it, and Done saves whatever
     * value it holds, including the adjustSize result if the bar was never moved.
     */
    public int clockSize;
    public int screenWidth;
    public final static int DEFAULT_POSITION = 0;


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_clock_show);
        FrameLayout frameLayout = findViewById(R.id.nativeAdPlaceHolder);
        AdManager.loadNativeAd(this, frameLayout, R.layout.ad_unified_small);

        editor = getSharedPreferences("Analog_prefs", MODE_PRIVATE).edit();
        clockSize = getSharedPreferences("Analog_prefs", MODE_PRIVATE).getInt("size",1000);
        // Half the screen width becomes the bar's maximum. For example, a width of 1080 gives 540,
        // so sizes run from 670 to 1210, and the default 1000 sits at progress 330.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        clock1 = findViewById(R.id.analog_clock_1);
        clock2 = findViewById(R.id.analog_clock_2);
        clock3 = findViewById(R.id.analog_clock_3);
        clock4 = findViewById(R.id.analog_clock_4);
        clock5 = findViewById(R.id.analog_clock_5);
        clock6 = findViewById(R.id.analog_clock_6);

        findViewById(R.id.back_btn).setOnClickListener(new WallpaperToggleClickListener(this));
        sizeSeeker = findViewById(R.id.seeker);

        // The bar shows the stored size as 670 plus progress, as onProgressChanged reads it back,
        // clamped to the bar's range. The listener is attached only afterwards, so neither call
        // rewrites clockSize.
        sizeSeeker.setMax(screenWidth / 2);
        sizeSeeker.setProgress(clockSize - 670);
        applyClockSize(clockSize);
        sizeSeeker.setOnSeekBarChangeListener(this);
        doneLayout = findViewById(R.id.btn_done);


        // Falls back to 0, the first clock, when the extra is missing.
        selectedClock = getIntent().getIntExtra("position", DEFAULT_POSITION);

        // The two keys are applied separately. apply updates the in-memory preferences at once, so
        // BackWallpaper, started right after, reads both values.
        doneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("size", clockSize);
                editor.apply();

                editor.putInt("selected_clock", selectedClock);
                editor.apply();
                startActivity(new Intent(ClockShow.this, BackWallpaper.class));
            }
        });


        // Each branch shows and auto-updates one clock, turns the rest off, runs adjustSize, then
        // gives the selected clock a new square layout at the adjusted size. This replaces the
        // square applyClockSize set just before; for example, a stored 250 is shown at 450.
        if (selectedClock == 0) {
            clock1.setVisibility(View.VISIBLE);
            clock1.setAutoUpdate(true);
            clock2.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            clock6.setAutoUpdate(false);
            adjustSize();
            clock1.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));
        } else if (selectedClock == 1) {
            clock2.setVisibility(View.VISIBLE);
            clock2.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            clock6.setAutoUpdate(false);
            adjustSize();
            clock2.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));
        } else if (selectedClock == 2) {
            clock3.setVisibility(View.VISIBLE);
            clock3.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock2.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            clock6.setAutoUpdate(false);
            adjustSize();
            clock3.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));
        } else if (selectedClock == 3) {
            clock4.setVisibility(View.VISIBLE);
            clock4.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock2.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            clock6.setAutoUpdate(false);
            adjustSize();
            clock4.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));

        } else if (selectedClock == 4) {
            clock5.setVisibility(View.VISIBLE);
            clock5.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock2.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock6.setAutoUpdate(false);
            adjustSize();
            clock5.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));

        } else if (selectedClock == 5) {
            clock6.setVisibility(View.VISIBLE);
            clock6.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock2.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            adjustSize();
            clock6.setLayoutParams(new RelativeLayout.LayoutParams(clockSize, clockSize ));

        }


    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        clockSize = 670 + progress;
        applyClockSize(clockSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    // Enlarges small stored sizes; sizes above 400 stay as they are
    public void adjustSize() {
        // Bands are checked in order: 50 becomes 350, 150 becomes 400, 250 becomes 450 and 350
        // becomes 450. A negative size matches no band and stays unchanged.
        if (clockSize >= 0 && clockSize <= 100) {
            clockSize = clockSize + 300;
        } else if (clockSize > 100 && clockSize <= 200) {
            clockSize = clockSize + 250;
        } else if (clockSize > 200 && clockSize <= 300) {
            clockSize = clockSize + 200;
        }else if (clockSize > 300 && clockSize <= 400) {
            clockSize = clockSize + 100;
        }
    }

    /**
     * The parameter shadows the field, so this only resizes the views and never changes the stored
     * clockSize. It edits each view's current params in place and calls requestLayout so the new
     * size takes effect.
     */
    public final void applyClockSize(int clockSize) {
        clock1.getLayoutParams().width = clockSize;
        clock1.getLayoutParams().height = clockSize;
        clock1.requestLayout();
        clock2.getLayoutParams().width = clockSize;
        clock2.getLayoutParams().height = clockSize;
        clock2.requestLayout();
        clock3.getLayoutParams().width = clockSize;
        clock3.getLayoutParams().height = clockSize;
        clock3.requestLayout();
        clock4.getLayoutParams().width = clockSize;
        clock4.getLayoutParams().height = clockSize;
        clock4.requestLayout();
        clock5.getLayoutParams().width = clockSize;
        clock5.getLayoutParams().height = clockSize;
        clock5.requestLayout();
        clock6.getLayoutParams().width = clockSize;
        clock6.getLayoutParams().height = clockSize;
        clock6.requestLayout();
    }
}
