/*
 * Launches whatever activity the manifest's launcher intent resolves to, lets the main looper run
 * until a map view carries a marker, then prints the visible view tree and any dialog that is
 * showing. The SntpServer is open only while the activity starts and settles, because
 * try-with-resources closes it before printing. mapLoaded and print both walk the decor view
 * depth-first, the first looking for a MapView with markers and the second writing one line per
 * visible button, text, image, map and marker.
 */
package com.dorrirel.android.app.whereissantalite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.maps.MapService;
import standin.ntp.SntpServer;

/**
 * The app's start, in its host Robolectric: the launcher intent of the manifest is resolved and
 * its activity launched as a phone's launcher does, with the SNTP stand-in up. The main looper
 * runs until the map has loaded; then what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = packages.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through PackageManager keeps the run following whichever activity the manifest
        // marks as launcher.
        String activityName = packages.resolveActivity(launch, 0).activityInfo.name;
        Class<? extends Activity> launcher = Class.forName(activityName).asSubclass(Activity.class);

        Activity activity;
        try (SntpServer server = new SntpServer(0)) {
            // setup() drives create, start, post-create, resume and visible, as a real launch
            // does.
            activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View root = activity.getWindow().getDecorView();
            // At most 100 rounds: each advances the looper's clock 100 ms and sleeps 10 ms of real
            // time so work on other threads can progress; after 10 s of looper time the loop gives
            // up even if no marker appears.
            for (int i = 0; i < 100 && !mapLoaded(root); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
        }
        // Printing happens whether or not the loop saw the map load.
        System.out.println("=== " + activityName);
        print(activity.getWindow().getDecorView(), activity.getResources());
        // Only the latest dialog is reported, and only while it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle());
        }
    }

    /**
     * True once any MapView below view has at least one marker; a view that is neither a MapView
     * nor a ViewGroup ends its branch with false.
     */
    private static boolean mapLoaded(View view) {
        if (view instanceof MapService.MapView) {
            return !((MapService.MapView) view).getMap().getMarkers().isEmpty();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (mapLoaded(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view, Resources resources) {
        // isShown is false when the view or any ancestor is hidden, so a hidden group drops its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Button is tested before TextView because a Button is also a TextView; text views with no
        // text print nothing.
        if (view instanceof Button) {
            System.out.println("button: " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            // Images are named by the resource entry name of their view id.
            System.out.println("image: " + resources.getResourceEntryName(view.getId()));
        } else if (view instanceof MapService.MapView) {
            MapService.MapState map = ((MapService.MapView) view).getMap();
            System.out.println("map: type " + map.getMapType() + ", zoom " + map.getZoom());
            // Each marker line gives its icon's resource entry name, its coordinates and the pixel
            // point the map's projection gives for them.
            for (MapService.Marker marker : map.getMarkers()) {
                System.out.println("  marker " + resources.getResourceEntryName(marker.iconId) + " at "
                        + marker.latitude + ", " + marker.longitude + ", on screen at "
                        + map.toScreenLocation(marker.latitude, marker.longitude));
            }
        }
        // A group prints before its children, so the output follows the tree in pre-order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), resources);
            }
        }
    }
}
