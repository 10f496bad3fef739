/*
 * Mutable holder for one map point: latitude, longitude, a title and a snippet. The fields are
 * public, and the getters and setters read and write them directly with no checks, so any value is
 * kept as given, null strings included.
 */
package com.dorrirel.android.app.whereissantalite;

public final class LocationInfo {

    public double latitude;
    public double longitude;
    public String title;
    public String snippet;

    /**
     * Leaves both coordinates at 0.0 and both strings null until they are set.
     */
    public LocationInfo() {

    }

    public LocationInfo(double latitude, double longitude, String title, String snippet) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.snippet = snippet;
    }

    public final String getSnippet() {
        return this.snippet;
    }

    public final void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
