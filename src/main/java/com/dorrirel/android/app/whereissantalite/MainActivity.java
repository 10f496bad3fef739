/*
 * Runs the main map screen: it loads a satellite map and a banner ad, and on each scan press works
 * out where Santa is from the corrected current time. A scan counts the press, fades out the
 * buttons and initial message, spins a shadow image over the screen and fills the shared fields
 * currentLocation, nextLocation, currentMessage and giftLocations. refreshUi later turns those
 * fields into markers and bottom-panel text. Which method fills them depends on where the time
 * falls against a 24-hour window starting Dec 24 12:00 GMT: before and after give North Pole
 * messages, inside gives a route of cities. Open and scan counts kept in the settings also decide
 * when a rating dialog appears.
 */
package com.dorrirel.android.app.whereissantalite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;

/**
 * Also acts as the map's ready callback, receiving the map requested in setupMap through
 * onMapReady.
 */
public class MainActivity extends Activity implements com.google.android.gms.maps.OnMapReadyCallback {

    static final String appCode = "146172";
    private static final String logTag = "XYZ MainActivity";

    //=========================
    //scan sound
    MediaPlayer scanSound;

    //=========================
    //tools
    final Handler handler = new Handler();

    //=========================
    //current santa and gift location data
    boolean mapReady = false;
    /**
     * Santa's position as drawn by refreshUi; null until a scan fills it, and refreshUi and
     * showSantaMarker replace a null with the North Pole.
     */
    private LocationInfo currentLocation;
    /**
     * Next stop shown beside currentLocation; only loadRoute sets it, so outside the Christmas
     * window refreshUi defaults it to the North Pole.
     */
    private LocationInfo nextLocation;
    /**
     * When non-null, refreshUi shows this text and hides the location panel; the before- and
     * after-Christmas paths set it, loadRoute leaves it null.
     */
    String currentMessage;
    /**
     * Raw list whose entries are cast to LocationInfo; loadRoute replaces it on each scan and
     * showGiftMarkers draws one marker per entry.
     */
    ArrayList giftLocations;

    //=========================
    //shadow of scanning
    ImageView scanShadowView;

    //=========================
    //initial scan image
    ImageView initialMessageView;

    //=========================
    // navigate buttons
    View navButtonFrame;
    Button homeNavButton;
    Button settingNavButton;

    //=========================
    //scan button
    Button scanButton;

    //=========================
    //bottom panel
    View bottomMessagePanel;

    //countdown
    TextView nextScanTimeText;
    /**
     * Cancelled by updateCountdown once the wait after a scan is over.
     */
    Timer countdownTimer;
    /**
     * Start of the wait after a scan; updateCountdown measures elapsed seconds from it, so it must
     * be set before the first countdown tick.
     */
    Date scanStartTime;

    //normal message panel
    TextView normalMessageText;
    //=========================
    //location text panel
    View locationTextPanel;
    TextView currentLocationText;
    TextView nextLocationText;

    //=========================
    //map
    com.google.android.gms.maps.GoogleMap map;

    //=========================
    // Ad Banner
    View bottomAdBanner;
    /**
     * Replaced by a new instance on every configuration change, so code must read the field again
     * rather than keep the old view.
     */
    AdView bottomAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised first because the open count below, the rating check and every
        // corrected-time lookup go through its time source.
        NetworkTimeManager.getInstance().initialize(this);
        // Below API 16 the window is put into full screen with the legacy flag.
        if(Build.VERSION.SDK_INT<16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_main);

        // MediaPlayer.create returns null when the sound can't be prepared, which is why each use
        // checks for null.
        scanSound = MediaPlayer.create(this, R.raw.scan);
        scanShadowView = findViewById(R.id.scan_shadow);
        initialMessageView = findViewById(R.id.initial_message);

        navButtonFrame = findViewById(R.id.nav_button_frame);
        nextScanTimeText = findViewById(R.id.next_scan_time_text);
        bottomMessagePanel = findViewById(R.id.bottomMessagePanel);
        normalMessageText = findViewById(R.id.normal_msg_text);
        locationTextPanel = findViewById(R.id.location_text_panel);
        currentLocationText = findViewById(R.id.current_location_text);
        nextLocationText = findViewById(R.id.next_location_text);

