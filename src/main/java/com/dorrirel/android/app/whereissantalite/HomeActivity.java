/*
 * Shows a map centred on the user's position with a snowman marker whose info window counts down
 * to Christmas, above a child-directed banner ad. onCreate wires the two nav buttons and loads the
 * ad, onResume asks Play services for the map asynchronously, and onMapReady configures it.
 * requestLocationPermission leads to startLocationUpdates, which registers network and GPS
 * listeners and plots the last known fix through showUserLocation. showUserLocation drops the
 * marker and starts a HomeRefreshTimerTask every 500 ms; onStop cancels that timer and the
 * location updates, and onResume restarts the timer once a marker exists.
 */
package com.dorrirel.android.app.whereissantalite;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

public class HomeActivity extends Activity
  implements GoogleMap.InfoWindowAdapter, OnMapReadyCallback
{
  static final String adUnitId = "146594";
  Button santaNavButton;
  Button settingNavButton;
  TextView locationStatusText;
  LocationManager locationManager;
  LocationListener locationListener;
  /**
   * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
   * with any other code are ignored there.
   */
  private static final int locationPermissionRequestCode = 1432;
  private GoogleMap googleMap;
  /**
   * Set by showUserLocation, so it stays null until a first fix is plotted; onResume restarts the
   * refresh timer only when it is non-null.
   */
  Marker snowmanMarker;
  View bottomAdBanner;
  AdView adView;
  /**
   * Accuracy in metres below which startLocationUpdates unregisters the listener after plotting
   * the last known fix.
   */
  float stopUpdatesAccuracy = 30.0F;
  /**
   * Best accuracy plotted so far, in metres. A fix is plotted only when it beats this by more than
   * 3%, so the first one must be under 1000 * 0.97 = 970 m.
   */
  float bestAccuracy = 1000.0F;
  boolean locationPending = false;
  /**
   * Once true, startLocationUpdates takes the listener path even when both providers are off, so
   * the failure dialog appears at most once per activity instance.
   */
  boolean noLocationDialogShown = false;
  final Handler handler = new Handler();
  /**
   * Null whenever no refresh timer is running; both places that create one check it first so a
   * second timer is not started.
   */
  Timer updateTimer = null;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Below API 16 the window goes fullscreen.
    if (Build.VERSION.SDK_INT < 16) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    setContentView(R.layout.activity_home);
    bottomAdBanner = findViewById(R.id.bottomAdBanner);
    santaNavButton = findViewById(R.id.button_santa_nav);
    santaNavButton.setOnClickListener(new HomeCloseClickListener(this));
    settingNavButton = findViewById(R.id.button_setting_nav);
    settingNavButton.setOnClickListener(new HomeSettingsClickListener(this));
    locationStatusText = findViewById(R.id.location_status_text);
    // initAds runs after setContentView because it looks up the banner view by id.
    initAds();
  }
  
  protected void onResume()
  {
    super.onResume();
    // initMap does nothing once googleMap is set, so coming back to the screen does not request
    // the map again.
    initMap();
    // A refresh timer cancelled in onStop starts again once the user is back.
    if ((snowmanMarker != null) && (updateTimer == null))
    {
      updateTimer = new Timer();
      updateTimer.schedule(new HomeRefreshTimerTask(this), 0L, 500L);
    }
  }
  
  protected void onPause()
  {
    super.onPause();
  }
  
  public void onConfigurationChanged(Configuration configuration)
  {
    super.onConfigurationChanged(configuration);
    try
    {
      // Recreate the banner so it picks up the new smart banner size.
      LinearLayout parent = (LinearLayout)adView.getParent();
      ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
      // The replacement view gets the old layout params and id, so later lookups by id still find
      // it. Any exception, such as a null adView or a parent that is not a LinearLayout, is
      // swallowed and the old banner stays.
      parent.removeView(adView);
      adView = new AdView(this);
      adView.setAdSize(AdSize.SMART_BANNER);
      adView.setAdUnitId(SantaUtils.bannerAdUnitId);
      adView.setId(R.id.bottomAdmobView);
      parent.addView(adView, layoutParams);
      Bundle extras = new Bundle();
      extras.putString("max_ad_content_rating", "G");
      // Same G-rated, child-directed request that initAds builds.
      AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).tagForChildDirectedTreatment(true).build();
      adView.loadAd(request);
    }
    catch (Exception ignored) {}
  }
  
  protected void onStop()
  {
    try
    {
      // locationManager is null until startLocationUpdates has run; the resulting exception is
      // caught here so onStop still reaches super.onStop.
      locationManager.removeUpdates(locationListener);
    }
    catch (SecurityException ignored) {}catch (Exception ignored) {}
    try
    {
      if (updateTimer != null) {
        // A cancelled Timer cannot schedule again, so the field is cleared to let onResume or
        // showUserLocation create a fresh one.
        updateTimer.cancel();
        updateTimer = null;
      }
    }
    catch (Exception ignored) {}
    super.onStop();
  }
  
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    switch (requestCode)
    {
    case locationPermissionRequestCode: 
      // An empty result array means the request was interrupted. Updates start only when the first
      // entry, fine location, is granted.
      if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
        startLocationUpdates();
      }
      break;
    default: 
      break;
    }
  }
  
  private boolean hasLocationPermission()
  {
    // The result depends only on fine location.
    int fineResult = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
    return fineResult == PackageManager.PERMISSION_GRANTED;
  }
  
  private boolean shouldShowLocationRationale()
  {
    boolean coarseRationale = false;
    // True when the system advises a rationale for either permission, which is the case after the
    // user has denied it once without choosing not to be asked again.
    boolean fineRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
      coarseRationale = true;
    }
    return (fineRationale) || (coarseRationale);
  }
  
  private void initMap()
  {
    if (googleMap == null)
    {
      // Status 0 means Play services is usable and the map arrives later in onMapReady. Otherwise
      // the library's error dialog is shown, googleMap stays null, and the next onResume tries
      // again.
      int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
      if (status == 0) {
        ((MapFragment)getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
      } else {
        GooglePlayServicesUtil.getErrorDialog(status, this, 0).show();
      }
    }
  }
  
  public void onMapReady(GoogleMap map)
  {
    // The field must be set before configureMap, which reads it.
    googleMap = map;
    configureMap();
  }
  
  private void configureMap()
  {
    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    googleMap.getUiSettings().f(false);
    googleMap.getUiSettings().e(false);
    googleMap.getUiSettings().c(true);
    googleMap.getUiSettings().d(true);
    googleMap.getUiSettings().a(true);
    googleMap.getUiSettings().b(false);
    googleMap.setIndoorEnabled(false);
    // The activity supplies the info-window contents itself through getInfoContents.
    googleMap.setInfoWindowAdapter(this);
    googleMap.setOnMapLoadedCallback(new HomeMapLoadedListener(this));
  }
  
  private void initAds()
  {
    // The SDK is initialised with the app id before the first ad is loaded.
    MobileAds.initialize(this, SantaUtils.adMobAppId);
    adView = findViewById(R.id.bottomAdmobView);
    Bundle extras = new Bundle();
    // The extra caps ad content at the G rating, and the request is also tagged as child-directed.
    extras.putString("max_ad_content_rating", "G");
    AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).tagForChildDirectedTreatment(true).build();
    adView.loadAd(request);
    adView.setAdListener(new HomeAdListener(this));
  }
  
  private void noopInitHook() {}
  
  final void closeActivity()
  {
    finish();
  }
  
  final void openSettings()
  {
    startActivity(new Intent(this, SettingActivity.class));
  }
  
  /**
   * With fine location already granted, updates start at once. Otherwise both fine and coarse are
   * requested, and the answer comes back through onRequestPermissionsResult.
   */
  final void requestLocationPermission()
  {
    if (hasLocationPermission())
    {
      startLocationUpdates();
    }
    else
    {
      if (shouldShowLocationRationale()) {
        // The permission request is still made after the toast.
        Toast.makeText(this, R.string.location_permission_error, Toast.LENGTH_LONG).show();
      }
      ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, locationPermissionRequestCode);
    }
  }
  
  private void showAdBanner()
  {
    bottomAdBanner.setVisibility(View.VISIBLE);
  }
  
  private void noopHook() {}
  
  /**
   * Registers one listener with each enabled provider, using zero minimum time and distance so
   * every fix is delivered, then plots the last known fix, trying the network provider first and
   * GPS only when that gives null.
   */
  private void startLocationUpdates()
  {
    locationManager = ((LocationManager)getSystemService(Context.LOCATION_SERVICE));
    boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    // The "no location" dialog is shown only once.
    if ((noLocationDialogShown) || (gpsEnabled) || (networkEnabled))
    {
      // When the dialog was already shown and both providers are off, the listener is created but
      // registered with no provider and no last known fix is read.
      locationListener = new HomeLocationListener(this);
      if (networkEnabled) {
        try
        {
          // A SecurityException, thrown when the location permission is missing, is ignored, and
          // that provider is simply skipped.
          locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, locationListener);
        }
        catch (SecurityException ignored) {}
      }
      if (gpsEnabled) {
        try
        {
          locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, locationListener);
        }
        catch (SecurityException ignored) {}
      }
      Location location = null;
      if (networkEnabled) {
        try
        {
          location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        catch (SecurityException ignored) {}
      }
      if ((gpsEnabled) && (location == null)) {
        try
        {
          location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        catch (SecurityException ignored) {}
      }
      // Example: a cached fix of 25 m passes 25 < 970, is plotted, sets bestAccuracy to 25, and
      // since 25 < 30 stops updates. A later fix would then need to be under 25 * 0.97 = 24.25 m.
      if ((location != null) && (location.getAccuracy() < bestAccuracy * 0.97D))
      {
        bestAccuracy = location.getAccuracy();
        // Hiding the status text shows that a position is now on the map.
        locationStatusText.setVisibility(View.GONE);
        showUserLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy());
        // At 30 m or worse the listener stays registered so a better fix can still arrive.
        if (location.getAccuracy() < stopUpdatesAccuracy) {
          try
          {
            locationManager.removeUpdates(locationListener);
          }
          catch (SecurityException ignored) {}
        }
      }
    }
    else
    {
      // Set before the dialog is shown so the next call skips the dialog and takes the listener
      // path.
      noLocationDialogShown = true;
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("Location Failed");
      builder.setMessage("We were unable to determine your current location. Please make sure location service is enabled in Settings and try again.");
      builder.setNeutralButton("OK", new HomeDialogCancelListener(this));
      builder.create().show();
    }
  }
  
  final void showUserLocation(double latitude, double longitude, float accuracy)
  {
    // Clearing the map removes any earlier marker, so only the new one is left.
    googleMap.clear();
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0F));
    // The marker is kept so showSnowmanInfoWindow and onResume can use it.
    snowmanMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromResource(R.drawable.snowman_icon)));
    // new Handler() binds to the calling thread's looper, so HomeUpdateRunnable runs there one
    // second later.
    new Handler().postDelayed(new HomeUpdateRunnable(this), 1000L);
    if (updateTimer == null)
    {
      updateTimer = new Timer();
      // Created when none runs. It fires immediately and then every 500 ms on the Timer's own
      // background thread, not the UI thread.
      updateTimer.schedule(new HomeRefreshTimerTask(this), 0L, 500L);
    }
  }
  
  /**
   * A fresh view is inflated on every call, so the countdown text is current each time the window
   * is drawn.
   */
  public View getInfoContents(Marker marker)
  {
    View view = getLayoutInflater().inflate(R.layout.info_window, null);
    ((TextView)view.findViewById(R.id.info_window_time_text)).setText(getCountdownText());
    return view;
  }
  
  public View getInfoWindow(Marker marker)
  {
    // Returning null keeps the default window frame and makes the map ask getInfoContents for the
    // inside.
    return null;
  }
  
  final void showSnowmanInfoWindow()
  {
    // Does nothing before the first fix is plotted; a repeated showInfoWindow call makes the map
    // ask for the contents again, which re-reads the countdown.
    if (snowmanMarker != null) {
      snowmanMarker.showInfoWindow();
    }
  }
  
  // Countdown to midnight of December 25th of the current year.
  @SuppressLint({"SimpleDateFormat"})
  private String getCountdownText()
  {
    Date now = new Date();
    // The target is parsed from the current year followed by "1225000000", i.e. 25 December at
    // 00:00:00 local time. If parsing fails, the target stays at roughly now.
    String year = new SimpleDateFormat("yyyy").format(now);
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    Date christmas = new Date();
    try
    {
      christmas = format.parse(year + "1225000000");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long secondsLeft = (christmas.getTime() - now.getTime()) / 1000L;
    String text;
    // Within half an hour either side of midnight, the text is a fixed estimate. That includes a
    // failed parse, where secondsLeft is about 0.
    if (Math.abs(secondsLeft) < 1800L)
    {
      text = "About 10~40 Minutes";
    }
    else if (christmas.before(now))
    {
      text = "Santa will be back next year!";
    }
    else
    {
      // Example: 90061 seconds gives 1 day with 3661 left, 1 hour with 61 left, 1 minute and 1
      // second, printed as "1 Day  1 Hour  1 Minute  1 Second".
      int days = (int)secondsLeft / 86400;
      long afterDays = secondsLeft - days * 24 * 60 * 60;
      int hours = (int)afterDays / 3600;
      long afterHours = afterDays - hours * 60 * 60;
      int minutes = (int)afterHours / 60;
      int seconds = (int)afterHours - minutes * 60;
      StringBuilder builder = new StringBuilder();
      // Parts start from the largest non-zero unit and are separated by two spaces. The leading
      // unit takes the singular only at exactly 1, while the smaller units take it for 0 or 1, so
      // "0 Hour" can appear.
      if (days > 0)
      {
        if (days == 1) {
          builder.append(days + " Day  ");
        } else {
          builder.append(days + " Days  ");
        }
        if (hours <= 1) {
          builder.append(hours + " Hour  ");
        } else {
          builder.append(hours + " Hours  ");
        }
        if (minutes <= 1) {
          builder.append(minutes + " Minute  ");
        } else {
          builder.append(minutes + " Minutes  ");
        }
        if (seconds <= 1) {
          builder.append(seconds + " Second");
        } else {
          builder.append(seconds + " Seconds");
        }
      }
      else if (hours > 0)
      {
        if (hours == 1) {
          builder.append(hours + " Hour  ");
        } else {
          builder.append(hours + " Hours  ");
        }
        if (minutes <= 1) {
          builder.append(minutes + " Minute  ");
        } else {
          builder.append(minutes + " Minutes  ");
        }
        if (seconds <= 1) {
          builder.append(seconds + " Second");
        } else {
          builder.append(seconds + " Seconds");
        }
      }
      else if (minutes > 0)
      {
        if (minutes == 1) {
          builder.append(minutes + " Minute  ");
        } else {
          builder.append(minutes + " Minutes  ");
        }
        if (seconds <= 1) {
          builder.append(seconds + " Second");
        } else {
          builder.append(seconds + " Seconds");
        }
      }
      else if (seconds <= 1)
      {
        builder.append(seconds + " Second");
      }
      else
      {
        builder.append(seconds + " Seconds");
      }
      text = builder.toString();
    }
    return text;
  }
}
