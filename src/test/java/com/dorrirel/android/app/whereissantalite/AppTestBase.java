/*
 * Shared ground for the app's Robolectric tests. Before each test the NetworkTimeManager singleton
 * is cleared by reflection. Static helpers give the settings, start the main screen, move the main
 * looper, find the map's state and set the app's clock. The helpers that read settings call
 * initialize first, so they work before any activity exists.
 */
package com.dorrirel.android.app.whereissantalite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.maps.MapFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import standin.maps.MapService;

/**
 * Each test starts with a new app: the time settings' holder is made anew for its preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void newTimeSettings() throws Exception {
        // Without this reset the singleton from an earlier test would keep that test's application
        // and its preferences.
        Field instance = NetworkTimeManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The app's settings, read before any screen has started. */
    static AppSettings settings() {
        // Called on every use, so the holder is bound to this test's application even before an
        // activity has initialised it.
        NetworkTimeManager.getInstance().initialize(RuntimeEnvironment.getApplication());
        return NetworkTimeManager.getInstance().getTimeSource();
    }

    static MainActivity launchMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle(0) runs the tasks already due on the main looper without moving its clock.
        idle(0);
        return main;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static MapService.MapState mapOf(Activity activity) {
        // The map fragment's view must already exist, so call this only after the activity has
        // been set up.
        MapFragment fragment = (MapFragment) activity.getFragmentManager().findFragmentById(R.id.map);
        return ((MapService.MapView) fragment.getView()).getMap();
    }

    /** Milliseconds of a time this year in GMT. */
    static long gmt(int month, int day, int hour, int minute) {
        // month is 1-based and becomes Calendar's 0-based month; seconds are set to 0, but
        // milliseconds keep the current instant's value, so gmt(12, 24, 18, 30) is 24 December
        // 18:30 GMT this year plus a few hundred ms at most.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.set(calendar.get(Calendar.YEAR), month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    /** Sets the stored second adjustment so that the app's clock reads the given time. */
    static void setAppClock(long millis) {
        // Both sides are cut to whole seconds: to read 1000.5 s while the device shows 400.9 s,
        // the adjustment is 1000 - 400 = 600.
        settings().setSecondAdjust(millis / 1000 - System.currentTimeMillis() / 1000);
        settings().updateLastCheckTime();
    }
}
