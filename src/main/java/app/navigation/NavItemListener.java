/*
 * Dispatches drawer menu clicks for the main screen. On each click it reads the selection listener
 * from the wrapped NavigationView, casts it to MainActivity, and drives that activity's public
 * fields and methods. Most items close the drawer and put one of the activity's prebuilt fragments
 * into main_content through the same fragment-manager chain. Dashboard and logout instead set the
 * web fragment's url and show it, live chat opens a chat link, and rate opens the rating dialog.
 * Any exception inside the switch becomes a short toast, and the drawer is closed again after
 * every handled click.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import b.b.o.i.g;
import b.k.a.k;

import com.prinonia.airtimetocash.MainActivity;
import com.prinonia.airtimetocash.R;
import com.google.android.material.navigation.NavigationView;

// Handles clicks on the navigation drawer items of MainActivity
public class NavItemListener implements g.a_2{
    /**
     * Kept so the listener is looked up again on every click rather than captured at construction,
     * so a listener set or replaced later is still the one used.
     */
    public final NavigationView navView;

    public NavItemListener(NavigationView navView){
        this.navView = navView;
    }

    /**
     * Returns true only when the view has a listener. With none, no item does anything and false
     * is returned.
     */
    @Override
    public boolean b(g menu, final MenuItem item) {
        NavigationView.a_2 listener = navView.i;
        boolean handled = false;
        if (listener != null) {
            // This cast sits outside the try, so a listener that is not a MainActivity throws
            // ClassCastException instead of producing a toast.
            MainActivity activity = (MainActivity) listener;
            try {
                switch (item.getItemId()) {
                    case R.id.item_dashboard:
                        if (!activity.webFragment.y()){
                            //show web fragment only if not already shown
                            activity.closeDrawer();
                            // The url is assigned before showWebFragment, so the register address
                            // is already in place when the fragment is put into main_content.
                            activity.webFragment.url = "https://topup.example/dashboard/?action=register";
                            activity.showWebFragment();
                        } else {
                            activity.closeDrawer();
                            activity.webFragment.url = "https://topup.example/dashboard/?action=register";
                            // Both branches set the same register url; only this branch calls
                            // webFragment.reload() instead of showWebFragment.
                            activity.webFragment.reload();
                        }
                        break;

                    case R.id.item_airtime_cash:
                        // Each fragment case repeats this shape: close the drawer, then build a
                        // new b.k.a.a_2 over fragmentManager, pass main_content and one of the
                        // activity's fragment fields to e, and finish with c. Those fields are
                        // assigned only in onCreate, so the same instance is reused on every
                        // click.
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.airtimeCashFragment)
                                .c();
                        break;

                    case R.id.item_airtime:
                        //switch airtime fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.airtimeFragment)
                                .c();
                        break;

                    case R.id.item_cable_tv:
                        //switch cable tv fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.cableTvFragment)
                                .c();
                        break;

                    case R.id.item_data:
                        //switch data fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.dataFragment)
                                .c();
                        break;

                    case R.id.item_electricity:
                        //switch electricity fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.electricityFragment)
                                .c();
                        break;

                    case R.id.item_wallet_withdrawal:
                        //switch wallet withdrawal fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.walletWithdrawalFragment)
                                .c();
                        break;

                    case R.id.item_fundWallet:
                        //switch wallet fund fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.fundWalletFragment)
                                .c();
                        break;

                    case R.id.item_transactions:
                        //switch transactions fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.transactionsFragment)
                                .c();
                        break;

                    case R.id.item_orders:
                        //switch orders fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.ordersFragment)
                                .c();
                        break;

                    case R.id.item_edit_profile:
                        //switch edit profile fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.editProfileFragment)
                                .c();
                        break;

                    case R.id.item_live_chat:
                        //open url intent
                        String message = "I'm interested in your VTU services.";
                        message = message.replace(" ", "%20");
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://wa.me/15550100000?text=" + message));
                        // If no installed app can open the link, startActivity throws, and the
                        // catch below turns that into a toast.
                        activity.startActivity(intent);
                        break;

                    case R.id.item_rate:
                        activity.closeDrawer();
                        // showRateDialog builds a fresh dialog on each call, so repeated taps open
                        // new dialogs with the same settings.
                        activity.showRateDialog();
                        break;

                    case R.id.item_about:
                        //switch about fragment
                        activity.closeDrawer();
                        (new b.k.a.a_2((k) activity.fragmentManager))
                                .e(R.id.main_content, activity.aboutFragment)
                                .c();
                        break;

                    case R.id.item_logout:
                        //show web fragment
                        activity.closeDrawer();
                        // Unlike the dashboard item, logout always calls showWebFragment. Then,
                        // depending on webFragment.y(), it also loads the logout address straight
                        // into webFragment.webView.
                        activity.webFragment.url = "https://topup.example/dashboard/customer-logout/";
                        activity.showWebFragment();
                        if (activity.webFragment.y()){
                            activity.webFragment.webView.loadUrl("https://topup.example/dashboard/customer-logout/");
                        }
                        break;

                }
            } catch (Exception e){
                // Shows the exception's message. Steps the failing case finished before the throw,
                // such as closing the drawer, stay done.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            // Runs after every case and after a caught exception, so the drawer ends closed even
            // for live chat or a failed fragment change.
            activity.closeDrawer();
            handled = true;
        }
        return handled;
    }

    /**
     * Required by g.a_2; nothing is done here.
     */
    @Override
    public void a(g menu) {
    }
}
