// Stand-in for the shrunk tap target prompt library: the activity's view finder.
package f.a.a.a;

import android.app.Activity;
import android.view.ViewGroup;

public class h {
    public final Activity a;

    public h(Activity activity) { a = activity; }

    /** The decor view, so the prompt covers the screen. */
    public ViewGroup a() { return (ViewGroup) a.getWindow().getDecorView(); }
}
