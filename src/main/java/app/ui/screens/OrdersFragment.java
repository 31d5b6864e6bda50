/*
 * A screen whose whole view is the orders layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class OrdersFragment extends ScreenFragment {
    public OrdersFragment() {
        super(R.layout.fragment_orders);
    }
}
