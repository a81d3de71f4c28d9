/*
 * Previews the live wallpaper. It loads seven bundled background images, reads the stored clock
 * index, size, background mode and fullscreen flag from "Analog_prefs", and shows the selected
 * clock over either an image or a solid color. Forward and back buttons page through the images,
 * writing image mode at once but saving the position only when Done is pressed. Done then opens
 * the system live-wallpaper screen with MyWallpaperService preselected. A Handler task is posted
 * in onCreate and removed in onBackPressed and onDestroy, and the fullscreen box saves its state
 * and toggles the preview panels.
 */
package com.oblenia.analogclock.wallpaper.activities;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblenia.analogclock.wallpaper.R;
import com.oblenia.analogclock.wallpaper.services.MyWallpaperService;
import com.oblenia.analogclock.wallpaper.views.AnalogClock1;
import com.oblenia.analogclock.wallpaper.views.AnalogClock2;
import com.oblenia.analogclock.wallpaper.views.AnalogClock3;
import com.oblenia.analogclock.wallpaper.views.AnalogClock4;
import com.oblenia.analogclock.wallpaper.views.AnalogClock5;
import com.oblenia.analogclock.wallpaper.views.AnalogClock6;

import app.clicks.NavigationClickListener;
import app.clicks.WallpaperToggleClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

public class BackWallpaper extends AppCompatActivity implements CheckBox.OnCheckedChangeListener {

    public AnalogClock1 clock1;
    public AnalogClock2 clock2;
    public AnalogClock3 clock3;
    public AnalogClock4 clock4;
    public AnalogClock5 clock5;
    public AnalogClock6 clock6;
    public Handler handler = new Handler();
    public RelativeLayout layoutToHide;
    public RelativeLayout mainLayout;
    public LinearLayout topPreviewLayout;
    public CheckBox fullscreenCheckBox;
    public int selectedClock;
    public ImageView backgroundView;
    public int backPosition;
    /**
     * Static, so the decoded bitmaps are shared by every instance; each onCreate replaces the
     * array with a fresh seven-slot one.
     */
    public static Bitmap[] backgrounds = new Bitmap[0];
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * Side length in pixels from the "size" preference, which ClockShow writes; the default is
     * 1000.
     */
    public int clockSize;

