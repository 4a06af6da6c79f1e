package b.b.a;

import android.content.Context;
import com.veltenex.directchat.MainActivity;
import f.a.a.a.i;

/** Stores demo=false once the first-use prompt is dismissed, so it shows only until then. */
public class c_2 implements i.StateListener {
    final MainActivity a;

    public c_2(MainActivity activity) { a = activity; }

    @Override
    public void a(i prompt, int state) {
        if (state == 6) {
            a.getSharedPreferences("night", Context.MODE_PRIVATE).edit().putBoolean("demo", false).commit();
        }
    }
}
