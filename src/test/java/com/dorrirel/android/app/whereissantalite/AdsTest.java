/*
 * Checks the banner ads of both screens: every ad request must be child-directed with a maximum
 * content rating of "G", a banner that gets no ad hides itself, and a configuration change
 * replaces the banner view with a new one in exactly the same spot.
 */
package com.dorrirel.android.app.whereissantalite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTestBase {

    @Test
    public void bannerIsRequestedForChildrenAndGoesWhenNoAdComes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertChildDirectedG(main.bottomAdView.getLastRequest());
        // No ad loads here, so running the posted tasks is enough for the banner to go.
        idle(0);
        assertEquals(View.GONE, main.bottomAdView.getVisibility());
    }

    @Test
    public void configurationChangeRebuildsTheBannerInItsPlace() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Parent and layout params are captured before the change so the new banner can be checked
        // against the old one's exact slot.
        AdView old = main.bottomAdView;
        ViewGroup parent = (ViewGroup) old.getParent();
        ViewGroup.LayoutParams params = old.getLayoutParams();

        Configuration turned = new Configuration(main.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);

        // Reads the field from the same instance, which holds only if the activity handles the
        // change itself instead of being recreated.
        AdView banner = main.bottomAdView;
        assertNotSame(old, banner);
        // The old banner must be detached, not just hidden.
        assertNull(old.getParent());
        assertSame(parent, banner.getParent());
        assertSame(params, banner.getLayoutParams());
        // The id lookup must find the new banner, so it carries the old view's id.
        assertSame(banner, main.findViewById(R.id.bottomAdmobView));
        assertChildDirectedG(banner.getLastRequest());
    }

    @Test
    public void homeRebuildsItsBannerWithTheBannerUnit() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);

        // The rebuilt home banner must keep the banner unit id from SantaUtils.
        assertEquals(SantaUtils.bannerAdUnitId, controller.get().adView.getAdUnitId());
        assertChildDirectedG(controller.get().adView.getLastRequest());
    }

    /**
     * Both conditions are read from the banner's last request: the AdMob extras bundle and the
     * child-directed tag.
     */
    private static void assertChildDirectedG(AdRequest request) {
        assertEquals("G", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("max_ad_content_rating"));
        assertTrue(request.isTaggedForChildDirectedTreatment());
    }
}
