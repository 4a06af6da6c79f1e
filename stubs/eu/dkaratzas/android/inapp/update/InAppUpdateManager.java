// Stand-in for the shrunk in-app update manager; hands on to Play's app-update.
package eu.dkaratzas.android.inapp.update;

import static com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE;
import static com.google.android.play.core.install.model.InstallStatus.DOWNLOADED;
import static com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallState;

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
        b_4.registerListener(this::report);
    }

    void report(InstallState state) {
        if (i != null) {
            i.a(new d.a.a.a.a.d_2(state));
        }
    }

    /** The state of an update that finished downloading before this check. */
    InstallState downloaded() {
        return new InstallState() {
            public int installErrorCode() { return 0; }
            public int installStatus() { return DOWNLOADED; }
            public long bytesDownloaded() { return 0; }
            public long totalBytesToDownload() { return 0; }
            public String packageName() { return activity.getPackageName(); }
        };
    }

    /** The check: starts a flexible update when one is available. Errors: 1 check failed, 2 flow failed. */
    public void a(boolean start) {
        b_4.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (g && info.installStatus() == DOWNLOADED) {
                report(downloaded());
            } else if (start && info.updateAvailability() == UPDATE_AVAILABLE && info.isUpdateTypeAllowed(FLEXIBLE)) {
                try {
                    b_4.startUpdateFlowForResult(info, FLEXIBLE, i instanceof Activity ? (Activity) i : activity, requestCode);
                } catch (Exception e) {
                    i.a(2, e);
                }
            }
        }).addOnFailureListener(e -> i.a(1, e));
    }
}
