// Stand-in for the support library's drawer toggle (b.b.k.c_2): the toolbar's navigation icon
// opens and closes the drawer and follows its state.
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final d_2 c;
    public boolean e = true;
    /** Content descriptions while the drawer is closed (f) and open (g). */
    public final int f, g;
    /** Whether the hidden-icon warning was logged. */
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        a = new ToolbarDelegate(toolbar);
        b = drawer;
        c = new d_2(activity);
        f = openRes;
        g = closeRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.n(Gravity.START)) {
                b.b(Gravity.START);
            } else {
                b.open(Gravity.START);
            }
        });
    }

    /** Turns the icon: 0 closed, 1 open. */
    public void e(float position) {
        c.setPosition(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1);
        a.c(c, g);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0);
        a.c(c, f);
    }

    public static class ToolbarDelegate {
        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether a navigation icon can show; a toolbar always shows it. */
        public boolean b() {
            return true;
        }

        public void c(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
