/*
 * Shows the settings screen and makes the links in its privacy policy and terms text views open
 * when tapped.
 */
package com.dorrirel.android.app.whereissantalite;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

public class SettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before API 16 the window is forced to full screen, as in MainActivity.
        if(Build.VERSION.SDK_INT<16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_setting);
        TextView wisPrivacyPolicy = findViewById(R.id.wis_privacy_policy);
        // LinkMovementMethod makes taps on link spans in the text open them; without it the links
        // show but don't respond.
        wisPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        TextView googleTos = findViewById(R.id.google_tou);
        googleTos.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
