/*
 * A screen whose whole view is the transactions layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class TransactionsFragment extends ScreenFragment {
    public TransactionsFragment() {
        super(R.layout.fragment_transactions);
    }
}
