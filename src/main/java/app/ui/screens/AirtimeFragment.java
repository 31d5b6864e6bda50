/*
 * A screen whose whole view is the airtime layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class AirtimeFragment extends ScreenFragment {
    public AirtimeFragment() {
        super(R.layout.fragment_airtime);
    }
}
