// Stand-in for the shrunk tap target prompt library: the prompt.
package f.a.a.a;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import f.a.a.a.p.c_2;
import f.a.a.a.p.f.a_2;

/** Circles a target, with text beside it; a tap ends it. States: 1 revealing, 2 revealed, 6 ended. */
public class i {
    public interface StateListener {
        void a(i prompt, int state);
    }

    public static class e_2 extends c_2 {
        public e_2(Activity activity) {
            super(new h(activity));
        }
    }

    public PromptView a;
    public ValueAnimator b_4;
    public int f_4;
    public ViewTreeObserver.OnGlobalLayoutListener i = this::h;
    float x, y, textY, reveal, alpha;
    final TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    StaticLayout layout;

    public i(c_2 options) {
        a = new PromptView(options);
        text.setTextSize(options.k * 0.4f);
        text.setColor(-1);
    }

    public boolean e() {
        return f_4 == 6;
    }

    /** Ends: leaves the screen and reports the state. */
    public void a(int state) {
        a();
        ViewGroup parent = (ViewGroup) a.getParent();
        if (parent != null) {
            ViewTreeObserver observer = parent.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(i);
            }
            parent.removeView(a);
        }
        b(state);
    }

    public void b(int state) {
        f_4 = state;
        if (a.i.t != null) {
            a.i.t.a(this, state);
        }
    }

    /** Centres on the target in the parent; puts the text below or above it. */
    public void h() {
        View target = a.i.c, parent = (View) a.getParent();
        if (parent == null || parent.getWidth() == 0) {
            return;
        }
        int[] at = new int[2], origin = new int[2];
        target.getLocationInWindow(at);
        parent.getLocationInWindow(origin);
        x = at[0] - origin[0] + target.getWidth() / 2f;
        y = at[1] - origin[1] + target.getHeight() / 2f;
        CharSequence s = a.getContentDescription();
        float k = a.i.k * 1.5f;
        layout = StaticLayout.Builder.obtain(s, 0, s.length(), text, (int) (parent.getWidth() - k)).build();
        textY = y < parent.getHeight() / 2 ? y + k : y - k - layout.getHeight();
        a.invalidate();
    }

    public void a(float reveal, float alpha) {
        this.reveal = reveal;
        this.alpha = alpha;
        a.invalidate();
    }

    /** Stops an animation without reporting its end. */
    public void a() {
        if (b_4 != null) {
            b_4.removeAllListeners();
            b_4.cancel();
        }
    }

    public void d(ValueAnimator animator) {
        float f = (float) animator.getAnimatedValue();
        a(f, f);
    }

    /** Full-screen view over the target, which it draws again on top; i: options, p: prompt. */
    public class PromptView extends View {
        public c_2 i;
        public final i p = i.this;

        PromptView(c_2 options) {
            super(options.a.a);
            i = options;
            setId(m.material_target_prompt_view);
            setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            setContentDescription((options.e == null ? "" : options.e) + "\n" + (options.f_4 == null ? "" : options.f_4));
            // Any tap on this full-screen view ends the prompt at once with state 6, whether on
            // the target or elsewhere; the tap target prompt library instead animates the prompt
            // away and reports a tap on the target apart from a tap outside it.
            setOnClickListener(v -> p.a(6));
        }

        @Override
        protected void onDraw(Canvas c) {
            a_2 focal = (a_2) i.N;
            i.M.e.setAlpha((int) (i.M.f * alpha));
            c.drawCircle(x, y, reveal * (getWidth() + getHeight()), i.M.e);
            focal.c.setAlpha((int) (focal.h * alpha));
            c.drawCircle(x, y, focal.f * reveal, focal.c);
            c.save();
            c.translate(x - i.c.getWidth() / 2f, y - i.c.getHeight() / 2f);
            i.c.draw(c);
            c.restore();
            if (layout != null) {
                text.setAlpha((int) (255 * alpha));
                c.translate(i.k * 0.75f, textY);
                layout.draw(c);
            }
        }
    }
}
