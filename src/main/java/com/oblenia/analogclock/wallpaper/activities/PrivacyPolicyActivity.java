/*
 * Shows the consent screen that SplashActivity opens while the PRIVACY_AGREEMENT preference is
 * true or unset. The screen has a sentence in which "Privacy Policy" is a tappable link to the
 * address in R.string.privacy_link, and an agree button handled by NavigationClickListener.
 */
package com.oblenia.analogclock.wallpaper.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.oblenia.analogclock.wallpaper.MyApplication;
import com.oblenia.analogclock.wallpaper.R;

import app.clicks.NavigationClickListener;

public class PrivacyPolicyActivity extends AppCompatActivity {
    /**
     * Loaded in onCreate; nothing else in this class reads it.
     */
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The status bar is hidden on this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TextView textView = findViewById(R.id.text_view);
        SpannableString spannableString = new SpannableString("Read our Privacy Policy and Tap Agree & Continue to accept the Term of Services");
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                try {
                    // A direct view intent is tried first; if nothing resolves it, the same intent
                    // is wrapped in a chooser with no title.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrivacyPolicyActivity.this.getString(R.string.privacy_link))));
                } catch (ActivityNotFoundException unused) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(PrivacyPolicyActivity.this.getString(R.string.privacy_link))), null));
                }
            }
        };
        // Offsets 9 to 23 cover "Privacy Policy": "Read our " is 9 characters and the phrase is
        // 14. Changing the text means recomputing them.
        spannableString.setSpan(clickableSpan, 9, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        textView.setClickable(true);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span is
        // drawn but clicks never reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btn_agree).setOnClickListener(new NavigationClickListener(this));
    }

    @Override
    public void onResume() {
        // Sets the same shared flag the splash and opening screens set on resume.
        MyApplication.showingAd = true;
        super.onResume();
    }
}
