/*
 * Applies the saved night mode before any screen is shown, then opens MainActivity and finishes
 * itself, so back does not return here.
 */
package com.veltenex.directchat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SplashScreen extends AppCompatActivity {
    public SharedPreferences preferences = null;
    public Boolean nightMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetching the instance is enough to start analytics; the return value is not kept.
        FirebaseAnalytics.getInstance(this);

        preferences = getSharedPreferences("night", MODE_PRIVATE);
        nightMode = preferences.getBoolean("night_mode", false);
        // Only dark mode is set explicitly; otherwise the default mode is left unchanged.
        if (nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        startActivity(new Intent(SplashScreen.this,MainActivity.class));
        finish();
    }
}
