// Stand-in for the shrunk tap target prompt library: the reveal's end.
package f.a.a.a;

import android.animation.*;

/** Reports the prompt revealed (2) at the reveal's end. */
public class j extends AnimatorListenerAdapter {
    final i a;

    public j(i prompt) { a = prompt; }

    @Override
    public void onAnimationEnd(Animator an) { if (a.f_4 == 1) a.b(2); }
}
