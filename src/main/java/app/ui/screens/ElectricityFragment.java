/*
 * A screen whose whole view is the electricity layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class ElectricityFragment extends ScreenFragment {
    public ElectricityFragment() {
        super(R.layout.fragment_electricity);
    }
}
