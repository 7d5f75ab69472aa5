package com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.zalneren.freenetdata.newfreeandfree2019.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads Audience Network settings from Firebase and renders banner, native, native banner and
 * interstitial ads into the views given to the constructor. Most state is static and shared by
 * every instance.
 */
public class Facebook_Ads_Class {
    public static String FCBBanner_Id, FCB_BannerCheck;
    public static String FCB_AdInter_Check;
    public static String FCB_intersital_address1, FCB_intersital_address2;
    public static String FCB_NativeAD_Id, FCB_NativeAd_Check;
    public static DatabaseReference databaseReference;
    public static InterstitialAd FcBinterstitialAd;
    public static AdView FcbadView;
    public static DatabaseReference dbref;
    public static String  FCBNativeBanner_Check;
    public static String FCBNativeBanner_Id;
    public static ValueEventListener v_e_listener;
    public static ValueEventListener valueEventListener;
    static View FCBBannerview, FCBNativeview, FCBNativeBannerview, Gridview;
    private static Context mContext;
    View NatBanrAdView;
    /**
     * Overwrites the static context and host views. The static FCBshowBanner and
     * FCBloadInterstitial always use what the latest construction set.
     */
    public Facebook_Ads_Class(Context context, View layout, View nativelayout, View NativeBannerlayout) {
        mContext = context;
        FCBBannerview = layout;
        FCBNativeview = nativelayout;
        FCBNativeBannerview = NativeBannerlayout;

    }
    public void FCB_BannerAds(){
        // The listener that an earlier call added is removed first, so only the latest one fires.
        if (valueEventListener != null) databaseReference.removeEventListener(valueEventListener);
        databaseReference = FirebaseDatabase.getInstance().getReference("FCB_Banner");
        // The "FCB_Banner" node holds settings for three formats: banner, native and native
        // banner. The listener fires initially and on each change, so every update with "y" builds
        // a new ad object and adds another view.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                FCBBanner_Id = dataSnapshot.child("FCB_banner_id").getValue(String.class);
                FCB_BannerCheck = dataSnapshot.child("FCB_banner_check").getValue(String.class);
                FCB_NativeAD_Id = dataSnapshot.child("FCB_Native_ID").getValue(String.class);
                FCB_NativeAd_Check = dataSnapshot.child("FCB_Native_Check").getValue(String.class);
                FCBNativeBanner_Id = dataSnapshot.child("FCB_NativeBanner_ID").getValue(String.class);
                FCBNativeBanner_Check = dataSnapshot.child("FCB_NativeBanner_Check").getValue(String.class);
                // Each format is switched on independently, and only by the exact string "y"; a
                // missing key switches it off.
                if("y".equals(FCB_BannerCheck)){
                    FcbadView = new AdView(mContext, FCBBanner_Id, AdSize.BANNER_HEIGHT_50);
                    FCBshowBanner();
                }
                if("y".equals(FCB_NativeAd_Check)){
                    // The field is assigned before FCBshowNativeAd runs, so the identity check in
                    // onAdLoaded matches this instance.
                    FacnativeAd = new NativeAd(mContext,FCB_NativeAD_Id);
                    FCBshowNativeAd();
                }
                if("y".equals(FCBNativeBanner_Check)){
                    nativeBannerAd = new NativeBannerAd(mContext, FCBNativeBanner_Id);
                    FCBShowNativeBanner();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Static, so it needs no instance, but it relies on mContext from an earlier constructor call.
     */
    public static void FCB_InterstitialAds(){
        if (v_e_listener != null) dbref.removeEventListener(v_e_listener);
        dbref = FirebaseDatabase.getInstance().getReference("FCB_interstitial");
        v_e_listener = dbref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                FCB_AdInter_Check =  dataSnapshot.child("FCB_InterstitialCheck").getValue(String.class);
                FCB_intersital_address1 = dataSnapshot.child("FCB_interstitial_id1").getValue(String.class);
                FCB_intersital_address2 = dataSnapshot.child("FCB_interstitial_id2").getValue(String.class);
                // FCB_intersital_address1 is assigned above, before FCBloadInterstitial reads it
                // as the placement id.
                if("y".equals(FCB_AdInter_Check)){
                    FCBloadInterstitial();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /*********************** Get Ads *********************/
    private NativeAd FacnativeAd;
    public NativeBannerAd nativeBannerAd;
    private LinearLayout FacadView, nativeAdContainer;
    RelativeLayout nativeBannerAdContainer;

    /**
     * The listener is attached before loadAd so the load result reaches it.
     */
    public void FCBshowNativeAd() {
        FacnativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Race condition, load() called again before last ad was displayed
                if (FacnativeAd == null || FacnativeAd != ad) {
                    // If a newer NativeAd replaced the field while this one loaded, the stale
                    // result is dropped and only the current ad is inflated.
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(FacnativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });
        // Request an ad
        FacnativeAd.loadAd();
    }
    /**
     * unregisterView detaches earlier bindings so the ad can be registered on the newly inflated
     * view. Each call adds one more FacadView to the container, and nothing here removes the
     * earlier ones.
     */
    private void inflateAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = FCBNativeview.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflate the Ad view.
        FacadView = (LinearLayout) inflater.inflate(R.layout.fb_native_custome, nativeAdContainer, false);
        nativeAdContainer.addView(FacadView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = FCBNativeview.findViewById(R.id.ad_choices_container_native);
        AdChoicesView adChoicesView = new AdChoicesView(mContext, nativeAd, true);
        // Index 0 puts the AdChoices icon first in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = FacadView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = FacadView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = FacadView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = FacadView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = FacadView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = FacadView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = FacadView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());

        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views

        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action are clickable. The media and icon views are passed
        // to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                FacadView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    public void FCBShowNativeBanner(){
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native banner ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native banner ad is loaded and ready to be displayed

                // Render Native Banner Ad into an Ad View.
                 NatBanrAdView =
                        NativeBannerAdView.render(mContext, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);

                // Add the rendered ad to the Layout
                RelativeLayout nativeBannerAdContainer = FCBNativeBannerview.findViewById(R.id.native_banner_ad_container);
                nativeBannerAdContainer.addView(NatBanrAdView);
                // Race condition, load() called again before last ad was displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }
    /**
     * Overload for NativeBannerAd. It overwrites NatBanrAdView with the inflated layout, which
     * takes the rendered template's place in the container.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
         nativeBannerAdContainer = FCBNativeBannerview.findViewById(R.id.native_banner_ad_container);
        nativeBannerAdContainer.removeView(NatBanrAdView);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflate the Ad view.
         NatBanrAdView = inflater.inflate(R.layout.fb_native_bannerads, nativeBannerAdContainer, false);
        nativeBannerAdContainer.addView(NatBanrAdView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = NatBanrAdView.findViewById(R.id.ad_choices_container);

        AdChoicesView adChoicesView = new AdChoicesView (mContext, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView adTitle = NatBanrAdView.findViewById(R.id.native_ad_title);
        TextView adSocialContext = NatBanrAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = NatBanrAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView adIconView = NatBanrAdView.findViewById(R.id.native_icon_view);
        Button adCallToAction = NatBanrAdView.findViewById(R.id.native_ad_call_to_action);
        adCallToAction.setText(nativeBannerAd.getAdCallToAction());
        adCallToAction.setVisibility(nativeBannerAd.hasCallToAction()? View.VISIBLE: View.INVISIBLE);

        adTitle.setText(nativeBannerAd.getAdvertiserName());
        adSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);
        // Register the Title and CTA button to listen for clicks.

        nativeBannerAd.registerViewForInteraction(
                NatBanrAdView,
                adIconView,
                clickableViews);
    }

//Banner Ads show

    public static void FCBshowBanner(){
        // FcbadView must already be built with the banner id and BANNER_HEIGHT_50. It is added to
        // the container before loadAd.
        LinearLayout adContainer = FCBBannerview.findViewById(R.id.banner_container);
        adContainer.addView(FcbadView);
        FcbadView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        FcbadView.loadAd();
    }

    //Interstitial Ads
    public static void FCBloadInterstitial(){
         // Every call builds a new interstitial and replaces the one in the static field,
         // including one still loading.
         FcBinterstitialAd = new InterstitialAd(mContext,FCB_intersital_address1 );
        // Load an interstitial ad
        FcBinterstitialAd.loadAd();
        // Add a listener to interstitial ad
        FcBinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback

            }
        });
    }
    /**
     * Requires FCBloadInterstitial to have run at least once, since FcBinterstitialAd is
     * dereferenced. The ad is shown only if loaded. Either way a fresh one is requested, so an ad
     * that was still loading is discarded.
     */
    public static void FCBshowInterstitial() {

        if (FcBinterstitialAd.isAdLoaded()) {
            FcBinterstitialAd.show();
        }
        FCBloadInterstitial();
    }

}
