// Stand-in for the support library's activity delegate (b.b.k.m): holds the activity's window,
// its callback and its action bar.
package b.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class m {
    public final Activity d;
    public final Window f_3;
    public final Window.Callback g_3;
    /** The current action bar; null while the theme supplies none. */
    public a_2 i_2;
    public MenuInflater j_2;
    public CharSequence k;

    m(Activity activity) {
        d = activity;
        f_3 = activity.getWindow();
        g_3 = f_3.getCallback();
        k = activity.getTitle();
    }

    /** Installs the window's decor. */
    public void F() {
        f_3.getDecorView();
    }

    public void g() {
        d.invalidateOptionsMenu();
    }
}
