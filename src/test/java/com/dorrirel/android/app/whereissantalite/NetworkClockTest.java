/*
 * Checks the network clock sync that MainActivity runs when it starts. With a local SntpServer
 * answering, the stored second adjustment and check time follow the server; with no answer they
 * stay as they were. With no network a single dialog shows and the adjustment reads -1. The
 * @Before hook makes AsyncTask work run in-line, so results are in place once setup returns.
 */
package com.dorrirel.android.app.whereissantalite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.ntp.SntpServer;

public class NetworkClockTest extends AppTestBase {

    @Before
    public void syncOnTheMainThread() {
        // doInBackground runs at once, so the sync has ended when the activity has resumed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void resumeStoresTheTimeServersShiftAndAScanUsesIt() throws Exception {
        // Seconds the server's clock runs ahead, chosen so it reads 24 December 18:00 GMT, six
        // hours into the route.
        long shift = gmt(12, 24, 18, 0) / 1000 - System.currentTimeMillis() / 1000;
        MainActivity main;
        // The server closes right after launch; the sync has already finished because of the
        // in-line executor.
        try (SntpServer server = new SntpServer(shift)) {
            main = launchMain();
        }
        AppSettings settings = NetworkTimeManager.getInstance().getTimeSource();
        // A 1 s delta allows for whole seconds ticking over between the two readings.
        assertEquals(shift, settings.getSecondAdjust(), 1);
        assertEquals(System.currentTimeMillis(), settings.getLastCheckTime().getTime(), 2000);

        // The scan uses the stored adjustment, so it falls inside the route and shows a location.
        main.scanButton.performClick();
        idle(3500);
        main.countdownTimer.cancel();
        assertEquals(View.VISIBLE, main.locationTextPanel.getVisibility());
        assertEquals(View.GONE, main.normalMessageText.getVisibility());
    }

    @Test
    public void syncWithoutAnswerLeavesTheAdjustmentAlone() {
        // Set before launch; with no server running, the sync gets no answer.
        settings().setSecondAdjust(1234);
        launchMain();
        assertEquals(1234, settings().getSecondAdjust());
        // A check time of 0 shows that no sync was recorded.
        assertEquals(0, settings().getLastCheckTime().getTime());
    }

    @Test
    public void offlineShowsNoInternetOnce() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Clearing both WiFi and mobile info leaves the device offline.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("No Internet Detected", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());

        // A second resume shows no second dialog.
        controller.pause().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(-1, NetworkTimeManager.getInstance().getTimeSource().getSecondAdjust());
    }
}
