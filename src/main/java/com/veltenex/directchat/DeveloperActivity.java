/*
 * Shows a screen built only from the activity_developer layout, with no state, listeners or other
 * logic.
 */
package com.veltenex.directchat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Developer screen: the developer's picture and name.
 */
public class DeveloperActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
    }
}
