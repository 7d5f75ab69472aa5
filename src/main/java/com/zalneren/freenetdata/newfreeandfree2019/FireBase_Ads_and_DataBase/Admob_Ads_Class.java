/*
 * Reads ad settings from the Firebase Realtime Database nodes Admob_Banner and Admob_interstitial
 * and builds Google Mobile Ads objects from them. The constructor stores a context and a root view
 * in static fields. The listeners that AdMob_BannerAds and AdMob_InterstitialAds register read
 * those fields each time their node delivers data: once on registration and again on every change.
 * The banner path adds an AdView to the layout with id BannerAdview when its flag allows it. The
 * interstitial path loads a fresh InterstitialAd and publishes it through admob_InterstitialAd.
 */
package com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalneren.freenetdata.newfreeandfree2019.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Admob_Ads_Class {
    /**
     * Holds the banner node reference. It is paired with valueEventListener so that the next call
     * can detach that listener from the same reference.
     */
    public static  DatabaseReference databaseReference;
    public static String AdmobBanner_Id;
    public static String AdInterstitial_Check;
    private static ValueEventListener valueEventListener;
    private static Context mContext;
    static View view;
    String linkurl = null;
    /**
     * Reference and listener pair for the interstitial node, swapped out the same way as the
     * banner pair.
     */
    private static DatabaseReference dbref;
    private static ValueEventListener v_e_listener;
    private String  intersitaladdress1,intersitaladdress2;
    private static String Banner_Check;
    public static InterstitialAd admob_InterstitialAd;
    public static AdView adView;
    /**
     * Each new instance overwrites the shared static context and view, which the listeners that
     * it registers use in place of those of earlier instances.
     */
    public Admob_Ads_Class (Context context, View layout) {
        mContext = context;
        view = layout;
    }

    public  void AdMob_BannerAds(){
        // The listener that an earlier instance added is removed first, so only the latest one
        // fires.
        if (valueEventListener != null) databaseReference.removeEventListener(valueEventListener);
        databaseReference = FirebaseDatabase.getInstance().getReference("Admob_Banner");
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing child yields null for either value.
                AdmobBanner_Id = dataSnapshot.child("Admob_banner_id").getValue(String.class);
                Banner_Check = dataSnapshot.child("Ad_Bann_check").getValue(String.class);
                // Only the exact string "y" enables the banner. Any other value, or none, leaves
                // the container untouched.
                if("y".equals(Banner_Check)) {
                    adView = new AdView(mContext);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(AdmobBanner_Id);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                            .build();
                    if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                        adView.loadAd(adRequest);
                    }
                    // The view from the newest constructor must hold a LinearLayout with id
                    // BannerAdview. Each delivery with flag "y" adds another AdView, and views
                    // added earlier stay in the container.
                    LinearLayout adcontainer = view.findViewById(R.id.BannerAdview);
                    adcontainer.addView(adView);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    public void AdMob_InterstitialAds(){
        if (v_e_listener != null) dbref.removeEventListener(v_e_listener);
        dbref = FirebaseDatabase.getInstance().getReference("Admob_interstitial");
        v_e_listener = dbref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // All three values are read on each delivery. The ad below is built from the first
                // id alone, whatever the flag holds.
                AdInterstitial_Check =  dataSnapshot.child("Ad_Inters_check").getValue(String.class);
                intersitaladdress1 = dataSnapshot.child("Ad_interstitial_id1").getValue(String.class);
                intersitaladdress2 = dataSnapshot.child("Ad_interstitial_id2").getValue(String.class);
                // A new InterstitialAd replaces the shared one on every delivery, so code holding
                // an older reference keeps the earlier ad.
                admob_InterstitialAd = new InterstitialAd(mContext);
                admob_InterstitialAd.setAdUnitId(intersitaladdress1);
                admob_InterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

}
