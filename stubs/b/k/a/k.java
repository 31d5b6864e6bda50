// Stand-in for the support library's FragmentManager (b.k.a.k): holds the activity's framework
// FragmentManager.
package b.k.a;

import android.app.FragmentManager;

public class k extends j {
    final FragmentManager manager;

    public k(FragmentManager manager) {
        this.manager = manager;
    }
}
