/*
 * Shows the splash layout for about four seconds in the night mode saved in preferences, then
 * opens MainActivity as a fresh task and finishes itself. The wait runs on a background thread, so
 * the main thread stays free to draw the layout meanwhile.
 */
package com.brilatra.cosmocare.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilatra.cosmocare.MainActivity;
import com.brilatra.cosmocare.R;

public class SplashActivity extends AppCompatActivity {
    CoordinatorLayout rootLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Night mode is set before the layout is inflated, so the splash already appears in the
        // saved mode.
        AppCompatDelegate.setDefaultNightMode(getPreferencedNightModeValue());
        setContentView(R.layout.activity_splash_layout);


        // The sleep runs off the main thread; blocking onCreate for four seconds would freeze the
        // splash screen.
        Thread background = new Thread() {

            public void run() {

                // The redirect sits in finally, so it still happens if the sleep is interrupted
                // early.
                try {
                    // Thread will sleep for 4 seconds

                    sleep(4000);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }finally {
                    // Afterwards redirect to another intent
                    Intent i=new Intent(SplashActivity.this,MainActivity.class);
                    // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing Back
                    // from MainActivity does not return to the splash.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);

                    //Remove activity
                    finish();
                }

            }
        };

        // start thread
        background.start();
    }

    /**
     * Returns AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM when nothing was saved.
     */
    public int getPreferencedNightModeValue(){
        // The file and the key share one name, and the stored int is passed straight to
        // setDefaultNightMode.
        SharedPreferences preferences = getSharedPreferences("nationwide_preference_night_mode", MODE_PRIVATE);
        return preferences.getInt("nationwide_preference_night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
