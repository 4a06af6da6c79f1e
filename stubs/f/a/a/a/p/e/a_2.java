// Stand-in for the shrunk tap target prompt library: a circle background.
package f.a.a.a.p.e;

import android.graphics.Paint;

/** Circle background: paint e, alpha f. */
public class a_2 {
    public Paint e = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int f = 255;
}
