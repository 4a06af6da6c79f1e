// Stand-in for the shrunk tap target prompt library: a circle focal.
package f.a.a.a.p.f;

import android.graphics.Paint;

/** Circle focal: paint c, alpha h, radius f. */
public class a_2 extends f.a.a.a.p.b_2 {
    public Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int h = 255;
    public float f;
}
