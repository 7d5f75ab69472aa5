/*
 * Drives the entry screens in CHAIN under all-off.json. With its field filled, tapping btnnext
 * must start the listed next screen; left empty, it must toast a warning and start nothing. A
 * third test taps each package button on Select_MBs and follows the started intent into
 * FinalActivity. Each step starts a fresh activity, and getNextStartedActivity removes the intent
 * it returns, so one step's start is not read by the next.
 */
package com.zalneren.freenetdata.newfreeandfree2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The entry chain with every ad switched off, so that each screen goes on at once. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    /** Each screen, its field and the screen that it opens. */
    private static final Object[][] CHAIN = {
            {MainActivity.class, R.id.txtmobilenumber, Enter_networkename.class},
            {Enter_networkename.class, R.id.txtmobilenetwork, Enter_name.class},
            {Enter_name.class, R.id.txtmobilenumber, Enter_Countery.class},
            {Enter_Countery.class, R.id.EnterCountery, Enter_dayes.class},
            {Enter_dayes.class, R.id.txtmobilenumber, Select_MBs.class},
            {Enter_parday_MBs.class, R.id.txtmobilenetwork, Select_MBs.class},
            {Activity_CodeSubmission.class, R.id.EnterCode, Enter_dayes.class},
    };

    @SuppressWarnings("unchecked")
    private static Activity start(Object screen) {
        return Host.start((Class<? extends Activity>) screen);
    }

    @Test
    public void eachScreenWithItsFieldFilledOpensTheNext() {
        Host.withAllOff(() -> {
            for (Object[] step : CHAIN) {
                Activity activity = start(step[0]);
                ((EditText) activity.findViewById((Integer) step[1])).setText("entry");
                activity.findViewById(R.id.btnnext).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // The message names the screen, so a failure shows which step broke.
                assertEquals(step[0] + " opens", ((Class<?>) step[2]).getName(), next.getComponent().getClassName());
            }
        });
    }

    @Test
    public void eachScreenWithItsFieldEmptySaysSoAndOpensNothing() {
        Host.withAllOff(() -> {
            for (Object[] step : CHAIN) {
                Activity activity = start(step[0]);
                activity.findViewById(R.id.btnnext).performClick();
                // MainActivity asks for the mobile number; every other screen uses the general
                // warning.
                assertEquals(step[0] == MainActivity.class ? "Enter Mobile Number first" : "Enter data first",
                        ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        });
    }

    @Test
    public void eachPackageOpensFinalActivityShowingIt() {
        // Button i sends extra i + 1: GB500 sends 1, GB1 sends 4, and packages[i] is the text
        // FinalActivity must show for it.
        int[] buttons = {R.id.GB500, R.id.GB100, R.id.GB10, R.id.GB1};
        String[] packages = {"500 GB", "100 GB", "10 GB", "1 GB"};
        Host.withAllOff(() -> {
            for (int i = 0; i < buttons.length; i++) {
                Activity select = Host.start(Select_MBs.class);
                select.findViewById(buttons[i]).performClick();
                Intent picked = shadowOf(select).getNextStartedActivity();
                assertEquals(FinalActivity.class.getName(), picked.getComponent().getClassName());
                assertEquals(i + 1, picked.getIntExtra("intVariableName", 0));

                // Built from the started intent so FinalActivity gets the extra; Host.start passes
                // no intent, which would leave the extra at its default 0.
                FinalActivity done = Robolectric.buildActivity(FinalActivity.class, picked).setup().get();
                assertEquals("Your package: " + packages[i], ((TextView) done.findViewById(R.id.txtpackage)).getText().toString());
            }
        });
    }
}
