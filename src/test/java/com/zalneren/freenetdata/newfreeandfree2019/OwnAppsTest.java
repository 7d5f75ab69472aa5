/*
 * Checks the own-apps grid on MainActivity: with the build's database the section is visible,
 * lists three apps by name in order and opens the tapped one's url with ACTION_VIEW; with
 * all-off.json, which has no own apps, the section is GONE and the grid's adapter is empty.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OwnAppsTest {

    @Test
    public void gridShowsEachOwnAppAndOpensTheTappedOne() {
        MainActivity main = Host.start(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ownappslay).getVisibility());
        GridView grid = main.findViewById(R.id.simpleGridView);
        String[] names = {"Data Saver", "Speed Test", "Balance Check"};
        assertEquals(names.length, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            // Each cell is the TextView FirebaseDatabase_BaseAdaptor makes, so its text is the
            // app's name.
            assertEquals(names[i], ((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }

        // Only the position counts here: 1 is the second app, Speed Test.
        grid.performItemClick(null, 1, 1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/apps/speed-test"), opened.getData());
    }

    @Test
    public void noOwnAppsKeepsTheSectionHidden() {
        Host.withAllOff(() -> {
            MainActivity main = Host.start(MainActivity.class);
            assertEquals(View.GONE, main.findViewById(R.id.ownappslay).getVisibility());
            assertEquals(0, ((GridView) main.findViewById(R.id.simpleGridView)).getAdapter().getCount());
        });
    }
}
