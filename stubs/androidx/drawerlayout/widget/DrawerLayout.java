// Stand-in for androidx's DrawerLayout: a FrameLayout whose child with a start layout_gravity
// is the drawer, hidden while closed and shown above the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Told of each open and close; null until a caller makes it. */
    public List<DrawerListener> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    private boolean isDrawer(View child, int gravity) {
        int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return childGravity != -1 && (childGravity & gravity) == gravity;
    }

    private View findDrawer(int gravity) {
        for (int n = 0; n < getChildCount(); n++) {
            if (isDrawer(getChildAt(n), gravity)) {
                return getChildAt(n);
            }
        }
        return null;
    }

    /** Whether the drawer at that gravity is open. */
    public boolean n(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void open(int gravity) {
        setDrawerVisible(gravity, true);
    }

    /** Closes the drawer at that gravity. */
    public void b(int gravity) {
        setDrawerVisible(gravity, false);
    }

    private void setDrawerVisible(int gravity, boolean open) {
        View drawer = findDrawer(gravity);
        if (drawer == null || (drawer.getVisibility() == VISIBLE) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (u != null) {
            for (DrawerListener listener : u) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }
}
