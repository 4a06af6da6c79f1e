// Stands in for the shrunk in-app update manager; hands on to Play's app-update.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import static com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE;

public class InAppUpdateManager {
    public static InAppUpdateManager m;
    public d.a.a.a.a.a_2 f;
    public boolean g, h; // g: report an update already downloaded; h: handler shows the UI (we show none)
    public c_2 i;
    public AppUpdateManager b_4; // no Play Store here: the served fake stands in
    Activity act;
    int rc;

    public interface c_2 { void a(int code, Throwable error); void a(d.a.a.a.a.d_2 status); }

    public InAppUpdateManager(Activity a, int r) {
        act = a;
        rc = r;
        b_4 = new FakeAppUpdateManager(a);
        b_4.registerListener(s -> st(s.installStatus()));
    }

    void st(int s) { if (i != null) i.a(new d.a.a.a.a.d_2(new b.d.a.c.a.d.d_2(s))); }

    // The check; codes: 1 = check failed, 2 = flow failed.
    public void a(boolean x) {
        b_4.getAppUpdateInfo().addOnSuccessListener(u -> {
            if (g && u.installStatus() == 11) st(11);
            else if (u.updateAvailability() == 2 && u.isUpdateTypeAllowed(FLEXIBLE)) try {
                b_4.startUpdateFlowForResult(u, FLEXIBLE, i instanceof Activity ? (Activity) i : act, rc);
            } catch (Exception e) { i.a(2, e); }
        }).addOnFailureListener(e -> i.a(1, e));
    }
}
