package a.b.k;

import androidx.appcompat.app.ActionBar;

/** Stand-in for AppCompat's action bar under its shrunk names; hands on to ActionBar. */
public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void c(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void d(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }
}
