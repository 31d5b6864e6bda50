/*
 * A screen whose whole view is the airtime-cash layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class AirtimeCashFragment extends ScreenFragment {
    public AirtimeCashFragment() {
        super(R.layout.fragment_airtime_cash);
    }
}
