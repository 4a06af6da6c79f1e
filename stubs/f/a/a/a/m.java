// Stand-in for the shrunk tap target prompt library: its ids.
package f.a.a.a;

import android.view.View;

/** Generated ids never collide with aapt's 0x7f ids. */
public class m {
    public static final int material_target_prompt_view = View.generateViewId();
}
