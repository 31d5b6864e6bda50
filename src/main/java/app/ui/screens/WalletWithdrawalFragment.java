/*
 * A screen whose whole view is the wallet-withdrawal layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class WalletWithdrawalFragment extends ScreenFragment {
    public WalletWithdrawalFragment() {
        super(R.layout.fragment_wallet_withdrawal);
    }
}
