/*
 * Shows an app information screen with a toolbar back arrow and three tappable text rows. Privacy
 * policy opens a web page, open source opens the licence list, and version starts an update check.
 * Each tap first plays a short pulse animation on the row. The version tap reuses or creates the
 * shared static InAppUpdateManager and keeps it in appUpdateManager. The restart action of the
 * download Snackbar calls completeUpdate through that field, so it depends on a version tap having
 * set it.
 */
package com.veltenex.directchat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import d.a.a.a.a.d_2;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

public class AppInfoActivity extends AppCompatActivity implements InAppUpdateManager.c_2 {

    /**
     * Stays null until the version row is tapped; the Snackbar restart action reads it.
     */
    public InAppUpdateManager appUpdateManager;

    @Override
    public void a(int i, Throwable throwable) {

    }
    @Override
    public void a(d_2 status) {
        InstallState installState = status.a;
        // status 11: the update has been downloaded
        if (installState != null && installState.installStatus() == InstallStatus.DOWNLOADED) {
            // Indefinite length keeps the Snackbar visible until the user acts on it, because the
            // download is already complete.
            Snackbar snackbar = Snackbar
                    .make(getWindow().getDecorView().findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    appUpdateManager.b_4.completeUpdate();
                }
            });
            snackbar.show();
        }
    }

    public Toolbar toolbar;
    public TextView privacyPolicyView;
    public TextView openSourceView;
    public TextView versionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);
        privacyPolicyView = findViewById(R.id.textview_privacy_policy);
        openSourceView = findViewById(R.id.textview_open_source);
        versionView = findViewById(R.id.textview_version);
        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("App Info");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The back arrow goes through the back-pressed dispatcher, so any registered back
        // callbacks run exactly as they would for the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppInfoActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });

        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YoYo.with(Techniques.Pulse)
                        .duration(500)
                        .repeat(0)
                        .playOn(privacyPolicyView);
                Activity activity = AppInfoActivity.this;
                if (activity == null) {
                    throw null;
                }
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer-blog.example/p/direct-chat.html")));

            }
        });

        openSourceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.Pulse)
                        .duration(500)
                        .repeat(0)
                        .playOn(openSourceView);
                // The title has to be set before the licence screen starts, since the static
                // setter configures the activity that the next line launches.
                OssLicensesMenuActivity.setActivityTitle(getString(R.string.open_source_licences));
                startActivity(new Intent(AppInfoActivity.this, OssLicensesMenuActivity.class));
            }
        });

        versionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.Pulse)
                        .duration(500)
                        .repeat(0)
                        .playOn(versionView);

                AppInfoActivity current_activity = AppInfoActivity.this;
                // The manager is a static singleton, so it is built only on the first tap and
                // later taps only reconfigure it.
                if (InAppUpdateManager.m == null) {
                    InAppUpdateManager.m = new InAppUpdateManager(current_activity, 530);
                }
                InAppUpdateManager manager = InAppUpdateManager.m;
                manager.g = true;
                // FLEXIBLE lets the user keep using the app while the update downloads.
                manager.f = d.a.a.a.a.a_2.FLEXIBLE;
                manager.h = true;
                // Points the shared manager at this activity, replacing whatever activity an
                // earlier caller registered.
                InAppUpdateManager.m.i = current_activity;
                appUpdateManager = InAppUpdateManager.m;
                appUpdateManager.a(true);

                // Echoes the row's own text, which is the version label, as a short toast.
                Toast.makeText(AppInfoActivity.this, versionView.getText().toString(), Toast.LENGTH_SHORT).show();

            }
        });
    }

}
