/*
 * A screen whose whole view is the data layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class DataFragment extends ScreenFragment {
    public DataFragment() {
        super(R.layout.fragment_data);
    }
}
