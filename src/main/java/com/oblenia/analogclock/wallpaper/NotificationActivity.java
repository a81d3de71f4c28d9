/*
 * Screen that starts a rewarded ad load and a native ad, then fills twelve text views and an
 * optional image from strings in the default shared preferences. Every value is read once in
 * onCreate. The link, the texts and the image URL stay in public fields. Each click listener is
 * built with this activity and a mode number.
 */
package com.oblenia.analogclock.wallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.NotificationButtonListener;
import app.ads.NotificationClickListener;
import app.ads.RewardedAdLoadCallback;

import com.squareup.picasso.Picasso;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationActivity extends AppCompatActivity {
    public TextView readMore;
    public g3.a_2 rewardedAd;
    public boolean enabled = true;
    public String fullText = "";
    public String openLink = "";
    public SharedPreferences prefs;
    public static final int DEFAULT_FLAG = 0;
    public String imageUrl;
    public TextView textData1 , textData2, textData3, textData4, textData5, textData6,
            textData7,textData8, textData9, textData10, textData11, textData12;
    public ImageView imageView;
    public RelativeLayout rewardedLayout;

    @Override
    public void onBackPressed() {
        // Runs any back callbacks registered with the dispatcher, falling back to the default back
        // behavior when none handle it.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification);

        p2.d_2.a_2 builder = new p2.d_2.a_2();
        p2.d_2 adRequest = new p2.d_2(builder);

        // Both ad loads start before the views are bound. The native ad goes into
        // nativeAdPlaceHolder using the ad_unified_med layout.
        g3.a_2.a(this, getResources().getString(R.string.rewarded_ad_unit_id),
                adRequest, new RewardedAdLoadCallback(this));
        AdManager.loadNativeAd(this, findViewById(R.id.nativeAdPlaceHolder), R.layout.ad_unified_med);

        textData1 = findViewById(R.id.r_data1);
        textData2 = findViewById(R.id.r_data2);
        textData3 = findViewById(R.id.r_data3);
        textData4 = findViewById(R.id.r_data4);
        textData5 = findViewById(R.id.r_data5);
        textData6 = findViewById(R.id.r_data6);
        textData7 = findViewById(R.id.r_data7);
        textData8 = findViewById(R.id.r_data8);
        textData9 = findViewById(R.id.r_data9);
        textData10 = findViewById(R.id.r_data10);
        textData11 = findViewById(R.id.r_data11);
        textData12 = findViewById(R.id.r_data12);
        imageView = findViewById(R.id.imageView);
        readMore = findViewById(R.id.read_more);
        readMore.setVisibility(View.VISIBLE);
        rewardedLayout = findViewById(R.id.rewarded_layout);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Missing keys return the empty-string default, so no value used below is null.
        openLink = prefs.getString("open_link","");

        String data1 = prefs.getString("first_key","");
        String data2 = prefs.getString("sec_key","");
        String data3 = prefs.getString("third_key","");
        String data4 = prefs.getString("fourth_key","");
        String data5 = prefs.getString("fifth_key","");
        // sixth_key holds the image URL, not display text, which shifts the mapping: textData6
        // shows sev_key and textData12 shows thirten_key.
        imageUrl  = prefs.getString("sixth_key","");
        String data7 = prefs.getString("sev_key","");
        String data8 = prefs.getString("eigh_key","");
        String data9 = prefs.getString("nine_key","");
        String data10 = prefs.getString("ten_key","");
        String data11 = prefs.getString("ele_key","");
        String data12 = prefs.getString("twel_key","");
        String data13 = prefs.getString("thirten_key","");

        StringBuilder sb = new StringBuilder();
        // The link L and the twelve values v1 to v12 give "L\nv1\n...\nv12": thirteen lines with
        // no trailing newline, and an empty value still leaves a blank line.
        sb.append(openLink).append("\n");
        sb.append(data1).append("\n");
        sb.append(data2).append("\n");
        sb.append(data3).append("\n");
        sb.append(data4).append("\n");
        sb.append(data5).append("\n");
        sb.append(data7).append("\n");
        sb.append(data8).append("\n");
        sb.append(data9).append("\n");
        sb.append(data10).append("\n");
        sb.append(data11).append("\n");
        sb.append(data12).append("\n");
        sb.append(data13);

        fullText = sb.toString();

        textData1.setText(data1);
        textData2.setText(data2);
        textData3.setText(data3);
        textData4.setText(data4);
        textData5.setText(data5);
        textData6.setText(data7);
        textData7.setText(data8);
        textData8.setText(data9);
        textData9.setText(data10);
        textData10.setText(data11);
        textData11.setText(data12);
        textData12.setText(data13);

        // The two checks are complementary: an empty URL hides the image, and any other URL shows
        // it and loads it.
        if (imageUrl.isEmpty()){
            imageView.setVisibility(View.GONE);
        }

        if (!imageUrl.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            // A whitespace-only URL such as "  " passes the isEmpty check but throws
            // IllegalArgumentException at load. The image loads into imageView with no callback.
            Picasso.get().load(imageUrl).into(imageView, null);
        }

        // The same two listener classes serve two controls each, told apart by modes 0 and 1.
        readMore.setOnClickListener(new NotificationClickListener(this, 0));

        findViewById(R.id.btn_share).setOnClickListener(new NotificationButtonListener(this, 0));

        findViewById(R.id.btn_copy).setOnClickListener(new NotificationClickListener(this, 1));

        imageView.setOnClickListener(new NotificationButtonListener(this, 1));
    }
}
