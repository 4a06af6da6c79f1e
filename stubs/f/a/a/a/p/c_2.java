// Stand-in for the shrunk tap target prompt library: the prompt options.
package f.a.a.a.p;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.Interpolator;
import f.a.a.a.*;

/** a: finder, b_4: target set, c: target, e/f_4: title/text, i/j: back/focal colour, k: focal radius. */
public class c_2 {
    public h a;
    public boolean b_4, I = true;
    public View c;
    public PointF d;
    public CharSequence e, f_4;
    public int i = 0xF4263238, j = -1;
    public float k;
    public Interpolator q;
    public i.StateListener t;
    public f.a.a.a.p.e.a_2 M = new f.a.a.a.p.e.a_2();
    public b_2 N = new f.a.a.a.p.f.a_2();

    public c_2(h finder) {
        a = finder;
        k = 44 * finder.a.getResources().getDisplayMetrics().density;
    }
}
