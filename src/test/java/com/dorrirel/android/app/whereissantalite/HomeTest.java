/*
 * Drives HomeActivity through Robolectric with a shadow LocationManager. The tests cover the
 * permission request after the map loads, the snowman marker and its countdown window, which fixes
 * move the marker, the refresh after a restart, and the one-time failure dialog when no provider
 * is on. Each test builds its own activity and, where it keeps the controller, destroys it at the
 * end.
 */
package com.dorrirel.android.app.whereissantalite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import standin.maps.MapService;

public class HomeTest extends AppTestBase {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

    @Test
    public void homeAsksForLocationAndShowsSnowmanWithCountdown() throws Exception {
        ShadowLocationManager locations = locations();
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Lets the map load callback run, which raises the permission request checked below.
        idle(0);
        MapService.MapState map = mapOf(home);
        // Home uses map type 1, unlike the main screen's type 2.
        assertEquals(1, map.getMapType());
        assertArrayEquals(new String[] {FINE, COARSE}, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        // Grants go to the shadow first so permission checks inside the callback pass; results of
        // 0 are PERMISSION_GRANTED.
        home.onRequestPermissionsResult(1432, new String[] {FINE, COARSE}, new int[] {0, 0});
        locations.simulateLocation(fix(48.85, 2.35, 100));
        // Gives the fix and the first window refreshes time to run on the looper.
        idle(1500);

        assertEquals(View.GONE, home.locationStatusText.getVisibility());
        assertEquals(16f, map.getZoom(), 0);
        assertEquals(1, map.getMarkers().size());
        assertEquals(R.drawable.snowman_icon, map.getMarkers().get(0).iconId);
        View window = map.getInfoWindow();
        assertNotNull(window);
        String countdown = ((TextView) window.findViewById(R.id.info_window_time_text)).getText().toString();
        // The countdown may be days, hours, minutes and seconds with two spaces between units, or
        // one of two fixed texts, since the real date decides which one shows.
        assertTrue(countdown, countdown.matches("(\\d+ Days?  )?(\\d+ Hours?  )?(\\d+ Minutes?  )?\\d+ Seconds?"
                + "|About 10~40 Minutes|Santa will be back next year!"));
        // The window is asked for again every 500 ms.
        Thread.sleep(1100);
        // idle moves only the looper's clock; the real sleep moves the wall clock too, so the new
        // window is built from a later time.
        idle(500);
        assertNotSame(window, map.getInfoWindow());

        // The navigation button finishes home.
        home.santaNavButton.performClick();
        assertTrue(home.isFinishing());
        // Ends the lifecycle before the next test starts.
        controller.pause().stop().destroy();
    }

    @Test
    public void onlyFixesThreePercentBetterMoveTheSnowman() {
        ActivityController<HomeActivity> controller = startAllowedHome(true);
        MapService.MapState map = mapOf(controller.get());
        ShadowLocationManager locations = locations();

        locations.simulateLocation(fix(10, 20, 100));
        // 98 m is only 2% better than 100 m, so the marker stays at latitude 10.
        locations.simulateLocation(fix(11, 21, 98));
        idle(0);
        assertEquals(10, map.getMarkers().get(0).latitude, 0);

        // 20 m is far more than 3% better than 100 m and moves the marker to 12.
        locations.simulateLocation(fix(12, 22, 20));
        idle(0);
        locations.simulateLocation(fix(13, 23, 5));
        idle(0);
        // Under 30 m the updates stop, so the last fix is not taken.
        List<MapService.Marker> markers = map.getMarkers();
        assertEquals(1, markers.size());
        assertEquals(12, markers.get(0).latitude, 0);
        controller.pause().stop().destroy();
    }

    @Test
    public void countdownKeepsRefreshingAfterTheUserComesBack() throws Exception {
        ActivityController<HomeActivity> controller = startAllowedHome(true);
        MapService.MapState map = mapOf(controller.get());
        locations().simulateLocation(fix(48.85, 2.35, 100));
        idle(1500);

        // A full stop, restart and resume must leave the window refreshing, checked the same way
        // as in the first test.
        controller.pause().stop().restart().resume();
        idle(0);
        View window = map.getInfoWindow();
        Thread.sleep(1100);
        idle(500);
        assertNotSame(window, map.getInfoWindow());
        controller.pause().stop().destroy();
    }

    @Test
    public void noProviderShowsLocationFailedOnce() {
        HomeActivity home = startAllowedHome(false).get();
        // With both providers off, setup alone raises the failure dialog.
        assertEquals("Location Failed", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());

        // A second call shows no new dialog, so the count stays at 1.
        home.requestLocationPermission();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /** Home with location allowed, GPS off and the network provider on or off. */
    private static ActivityController<HomeActivity> startAllowedHome(boolean network) {
        // Done before setup so the activity starts with these permissions and providers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        locations().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations().setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(0);
        return controller;
    }

    private static ShadowLocationManager locations() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * Fixes come from the network provider, stamped with the current time, with accuracy in
     * metres.
     */
    private static Location fix(double latitude, double longitude, float accuracy) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
