/*
 * Runs MainActivity's map and scan flow against a chosen app clock: setAppClock stores a second
 * adjustment, and scanAt presses scan and idles 3.5 s. Route hours count from 12:00 GMT on 24
 * December, as the 12:59 and 11:59 cases show, the first being hour 0 and the second hour 23. The
 * checks cover marker icons, positions, on-screen placement, city names and the message for each
 * period.
 */
package com.dorrirel.android.app.whereissantalite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import standin.maps.MapService;

public class MainMapTest extends AppTestBase {

    @Test
    public void launchShowsQuestionMarkerAtNorthPoleOnSatelliteMap() {
        MainActivity main = launchMain();
        MapService.MapState map = mapOf(main);

        assertEquals(2, map.getMapType());
        // The map's padding at index 3 must equal the bottom panel's height in whole pixels.
        assertEquals((int) main.getResources().getDimension(R.dimen.bottom_msg_panel_height), map.getPadding()[3]);
        // The first launch counts one app open.
        assertEquals(1, NetworkTimeManager.getInstance().getTimeSource().getAppOpenTime());
        assertEquals(1, map.getMarkers().size());
        MapService.Marker marker = map.getMarkers().get(0);
        assertEquals(R.drawable.santa_question_icon, marker.iconId);
        assertEquals(SantaUtils.northPoleLatitude, marker.latitude, 0);
        assertEquals(SantaUtils.northPoleLongitude, marker.longitude, 0);
        // Anchors of 0.5 put the icon's centre on the pole.
        assertEquals(0.5f, marker.anchorU, 0);
        assertEquals(0.5f, marker.anchorV, 0);
        // At the first camera the pole lies above the view: the camera moved so that it shows.
        assertOnScreen(main, marker);
    }

    @Test
    public void scanInRouteWindowShowsSantaCitiesGiftsAndCountdown() {
        // 18:30 GMT is 6 h 30 min after the route's 12:00 start, hence hour 6 and half way through
        // it.
        setAppClock(gmt(12, 24, 18, 30));
        MainActivity main = launchMain();
        MapService.MapState map = mapOf(main);

        main.scanButton.performClick();
        assertEquals(1, NetworkTimeManager.getInstance().getTimeSource().getAppScanTime());
        // The button stays disabled while the scan runs.
        assertFalse(main.scanButton.isEnabled());
        idle(3500);

        assertEquals(View.VISIBLE, main.bottomMessagePanel.getVisibility());
        assertEquals(View.VISIBLE, main.locationTextPanel.getVisibility());
        assertEquals(View.GONE, main.normalMessageText.getVisibility());
        // Hour 6 of the route, half way: the current city and the one after it in that hour's list.
        List<LocationInfo> cities = CityCatalog.getInstance().getCities(6);
        int current = indexOf(cities, main.currentLocationText.getText());
        // Above 0 means neither the first city nor missing, where indexOf gives -1; the next city
        // must exist in the same hour's list.
        assertTrue(current > 0);
        assertEquals(name(cities.get(current + 1)), main.nextLocationText.getText().toString());

        List<MapService.Marker> markers = map.getMarkers();
        MapService.Marker santa = markers.get(markers.size() - 1);
        assertEquals(R.drawable.santa_icon, santa.iconId);
        assertEquals(cities.get(current).getLatitude(), santa.latitude, 0);
        assertOnScreen(main, santa);
        // Gifts cover six full hours plus half of the seventh; the Santa marker is the last one
        // and is left out of the count.
        assertEquals(SantaUtils.giftsPerHour * 6 + SantaUtils.giftsPerHour / 2, markers.size() - 1);
        for (MapService.Marker gift : markers.subList(0, markers.size() - 1)) {
            assertEquals(R.drawable.gift_icon, gift.iconId);
        }

        // The countdown ends 60 s after the scan: the panel goes and the scan button comes back.
        assertTrue(main.nextScanTimeText.getText().toString().startsWith("00:"));
        // Moving scanStartTime 61 s back and calling updateCountdown ends the countdown without
        // waiting 60 s.
        main.scanStartTime = new Date(System.currentTimeMillis() - 61000);
        main.updateCountdown();
        idle(1000);
        assertEquals(View.GONE, main.bottomMessagePanel.getVisibility());
        assertEquals(View.VISIBLE, main.scanButton.getVisibility());
        assertTrue(main.scanButton.isEnabled());
    }

