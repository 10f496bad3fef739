/*
 * Checks in Robolectric that the settings screen opens from both the main and home screens, and
 * that each of its two link texts holds exactly one link which, when tapped, starts a view intent
 * for that link's address.
 */
package com.dorrirel.android.app.whereissantalite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTestBase {

    @Test
    public void settingsOpenFromMainAndHomeWithTappableLinks() {
        MainActivity main = launchMain();
        main.settingNavButton.performClick();
        // getNextStartedActivity takes the launch that the click recorded off the shadow's queue,
        // so later checks see only their own launches.
        Intent fromMain = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), fromMain.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.settingNavButton.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Starting settings with the main screen's intent matches how it is really opened.
        Activity settings = Robolectric.buildActivity(SettingActivity.class, fromMain).setup().get();
        for (int id : new int[] {R.id.wis_privacy_policy, R.id.google_tou}) {
            TextView text = settings.findViewById(id);
            // Without a LinkMovementMethod the text would ignore taps on its spans.
            assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
            URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
            assertEquals(1, links.length);
            // URLSpan.onClick starts a view intent for its URL, which the settings activity's
            // shadow records.
            links[0].onClick(text);
            Intent opened = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(links[0].getURL(), opened.getDataString());
        }
    }
}
