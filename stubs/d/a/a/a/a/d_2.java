// Stands in for the shrunk status wrapper handed to the update handler.
package d.a.a.a.a;

import com.google.android.play.core.install.InstallState;

public class d_2 {
    public InstallState a;
    public d_2(InstallState s) { a = s; }
}
