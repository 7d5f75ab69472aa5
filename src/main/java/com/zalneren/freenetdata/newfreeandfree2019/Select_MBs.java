/*
 * Offers four size buttons, each opening FinalActivity with a code under the extra key
 * "intVariableName": 1 for GB500, 2 for GB100, 3 for GB10 and 4 for GB1. GB500 and GB10 go through
 * the shared AdMob interstitial and may wait for it to close. GB100 and GB1 navigate at once and
 * then try a Facebook interstitial. Banner ads from both networks are set up at creation, and
 * requestNewInterstitial reloads the static AdMob ad between taps.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.Admob_Ads_Class;
import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.Facebook_Ads_Class;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class Select_MBs extends AppCompatActivity {
    Button GB500, GB100, GB10, GB1;
    /**
     * Holds the code of the last chosen button; it is set just before each launch, and on the
     * ad-gated paths only when the ad is closed.
     */
    int intValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mbs);

        View adViewContainer = findViewById(R.id.BannerAdview);
        Admob_Ads_Class admob_ads_class = new Admob_Ads_Class(getApplicationContext(), adViewContainer);
        admob_ads_class.AdMob_BannerAds();
        admob_ads_class.AdMob_InterstitialAds();

        View bannerContainer = findViewById(R.id.banner_container);
        View nativeAdContainer = findViewById(R.id.native_ad_container);
        View nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        Facebook_Ads_Class facebook_ads_class = new Facebook_Ads_Class(getApplicationContext(), bannerContainer, nativeAdContainer, nativeBannerAdContainer);
        facebook_ads_class.FCB_BannerAds();
        Facebook_Ads_Class.FCB_InterstitialAds();


        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        GB500 = findViewById(R.id.GB500);
        GB100 = findViewById(R.id.GB100);
        GB10 = findViewById(R.id.GB10);
        GB1 = findViewById(R.id.GB1);

        GB500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any of three outcomes launches FinalActivity with code 1 at once: the flag
                    // is not "y", the ad is not loaded, or an exception is thrown in the ad path.
                    // Only a loaded ad with the flag on delays the launch until onAdClosed.
                    if (Admob_Ads_Class.AdInterstitial_Check.equals("y")) {
                        if (Admob_Ads_Class.admob_InterstitialAd.isLoaded()) {
                            Admob_Ads_Class.admob_InterstitialAd.show();
                            // Requesting right after show lets a following tap find a fresh ad;
                            // another request is made after the ad closes.
                            requestNewInterstitial();
                            // setAdListener on the shared ad replaces the listener from any
                            // earlier tap, so the code delivered on close belongs to the most
                            // recent ad-gated button, here 1.
                            Admob_Ads_Class.admob_InterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    intValue = 1;
                                    Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                                    intent.putExtra("intVariableName", intValue);
                                    startActivity(intent);
                                    requestNewInterstitial();
                                }
                            });
                        } else {

                            intValue = 1;
                            Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                            intent.putExtra("intVariableName", intValue);
                            startActivity(intent);


                        }
                    } else {
                        intValue = 1;
                        Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                        intent.putExtra("intVariableName", intValue);
                        startActivity(intent);
                    }
                } catch (Exception ex) {
                    intValue = 1;
                    Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                    intent.putExtra("intVariableName", intValue);
                    startActivity(intent);
                }
            }
        });
        GB100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intValue = 2;

                // FinalActivity is started before the ad is tried, so a failing Facebook
                // interstitial is only printed and does not block the code-2 launch.
                Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                intent.putExtra("intVariableName", intValue);
                startActivity(intent);
                try {
                    Facebook_Ads_Class.FCBshowInterstitial();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        GB10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses the same gating as GB500 but with code 3; each of the four branches
                    // sets the code itself, so changing the code means changing all four.
                    if (Admob_Ads_Class.AdInterstitial_Check.equals("y")) {
                        if (Admob_Ads_Class.admob_InterstitialAd.isLoaded()) {
                            Admob_Ads_Class.admob_InterstitialAd.show();
                            requestNewInterstitial();
                            // Replaces GB500's listener if one was set earlier, so closing the ad
                            // after this tap sends code 3 unless a later tap sets a new listener.
                            Admob_Ads_Class.admob_InterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    intValue = 3;
                                    Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                                    intent.putExtra("intVariableName", intValue);
                                    startActivity(intent);
                                    requestNewInterstitial();
                                }
                            });
                        } else {

                            intValue = 3;
                            Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                            intent.putExtra("intVariableName", intValue);
                            startActivity(intent);

                        }
                    } else {
                        intValue = 3;
                        Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                        intent.putExtra("intVariableName", intValue);
                        startActivity(intent);
                    }
                } catch (Exception ex) {

                    intValue = 3;
                    Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                    intent.putExtra("intVariableName", intValue);
                    startActivity(intent);
                }

            }
        });
        GB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intValue = 4;

                // As with GB100, navigation with code 4 happens first and the Facebook ad is tried
                // afterwards.
                Intent intent = new Intent(Select_MBs.this, FinalActivity.class);
                intent.putExtra("intVariableName", intValue);
                startActivity(intent);

                try {
                    Facebook_Ads_Class.FCBshowInterstitial();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * Loads a new request into the static admob_InterstitialAd and marks the listed device as a
     * test device; both GB500 and GB10 call it after show and after close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        Admob_Ads_Class.admob_InterstitialAd.loadAd(adRequest);
    }
}
