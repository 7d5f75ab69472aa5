/*
 * Serves as the home screen. It fills the banner and native ad slots from both ad networks, and
 * wires a grid of app links, a notifications icon and a mobile-number form. Every outgoing action
 * opens its target screen or URL and may show an interstitial held in the static fields of the ad
 * helper classes. Any ad failure falls back to plain navigation. Launch extras are processed once
 * per fresh start through onNewIntent, which can forward to a link and, whenever extras are
 * present, logs them as a notification row.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.Admob_Ads_Class;
import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.Facebook_Ads_Class;
import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.OwnApp_AppLinks_Class;
import com.zalneren.freenetdata.newfreeandfree2019.dbpckg.DatabaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends AppCompatActivity {
    ImageView notifications;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs only on a fresh start, not on a recreation such as after rotation, so a restored
        // activity does not reopen the link or insert the same notification row again.
        if (savedInstanceState == null) onNewIntent(getIntent());

        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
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


        View simpleGridView = findViewById(R.id.simpleGridView);
        View simplelayout = findViewById(R.id.ownappslay);
        OwnApp_AppLinks_Class ownApp_appLinks_class=new OwnApp_AppLinks_Class(getApplicationContext(),simpleGridView,simplelayout);
        OwnApp_AppLinks_Class.OwnApps_DataGet();

        notifications = findViewById(R.id.Notification);


        OwnApp_AppLinks_Class.simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The clicked position indexes straight into the static ownAppsList, so the grid's
                // items must stay in the same order as that list; for example, tapping the third
                // cell opens the URL of ownAppsList.get(2).
                i.setData(Uri.parse(OwnApp_AppLinks_Class.ownAppsList.get(position).getAppurl()));
                startActivity(i);
            }
        });
        notifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NotificationsActivity.class);
                startActivity(intent);
                // The notifications screen is started before the ad is tried, so a missing or
                // failing Facebook interstitial only prints a stack trace and does not stop the
                // navigation; the ad is shown only when FCB_AdInter_Check equals "y".
                try {
                    if (Facebook_Ads_Class.FCB_AdInter_Check.equals("y")) {
                        Facebook_Ads_Class.FCBshowInterstitial();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        final EditText txtmobilenumber = findViewById(R.id.txtmobilenumber);
        // Asks the input method to hide the keyboard for the number field's window;
        // getSystemService can return null, hence the check.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null)
            im.hideSoftInputFromWindow(txtmobilenumber.getWindowToken(), 0);
        Button btnnext = findViewById(R.id.btnnext);
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered number is only tested for emptiness and is cleared after navigation;
                // it is not passed on to Enter_networkename.
                if (TextUtils.isEmpty(txtmobilenumber.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Enter Mobile Number first", Toast.LENGTH_LONG).show();
                } else {
                    // Three outcomes open Enter_networkename at once: the flag is not "y", the ad
                    // is not loaded, or an exception is thrown in the ad path. Only a loaded ad
                    // with the flag set to "y" delays navigation until the ad is closed.
                    try {
                        if (Admob_Ads_Class.AdInterstitial_Check.equals("y")) {
                            if (Admob_Ads_Class.admob_InterstitialAd.isLoaded()) {
                                Admob_Ads_Class.admob_InterstitialAd.show();
                                // A fresh ad is requested right after show so that a later tap can
                                // find one loaded.
                                requestNewInterstitial();
                                // The listener is set on the shared static ad, so it replaces any
                                // listener from an earlier tap; closing the ad is what opens
                                // Enter_networkename, clears the field and requests another ad.
                                Admob_Ads_Class.admob_InterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        Intent intent = new Intent(getApplicationContext(), Enter_networkename.class);
                                        startActivity(intent);
                                        txtmobilenumber.setText("");
                                        requestNewInterstitial();
                                    }
                                });
                            } else {

                                Intent intent = new Intent(getApplicationContext(), Enter_networkename.class);
                                startActivity(intent);
                                txtmobilenumber.setText("");

                            }
                        } else {

                            Intent intent = new Intent(getApplicationContext(), Enter_networkename.class);
                            startActivity(intent);
                            txtmobilenumber.setText("");
                        }
                    } catch (
                            Exception ex) {

                        Intent intent = new Intent(getApplicationContext(), Enter_networkename.class);
                        startActivity(intent);
                        txtmobilenumber.setText("");
                    }
                }
            }
        });
    }

    /**
     * Reloads the shared static interstitial with a request that marks the listed device as a test
     * device; it is called both after an ad is shown and after it closes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        Admob_Ads_Class.admob_InterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                // Finding the applink key finishes this screen and opens the link through a
                // browsable VIEW intent, started from this activity within the same call.
                if (key.equals("applink")) {
                    this.finish();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(intent.getExtras().getString(key)));
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(i);
                }
            }
            // A row is inserted whenever any extras exist, even without an applink key;
            // Bundle.getString returns null for an absent key, so appname or applink can be null
            // here.
            DatabaseHelper db = new DatabaseHelper(MainActivity.this);
            db.insertNotification(intent.getExtras().getString("appname"), intent.getExtras().getString("applink"));
        }
        super.onNewIntent(intent);
    }
}
