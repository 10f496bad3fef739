/*
 * Tests the rating prompt that MainActivity shows once the open count, scan count and days since
 * the last prompt all reach the thresholds of the current stage. The rate count in AppSettings
 * marks the stage: each prompt shown raises it by one, and at 3 no prompt shows.
 */
package com.dorrirel.android.app.whereissantalite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class RatingTest extends AppTestBase {

    @Test
    public void dueDialogShowsAndItsButtonsAct() {
        AppSettings settings = settings();
        // 19 opens plus the open counted by this launch reach stage 0's 20.
        settings.setAppOpenTime(19);
        settings.setAppScanTime(30);
        MainActivity main = launchMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Where is Santa", shadowOf(dialog).getTitle().toString());
        assertEquals(1, settings.getAppRateCount());

        // The neutral button leaves the count as it is.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertEquals(1, settings.getAppRateCount());
        // The positive button starts the store intent built by RateItListener.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        // The negative button sets the count to 3, the value that ends all prompts.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(3, settings.getAppRateCount());
    }

    @Test
    public void eachStageWaitsForAllItsThresholdsAndThreeEndsThePrompts() {
        AppSettings settings = settings();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Stage, opens, scans, days since the last prompt.
        int[][] stages = {{0, 20, 30, 2}, {1, 40, 80, 5}, {2, 80, 120, 14}};
        for (int[] stage : stages) {
            // Lowers each threshold by one in turn, so opens, scans and days are each shown to be
            // required.
            for (int below = 1; below <= 3; below++) {
                int[] counts = stage.clone();
                counts[below]--;
                assertPrompt(false, controller, settings, counts);
            }
            assertPrompt(true, controller, settings, stage);
            // Each prompt shown moves the count to the next stage.
            assertEquals(stage[0] + 1, settings.getAppRateCount());
        }
        // At count 3 no amount of use brings the prompt back.
        assertPrompt(false, controller, settings, new int[] {3, 1000, 1000, 1000});
    }

    private static void assertPrompt(boolean expected, ActivityController<MainActivity> controller,
                                     AppSettings settings, int[] counts) {
        settings.setAppRateCount(counts[0]);
        settings.setAppOpenTime(counts[1]);
        settings.setAppScanTime(counts[2]);
        // In seconds; the extra 60 s puts the last prompt just past whole days, so 2 days gives
        // 172860 s ago, while 1 day gives 86460 s and misses stage 0.
        long lastPrompt = System.currentTimeMillis() / 1000 - counts[3] * 86400L - 60;
        // Written straight into the default preferences under the key that the prompt check
        // depends on.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("SETTING_KEY_APP_RATE_LAST", lastPrompt).commit();
        int shown = ShadowDialog.getShownDialogs().size();
        // A pause and resume gives the activity its chance to prompt; the change in the dialog
        // count shows whether it did.
        controller.pause().resume();
        assertEquals(shown + (expected ? 1 : 0), ShadowDialog.getShownDialogs().size());
    }
}
