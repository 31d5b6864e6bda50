// Stand-in for the support library's activity base (b.b.k.j): hands on to android.app.Activity
// and its framework FragmentManager.
package b.b.k;

import android.app.Activity;

import b.k.a.k;

public class j extends Activity {
    /** Back-press dispatcher: a() does the framework's default back. */
    public final BackDispatcher f = new BackDispatcher();
    /** Fragment controller: g.a.f is the fragment manager of this activity. */
    public final FragmentController g = new FragmentController();
    private m delegate;

    public m p() {
        if (delegate == null) {
            delegate = new m(this);
        }
        return delegate;
    }

    public class BackDispatcher {
        public void a() {
            j.super.onBackPressed();
        }
    }

    public class FragmentController {
        public final FragmentHost a = new FragmentHost();
    }

    public class FragmentHost {
        public final k f = new k(getFragmentManager());
    }
}