        bottomAdBanner = findViewById(R.id.bottomAdBanner);

        homeNavButton = findViewById(R.id.button_home_nav);
        homeNavButton.setOnClickListener(new MainHomeClickListener(this));

        settingNavButton = findViewById(R.id.button_setting_nav);
        settingNavButton.setOnClickListener(new MainSettingsClickListener(this));

        scanButton = findViewById(R.id.button_scan);
        scanButton.setOnClickListener(new MainScanClickListener(this));

        // update open count
        int open = NetworkTimeManager.getInstance().getTimeSource().getAppOpenTime();
        // Each onCreate counts as one app open; showRateDialogIfDue compares this count against
        // its thresholds.
        NetworkTimeManager.getInstance().getTimeSource().setAppOpenTime(open+1);

        setupAds();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Runs on every resume, but setupMap returns at once after the map has been delivered.
        setupMap();
        NetworkTimeManager.getInstance().checkTimeAccuracy();
        showRateDialogIfDue();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a scan sound that is still playing when the screen leaves the foreground, and
        // rewinds it so the next scan can play it again.
        if(scanSound!=null) if(scanSound.isPlaying()) { scanSound.pause(); scanSound.seekTo(0); }
    }

    @Override
    protected void onDestroy() {
        // Frees the player before the activity goes away; it is not touched after this.
        if(scanSound!=null) scanSound.release();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Recreate the banner so it fits the new screen width
        try{
            // Assumes the banner's parent is a LinearLayout; any exception in this block,
            // including a failed cast, is caught and ignored.
            LinearLayout rootView = (LinearLayout) bottomAdView.getParent();
            ViewGroup.LayoutParams params = bottomAdView.getLayoutParams();
            // The old banner is removed and a new one added back with the old layout params and
            // view id, so it is measured again against the new width.
            rootView.removeView(bottomAdView);
            bottomAdView = new AdView(this);
            bottomAdView.setAdSize(AdSize.SMART_BANNER);
            bottomAdView.setAdUnitId(SantaUtils.bannerAdUnitId);
            bottomAdView.setId(R.id.bottomAdmobView);
            rootView.addView(bottomAdView, params);
            Bundle extras = new Bundle();
            // Same request as setupAds: ad content capped at rating G and tagged for
            // child-directed treatment.
            extras.putString("max_ad_content_rating", "G");
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .tagForChildDirectedTreatment(true)
                    .build();
            bottomAdView.loadAd(adRequest);
        }catch(Exception ex){}
    }

    private void setupMap(){
        // The map was already delivered, so there is nothing to request.
        if(map!=null) return;
        int errorCode = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        // 0 is Google Play services' success code; only then are the controls shown and the map
        // requested asynchronously, ending in onMapReady.
        if (errorCode == 0) {
            showNavButtons();
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        }else{
            hideNavButtons();
            // Without Play services the nav and scan controls are hidden, so no scan can start,
            // and Play services shows its own dialog for the error code.
            com.google.android.gms.common.GooglePlayServicesUtil.getErrorDialog(errorCode, this, 0).show();
        }
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap loadedMap) {
        // Stored before configureMap, which reads the field.
        map = loadedMap;
        configureMap();
    }

    private void configureMap(){
        map.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE);
        map.getUiSettings().f(false);
        map.getUiSettings().e(false);
        map.getUiSettings().d(false);
        map.getUiSettings().a(false);
        map.getUiSettings().c(true);
        map.getUiSettings().b(false);
        map.setIndoorEnabled(false);
        // padding bottom
        float fPadding = getResources().getDimension(R.dimen.bottom_msg_panel_height);
        int iPadding = (int) fPadding;
        // Bottom padding equal to the message panel height keeps the map's usable area above the
        // panel.
        map.setPadding(0, 0, 0, iPadding);
        // MainMapLoadedListener shows the North Pole marker on the first loaded callback only.
        map.setOnMapLoadedCallback(new MainMapLoadedListener(this));
    }

    private void setupAds(){
        // Initialises Mobile Ads with the app id, then requests an ad for the banner declared in
        // the layout.
        MobileAds.initialize(this,SantaUtils.adMobAppId);
        bottomAdView = findViewById(R.id.bottomAdmobView);
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();

        bottomAdView .loadAd(adRequest);
        // BannerAdListener shows the banner on load and hides it on failure.
        bottomAdView .setAdListener(new BannerAdListener(this));
    }

    private void placeholder(){

    }

    /**
     * Only considered while Wi-Fi or mobile data is connected, and shows at most one prompt per
     * tier.
     */
    private void showRateDialogIfDue(){
        if(SantaUtils.isNetworkConnected(this)==SantaUtils.CONNECTED) {
            boolean showRateDialog = false;
            AppSettings settings = NetworkTimeManager.getInstance().getTimeSource();
            int nOpenCount = settings.getAppOpenTime();
            int nScanCount = settings.getAppScanTime();
            int nRateCount = settings.getAppRateCount();
            Date dateLastRated = settings.getAppRateLast();
            Date dateSeed = new Date();
// calculate number of days
            int nDaySpan = (int) ((dateSeed.getTime() - dateLastRated.getTime()) / (1000 * 3600 * 24));
            if (nDaySpan < 0) nDaySpan = -nDaySpan;

            // Three escalating tiers by rate count: 0 needs 20 opens, 30 scans and 2 days; 1 needs
            // 40, 80 and 5; 2 needs 80, 120 and 14. A count of 3 or more, or a negative count,
            // never prompts.
            if (nRateCount < 3 && nRateCount >= 0) {
                if (nRateCount == 0) {
                    if (nOpenCount >= 20 && nScanCount >= 30 && nDaySpan >= 2) {
                        showRateDialog = true;
                        // Count and date are stored before the dialog shows, so the prompt counts
                        // whichever button is pressed. E.g. count 0 with 25 opens, 35 scans and 3
                        // days: dialog shown, count becomes 1 and the day span restarts from now.
                        settings.setAppRateCount(nRateCount + 1);
                        settings.updateAppRateLast();
                    }
                } else if (nRateCount == 1) {
                    if (nOpenCount >= 40 && nScanCount >= 80 && nDaySpan >= 5) {
                        showRateDialog = true;
                        settings.setAppRateCount(nRateCount + 1);
                        settings.updateAppRateLast();
                    }
                } else if (nRateCount == 2) {
                    if (nOpenCount >= 80 && nScanCount >= 120 && nDaySpan >= 14) {
                        showRateDialog = true;
                        settings.setAppRateCount(nRateCount + 1);
                        settings.updateAppRateLast();
                    }
                }
            }

            if (showRateDialog) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle("Rate Where is Santa");
                builder.setMessage("If you enjoy using this app, would you mind take a moment to review it? It won't take more than a minute. Thanks for your support!");
                // No thanks sets the count to 3, ending all prompts; Remind me later changes
                // nothing further.
                builder.setPositiveButton("Rate It!", new RateItListener(this));
                builder.setNegativeButton("No thanks", new RateNoThanksListener(this));
                builder.setNeutralButton("Remind me later", new RateLaterListener(this));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    final void openHome(){
        startActivity(new Intent(this, HomeActivity.class));
    }

    final void openSettings(){
        startActivity(new Intent(this, SettingActivity.class));
    }

    /**
     * Each press is counted for the rating thresholds, then the fades and the scan animation start
     * before the new position is computed.
     */
    final void onScanPressed(){
        int scanCount = NetworkTimeManager.getInstance().getTimeSource().getAppScanTime();
        NetworkTimeManager.getInstance().getTimeSource().setAppScanTime(scanCount+1);
        fadeOutInitialMessage();
        fadeOutScanButton();
        fadeOutNavButtons();
        startScanAnimation();
        updateSantaPosition();
    }

    /**
     * Drops the question-mark Santa icon on the North Pole and scrolls it into view.
     */
    final void showSantaLocation(){
        addMarker(SantaUtils.northPoleLatitude, SantaUtils.northPoleLongitude, R.drawable.santa_question_icon);
        centerCameraOn(new LatLng(SantaUtils.northPoleLatitude, SantaUtils.northPoleLongitude));
    }

    /**
     * Called from setupMap on resume, after onCreate has bound scanButton.
     */
    private void showNavButtons(){
        findViewById(R.id.nav_button_frame).setVisibility(View.VISIBLE);
        findViewById(R.id.button_setting_nav).setVisibility(View.VISIBLE);
        findViewById(R.id.initial_message).setVisibility(View.VISIBLE);
        scanButton.setVisibility(View.VISIBLE);
    }

    private void hideNavButtons(){
        findViewById(R.id.nav_button_frame).setVisibility(View.GONE);
        findViewById(R.id.button_setting_nav).setVisibility(View.GONE);
        findViewById(R.id.initial_message).setVisibility(View.GONE);
        scanButton.setVisibility(View.GONE);
    }

    /**
     * The same animation object is started on both views, so they fade together.
     */
    private void fadeOutNavButtons() {
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.temp_fade_out);
        fadeOut.setAnimationListener(new HideViewsListener(this));
        navButtonFrame.startAnimation(fadeOut);
        settingNavButton.startAnimation(fadeOut);
    }

    /**
     * Views are made visible before the fade-in starts so the animation can be seen.
     */
    final void fadeInNavButtons(){
        navButtonFrame.setVisibility(View.VISIBLE);
        settingNavButton.setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.temp_fade_in);
        navButtonFrame.startAnimation(fadeIn);
        settingNavButton.startAnimation(fadeIn);
    }

    private void startScanAnimation(){
        map.getUiSettings().c(false);
        if(scanSound!=null) scanSound.start();
        //rotate
        Animation rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scan_rotate_fade);
        rotateAnimation.setAnimationListener( new MainIntroAnimationListener(this));
        // calculate shadow size
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        int w = outMetrics.widthPixels;
        int h = outMetrics.heightPixels;

        // Shadow side is the screen diagonal plus 200 px, so the rotating square covers the screen
        // at every angle. E.g. 1080x1920 gives sqrt(4852800) ≈ 2202, so 2402 px.
        int shadowSize = (int)Math.sqrt(w*w+h*h);
        scanShadowView.getLayoutParams().height = shadowSize + 200;
        scanShadowView.getLayoutParams().width = shadowSize + 200;
        // Makes the new size take effect before the view is shown and animated.
        scanShadowView.requestLayout();
        scanShadowView.setVisibility(View.VISIBLE);
        scanShadowView.startAnimation(rotateAnimation);
    }

    private void fadeOutInitialMessage(){
        // Already gone after an earlier scan, so there is nothing to fade.
        if(initialMessageView.getVisibility()==View.GONE) return;
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.temp_fade_out);
        fadeOut.setAnimationListener(new MainHideInitialMessageAnimationListener(this));
        initialMessageView.startAnimation(fadeOut);
    }

    private void fadeOutBottomPanel(){
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.temp_fade_out);
        fadeOut.setAnimationListener(new MainHideBottomPanelAnimationListener(this));
        bottomMessagePanel.startAnimation(fadeOut);
    }

    private void fadeInBottomPanel(){
        bottomMessagePanel.setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.temp_fade_in);
        bottomMessagePanel.startAnimation(fadeIn);
    }

    private void fadeOutScanButton(){
        // Disabled before the fade so presses during the animation can't start a second scan.
        scanButton.setEnabled(false);
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.temp_fade_out);
        fadeOut.setAnimationListener(new MainHideScanButtonAnimationListener(this));
        scanButton.startAnimation(fadeOut);
    }

    private void fadeInScanButton(){
        // Re-enabled here, the reverse of fadeOutScanButton, so the next scan can start.
        scanButton.setEnabled(true);
        scanButton.setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.temp_fade_in);
        scanButton.startAnimation(fadeIn);
    }

    /**
     * Scrolls the camera without animation so the point is centred horizontally and, if it lies
     * above or below the map view, is pulled just inside that edge.
     */
    private void centerCameraOn(LatLng latlng){
        boolean bMove = false;
        float fX = 0;
        float fY = 0;
        // Screen position of the point under the current camera, in map view pixels.
        Point pt = map.getProjection().toScreenLocation(latlng);
        View mapView = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getView();
        int mw = mapView.getMeasuredWidth();
        int mh = mapView.getMeasuredHeight();
        int iconHeight = (int) getResources().getDimension(R.dimen.santa_icon_heigth);
        // The vertical scroll is only computed when the point is off the top (y<0) or the bottom
        // (y>mh).
        if(pt.y<0 || pt.y>mh){
            bMove = true;
            // Above the view, the scroll leaves the point one icon height below the top edge, or
            // half an icon at latitude 80 and above. E.g. pt.y=-300 with a 100 px icon gives
            // fY=-400.
            if(pt.y<iconHeight/2){
                if(latlng.latitude<80){
                    fY = pt.y - iconHeight;
                }else{
                    fY = pt.y - iconHeight/2;
                }
            }else{
                // Below the view, the same rule runs the other way: one icon height above the
                // bottom edge, half an icon at latitude -80 and below.
                if(latlng.latitude>-80){
                    fY = pt.y + iconHeight - mh;
                }else{
                    fY = pt.y + iconHeight/2 - mh;
                }
            }
        }

        // Offset from the view centre; anything within half an icon height is dropped to avoid
        // tiny shifts.
        fX = pt.x - mw/2;
        if(Math.abs(fX)<=iconHeight/2) fX = 0;

        if(bMove){
            // Adds half the panel height in the direction of the scroll. E.g. fY=-400 with a 160
            // px panel becomes -480.
            if(fY<0){
                fY -= getResources().getDimension(R.dimen.bottom_msg_panel_height)/2;
            }else{
                fY += getResources().getDimension(R.dimen.bottom_msg_panel_height)/2;
            }
        }

        // The camera stays put when neither axis needs a move.
        if(bMove || Math.abs(fX)>1) {
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.scrollBy(fX, fY));
        }
    }

    /**
     * Clears the previous scan's results first, because only the branch chosen below fills them
     * again.
     */
    @SuppressLint("SimpleDateFormat")
    private void updateSantaPosition(){
        //reset
        currentLocation = null;
        nextLocation = null;
        currentMessage = null;
        if(giftLocations!=null) giftLocations.clear();

        // Device time in seconds plus the stored correction from the time source.
        long secondsRightNow = new Date().getTime()/1000 + NetworkTimeManager.getInstance().getTimeSource().getSecondAdjust();
        Date currentTime = new Date(secondsRightNow*1000);

        // determine which time period
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        // The year comes from the device's default time zone, while the window bounds are parsed
        // in GMT.
        String year = sdfYear.format(currentTime);
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyyMMddHHmmss");
        sdfTime.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date24 = new Date();
        Date date25 = new Date();
        try{
            // The window runs 24 hours, from Dec 24 12:00 GMT to Dec 25 12:00 GMT of that year; if
            // parsing throws, both bounds keep the device time they were created with.
            date24=sdfTime.parse(year+"1224120000");
            date25=sdfTime.parse(year+"1225120000");
        }catch(Exception ex){
            ex.printStackTrace();
        }
        // Before the window diff is the seconds until it opens, after it the seconds since it
        // closed, and inside it (bounds included) the seconds since it opened, e.g. Dec 24 15:30
        // GMT gives 12600.
        if(currentTime.before(date24)){
            long diff = (date24.getTime()-currentTime.getTime())/1000;
            updateLocationBeforeChristmas(diff);
        }else if(currentTime.after(date25)){
            long diff = (currentTime.getTime()-date25.getTime())/1000;
            updateLocationAfterChristmas(diff);
        }else{
            long diff = (currentTime.getTime()-date24.getTime())/1000;
            loadRoute(diff);
        }
    }

    /**
     * Keeps Santa at the North Pole and picks a message whose list depends on the season.
     */
    private void updateLocationBeforeChristmas(long diff){
        currentLocation = new LocationInfo();
        currentLocation.setLatitude(SantaUtils.northPoleLatitude);
        currentLocation.setLongitude(SantaUtils.northPoleLongitude);
        currentLocation.setTitle(SantaUtils.northPoleName);
        // Same corrected time as in updateSantaPosition.
        long secondsRightNow = new Date().getTime()/1000 + NetworkTimeManager.getInstance().getTimeSource().getSecondAdjust();
        Date currentTime = new Date(secondsRightNow*1000);

        // determine which time period
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        String year = sdfYear.format(currentTime);
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyyMMddHHmmss");
        // These phase bounds are parsed at GMT+12, so each phase begins 12 hours before the same
        // wall time in GMT.
        sdfTime.setTimeZone(TimeZone.getTimeZone("GMT+12:00"));
        Date dateJan01 = new Date();
        Date dateJan05 = new Date();
        Date dateNov01 = new Date();
        Date dateDec01 = new Date();
        Date dateDec23 = new Date();
        Date dateDec24 = new Date();
        try{
            dateJan01 = sdfTime.parse(year+"0101000000");
            dateJan05 = sdfTime.parse(year+"0105000000");
            dateNov01 = sdfTime.parse(year+"1101000000");
            dateDec01 = sdfTime.parse(year+"1201000000");
            dateDec23 = sdfTime.parse(year+"1223000000");
            // The last phase starts Dec 24 23:40 at GMT+12, which is 11:40 GMT, twenty minutes
            // before the tracking window opens.
            dateDec24 = sdfTime.parse(year+"1224234000");
        }catch(Exception ex){
            ex.printStackTrace();
        }

        long jan01Seconds = dateJan01.getTime()/1000;
        long jan05Seconds = dateJan05.getTime()/1000;
        long nov01Seconds = dateNov01.getTime()/1000;
        long dec01Seconds = dateDec01.getTime()/1000;
        long dec23Seconds = dateDec23.getTime()/1000;
        long dec24Seconds = dateDec24.getTime()/1000;

        // Each branch steps through its list once per 60 or 90 seconds since its phase began and
        // wraps with modulo; abs keeps the index non-negative if the time is earlier than the
        // phase start.
        if(secondsRightNow<jan05Seconds){ //before Jan05
            int iMsgIndex = 0;
            long piece = (secondsRightNow - jan01Seconds)/60;
            if(piece<0) piece = -piece;
            iMsgIndex = (int) piece % SantaMessages.restMessages.length;
            currentMessage = SantaMessages.restMessages[iMsgIndex];
        }else if(secondsRightNow<nov01Seconds){ // between Jan05 and Nov01
            int iMsgIndex = 0;
            // E.g. 270 seconds after the Jan 05 bound gives piece 3 and dailyMessages[3 % length].
            long piece = (secondsRightNow - jan05Seconds)/90;
            if(piece<0) piece = -piece;
            iMsgIndex = (int) piece % SantaMessages.dailyMessages.length;
            currentMessage = SantaMessages.dailyMessages[iMsgIndex];
        }else if(secondsRightNow<dec01Seconds){ // between Nov01 and Dec01
            int iMsgIndex = 0;
            long piece = (secondsRightNow - nov01Seconds)/90;
            if(piece<0) piece = -piece;
            iMsgIndex = (int) piece % SantaMessages.introMessages.length;
            currentMessage = SantaMessages.introMessages[iMsgIndex];
        }else if(secondsRightNow<dec23Seconds){//between Dec01 and Dec23
            int iMsgIndex = 0;
            long piece = (secondsRightNow - dec01Seconds)/90;
            if(piece<0) piece = -piece;
            iMsgIndex = (int) piece % SantaMessages.generalMessages.length;
            currentMessage = SantaMessages.generalMessages[iMsgIndex];
        }else if(secondsRightNow<dec24Seconds){//between Dec23 and Dec24 2340
            int iMsgIndex = 0;
            long piece = (secondsRightNow - dec23Seconds)/90;
            if(piece<0) piece = -piece;
            iMsgIndex = (int) piece % SantaMessages.preparationMessages.length;
            currentMessage = SantaMessages.preparationMessages[iMsgIndex];
        }else{ // after Dec24 2340
            int iMsgIndex = 0;
            long piece = (secondsRightNow - dec24Seconds)/60;
            if(piece<0) piece = -piece;
            iMsgIndex = (int) piece % SantaMessages.departureMessages.length;
            currentMessage = SantaMessages.departureMessages[iMsgIndex];
        }
    }

    /**
     * diff is the seconds since Dec 25 12:00 GMT; the return message changes every 60 seconds,
     * e.g. diff 185 gives index 3 % length.
     */
    private void updateLocationAfterChristmas(long diff){
        currentLocation = new LocationInfo();
        currentLocation.setLatitude(SantaUtils.northPoleLatitude);
        currentLocation.setLongitude(SantaUtils.northPoleLongitude);
        currentLocation.setTitle(SantaUtils.northPoleName);
        int iMsgIndex = 0;
        long piece = diff/60;
        if(piece<0) piece = -piece;
        iMsgIndex = (int) piece % SantaMessages.returnMessages.length;

        currentMessage = SantaMessages.returnMessages[iMsgIndex];
    }

    private void loadRoute(long diff){ //load Santa location based on how much time passed since Christmas Eve
        // Whole hours since the window opened, 0 to 23 inside it, select the catalog's hourly city
        // groups.
        int hourPassed = (int) diff/3600;
        // Earlier hours contribute up to giftsPerHour gifts each, picked at random from the cities
        // returned for those hours.
        int maxGiftCount = SantaUtils.giftsPerHour*hourPassed;
        giftLocations = new ArrayList(maxGiftCount);
        ArrayList cities = CityCatalog.getInstance().getCitiesUpTo(hourPassed);
        // shuffle
        SantaUtils.shuffleList(cities);
        // pick gifts in past hours
        for(int i=0; i<maxGiftCount && i<cities.size(); i++){
            giftLocations.add( cities.get(i) );
        }
        // get gifts for just now
        ArrayList citiesJustNow = CityCatalog.getInstance().getCities(hourPassed);
        // Fraction of the current hour already elapsed, from 0 up to just under 1.
        double fractionPassed = (double)(diff - hourPassed*60*60) / (double)3600;
        // Cities in the current hour are taken in list order, and the first pickCount count as
        // passed. E.g. diff 5400 gives hourPassed 1 and fraction 0.5; 20 cities give pickCount 10
        // and up to 7 gifts among them, with current at index 10 and next at index 11.
        int pickCount = (int)(citiesJustNow.size()*fractionPassed);
        ArrayList citiesPassed = new ArrayList();
        for(int j=0; j<pickCount; j++){
            citiesPassed.add(citiesJustNow.get(j));
        }
        SantaUtils.shuffleList(citiesPassed);
        int giftCount = (int) (fractionPassed * SantaUtils.giftsPerHour);
        for(int i=0; i<giftCount && i<citiesPassed.size(); i++){
            giftLocations.add( citiesPassed.get(i) );
        }
        // calculate current and next location
        if(pickCount<citiesJustNow.size()-1){
            currentLocation = (LocationInfo) citiesJustNow.get(pickCount);
            nextLocation = (LocationInfo) citiesJustNow.get(pickCount + 1);
        } else if(pickCount==citiesJustNow.size()-1){
            currentLocation = (LocationInfo) citiesJustNow.get(pickCount);
            if(hourPassed==23){
                nextLocation = new LocationInfo();
                nextLocation.setLatitude(SantaUtils.northPoleLatitude);
                nextLocation.setLongitude(SantaUtils.northPoleLongitude);
                nextLocation.setTitle(SantaUtils.northPoleName);
            }else{
                nextLocation = CityCatalog.getInstance().getFirstCity(hourPassed+1);
            }
        }
    }

    /**
     * Redraws from what the last scan computed and needs the map to be ready: it clears the map,
     * defaults null locations to the North Pole, sets the message or location text, adds gift then
     * Santa markers and fades in the bottom panel.
     */
    final void refreshUi(){
        map.clear();

        if(currentLocation==null){
            currentLocation = new LocationInfo();
            currentLocation.setLatitude(SantaUtils.northPoleLatitude);
            currentLocation.setLongitude(SantaUtils.northPoleLongitude);
            currentLocation.setTitle(SantaUtils.northPoleName);
        }
        if(nextLocation==null){
            nextLocation = new LocationInfo();
            nextLocation.setLatitude(SantaUtils.northPoleLatitude);
            nextLocation.setLongitude(SantaUtils.northPoleLongitude);
            nextLocation.setTitle(SantaUtils.northPoleName);
        }
        // A message means Santa is not on the route, so the location panel is hidden.
        if(currentMessage!=null){
            normalMessageText.setText(currentMessage);
            normalMessageText.setVisibility(View.VISIBLE);
            locationTextPanel.setVisibility(View.GONE);
        }else{
            currentLocationText.setText(SantaUtils.formatLocationName(currentLocation.getTitle(), currentLocation.getSnippet()));
            nextLocationText.setText(SantaUtils.formatLocationName(nextLocation.getTitle(), nextLocation.getSnippet()));
            normalMessageText.setVisibility(View.GONE);
            locationTextPanel.setVisibility(View.VISIBLE);
        }
        showGiftMarkers();
        showSantaMarker();
        fadeInBottomPanel();
    }

    /**
     * Called repeatedly during the wait after a scan and shows the seconds left as 00:SS; it
     * expects scanStartTime and countdownTimer to be set.
     */
    final void updateCountdown(){
        boolean bFinished = false;
        Date now = new Date();
        if(now.before(scanStartTime)){
            // the clock went back: end the countdown
            bFinished = true;
        }else{
            long nDiff = (now.getTime() - scanStartTime.getTime()) / 1000;
            if(nDiff>SantaUtils.nextScanDelay){
                bFinished = true;
            }else{
                // E.g. 53 s elapsed with the 60 s delay leaves r=7, shown as 00:07; 60 s shows
                // 00:00 and 61 s ends the wait. The format assumes r stays below 100.
                int r = SantaUtils.nextScanDelay - (int)nDiff;
                if(r<10){
                    nextScanTimeText.setText("00:0"+r);
                }else{
                    nextScanTimeText.setText("00:"+r);
                }

            }
        }
        // Ending stops the timer, hides the bottom panel and brings back the scan button for the
        // next scan.
        if(bFinished) {
            countdownTimer.cancel();
            fadeOutBottomPanel();
            fadeInScanButton();
        }
    }

    /**
     * Falls back to the North Pole if no location was computed, then marks Santa and scrolls to
     * him.
     */
    private void showSantaMarker(){
        if(currentLocation==null){
            currentLocation = new LocationInfo();
            currentLocation.setLatitude(SantaUtils.northPoleLatitude);
            currentLocation.setLongitude(SantaUtils.northPoleLongitude);
            currentLocation.setTitle(SantaUtils.northPoleName);
        }
        addMarker(currentLocation.getLatitude(), currentLocation.getLongitude(), R.drawable.santa_icon);
        centerCameraOn(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
    }

    /**
     * Does nothing for a null or empty list; each entry must be a LocationInfo.
     */
    private void showGiftMarkers(){
        if(giftLocations==null) return;
        if(giftLocations.size()==0) return;
        for(int i=0; i<giftLocations.size(); i++){
            LocationInfo li = (LocationInfo)giftLocations.get(i);
            addMarker(li.getLatitude(), li.getLongitude(), R.drawable.gift_icon);
        }
    }

    private void addMarker(double latitude, double longtitude, int iconId){
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longtitude);
        markerOptions.position(latLng);
        markerOptions.anchor(0.5f, 0.5f);// centre the icon on the position
        markerOptions.icon(BitmapDescriptorFactory.fromResource(iconId));
        map.addMarker(markerOptions);
    }

    private void showAdBanner(){
        bottomAdBanner.setVisibility(View.VISIBLE);
    }

    private void hideAdBanner(){

    }

}
