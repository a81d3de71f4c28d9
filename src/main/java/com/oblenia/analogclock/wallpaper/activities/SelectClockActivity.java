/*
 * Lets the user pick among six clock tiles, three of them tied to premium layouts that a stored
 * flag can hide. onCreate locks the screen to portrait and loads a small native ad. It passes the
 * rewarded_ad_unit_id string and a RewardAdLoadCallback bound to this activity to g3.a_2.a, hides
 * each premium layout whose pref_lockN flag is true, and attaches the tile listeners.
 * showUnlockDialog builds the prompt whose watch button is handled by RewardAdDialogClickListener
 * with this activity and the dialog.
 */
package com.oblenia.analogclock.wallpaper.activities;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.oblenia.analogclock.wallpaper.R;

import app.ads.AdManager;
import app.ads.DismissClickListener;
import app.clicks.ClockLockClickListener;
import app.clicks.ClockSelectClickListener;
import app.clicks.RewardAdDialogClickListener;
import app.clicks.RewardAdLoadCallback;

public class SelectClockActivity extends AppCompatActivity {
    public static final int NO_LOCK = 0;
    public LinearLayout premium1Layout, premium2Layout, premium3Layout;
    public g3.a_2 rewardedAd;
    /**
     * Public and starts at NO_LOCK (0); this class never writes it afterwards.
     */
    public int clockIndex = NO_LOCK;
    public SharedPreferences preferences;

    @Override
    public void onBackPressed() {
        // Sends the press through the dispatcher, so registered callbacks get it first and the
        // default back handling runs otherwise.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait before the layout is set.
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_select_clock);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        AdManager.loadNativeAd(this, findViewById(R.id.nativeAdPlaceHolder), R.layout.ad_unified_small);

        p2.d_2 adRequest = new p2.d_2(new p2.d_2.a_2());
        g3.a_2.a(getApplicationContext(), getApplicationContext().getResources().getString(R.string.rewarded_ad_unit_id), adRequest, new RewardAdLoadCallback(this));

        premium1Layout = findViewById(R.id.premium1);
        premium2Layout = findViewById(R.id.premium2);
        premium3Layout = findViewById(R.id.premium3);
        // A missing key reads as false, so on first run all three premium layouts stay visible;
        // true for pref_lock2, for example, hides only premium2.
        if (preferences.getBoolean("pref_lock1", false)) {
            premium1Layout.setVisibility(View.GONE);
        }
        if (preferences.getBoolean("pref_lock2", false)) {
            premium2Layout.setVisibility(View.GONE);
        }
        if (preferences.getBoolean("pref_lock3", false)) {
            premium3Layout.setVisibility(View.GONE);
        }

        // Odd-numbered tiles get ClockLockClickListener and even-numbered ones get
        // ClockSelectClickListener, each pair sharing an index from 0 to 2; the back and home
        // buttons reuse the two classes with index 3.
        findViewById(R.id.clock1).setOnClickListener(new ClockLockClickListener(this, 0));
        findViewById(R.id.clock2).setOnClickListener(new ClockSelectClickListener(this, 0));
        findViewById(R.id.clock3).setOnClickListener(new ClockLockClickListener(this, 1));
        findViewById(R.id.clock4).setOnClickListener(new ClockSelectClickListener(this, 1));
        findViewById(R.id.clock5).setOnClickListener(new ClockLockClickListener(this, 2));
        findViewById(R.id.clock6).setOnClickListener(new ClockSelectClickListener(this, 2));

        findViewById(R.id.back_btn).setOnClickListener(new ClockLockClickListener(this, 3));
        findViewById(R.id.homee_btn).setOnClickListener(new ClockSelectClickListener(this, 3));
    }

    public void showUnlockDialog() {
        View unlockView = LayoutInflater.from(this).inflate(R.layout.dialog_unlock_items, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(unlockView);
        TextView unlock = unlockView.findViewById(R.id.btn_watch);
        TextView cancel = unlockView.findViewById(R.id.btn_cancel);
        // Non-cancelable, so back and outside taps leave it open; the cancel view's
        // DismissClickListener is given the dialog and the code 1.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        unlock.setOnClickListener(new RewardAdDialogClickListener(this, dialog));
        cancel.setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
    }
}
