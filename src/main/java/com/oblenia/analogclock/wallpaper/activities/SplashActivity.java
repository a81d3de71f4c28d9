/*
 * Shows a loading indicator, copies any launch intent extras into the default shared preferences,
 * then waits three seconds on a background thread. After the wait it routes to the privacy screen
 * or the opening screen. Recognized extra keys are stored under fixed preference names, and
 * "isnotification" records whether extras were present; OpeningActivity later reads that flag to
 * decide whether to show its message dialog. preferences is assigned before the thread starts
 * because navigateRunnable reads it.
 */
package com.oblenia.analogclock.wallpaper.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.oblenia.analogclock.wallpaper.MyApplication;
import com.oblenia.analogclock.wallpaper.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SplashActivity extends Activity {
    public Bundle intentExtras;
    public Boolean notificationFlag = false;
    public SharedPreferences.Editor editor;
    public AVLoadingIndicatorView loadingIndicator;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Null when the launching intent lacks this extra.
        String indicatorName = getIntent().getStringExtra("LineScaleIndicator");
        loadingIndicator = findViewById(R.id.avi);
        loadingIndicator.setIndicator(indicatorName);
        loadingIndicator.show();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        intentExtras = getIntent().getExtras();

        // Any extra at all makes this non-null, including the indicator name read above, so a
        // launch carrying only that extra still sets isnotification to true.
        if (intentExtras != null) {
            notificationFlag = true;
            // This apply runs before the loop, so the strings put below are written only by the
            // commit at the end of onCreate.
            editor.putBoolean("isnotification", true).apply();
            // Unrecognized keys are skipped; for example, extras {key1: "a", url_key: "b"} store
            // first_key = "a" and sixth_key = "b".
            for (String str: intentExtras.keySet()) {
                if (str.equals("key1")) {
                    editor.putString("first_key", intentExtras.getString(str));
                } else if (str.equals("key2")) {
                    editor.putString("sec_key", intentExtras.getString(str));
                } else if (str.equals("key3")) {
                    editor.putString("third_key", intentExtras.getString(str));
                } else if (str.equals("key4")) {
                    editor.putString("fourth_key", intentExtras.getString(str));
                } else if (str.equals("key5")) {
                    editor.putString("fifth_key", intentExtras.getString(str));
                } else if (str.equals("url_key")) {
                    editor.putString("sixth_key", intentExtras.getString(str));
                } else if (str.equals("key7")) {
                    editor.putString("sev_key", intentExtras.getString(str));
                } else if (str.equals("key8")) {
                    editor.putString("eigh_key", intentExtras.getString(str));
                } else if (str.equals("key9")) {
                    editor.putString("nine_key", intentExtras.getString(str));
                } else if (str.equals("key10")) {
                    editor.putString("ten_key", intentExtras.getString(str));
                } else if (str.equals("key11")) {
                    editor.putString("ele_key", intentExtras.getString(str));
                } else if (str.equals("key12")) {
                    editor.putString("twel_key", intentExtras.getString(str));
                } else if (str.equals("key13")) {
                    editor.putString("thirten_key", intentExtras.getString(str));
                } else if (str.equals("onlyImage") || str.equals("open_link")) {
                    editor.putString(str, intentExtras.getString(str));
                }
            }
        } else {
            // notificationFlag is still false here, so isnotification is saved as false.
            editor.putString("no_data", "no_data");
            editor.putBoolean("isnotification", notificationFlag).apply();
        }
        // Writes synchronously and persists every edit made after the earlier apply.
        editor.commit();
        new Thread(navigateRunnable).start();
    }

    /**
     * Built when the instance is created, but it runs only after onCreate has assigned
     * preferences.
     */
    public Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(3000);
                // An absent PRIVACY_AGREEMENT key counts as true, so a fresh install goes to the
                // privacy screen; only a stored false goes straight to OpeningActivity.
                if (preferences.getBoolean("PRIVACY_AGREEMENT", true)) {
                    startActivity(new Intent(getApplicationContext(), PrivacyPolicyActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), OpeningActivity.class));
                    finish();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public void onResume() {
        MyApplication.showingAd = true;
        super.onResume();
    }
}
