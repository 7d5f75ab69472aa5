/*
 * Covers SplashActivity and notification taps. The splash is the launcher screen and must start
 * MainActivity exactly 2500 ms later on the main looper's clock, then finish. A tap intent
 * carrying appname and applink makes either SplashActivity or MainActivity open the link with
 * ACTION_VIEW, finish, and append a row to DatabaseHelper's history; without applink the tap is
 * still recorded once and the splash goes on as usual.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zalneren.freenetdata.newfreeandfree2019.dbpckg.DatabaseHelper;
import com.zalneren.freenetdata.newfreeandfree2019.dbpckg.NotifyTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherSplashOpensMainActivityAfterItsDelay() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Not made visible: drawing its first frame would move the clock on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().start().resume().get();

        // One millisecond short: nothing may have started yet, and the next 1 ms must start
        // MainActivity, so the delay is exactly 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void notificationTapOpensItsLinkAndRecordsIt() {
        // The same tap intent is sent to both screens, named after each so their rows and links
        // can be told apart.
        for (Class<? extends Activity> screen : Arrays.asList(SplashActivity.class, MainActivity.class)) {
            Intent tap = new Intent(context, screen)
                    .putExtra("appname", screen.getSimpleName())
                    .putExtra("applink", "https://example.com/" + screen.getSimpleName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, tap).setup();
            Activity activity = controller.get();

            // Read before the clock moves, so the link must be opened during setup, not after the
            // delay.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Uri.parse("https://example.com/" + screen.getSimpleName()), opened.getData());
            assertTrue(activity.isFinishing());
            // Destroyed before the clock moves on, so the later check covers a delay that outlives
            // its screen.
            controller.destroy();
        }
        // The finished splash's delay passes: it neither opens the link again nor goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The application's shadow sees starts from every activity, including the destroyed ones.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        List<NotifyTable> history = new DatabaseHelper(context).getAllNotification();
        assertEquals(2, history.size());
        // Rows come back in id order: the splash's tap first, MainActivity's second.
        assertEquals("SplashActivity", history.get(0).getAppname());
        assertEquals("https://example.com/MainActivity", history.get(1).getLink());
    }

    @Test
    public void notificationWithoutLinkIsRecordedOnceAndTheSplashGoesOn() {
        // No applink: the tap is still recorded, and the splash must wait out its delay as usual.
        Intent tap = new Intent(context, SplashActivity.class).putExtra("appname", "News");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).create().start().resume().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, new DatabaseHelper(context).getAllNotification().size());
    }
}
