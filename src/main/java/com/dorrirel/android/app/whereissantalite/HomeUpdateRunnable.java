package com.dorrirel.android.app.whereissantalite;

final class HomeUpdateRunnable  implements Runnable {

    final HomeActivity activity;

    HomeUpdateRunnable(HomeActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void run() {
        // Shows snowmanMarker's info window each time it runs, with no check first.
        activity.snowmanMarker.showInfoWindow();
    }
}
