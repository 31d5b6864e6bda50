/*
 * Base for screens whose view is a single layout resource: each subclass passes the layout's id to
 * the constructor, and onCreateView inflates it.
 */
package app.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.a.d;

/** A native screen that shows one plain layout. */
abstract class ScreenFragment extends d {
    private final int layout;

    ScreenFragment(int layout) {
        this.layout = layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching to the fragment host, which adds the returned view to container
        // itself.
        return inflater.inflate(layout, container, false);
    }
}
