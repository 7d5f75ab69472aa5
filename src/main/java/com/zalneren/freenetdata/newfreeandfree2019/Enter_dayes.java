/*
 * Collects a mobile number and moves to Select_MBs, showing an AdMob interstitial first when
 * allowed and ready. Setup matches the other forms: fullscreen, both ad helpers loading banners
 * and interstitials. On Next with a non-empty field, the shared static flag AdInterstitial_Check
 * and the shared admob_InterstitialAd decide the path. With "y" and a loaded ad, the ad is shown
 * and Select_MBs opens from its close callback. Otherwise, or on any exception, Select_MBs opens
 * directly. In every non-empty case this activity finishes.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.Admob_Ads_Class;
import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.Facebook_Ads_Class;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class Enter_dayes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_dayes);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //AdMob
        View adViewContainer = findViewById(R.id.BannerAdview);
        Admob_Ads_Class admob_ads_class=new Admob_Ads_Class(getApplicationContext(),adViewContainer);
        admob_ads_class.AdMob_BannerAds();
        admob_ads_class.AdMob_InterstitialAds();

        // FCB Ads
        View bannerContainer = findViewById(R.id.banner_container);
        View nativeAdContainer = findViewById(R.id.native_ad_container);
        View nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);

        Facebook_Ads_Class facebook_ads = new Facebook_Ads_Class(getApplicationContext(), bannerContainer, nativeAdContainer, nativeBannerAdContainer);
        facebook_ads.FCB_BannerAds();
        facebook_ads.FCB_InterstitialAds();

        final EditText txtmobilenumber = findViewById(R.id.txtmobilenumber);
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(txtmobilenumber.getWindowToken(), 0);
        }
        Button btnnext = findViewById(R.id.btnnext);
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(txtmobilenumber.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Enter data first", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // Only the exact string "y" enables the interstitial path. A null flag
                        // throws, and the catch below navigates directly.
                        if (Admob_Ads_Class.AdInterstitial_Check.equals("y")) {
                            if (Admob_Ads_Class.admob_InterstitialAd.isLoaded()) {
                                // show() is reached only when isLoaded() is true. An unloaded ad
                                // falls to the else branch instead of waiting.
                                Admob_Ads_Class.admob_InterstitialAd.show();

                                // A fresh request is sent immediately after showing, so the shared
                                // ad object starts loading its next ad.
                                requestNewInterstitial();

                                // setAdListener replaces any listener already on the shared ad
                                // object. Closing the ad therefore leads to whichever screen set a
                                // listener last.
                                Admob_Ads_Class.admob_InterstitialAd.setAdListener(new AdListener() {

                                    @Override
                                    public void onAdClosed() {
                                        // By the time onAdClosed runs, finish below has already
                                        // been called. The application context is therefore used
                                        // to start Select_MBs.
                                        Intent intent = new Intent(getApplicationContext(), Select_MBs.class);
                                        startActivity(intent);
                                        txtmobilenumber.setText("");
                                        // A second load request is issued once the ad has closed.
                                        requestNewInterstitial();
                                    }
                                });

                            }else {
                                Intent intent = new Intent(getApplicationContext(), Select_MBs.class);
                                startActivity(intent);
                                txtmobilenumber.setText("");
                            }

                        } else {
                            Intent intent = new Intent(getApplicationContext(), Select_MBs.class);
                            startActivity(intent);
                            txtmobilenumber.setText("");
                        }
                    }catch (Exception e){

                        Intent intent = new Intent(getApplicationContext(), Select_MBs.class);
                        startActivity(intent);
                        txtmobilenumber.setText("");

                    }
                    // Reached after every branch above, including the one that only waits for the
                    // ad to close.
                    finish();
                }
            }
        });


    }

    /**
     * Builds an AdRequest tagged with a fixed test device id and loads it into the static
     * admob_InterstitialAd. That field must be non-null before the call.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        Admob_Ads_Class.admob_InterstitialAd.loadAd(adRequest);
    }
}
