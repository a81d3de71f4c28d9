/*
 * Shows the clock-settings screen with a native ad and two cards. One card opens the clock picker
 * after an interstitial. The other opens a color dialog, which writes the chosen color to the
 * shared "Analog_prefs" file as a "#RRGGBB" string and as the raw int, switches "background_image"
 * off, and hands over to BackWallpaper. Cancelling the dialog turns image backgrounds back on only
 * while the stored color id still equals the default -769226, which is the same value
 * BackWallpaper writes when the user pages through images.
 */
package com.oblenia.analogclock.wallpaper.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.oblenia.analogclock.wallpaper.R;
import com.thebluealliance.spectrum.SpectrumDialog;

import app.ads.AdManager;
import app.clicks.NavigationClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class AnalogClockSettings extends AppCompatActivity {

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public final static int DEFAULT_POSITION = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called from the layout. It clears "background_image" as soon as the dialog opens, before the
     * user picks or cancels, so cancelling with a custom color already stored leaves color mode
     * on.
     */
    public void ShowColorDialog(View view) {
        openColorPicker();
        editor.putBoolean("background_image",false);
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_clock_settings);
        FrameLayout frameLayout = findViewById(R.id.nativeAdPlaceHolder);
        AdManager.loadNativeAd(this, frameLayout, R.layout.ad_unified_med);
        // The clock picker starts only from the interstitial's onFinished callback, so navigation
        // waits on the ad flow.
        findViewById(R.id.card_setclock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.showInterstitial(AnalogClockSettings.this, new AdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent i = new Intent(getApplicationContext(), SelectClockActivity.class);
                        startActivity(i);
                    }
                });

            }
        });

        findViewById(R.id.card_setcolor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker();
            }
        });

        findViewById(R.id.back_btn).setOnClickListener(new NavigationClickListener(this));
        // editor and prefs use the same "Analog_prefs" file that BackWallpaper and ClockShow read.
        editor = getSharedPreferences("Analog_prefs", MODE_PRIVATE).edit();
        prefs = getSharedPreferences("Analog_prefs", MODE_PRIVATE);
    }

    public final void openColorPicker() {
        Context applicationContext = this.getApplicationContext();
        Bundle arguments = new Bundle();
        arguments.putIntArray("colors", applicationContext.getResources().getIntArray(R.array.background_colors));
        arguments.putBoolean("should_dismiss_on_color_selected", false);
        // The dialog opens preselected on the last saved color, or on the default -769226 when
        // none has been saved; the same value is also passed as the original color.
        int currentColor=prefs.getInt("selected_color_id", -769226);
        arguments.putInt("selected_color",currentColor);
        arguments.putInt("origina_selected_color",currentColor);
        arguments.putInt("border_width", 2);
        SpectrumDialog.OnColorSelectedListener callback = new SpectrumDialog.OnColorSelectedListener() {

            @Override
            public void onColorSelected(boolean positiveResult, int color) {
                if (positiveResult) {
                    // Store the color as "#RRGGBB", dropping the alpha byte
                    String result = Integer.toHexString(color).toUpperCase().substring(2);
                    // For example, 0xFF2196F3 gives "FF2196F3", then "2196F3", stored as
                    // "#2196F3". BackWallpaper parses this string, while the int is kept to
                    // preselect the dialog next time.
                    editor.putString("bg_color", "#" + result);
                    editor.putInt("selected_color_id", color);
                    editor.putBoolean("background_image",false);
                    editor.apply();
                    AdManager.showInterstitial(AnalogClockSettings.this, new AdManager.AdCallback() {
                        @Override
                        public void onFinished() {
                            startActivity(new Intent(getApplicationContext(), BackWallpaper.class));
                        }
                    });
                    // finish() is called right after showInterstitial returns, not inside
                    // onFinished. BackWallpaper is launched through the application context, so
                    // that launch does not depend on this activity still being open.
                    finish();
                } else {
                    // Cancelled without a custom color chosen before: fall back to the image background
                    if(prefs.getInt("selected_color_id", -769226)==-769226) {
                        editor.putBoolean("background_image",true);
                        editor.apply();
                    }

                }


            }

        };

        SpectrumDialog fragment = new SpectrumDialog();
        fragment.setArguments(arguments);
        fragment.setOnColorSelectedListener(callback);
        fragment.show(getSupportFragmentManager(), "color");
    }
}
