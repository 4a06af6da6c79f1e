package a.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompat's activity under its shrunk name; hands on to AppCompatActivity. */
public class h extends AppCompatActivity {

    /** Goes back as the Back key does. */
    public final Back f_4 = new Back();

    public class Back {
        public void a() {
            onBackPressed();
        }
    }

    /** Makes the toolbar this screen's action bar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** This screen's action bar. */
    public a h() {
        return new a(getSupportActionBar());
    }
}
