/*
 * Checks that SplashScreen starts MainActivity exactly once and finishes. It also checks that a
 * stored night_mode true in the "night" preferences switches AppCompatDelegate to night, while
 * nothing stored leaves the mode as it was.
 */
package com.veltenex.directchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private void start() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A null here shows no second start was queued.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedNightSwitchesToNight() {
        // commit() puts the flag on disk before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("night", Context.MODE_PRIVATE)
                .edit().putBoolean("night_mode", true).commit();
        start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void nothingStoredLeavesTheMode() {
        // The mode from before the start is the baseline, because with nothing stored it must stay
        // unchanged.
        int mode = AppCompatDelegate.getDefaultNightMode();
        start();
        assertEquals(mode, AppCompatDelegate.getDefaultNightMode());
    }
}
