/*
 * Drives MainActivity's widgets under Robolectric and reads what it starts from the shadow's
 * started-activity queue. tap() fills the country picker, number and message and clicks the
 * floating button, while menu() fires a bottom bar item. Each getNextStartedActivity call removes
 * the intent it returns, so a later null shows nothing more was started. Night mode is checked
 * both in AppCompatDelegate's process-wide default and in the night_mode preference.
 */
package com.veltenex.directchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Intent tap(String number, String message) {
        // With code 91 and "98765 43210" the link carries phone=+919876543210, so the spaces are
        // dropped.
        activity.countryCodePicker.setCountryForPhoneCode(91);
        activity.carrierNumberEditText.setText(number);
        activity.messageEditText.setText(message);
        activity.fab.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent menu(int id) {
        activity.bottomAppBar.getMenu().performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void validNumberOpensWhatsappOrSaysItIsMissing() {
        // With no com.whatsapp package installed, the tap starts nothing and only shows a toast.
        assertNull(tap("98765 43210", "Hi & bye"));
        assertEquals("Whatsapp not Installed on  your device.", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        Intent chat = tap("98765 43210", "Hi & bye");
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        // The message is percent-encoded: a space becomes %20 and & becomes %26, so the text
        // cannot split the query.
        assertEquals("https://api.whatsapp.com/send?phone=+919876543210&text=Hi%20%26%20bye", chat.getDataString());
    }

    @Test
    public void invalidNumberIsRefused() {
        assertNull(tap("123", ""));
        assertEquals("Enter valid phone number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndRate() {
        Intent chooser = menu(R.id.share_app);
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // Sharing goes through a chooser whose EXTRA_INTENT holds the plain-text send intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        assertTrue(menu(R.id.rate_app).getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void modeFlipsAndRestarts() {
        assertEquals(MainActivity.class.getName(), menu(R.id.mode).getComponent().getClassName());
        // Exactly one start was queued: the restart of MainActivity, after which this instance
        // finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(activity.preferences.getBoolean("night_mode", false));

        // A fresh activity now finds night_mode true, so the same item switches back to day and
        // stores false.
        MainActivity night = Robolectric.setupActivity(MainActivity.class);
        night.bottomAppBar.getMenu().performIdentifierAction(R.id.mode, 0);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(night.preferences.getBoolean("night_mode", true));
    }
}