    @Test
    public void scanMessageFollowsThePeriodOfTheAppClock() {
        MainActivity main = launchMain();
        // Each row pairs an app-clock time with the message array for its period; 11:50 on 24
        // December falls just before the 12:00 start, in the departure period.
        Object[][] periods = {
                {gmt(1, 2, 12, 0), SantaMessages.restMessages},
                {gmt(3, 1, 12, 0), SantaMessages.dailyMessages},
                {gmt(11, 15, 12, 0), SantaMessages.introMessages},
                {gmt(12, 10, 12, 0), SantaMessages.generalMessages},
                {gmt(12, 23, 12, 0), SantaMessages.preparationMessages},
                {gmt(12, 24, 11, 50), SantaMessages.departureMessages},
                {gmt(12, 26, 12, 0), SantaMessages.returnMessages},
        };
        for (Object[] period : periods) {
            // The same activity scans again for each period; scanAt cancels the countdown so one
            // scan cannot end during the next.
            String message = scanAt(main, (Long) period[0]);
            assertTrue(message, Arrays.asList((String[]) period[1]).contains(message));
            assertEquals(View.VISIBLE, main.normalMessageText.getVisibility());
            assertEquals(View.GONE, main.locationTextPanel.getVisibility());
        }
    }

    @Test
    public void lastCityOfAnHourLeadsToTheNextHourOrHome() {
        MainActivity main = launchMain();

        // 12:59:30 is the last half minute of hour 0, so Santa is at that hour's last city and the
        // next stop is the first city of hour 1.
        scanAt(main, gmt(12, 24, 12, 59) + 30000);
        List<LocationInfo> hour0 = CityCatalog.getInstance().getCities(0);
        assertEquals(name(hour0.get(hour0.size() - 1)), main.currentLocationText.getText().toString());
        assertEquals(name(CityCatalog.getInstance().getFirstCity(1)), main.nextLocationText.getText().toString());

        // 11:59 on 25 December ends hour 23, after which the next stop is the North Pole.
        scanAt(main, gmt(12, 25, 11, 59));
        List<LocationInfo> hour23 = CityCatalog.getInstance().getCities(23);
        assertEquals(name(hour23.get(hour23.size() - 1)), main.currentLocationText.getText().toString());
        assertEquals(SantaUtils.northPoleName, main.nextLocationText.getText().toString());
        assertOnScreen(main, mapOf(main).getMarkers().get(mapOf(main).getMarkers().size() - 1));
    }

    /** Scans with the app's clock at the given time; gives the message shown, or null. */
    private static String scanAt(MainActivity main, long millis) {
        setAppClock(millis);
        main.onScanPressed();
        idle(3500);
        // Cancelled so the timer fires nothing during later idles.
        main.countdownTimer.cancel();
        // null means the location panel took the message's place.
        return main.normalMessageText.getVisibility() == View.VISIBLE ? main.normalMessageText.getText().toString() : null;
    }

    private static void assertOnScreen(MainActivity main, MapService.Marker marker) {
        Point point = mapOf(main).toScreenLocation(marker.latitude, marker.longitude);
        View mapView = main.getFragmentManager().findFragmentById(R.id.map).getView();
        // Bounds are inclusive, so a point on the view's edge counts as on screen.
        assertTrue(point.toString(), point.x >= 0 && point.x <= mapView.getWidth());
        assertTrue(point.toString(), point.y >= 0 && point.y <= mapView.getHeight());
    }

    private static String name(LocationInfo city) {
        // Uses the same formatting as the activity's labels, so the texts compare exactly.
        return SantaUtils.formatLocationName(city.getTitle(), city.getSnippet());
    }

    private static int indexOf(List<LocationInfo> cities, CharSequence shown) {
        for (int i = 0; i < cities.size(); i++) {
            if (name(cities.get(i)).contentEquals(shown)) {
                return i;
            }
        }
        // -1 when no city's formatted name matches.
        return -1;
    }
}
