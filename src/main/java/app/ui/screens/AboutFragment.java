/*
 * A screen whose whole view is the about layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class AboutFragment extends ScreenFragment {
    public AboutFragment() {
        super(R.layout.fragment_about);
    }
}
