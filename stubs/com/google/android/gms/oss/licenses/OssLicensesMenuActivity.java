package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Stand-in for the open-source licences screen: under the title given to {@link #setActivityTitle}
 * it shows the app's raw resource "licences", one library and its licence a line.
 */
public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String title;

    public static void setActivityTitle(String activityTitle) {
        title = activityTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        TextView list = new TextView(this);
        list.setPadding(32, 32, 32, 32);
        int id = getResources().getIdentifier("licences", "raw", getPackageName());
        // This shows the raw resource as one scrolling text, while the Play services screen lists
        // each library as a separate tappable entry.
        try (InputStream in = getResources().openRawResource(id)) {
            list.setText(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
