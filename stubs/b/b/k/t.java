// Stand-in for the support library's toolbar action bar (b.b.k.t): hands on to
// Activity.setActionBar, which shows the options menu in the toolbar.
package b.b.k;

import android.app.Activity;
import android.view.Window;
import android.widget.Toolbar;

public class t extends a_2 {
    /** The window callback that routes menu calls through the toolbar. */
    public final Window.Callback c;

    public t(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        Activity activity = (Activity) callback;
        activity.setActionBar(toolbar);
        toolbar.setTitle(title);
        c = activity.getWindow().getCallback();
    }
}
