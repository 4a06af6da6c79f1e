package a.b.k;

import androidx.appcompat.app.AppCompatDelegate;

/** Stand-in for AppCompatDelegate under its shrunk name. */
public final class j {
    /** Sets the default night mode: 1 day, 2 night. */
    public static void c(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
