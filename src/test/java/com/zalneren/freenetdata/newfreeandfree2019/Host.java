/*
 * Starts screens for the tests and picks the database file the app reads, through the system
 * property firebase.database.file.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.Robolectric;

/** What the tests ask of the host. */
final class Host {
    private static final String DATABASE = "firebase.database.file";
    /**
     * Read once when Host loads, before any test sets the property, so it holds the build's own
     * value.
     */
    private static final String BUILD_DATABASE = System.getProperty(DATABASE);

    private Host() {
    }

    /** Starts a screen and lets the database's data, and the ads that it switches on, reach it. */
    static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Runs main-looper work already due, such as posted callbacks; tasks set for a later time
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs a test on all-off.json: every ad switched off, no own apps. */
    static void withAllOff(Runnable test) {
        withDatabase("src/test/resources/all-off.json", test);
    }

    /** Runs a test on the database in the given file. */
    static void withDatabase(String file, Runnable test) {
        System.setProperty(DATABASE, file);
        try {
            test.run();
        } finally {
            System.setProperty(DATABASE, BUILD_DATABASE);
        }
    }
}
