/*
 * Checks the AppInfo and Developer screens that MainActivity's bottom bar opens. fromMenu() builds
 * MainActivity, fires a menu item and builds the activity from the intent it started. open()
 * clicks a view, asserts which activity class was started and builds it. texts() gathers all
 * visible text so the tests can search it.
 */
package com.veltenex.directchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static <T extends Activity> T open(Class<T> type, Activity from, int id) {
        // The intent must name the expected class explicitly, or the component check fails with a
        // null component.
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T fromMenu(Class<T> type, int item) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.bottomAppBar.getMenu().performIdentifierAction(item, 0);
        return Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String texts(View view) {
        // Text from nested views is joined with no separator, so contains() can also match across
        // neighbouring views.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        // The loop condition checks for a ViewGroup itself, so a plain view ends the recursion
        // with no cast error.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void appInfo() {
        AppInfoActivity info = fromMenu(AppInfoActivity.class, R.id.app_info);
        assertEquals("App Info", info.getSupportActionBar().getTitle());

        info.findViewById(R.id.textview_privacy_policy).performClick();
        Intent page = shadowOf(info).getNextStartedActivity();
        // The privacy policy row fires a view intent for a web page rather than opening one of the
        // app's screens.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://developer-blog.example/p/direct-chat.html", page.getDataString());

        OssLicensesMenuActivity licences = open(OssLicensesMenuActivity.class, info, R.id.textview_open_source);
        assertEquals(info.getString(R.string.open_source_licences), licences.getTitle());
        // The licences list must name the country picker library, read from the app's licences
        // resource.
        assertTrue(texts(licences.getWindow().getDecorView()).contains("com.hbb20:ccp"));

        info.findViewById(R.id.textview_version).performClick();
        // Tapping the version row shows the version text as a toast.
        assertEquals(info.versionView.getText().toString(), ShadowToast.getTextOfLatestToast());

        Toolbar toolbar = info.findViewById(R.id.main_toolbar);
        // The toolbar's navigation button is an ImageButton child, and clicking each such child
        // must finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(info.isFinishing());
    }

    @Test
    public void developer() {
        DeveloperActivity developer = fromMenu(DeveloperActivity.class, R.id.developer);
        // The test passes if any text on the screen contains the developer's name.
        assertTrue(texts(developer.getWindow().getDecorView()).contains("Veltenex"));
    }
}
