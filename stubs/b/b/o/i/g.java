// Stand-in for the support library's menu holder (b.b.o.i.g): a framework Menu inflated from a
// menu resource, and the callback that its item clicks go to.
package b.b.o.i;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class g {
    public final Menu menu;
    public a_2 callback;

    public g(Context context, View anchor, int menuRes) {
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.inflate(menuRes);
        menu = popup.getMenu();
    }

    public interface a_2 {
        /** An item was clicked; true when it was handled. */
        boolean b(g menu, MenuItem item);

        void a(g menu);
    }
}
