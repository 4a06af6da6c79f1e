/*
 * Lets the user pick a country, type a phone number and an optional message, then opens a chat
 * with that number in WhatsApp. A country picker validates the number and stores the result in
 * phoneNumberValid, which the floating button checks before building the link. The bottom bar menu
 * opens other screens, shares or rates the app, and toggles night mode, saving the choice in the
 * "night" preferences that SplashScreen reads at launch. On first use a tap target prompt points
 * at the number field. Each onStart re-binds the shared update manager to this activity, and
 * download callbacks show a restart Snackbar.
 */
package com.veltenex.directchat;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.hbb20.CountryCodePicker;

import d.a.a.a.a.d_2;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import f.a.a.a.i;
import f.a.a.a.m;
import f.a.a.a.p.c_2;

/**
 * Implements the update manager's callback interface so download status reaches a(d_2).
 */
public class MainActivity extends AppCompatActivity implements InAppUpdateManager.c_2{
    public CountryCodePicker countryCodePicker;
    public EditText carrierNumberEditText;
    public EditText messageEditText;
    public FloatingActionButton fab;
    public BottomAppBar bottomAppBar;
    /**
     * Read once in onCreate, so the mode toggle must restart the activity for the stored value to
     * be read again.
     */
    public Boolean nightMode;
    public SharedPreferences preferences = null;
    /**
     * Written only by the picker's validity listener; the button handler reads it.
     */
    public Boolean phoneNumberValid;
    public Boolean demoMode;
    public InAppUpdateManager appUpdateManager;

