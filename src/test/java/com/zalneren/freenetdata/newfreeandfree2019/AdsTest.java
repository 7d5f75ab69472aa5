/*
 * Checks MainActivity's ads against the database file Host picks: with the build's file every
 * container gets its ad and the interstitial is loaded; with all-off.json or empty.json every
 * container stays empty. Two more tests check that a screen opened while the first screen's work
 * is still queued gets each ad once, and that tapping next waits for the interstitial before the
 * next screen starts.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.Facebook_Ads_Class;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * AdMob banner, Audience Network banner, native ad and native banner containers, in that
     * order.
     */
    private static final int[] CONTAINERS = {R.id.BannerAdview, R.id.banner_container, R.id.native_ad_container, R.id.native_banner_ad_container};

    @Test
    public void adsSwitchedOnFillTheirContainers() {
        MainActivity main = Host.start(MainActivity.class);
        ViewGroup admobBanner = main.findViewById(R.id.BannerAdview);
        // Fully qualified because both SDKs name a class AdView.
        assertTrue(admobBanner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        ViewGroup banner = main.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        ViewGroup nativeAd = main.findViewById(R.id.native_ad_container);
        assertNotNull(nativeAd.findViewById(R.id.native_ad_media));
        assertEquals(1, ((ViewGroup) nativeAd.findViewById(R.id.ad_choices_container_native)).getChildCount());
        ViewGroup nativeBanner = main.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, nativeBanner.getChildCount());
        assertNotNull(nativeBanner.findViewById(R.id.native_icon_view));
        // In the stub, isAdLoaded turns true in loadAd and false in show, so true means loaded and
        // not yet shown.
        assertTrue(Facebook_Ads_Class.FcBinterstitialAd.isAdLoaded());
    }

    @Test
    public void adsSwitchedOffOrNotSetLeaveTheirContainersEmpty() {
        // empty.json sets no switch at all, so the same empty containers show an unset switch
        // acting as off.
        for (String database : new String[]{"src/test/resources/all-off.json", "src/test/resources/empty.json"}) {
            Host.withDatabase(database, () -> {
                MainActivity main = Host.start(MainActivity.class);
                for (int container : CONTAINERS) {
                    assertEquals(0, ((ViewGroup) main.findViewById(container)).getChildCount());
                }
            });
        }
    }

    @Test
    public void aScreenOpenedBeforeTheDatabaseAnswersGetsEachAdOnce() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Host.start drains the queue once, running both screens' pending work; one child each
        // means no ad is added twice.
        Enter_networkename next = Host.start(Enter_networkename.class);
        for (int container : CONTAINERS) {
            assertEquals(1, ((ViewGroup) next.findViewById(container)).getChildCount());
        }
    }

    @Test
    public void interstitialIsShownBeforeTheNextScreenOpens() {
        MainActivity main = Host.start(MainActivity.class);
        ((EditText) main.findViewById(R.id.txtmobilenumber)).setText("0123456789");
        main.findViewById(R.id.btnnext).performClick();
        // The stub's show posts the dismissal instead of calling it, so nothing starts until the
        // looper runs.
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Enter_networkename.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
