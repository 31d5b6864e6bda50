/*
 * A screen whose whole view is the cable TV layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class CableTvFragment extends ScreenFragment {
    public CableTvFragment() {
        super(R.layout.fragment_cable_tv);
    }
}
