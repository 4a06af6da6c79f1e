// Stand-in for the shrunk in-app update manager; hands on to Play's app-update.
package eu.dkaratzas.android.inapp.update;

import static com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class InAppUpdateManager {
    public static InAppUpdateManager m;
    public d.a.a.a.a.a_2 f;
    // g: report an update already downloaded; h: the handler shows the UI, so the manager shows none
    public boolean g, h;
    public c_2 i;
    // The store: no Play Store is here, so the served fake stands in for it.
    public AppUpdateManager b_4;
    final Activity activity;
    final int requestCode;

    public interface c_2 {
        void a(int code, Throwable error);

        void a(d.a.a.a.a.d_2 status);
    }

    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        b_4 = new FakeAppUpdateManager(activity);
        b_4.registerListener(state -> report(state.installStatus()));
    }

    void report(int status) {
        if (i != null) {
            i.a(new d.a.a.a.a.d_2(new b.d.a.c.a.d.d_2(status)));
        }
    }

    /** The check: starts a flexible update when one is available. Errors: 1 check failed, 2 flow failed. */
    public void a(boolean start) {
        b_4.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (g && info.installStatus() == 11) {
                report(11);
            } else if (start && info.updateAvailability() == 2 && info.isUpdateTypeAllowed(FLEXIBLE)) {
                try {
                    b_4.startUpdateFlowForResult(info, FLEXIBLE, i instanceof Activity ? (Activity) i : activity, requestCode);
                } catch (Exception e) {
                    i.a(2, e);
                }
            }
        }).addOnFailureListener(e -> i.a(1, e));
    }
}
