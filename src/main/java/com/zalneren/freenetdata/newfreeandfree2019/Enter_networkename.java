/*
 * Collects a mobile network name and opens Enter_name, trying a Facebook interstitial on the way.
 * onCreate configures a full-screen window and starts both ad helpers loading banners and
 * interstitials into the layout's containers. The Next listener reads txtmobilenetwork at click
 * time and shows a toast when it is empty. Otherwise it starts Enter_name, clears the field and
 * calls the Facebook interstitial. It never calls finish, so this screen remains on the back
 * stack.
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

public class Enter_networkename extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_networkename);
        // The theme must provide an action bar, since getSupportActionBar() returns null
        // otherwise.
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

        final EditText txtmobilenetwork = findViewById(R.id.txtmobilenetwork);
        // The keyboard is dismissed using the network field's window token; the null check covers
        // a missing service.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(txtmobilenetwork.getWindowToken(), 0);
        }
        Button btnnext = findViewById(R.id.btnnext);
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty accepts any text of length one or more, so whitespace-only input
                // proceeds.
                if (TextUtils.isEmpty(txtmobilenetwork.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Enter data first", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), Enter_name.class);
                    startActivity(intent);
                    // The field is cleared because this activity is not finished. Pressing Back
                    // from Enter_name shows this form empty.
                    txtmobilenetwork.setText("");

                    try {
                        // The static Facebook call is wrapped so that any exception is printed
                        // instead of escaping the click handler.
                        Facebook_Ads_Class.FCBshowInterstitial();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });


    }

}
