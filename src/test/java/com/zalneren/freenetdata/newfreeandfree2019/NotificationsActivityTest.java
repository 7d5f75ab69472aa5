/*
 * Covers the notification history screen: MainActivity's bell opens it, it lists the rows stored
 * by DatabaseHelper in insertion order and opens the tapped row's link with ACTION_VIEW, and its
 * clear button empties the table, toasts and finishes the screen. Rows are written straight
 * through DatabaseHelper before the screen is built, so they are in place when it starts.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalneren.freenetdata.newfreeandfree2019.dbpckg.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bellOpensNotificationHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Notification).performClick();
        assertEquals(NotificationsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyListsStoredNotificationsAndOpensTheTappedOne() {
        DatabaseHelper db = new DatabaseHelper(context);
        db.insertNotification("Data Saver", "https://example.com/saver");
        // Inserted second, so it is row 1 in getAllNotification's id order.
        db.insertNotification("Speed Test", "https://example.com/speed");
        NotificationsActivity history = Robolectric.buildActivity(NotificationsActivity.class).setup().get();

        assertEquals("Notification History", ((TextView) history.findViewById(R.id.desc_text)).getText().toString());
        ListView list = history.findViewById(R.id.Listview);
        assertEquals(2, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row.
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("Speed Test", ((TextView) second.findViewById(R.id.appname)).getText().toString());
        assertEquals("https://example.com/speed", ((TextView) second.findViewById(R.id.applink)).getText().toString());

        // Runs the list's item-click handling for position 1 as a tap on that row would.
        list.performItemClick(second, 1, 1);
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/speed"), opened.getData());
    }

    @Test
    public void clearEmptiesHistorySaysSoAndCloses() {
        new DatabaseHelper(context).insertNotification("Data Saver", "https://example.com/saver");
        NotificationsActivity history = Robolectric.buildActivity(NotificationsActivity.class).setup().get();

        View clear = history.findViewById(R.id.clear);
        // With one stored row the clear button must be shown.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        // A new helper reads the table itself, so the rows are gone from storage, not only from
        // the list.
        assertTrue(new DatabaseHelper(context).getAllNotification().isEmpty());
        assertEquals("Notification's history Cleared", ShadowToast.getTextOfLatestToast());
        // True once finish has been called.
        assertTrue(history.isFinishing());
    }
}