    // Reschedules itself every second while the activity is shown
    public Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Bound from the layout's Done action. The position is saved here rather than while paging, so
     * leaving by Back keeps the previously saved "backposition".
     */
    public void OnDoneBackground(View view) {

        editor.putInt("backposition", backPosition);
        editor.apply();
        // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT opens the system
        // preview for this app's wallpaper service instead of the general picker.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this,
                MyWallpaperService.class));
        startActivity(intent);


    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // The one-second reposting is stopped right after Back is dispatched; onDestroy removes it
        // again, which does nothing if no callback is pending.
        handler.removeCallbacks(updateTask);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_back_wallpaper);

        // Decodes l0.png to l6.png from assets/wallpaper into the array. An IOException on any
        // file ends the loop there, leaving that slot and every later one null.
        try {
            backgrounds = new Bitmap[7];
            for (int i = 0; i < 7; i++) {
                String filePath = "wallpaper/l" + i + ".png";
                InputStream stream = this.getAssets().open(filePath);
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                stream.close();
                backgrounds[i] = bitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        editor = getSharedPreferences("Analog_prefs", MODE_PRIVATE).edit();
        prefs = getSharedPreferences("Analog_prefs", MODE_PRIVATE);

        backgroundView = findViewById(R.id.ic1);

        clock1 = findViewById(R.id.analog_clock_1);
        clock2 = findViewById(R.id.analog_clock_2);
        clock3 = findViewById(R.id.analog_clock_3);
        clock4 = findViewById(R.id.analog_clock_4);
        clock5 = findViewById(R.id.analog_clock_5);
        clock6 = findViewById(R.id.analog_clock_6);
        topPreviewLayout = findViewById(R.id.preview_ly_top);
        // Values 0 to 5 choose one of the six clock views; any other value matches no branch
        // below, so no clock is shown or switched to auto-update.
        selectedClock = prefs.getInt("selected_clock", 0);
        clockSize = prefs.getInt("size", 1000);
        // All six clocks are sized up front, with clock1 at half size (500 for the default 1000).
        // The branch below then replaces the selected clock's params with a full clockSize square.
        clock1.getLayoutParams().width = clockSize / 2;
        clock1.getLayoutParams().height = clockSize / 2;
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
        fullscreenCheckBox = findViewById(R.id.preview_fullscreen);
        layoutToHide = findViewById(R.id.layout_to_hide);
        mainLayout = findViewById(R.id.main_ly);
        // The new state is saved first. Checking the box shows layoutToHide only when it is
        // currently GONE; every other change, including a check while it is already visible, hides
        // both layoutToHide and topPreviewLayout. This listener never makes topPreviewLayout
        // visible.
        fullscreenCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                BackWallpaper.this.editor.putBoolean("fullscreen", isChecked);
                BackWallpaper.this.editor.apply();
                if (isChecked && layoutToHide.getVisibility() == View.GONE) {
                    layoutToHide.setVisibility(View.VISIBLE);
                } else {
                    layoutToHide.setVisibility(View.GONE);
                    topPreviewLayout.setVisibility(View.GONE);
                }
            }
        });

        // Restores the saved flag, which is true when never set. The listener above is already
        // attached, so a setChecked call that changes the box's state also runs it and saves
        // "fullscreen" again.
        if (prefs.getBoolean("fullscreen", true)) {
            layoutToHide.setVisibility(View.VISIBLE);
            topPreviewLayout.setVisibility(View.VISIBLE);
            fullscreenCheckBox.setChecked(true);
        } else {
            layoutToHide.setVisibility(View.GONE);
            topPreviewLayout.setVisibility(View.GONE);
            fullscreenCheckBox.setChecked(false);
        }

        mainLayout.setOnClickListener(new WallpaperToggleClickListener(this));
        findViewById(R.id.home_btn).setOnClickListener(new NavigationClickListener(this));

        // Starts updateTask, which is removed in onBackPressed and onDestroy.
        handler.post(updateTask);

        // Stored image index, default 0. The bounds check below skips setting an image when the
        // index is 7 or more, leaving the view's current content.
        backPosition = prefs.getInt("backposition", 0);


        // Image mode is the default when "background_image" has never been written.
        if (prefs.getBoolean("background_image", true)) {

            Log.d("TAGGAD", "onCreate: BACKGROUND");
            if (backPosition < backgrounds.length) {
                backgroundView.setImageBitmap(backgrounds[backPosition]);
            }
        } else {
            Log.d("TAGGAD", "onCreate: COLOR");
            // The fallback is built from Color.WHITE: "FFFFFFFF" with the alpha byte cut off
            // becomes "#FFFFFF". A stored "bg_color" comes from AnalogClockSettings in the same
            // "#RRGGBB" form.
            backgroundView.setBackgroundColor(Color.parseColor(prefs.getString("bg_color", "#" + Integer.toHexString(Color.WHITE).toUpperCase().substring(2))));

        }
        // Only the selected clock is made visible and auto-updating, and the other five have
        // auto-update turned off. Its layout params are replaced with a new clockSize square,
        // which carries no layout rules from the XML.
        if (selectedClock == 0) {
            clock1.setVisibility(View.VISIBLE);
            clock1.setAutoUpdate(true);
            clock2.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            clock6.setAutoUpdate(false);

            clock1.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));
        } else if (selectedClock == 1) {
            clock2.setVisibility(View.VISIBLE);
            clock2.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            clock6.setAutoUpdate(false);
            clock2.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));
        } else if (selectedClock == 2) {
            clock3.setVisibility(View.VISIBLE);
            clock3.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock2.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            clock6.setAutoUpdate(false);
            clock3.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));
        } else if (selectedClock == 3) {
            clock4.setVisibility(View.VISIBLE);
            clock4.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock2.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            clock6.setAutoUpdate(false);
            clock4.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));

        } else if (selectedClock == 4) {
            clock5.setVisibility(View.VISIBLE);
            clock5.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock2.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock6.setAutoUpdate(false);
            clock5.setLayoutParams(new RelativeLayout.LayoutParams(clockSize , clockSize ));

        } else if (selectedClock == 5) {
            clock6.setVisibility(View.VISIBLE);
            clock6.setAutoUpdate(true);
            clock1.setAutoUpdate(false);
            clock2.setAutoUpdate(false);
            clock3.setAutoUpdate(false);
            clock4.setAutoUpdate(false);
            clock5.setAutoUpdate(false);
            // clock6 receives FrameLayout params here, while the other five branches use
            // RelativeLayout params.
            clock6.setLayoutParams(new FrameLayout.LayoutParams(clockSize , clockSize ));

        }
    }

    /**
     * With seven images, paging forward from index 6 sets -1, so the increment lands on 0. Writing
     * the default color id -769226 marks that no custom color is chosen, so a later cancel in
     * AnalogClockSettings' color dialog falls back to images.
     */
    public void OnForwardBackground(View view) {
        // Wrap around to the first background after the last one
        if (backPosition == backgrounds.length - 1)
            backPosition = -1;
        backPosition++;
        editor.putInt("selected_color_id", -769226);
        editor.putBoolean("background_image", true).apply();


        backgroundView.setImageBitmap(backgrounds[backPosition]);
    }

    /**
     * From index 0 the position becomes the array length, 7, so the decrement gives 6, the last
     * image. The color id and image flag are reset just as when paging forward.
     */
    public void OnPreviousBackground(View view) {
        // Wrap around to the last background before the first one
        if (backPosition == 0)
            backPosition = backgrounds.length;

        backPosition--;
        editor.putInt("selected_color_id", -769226);
        editor.putBoolean("background_image", true).apply();

        backgroundView.setImageBitmap(backgrounds[backPosition]);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(updateTask);
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }

    /**
     * Closes this preview. AnalogClockSettings starts a new BackWallpaper once a color is
     * confirmed.
     */
    public void CustomizeClock(View view) {
        startActivity(new Intent(this, AnalogClockSettings.class));
        finish();
    }

}
