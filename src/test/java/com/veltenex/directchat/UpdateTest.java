/*
 * Tests MainActivity's and AppInfoActivity's update checks against the manager's
 * FakeAppUpdateManager. The static InAppUpdateManager.m is cleared before and after each test, so
 * no manager carries over between tests. fake() idles the main looper so pending task callbacks
 * and UI posts run, then returns the fake of whatever m is at that moment.
 */
package com.veltenex.directchat;

import static org.junit.Assert.*;

import android.widget.TextView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Before @After public void reset() { InAppUpdateManager.m = null; }

    static FakeAppUpdateManager fake() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return (FakeAppUpdateManager) InAppUpdateManager.m.b_4;
    }

    @Test public void downloadedUpdateOffersRestart() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        var d = c.get().getWindow().getDecorView();
        // The update becomes available only after the setup-time check, so no snackbar can appear
        // until a later check.
        fake().setUpdateAvailable(2);
        assertNull(d.findViewById(R.id.snackbar_text)); // none yet
        c.pause().stop().start(); // checks again
        FakeAppUpdateManager f = fake();
        // Each step of the fake's flexible flow reports an install state to the registered
        // listener, which ends in a downloaded state.
        f.userAcceptsUpdate();
        f.downloadStarts();
        f.downloadCompletes();
        fake(); // idles
        TextView t = d.findViewById(R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", t.getText().toString());
        TextView b = d.findViewById(R.id.snackbar_action);
        assertEquals("RESTART", b.getText().toString());
        // RESTART must ask the fake to complete the update, which shows its install splash screen.
        b.performClick();
        assertTrue(fake().isInstallSplashScreenVisible());
    }

    @Test public void versionTapChecksForAppInfo() {
        Robolectric.buildActivity(MainActivity.class).setup();
        fake().setUpdateAvailable(2);
        AppInfoActivity a = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        a.findViewById(R.id.textview_version).performClick();
        // The handler is the AppInfoActivity itself, so the update flow is started on that
        // activity.
        assertSame(a, InAppUpdateManager.m.i);
        assertTrue(fake().isConfirmationDialogVisible());
    }
}