    //update
    @Override
    public void a(int i, Throwable throwable) {

    }
    @Override
    public void a(d_2 status) {
        InstallState installState = status.a;
        // status 11: the update has been downloaded
        if (installState != null && installState.installStatus() == InstallStatus.DOWNLOADED) {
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
    /**
     * Runs on every start, so returning to this screen starts another update check.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The manager is a static singleton shared with AppInfoActivity, so it is created only
        // when neither screen has made one yet.
        if (InAppUpdateManager.m == null) {
            InAppUpdateManager.m = new InAppUpdateManager(this, 530);
        }
        InAppUpdateManager manager = InAppUpdateManager.m;
        manager.g = true;
        manager.f = d.a.a.a.a.a_2.FLEXIBLE;
        manager.h = true;
        // Re-registers this activity on the shared manager, because AppInfoActivity may have
        // replaced it after a version tap.
        InAppUpdateManager.m.i = this;
        appUpdateManager = InAppUpdateManager.m;
        appUpdateManager.a(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Same file and key that SplashScreen reads, so a change made here applies at the next
        // launch.
        preferences = getSharedPreferences("night", MODE_PRIVATE);
        nightMode = preferences.getBoolean("night_mode", false);

        countryCodePicker = findViewById(R.id.ccp);
        carrierNumberEditText = findViewById(R.id.editText_carrierNumber);
        messageEditText = findViewById(R.id.editTextmsg);
        fab = findViewById(R.id.fab);
        bottomAppBar = findViewById(R.id.bottomAppBar);

        countryCodePicker.setContentColor(getResources().getColor(R.color.colorAccent));
        countryCodePicker.setDialogBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        countryCodePicker.setArrowColor(getResources().getColor(R.color.colorAccent));
        countryCodePicker.setDialogTextColor(getResources().getColor(R.color.colorAccent));
        // Registering the field lets the picker check the typed number against the chosen country
        // and fire the validity listener below.
        countryCodePicker.registerCarrierNumberEditText(carrierNumberEditText);
        countryCodePicker.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValidNumber) {
                phoneNumberValid = isValidNumber;
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (phoneNumberValid) {
                    String message = messageEditText.getText().toString();
                    if (message.isEmpty()) {
                        message = "";
                    }
                    PackageManager pkm = getPackageManager();
                    boolean installed = false;

                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which is how installation is detected.
                    try {
                        pkm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        installed = true;

                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }

                    if (installed) {
                        // Example: a full number of +15551234567 and the message "Hi there" give
                        // send?phone=+15551234567&text=Hi%20there, because Uri.encode escapes the
                        // space.
                        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + countryCodePicker.getFullNumberWithPlus() + "&text=" + Uri.encode(message));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Setting the package makes the link open in the WhatsApp app instead of a
                        // browser or chooser.
                        intent.setPackage("com.whatsapp");
                        startActivity(intent);
                    } else {
                        Toast.makeText(MainActivity.this, "Whatsapp not Installed on  your device.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Enter valid phone number", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Captured so the anonymous listener can pass this activity to the static helpers.
        MainActivity current_activity = this;
        bottomAppBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.developer: {
                        startActivity(new Intent(MainActivity.this, DeveloperActivity.class));
                        return true;
                    }
                    case R.id.app_info: {
                        startActivity(new Intent(MainActivity.this, AppInfoActivity.class));
                        return true;
                    }
                    case R.id.share_app: {
                        shareApp(current_activity);
                        return true;
                    }
                    case R.id.rate_app: {
                        openPlayStoreListing(current_activity);
                        return true;
                    }
                    case R.id.mode: {
                        // Flips the saved mode; commit writes synchronously, so the value is
                        // stored before the activity restarts.
                        if (!nightMode) {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                            final SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("night_mode", true);
                            editor.commit();
                        } else {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                            final SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("night_mode", false);
                            editor.commit();
                        }
                        // Finishing and relaunching with the same intent makes onCreate read the
                        // new preference; the zero transitions hide the swap.
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(getIntent());
                        overridePendingTransition(0, 0);
                        return true;
                    }
                }
                // Menu ids not matched above are still reported as handled.
                return true;
            }
        });


        // The key defaults to true when absent, so the prompt shows unless "demo" has been stored
        // as false.
        demoMode = preferences.getBoolean("demo", true);
        if (demoMode) {
            // tap target prompt pointing at the phone number field
            c_2 builder = new i.e_2(this);
            View target = builder.c = ((f.a.a.a.h) builder.a).a.findViewById(R.id.editText_carrierNumber);
            i prompt = null;
            builder.d = null;
            // The prompt is built only when the number field was found in the layout.
            builder.b_4 = target != null;
            builder.e = "How to use.";
            builder.f_4 = "Enter the number of the person you want to chat with.";
            builder.t = new DemoPromptListener(this);
            // Both texts were just set, so in practice this depends only on the target being
            // found.
            if (builder.b_4 && (builder.e != null || builder.f_4 != null)) {
                prompt = new i(builder);
                if (builder.q == null) {
                    // Falls back to an accelerate then decelerate curve when no interpolator was
                    // set; the reveal animation below uses it.
                    builder.q = new AccelerateDecelerateInterpolator();
                }
                f.a.a.a.p.e.a_2 background = builder.M;
                int backgroundColour = builder.i;
                // The background paint gets the builder's colour, and its alpha is stored again
                // separately so later fades have a base value to start from.
                background.e.setColor(backgroundColour);
                int backgroundAlpha = background.f = Color.alpha(backgroundColour);
                background.e.setAlpha(backgroundAlpha);
                f.a.a.a.p.b_2 focal = builder.N;
                int focalColour = builder.j;
                f.a.a.a.p.f.a_2 focalCircle = (f.a.a.a.p.f.a_2) focal;
                // Same as the background: colour and alpha are copied onto the focal circle paint.
                focalCircle.c.setColor(focalColour);
                int focalAlpha = focalCircle.h = Color.alpha(focalColour);
                focalCircle.c.setAlpha(focalAlpha);
                f.a.a.a.p.b_2 focalShape = builder.N;
                focalShape.b = 150;
                focalShape.a = builder.I;
                if (focalShape instanceof f.a.a.a.p.f.a_2) {
                    ((f.a.a.a.p.f.a_2) focalShape).f = builder.k;
                }
            }
            if (prompt != null) {
                int state = prompt.f_4;
                // skip when the prompt is already showing
                if (state != 1 && state != 2) {
                    ViewGroup parent = ((f.a.a.a.h) prompt.a.i.a).a();
                    if (prompt.e() || parent.findViewById(m.material_target_prompt_view) != null) {
                        prompt.a(prompt.f_4);
                    }
                    // The prompt view is attached to the parent before the layout listener is
                    // registered, so getParent is non-null below.
                    parent.addView(prompt.a);
                    ViewTreeObserver viewTreeObserver = ((ViewGroup) prompt.a.getParent()).getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        // Only a live observer accepts listeners, so the check avoids registering
                        // on a dead one.
                        viewTreeObserver.addOnGlobalLayoutListener(prompt.i);
                    }
                    prompt.b(1);
                    prompt.h();
                    prompt.a(0.0F, 0.0F);
                    prompt.a();
                    // Animates a fraction from 0 to 1 over 225 ms with the builder's interpolator,
                    // and each frame's value is passed to d.
                    prompt.b_4 = ValueAnimator.ofFloat(0.0F, 1.0F);
                    prompt.b_4.setInterpolator(prompt.a.i.q);
                    prompt.b_4.setDuration(225L);
                    final i shownPrompt = prompt;
                    prompt.b_4.addUpdateListener(animation -> shownPrompt.d(animation));
                    prompt.b_4.addListener(new f.a.a.a.j(prompt));
                    prompt.b_4.start();
                }
            }
        }
    }

    /**
     * Wraps a plain text send intent in a chooser titled "Share using", so the user picks which
     * app shares the store link.
     */
    public static void shareApp(MainActivity activity) {
        if (activity == null) {
            throw null;
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Direct Chat:-https://play.google.com/store/apps/details?id=com.example.directchat" );

        Intent shareIntent = Intent.createChooser(sendIntent, "Share using");
        activity.startActivity(shareIntent);
    }

    /**
     * Opens the store listing with a VIEW intent, so whichever app handles that link shows it.
     */
    public static void openPlayStoreListing(MainActivity activity) {
        if (activity == null) {
            throw null;
        }
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.directchat" )));
    }
}
