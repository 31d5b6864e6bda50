// Stand-in for the support library's Fragment (b.k.a.d): the framework Fragment.
package b.k.a;

import android.app.Fragment;

public class d extends Fragment {
    public boolean y() {
        return isVisible();
    }
}
