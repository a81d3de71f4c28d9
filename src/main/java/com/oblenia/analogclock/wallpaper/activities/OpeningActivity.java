/*
 * Runs the main menu screen. onCreate loads ads and builds a non-cancelable exit dialog that
 * onBackPressed later shows. It may also show a one-off message dialog, links the navigation
 * drawer to the toolbar, and attaches click listeners to the start, rate, share, more-apps and app
 * buttons. The message dialog depends on the "isnotification" preference, which SplashActivity
 * sets to true whenever it was launched with intent extras. shareApp and openPlayStore launch
 * external activities and absorb launch failures instead of throwing.
 */
package com.oblenia.analogclock.wallpaper.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.oblenia.analogclock.wallpaper.MyApplication;
import com.oblenia.analogclock.wallpaper.NotificationActivity;
import com.oblenia.analogclock.wallpaper.R;

import app.ads.AdManager;
import app.clicks.MarketLinkClickListener;
import app.clicks.NotificationDialogClickListener;
import app.clicks.OpeningMenuClickListener;

public class OpeningActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int NO_FLAGS = 0;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Created in onCreate before any back press can arrive, so onBackPressed can show it without a
     * null check.
     */
    public AlertDialog exitDialog;

    @SuppressLint({"MissingPermission", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);

        AdManager.loadInterstitial(this);
        AdManager.loadNativeAd(this, findViewById(R.id.nativeAdPlaceHolder), R.layout.ad_unified_med);

        // Inflated with a null parent because the view is handed to the dialog builder rather than
        // attached to this activity's layout.
        View exitView = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(exitView);
        TextView yesButton = exitView.findViewById(R.id.btn_exit);
        ImageView close = exitView.findViewById(R.id.close);

        // The dialog layout has its own nativeAdPlaceHolder; looking it up on exitView rather than
        // on the activity keeps it apart from the placeholder in the main layout.
        FrameLayout frameLayout = exitView.findViewById(R.id.nativeAdPlaceHolder);
        AdManager.loadNativeAd(this, frameLayout, R.layout.ad_unified_med);

        // Non-cancelable, so the back key and outside taps do not close it while it is showing.
        builder.setCancelable(false);
        exitDialog = builder.create();
        yesButton.setOnClickListener(new OpeningMenuClickListener(this, 3));
        close.setOnClickListener(new MarketLinkClickListener(this, 3));

        // Reads the flag SplashActivity writes: true when the splash got any intent extras, false
        // otherwise, and false here if the key was never written.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isnotification", false)) {
            View messageView = LayoutInflater.from(this).inflate(R.layout.show_message, null);
            AlertDialog.Builder messageBuilder = new AlertDialog.Builder(this);
            messageBuilder.setView(messageView);
            TextView okButton = messageView.findViewById(R.id.btn_exit);
            messageBuilder.setCancelable(false);
            AlertDialog messageDialog = messageBuilder.create();
            AdManager.loadNativeAd(this, messageView.findViewById(R.id.nativeAdPlaceHolder), R.layout.ad_unified_med);
            // The listener receives the dialog itself, which is a local and is reachable only
            // through this reference.
            okButton.setOnClickListener(new NotificationDialogClickListener(this, messageDialog));
            messageDialog.show();
        }
        navigationView = findViewById(R.id.nav_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.my_drawer_layout);
        // The two strings describe opening and closing the drawer for accessibility; syncState
        // below runs after the listener is added so the toolbar icon matches the drawer's current
        // state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings screen is started only from onFinished, so moving on waits for the
                // ad manager's callback rather than happening on the tap itself.
                AdManager.showInterstitial(OpeningActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(getApplicationContext(), AnalogClockSettings.class);
                        startActivity(intent);
                    }
                });
            }
        });
        findViewById(R.id.rate_button).setOnClickListener(new OpeningMenuClickListener(this, 0));
        findViewById(R.id.share_button).setOnClickListener(new MarketLinkClickListener(this, 0));
        findViewById(R.id.more_app_button).setOnClickListener(new OpeningMenuClickListener(this, 1));
        findViewById(R.id.app1).setOnClickListener(new MarketLinkClickListener(this, 1));
        findViewById(R.id.app2).setOnClickListener(new OpeningMenuClickListener(this, 2));
        findViewById(R.id.app3).setOnClickListener(new MarketLinkClickListener(this, 2));
    }

    /**
     * Returning false means a tapped drawer item is not marked as selected and nothing else is
     * done with it.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Replaces the default finish-on-back with the exit dialog.
     */
    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notify, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the notify item is handled here; every other item goes to the superclass.
        if (item.getItemId() != R.id.btn_notify) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, NotificationActivity.class));
        return true;
    }

    @Override
    public void onResume() {
        // Set before super.onResume and on every resume, not only the first.
        MyApplication.showingAd = true;
        super.onResume();
    }

    public final void shareApp() {
        // Any failure while building or launching the chooser is caught and ignored, so the action
        // then simply does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.oblenia.analogclock.wallpaper" + "\n\n");
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception unused) {
        }
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, it falls back to the
     * web page, and if that also fails, it shows a toast.
     */
    public final void openPlayStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:examplepublisher")));
        } catch (ActivityNotFoundException unused) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=examplepublisher")));
            } catch (Exception unused2) {
                Toast.makeText(this, "Google Play Store is not installed on you device.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
