package com.dorrirel.android.app.whereissantalite;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Date;

/**
 * Single shared holder of the time settings; initialize must run before checkTimeAccuracy so that
 * context and timeSource are set.
 */
public final class NetworkTimeManager {
	private static NetworkTimeManager instance = null;
	private AppSettings timeSource;
	
	private Context context;
	private boolean initialized = false;
	
	// Set to true once the user has been warned about the missing internet connection.
	private boolean offlineWarningShown = false;
	
	private NetworkTimeManager() {}
	
	/**
	 * Singleton method.
	 * @return the shared instance
	 */
	public static NetworkTimeManager getInstance() {
		if (instance == null) {
			instance = new NetworkTimeManager();
		}
		return instance;
	}
	
	/**
	 * Must be called once from init code of whatever application
	 * wants to use the time source.
	 * @param context A reference to the calling application's context.
	 */
	public void initialize(Context context) {
		// Only the first call takes effect; a later call with another context is ignored and the
		// first context is kept.
		if (initialized) {
			return;
		}
		
		initialized = true; // make subsequent calls no-ops
		
		this.context = context;
		
		// Load the stored time settings.
		timeSource = new AppSettings();
		timeSource.initPreferences(context);
		
		// Store the current app version when it differs from the saved one.
		int appVer = timeSource.getAppVersion();
		if (appVer == -1) { // -1: no version stored yet
			timeSource.saveAppVersion();
		} else if (appVer != SantaUtils.appVersionCode) {
			if (appVer > SantaUtils.appVersionCode) {
				timeSource.saveAppVersion();
			} else {
				if (shouldResync(appVer)) {
					timeSource.saveAppVersion();
				}
			}
		}
	}

	/**
	 * appVer is not read; the answer is always true.
	 */
	private boolean shouldResync(int appVer) {
		// Always resync after an upgrade.
		return true;
	}
	
	public void checkTimeAccuracy() {
		// Only CONNECTED counts as online; any other value takes the offline branch.
		if (SantaUtils.isNetworkConnected(context) == SantaUtils.CONNECTED) {

			// Check if we last checked more than [config val] hours ago
			Date lastCheck = timeSource.getLastCheckTime();
			Date now = new Date();
			boolean mustResync = false;
			// If the device's clock has been set back, then we need to resync
			if (lastCheck.after(now)) {
				mustResync = true;
			} else {
				// 3600000 ms is one hour and integer division truncates, so 5,399,999 ms counts as
				// 1 hour.
				int hoursElapsed = (int)((now.getTime() - lastCheck.getTime()) / 3600000);
				if (hoursElapsed < 0) { hoursElapsed = -hoursElapsed; }
				// Resync once the whole hours since the last check reach
				// SantaUtils.timeResyncHours.
				mustResync = (hoursElapsed >= SantaUtils.timeResyncHours);
			}
			// sync if enough time has passed or if the clock is messed up
			if (mustResync) {
				// The request runs off the main thread; the offset and last check time change
				// later, when the task finishes.
				new NtpTimeTask(this).execute();
			}
		} else {
			if (!offlineWarningShown) {
				// If building or showing the dialog throws, the flag stays false, so a later call
				// tries the warning again.
				try {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle("No Internet Detected");
					builder.setMessage("No internet connection has been found. Tracking accuracy will be improved when Internet connection is enabled.");
					// The OK button only cancels the dialog.
					builder.setNeutralButton("OK", new DismissDialogListener(this));
					AlertDialog dialog = builder.create();
					dialog.show();
					// Don't warn multiple times.
					offlineWarningShown = true;
				} catch (Exception ex) {}
			}
		}
	}
	
	public AppSettings getTimeSource() {
		return timeSource;
	}
	
	public void setTimeSource(AppSettings timeSource) {
		this.timeSource = timeSource;
	}
}
