/*
 * Holds app-wide static settings and helpers used by the screens: North Pole coordinates and name,
 * the delay after a scan, gifts per hour and ad ids. It also provides a location name formatter, a
 * list shuffler, a connectivity check and a random keyword string.
 */
package com.dorrirel.android.app.whereissantalite;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class SantaUtils {

    /**
     * Return codes of isNetworkConnected.
     */
    public static final int NOT_CONNECTED = 0;
    public static final int CONNECTED = 1;

    public static int appVersionCode = 151;
    public static double northPoleLongitude = 0;
    public static double northPoleLatitude = 83.5;
    /**
     * Seconds to wait after a scan before the scan button returns, as counted by
     * MainActivity.updateCountdown.
     */
    public static int nextScanDelay = 60;
    public static int timeResyncHours = 6;
    public static int ntpTimeoutMs = 5000;
    public static String northPoleName = "North Pole";
    /**
     * Gift markers per hour of the route: MainActivity.loadRoute allots this many for each
     * completed hour and a matching fraction for the current one.
     */
    public static int giftsPerHour = 15;
    public static int timeoutMs = 30 * 1000;

    public static String adMobAppId = "YOUR_ADMOB_APP_ID";
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String testAdUnitId = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Joins city and state with a comma and drops whichever is null: ("Paris", null) gives
     * "Paris", ("Austin", "TX") gives "Austin, TX", and both null give an empty string.
     */
    public static String formatLocationName(String city, String state){
        String name = city==null?(state==null?"":state):(state==null?city:city+", "+state);
        return name;
    }

    public static void shuffleList(List list){
        // Builds a new Random seeded from the nanosecond clock on every call, so orders differ
        // between calls.
        long seed = System.nanoTime();
        Collections.shuffle(list, new Random(seed));
    }

    /**
     * Checks only the Wi-Fi and mobile networks and returns CONNECTED when either is available and
     * connected, NOT_CONNECTED otherwise or when ctx is null.
     */
    public static int isNetworkConnected(Context ctx){
        int result = NOT_CONNECTED;
        if(ctx==null) return result;
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if(wifiInfo!=null && wifiInfo.isAvailable() && wifiInfo.getDetailedState()==NetworkInfo.DetailedState.CONNECTED){
            result = CONNECTED;
        }else if(mobileInfo!=null && mobileInfo.isAvailable() && mobileInfo.getDetailedState()==NetworkInfo.DetailedState.CONNECTED){
            result = CONNECTED;
        }
        return result;
    }

    public static String pickRandomKeywords() {
        ArrayList<String> keywords = new ArrayList<String>(10);
        keywords.add("Christmas");
        keywords.add("Santa Claus");
        keywords.add("happy");
        keywords.add("gift");
        keywords.add("toy");
        keywords.add("school");
        keywords.add("wish list");
        keywords.add("Reindeer");
        keywords.add("cards");
        keywords.add("elf");
        keywords.add("North Pole");
        keywords.add("family");
        keywords.add("holiday");
        keywords.add("party");
        keywords.add("Xmas");
        keywords.add("candy");
        keywords.add("Rudolph");
        keywords.add("sleigh");
        // After the shuffle the first half, 9 of the 18 words, is joined with commas and no
        // spaces.
        SantaUtils.shuffleList(keywords);

        StringBuffer keywordList = new StringBuffer();
        for(int i = 0; i<keywords.size()/2; i++){
            if(i>0) keywordList.append(",");
            keywordList.append(keywords.get(i));
        }
        return keywordList.toString();
    }
}
