/*
 * A screen whose whole view is the fund-wallet layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class FundWalletFragment extends ScreenFragment {
    public FundWalletFragment() {
        super(R.layout.fragment_fund_wallet);
    }
}
