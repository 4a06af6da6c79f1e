// Stand-in for the shrunk tap target prompt library: the prompt.
package f.a.a.a;

import android.animation.*;
import android.app.*;
import android.graphics.*;
import android.text.*;
import android.view.*;
import f.a.a.a.p.c_2;
import f.a.a.a.p.f.a_2;

/** Circles a target, with text beside it; a tap ends it. States: 1 revealing, 2 revealed, 6 ended. */
public class i {
    public interface StateListener { void a(i prompt, int state); }

    public static class e_2 extends c_2 { public e_2(Activity a) { super(new h(a)); } }

    public PromptView a;
    public ValueAnimator b_4;
    public int f_4;
    public ViewTreeObserver.OnGlobalLayoutListener i = this::h;
    float x, y, ty, rv, al;
    final TextPaint t = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    StaticLayout l;

    public i(c_2 o) {
        a = new PromptView(o);
        t.setTextSize(o.k * 0.4f);
        t.setColor(-1);
    }

    public boolean e() { return f_4 == 6; }

    /** Ends: leaves the screen, reports state. */
    public void a(int state) {
        a();
        ViewGroup p = (ViewGroup) a.getParent();
        if (p != null) {
            ViewTreeObserver o = p.getViewTreeObserver();
            if (o.isAlive()) o.removeOnGlobalLayoutListener(i);
            p.removeView(a);
        }
        b(state);
    }

    public void b(int state) { f_4 = state; if (a.i.t != null) a.i.t.a(this, state); }

    /** Centres on the target in the parent; puts the text below or above it. */
    public void h() {
        View v = a.i.c, p = (View) a.getParent();
        if (p == null || p.getWidth() == 0) return;
        int[] q = new int[2], r = new int[2];
        v.getLocationInWindow(q);
        p.getLocationInWindow(r);
        x = q[0] - r[0] + v.getWidth() / 2f;
        y = q[1] - r[1] + v.getHeight() / 2f;
        CharSequence s = a.getContentDescription();
        float k = a.i.k * 1.5f;
        l = StaticLayout.Builder.obtain(s, 0, s.length(), t, (int) (p.getWidth() - k)).build();
        ty = y < p.getHeight() / 2 ? y + k : y - k - l.getHeight();
        a.invalidate();
    }

    public void a(float reveal, float alpha) { rv = reveal; al = alpha; a.invalidate(); }

    /** Stops an animation without reporting its end. */
    public void a() { if (b_4 != null) { b_4.removeAllListeners(); b_4.cancel(); } }

    public void d(ValueAnimator an) { float f = (float) an.getAnimatedValue(); a(f, f); }

    /** Full-screen view over the target, which it draws again on top; i: options, p: prompt. */
    public class PromptView extends View {
        public c_2 i;
        public final i p = i.this;

        PromptView(c_2 o) {
            super(o.a.a);
            i = o;
            setId(m.material_target_prompt_view);
            setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            setContentDescription((o.e == null ? "" : o.e) + "\n" + (o.f_4 == null ? "" : o.f_4));
            setOnClickListener(v -> p.a(6));
        }

        @Override
        protected void onDraw(Canvas c) {
            a_2 f = (a_2) i.N;
            i.M.e.setAlpha((int) (i.M.f * al));
            c.drawCircle(x, y, rv * (getWidth() + getHeight()), i.M.e);
            f.c.setAlpha((int) (f.h * al));
            c.drawCircle(x, y, f.f * rv, f.c);
            c.save();
            c.translate(x - i.c.getWidth() / 2f, y - i.c.getHeight() / 2f);
            i.c.draw(c);
            c.restore();
            if (l != null) {
                t.setAlpha((int) (255 * al));
                c.translate(i.k * 0.75f, ty);
                l.draw(c);
            }
        }
    }
}
