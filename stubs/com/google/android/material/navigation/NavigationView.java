// Stand-in for Material's NavigationView: a header from app:headerLayout above one row per item
// of app:menu; a row click goes to the menu callback, NavItemListener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.navigation.NavItemListener;
import b.b.o.i.g;

public class NavigationView extends LinearLayout {
    private static final String APP = "http://schemas.android.com/apk/res-auto";
    private static final int CHECKED_COLOUR = 0xFFE0E0E0;

    public final MenuPresenter h_3;
    /** The listener of setNavigationItemSelectedListener. */
    public a_2 i;
    private final g menu;
    private final LinearLayout rows;

    /** The activity that hosts the drawer; NavItemListener does the work. */
    public interface a_2 {
    }

    public static class MenuPresenter {
        /** Holds the header as its child 0. */
        public final LinearLayout c_4;

        MenuPresenter(LinearLayout headers) {
            c_4 = headers;
        }
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        h_3 = new MenuPresenter(new LinearLayout(context));
        addView(h_3.c_4);
        LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(APP, "headerLayout", 0), h_3.c_4);
        menu = new g(context, this, attrs.getAttributeResourceValue(APP, "menu", 0));
        menu.callback = new NavItemListener(this);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        addView(scroll);
        for (int n = 0; n < menu.menu.size(); n++) {
            MenuItem item = menu.menu.getItem(n);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setPadding(48, 32, 48, 32);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(v -> {
                if (menu.callback.b(menu, item) && item.isCheckable()) {
                    setCheckedItem(item.getItemId());
                }
            });
            rows.addView(row);
        }
    }

    public Menu getMenu() {
        return menu.menu;
    }

    public void setCheckedItem(int id) {
        menu.menu.findItem(id).setChecked(true);
        for (int n = 0; n < rows.getChildCount(); n++) {
            rows.getChildAt(n).setBackgroundColor(menu.menu.getItem(n).isChecked() ? CHECKED_COLOUR : 0);
        }
    }

    public void setItemIconTintList(ColorStateList tint) {
        for (int n = 0; n < rows.getChildCount(); n++) {
            ((TextView) rows.getChildAt(n)).setCompoundDrawableTintList(tint);
        }
    }

    /**
     * The listener is only stored in i and is never called, because row clicks go to
     * NavItemListener. Material's NavigationView, by contrast, calls this listener for each
     * selected item.
     */
    public void setNavigationItemSelectedListener(a_2 listener) {
        i = listener;
    }
}
