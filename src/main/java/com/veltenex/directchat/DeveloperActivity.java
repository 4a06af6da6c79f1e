package com.veltenex.directchat;

import a.b.k.h;

import android.os.Bundle;

/**
 * Developer screen: the developer's picture and name.
 */
public class DeveloperActivity extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
    }
}
