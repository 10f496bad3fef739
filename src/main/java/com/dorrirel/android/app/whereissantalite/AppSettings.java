/*
 * Stores a few app values in the default SharedPreferences: a version code, a seconds adjustment,
 * two timestamps and three integer counters. initPreferences must run before any other method,
 * because it fills the static preferences field that they all use. Each setter writes one key
 * through an editor and commits it. Each getter checks contains first, so it can return its own
 * default when the key is absent. Timestamps are kept as whole seconds since the epoch and are
 * turned back into Dates by multiplying by 1000.
 */
package com.dorrirel.android.app.whereissantalite;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Date;

public final class AppSettings {

    /**
     * Static, so one initPreferences call serves every instance; until that call it is null and
     * every other method throws NullPointerException.
     */
    private static SharedPreferences preferences;

    /**
     * Renaming a key hides values saved under the old one, so the getters fall back to their
     * defaults.
     */
    private static final String
            secondAdjustKey = "SETTING_KEY_SECOND_ADJUST",
            lastCheckTimeKey = "SETTING_KEY_LAST_CHECK_TIME",
            appOpenTimeKey = "SETTING_KEY_APP_OPEN_TIME",
            appScanTimeKey = "SETTING_KEY_APP_SCAN_TIME",
            appRateCountKey = "SETTING_KEY_APP_RATE_COUNT",
            appRateLastKey = "SETTING_KEY_APP_RATE_LAST",
            appVersionKey = "SETTING_KEY_APP_VERSION";

    public final void initPreferences(Context context)
    {
        preferences=PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final int getAppVersion() {
        // When no version is stored, this saves SantaUtils.appVersionCode and returns it, so the
        // first call and later calls give the same value.
        if(preferences.contains(appVersionKey)) {
            return preferences.getInt(appVersionKey, 0);
        }
        saveAppVersion();
        return SantaUtils.appVersionCode;
    }

    /**
     * Overwrites any stored version with the current SantaUtils.appVersionCode.
     */
    public final void saveAppVersion() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(appVersionKey, SantaUtils.appVersionCode);
        // commit() saves synchronously before returning.
        editor.commit();
    }

    public final long getSecondAdjust()
    {
        // contains tells an absent key apart from a stored value, so only absence yields -1; a
        // stored -1 reads the same way.
        if(preferences.contains(AppSettings.secondAdjustKey))
            return preferences.getLong(AppSettings.secondAdjustKey,0);

        // Default when not set is -1.
        return -1;
    }

    public final void setSecondAdjust(long newValue)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(AppSettings.secondAdjustKey, newValue);
        editor.commit();
    }

    public final Date getLastCheckTime()
    {
        Date dt= new Date(0);  // Epoch when not set

        if(preferences.contains(lastCheckTimeKey)) {
            long longVal = preferences.getLong(lastCheckTimeKey, 0);
            // The stored seconds times 1000 give milliseconds; for example, 5 becomes 5,000 ms.
            dt = new java.util.Date(longVal*1000);
        }

        return dt;
    }

    public final void updateLastCheckTime()
    {
        java.util.Date datenow = new java.util.Date();
        // Dividing by 1000 drops the sub-second part: 5,250 ms is saved as 5 and read back as
        // 5,000 ms.
        long longVal = datenow.getTime()/1000;

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(lastCheckTimeKey, longVal);
        editor.commit();
    }

    public final int getAppOpenTime(){
        int toReturn = 0;
        // An absent key and a stored 0 both return 0; the scan-time and rate-count getters work
        // the same way.
        if(preferences.contains(appOpenTimeKey))
            toReturn = preferences.getInt(appOpenTimeKey, 0);
        return toReturn;
    }

    public final void setAppOpenTime(int value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(appOpenTimeKey, value);
        editor.commit();
    }

    public final int getAppScanTime(){
        int toReturn = 0;
        if(preferences.contains(appScanTimeKey))
            toReturn = preferences.getInt(appScanTimeKey, 0);
        return toReturn;
    }

    public final void setAppScanTime(int value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(appScanTimeKey, value);
        editor.commit();
    }

    public final int getAppRateCount(){
        int toReturn = 0;
        if(preferences.contains(appRateCountKey))
            toReturn = preferences.getInt(appRateCountKey, 0);
        return toReturn;
    }

    public final void setAppRateCount(int value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(appRateCountKey, value);
        editor.commit();
    }

    public final Date getAppRateLast(){
        Date dt= new Date(0);  // Epoch when not set

        // When the key is absent, this call returns the epoch but stores the current time, so a
        // later call returns that moment in whole seconds.
        if(preferences.contains(appRateLastKey)) {
            long longVal = preferences.getLong(appRateLastKey, 0);
            dt = new java.util.Date(longVal*1000);
        }
        else
            updateAppRateLast();

        return dt;
    }

    public final void updateAppRateLast(){
        java.util.Date datenow = new java.util.Date();
        long longVal = datenow.getTime()/1000;

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(appRateLastKey, longVal);
        editor.commit();
    }
}
