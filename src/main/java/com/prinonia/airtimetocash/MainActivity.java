/*
 * Hosts the app's main screen. onCreate wires the toolbar, the navigation drawer and its header
 * buttons, creates the screen fragments, shows the airtime-cash screen first, and calls show on a
 * rating dialog. The public fields are shared state that NavItemListener reads after casting the
 * navigation listener to this activity, so they must be assigned in onCreate before any drawer
 * click arrives. Login, register and logout all follow one order: close the drawer, set
 * webFragment.url, call showWebFragment, then load the address into the web view when
 * webFragment.y() is true. showWebFragment and closeDrawer are the shared steps used by the
 * drawer, the header buttons, the options menu and the back key.
 */
package com.prinonia.airtimetocash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.screens.AboutFragment;
import app.ui.screens.AirtimeCashFragment;
import app.ui.screens.AirtimeFragment;
import app.ui.screens.CableTvFragment;
import app.ui.screens.CheckBalanceFragment;
import app.ui.screens.DataFragment;
import app.ui.screens.EditProfileFragment;
import app.ui.screens.ElectricityFragment;
import app.ui.screens.FeaturedFragment;
import app.ui.screens.FundWalletFragment;
import app.ui.screens.OrdersFragment;
import app.ui.screens.ProfileFragment;
import app.ui.screens.TransactionsFragment;
import app.ui.screens.WalletWithdrawalFragment;
import app.ui.screens.WebFragment;
import app.ui.screens.WhatsappFragment;

import b.b.k.c_2;
import b.b.k.j;
import b.b.k.m;
import b.b.k.t;
import b.b.k.w;
import b.b.m.a.d_2;

import c.b.a.i;

import com.google.android.material.navigation.NavigationView;
import com.rey.material.widget.Button;

import java.util.ArrayList;

public class MainActivity extends j
        implements NavigationView.a_2 {
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public AboutFragment aboutFragment;
    public WebFragment webFragment;
    public OrdersFragment ordersFragment;
    public CableTvFragment cableTvFragment;
    public WalletWithdrawalFragment walletWithdrawalFragment;
    public ElectricityFragment electricityFragment;
    public DataFragment dataFragment;
    public AirtimeFragment airtimeFragment;
    public AirtimeCashFragment airtimeCashFragment;
    public EditProfileFragment editProfileFragment;
    public FundWalletFragment fundWalletFragment;
    public TransactionsFragment transactionsFragment;
    public NavigationView navigationView;
    /**
     * Assigned in onCreate and cast to b.k.a.k each time a fragment is put into main_content, here
     * and in NavItemListener.
     */
    public b.k.a.j fragmentManager;
    public Button registerButton, loginButton;
    public Menu menu;
    public MenuItem logoutItem, editProfileItem;
    public TextView walletBalanceView, walletBalanceValueView, usernameView;
    public int selectedIndex = 0;
    public View headerView;

    @Override
    public void onBackPressed() {
        // The checks run in order, drawer first and web fragment second. Each handled case
        // returns, so f.a() is reached only when neither branch applies.
        if (drawerLayout.n(Gravity.START)) {
            closeDrawer();
            return;
        } else if (!webFragment.y()) {
            //show the content view (web fragment)
            showWebFragment();
            return;
        }
        //hand the back press to the back-pressed dispatcher
        f.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every findViewById below, including the header and drawer lookups,
        // depends on activity_main being inflated.
        setContentView(R.layout.activity_main);

        //set the action bar
        toolbar = findViewById(R.id.toolbar);
        //the support fragment manager of this activity
        fragmentManager = g.a.f;

        //navigation UI
        navigationView = findViewById(R.id.navigationView);
        navigationView.setItemIconTintList(null);
        // The header is taken as child 0 of the navigation view's inner container, so the login
        // and register buttons and the balance text views must live in that first header layout.
        headerView = navigationView.h_3.c_4.getChildAt(0);
        loginButton = headerView.findViewById(R.id.buttonLogin);
        registerButton = headerView.findViewById(R.id.buttonRegister);
        menu = navigationView.getMenu();
        // Looked up once and kept in fields; Menu.findItem returns null if the menu has no item
        // with that id.
        logoutItem = menu.findItem(R.id.item_logout);
        editProfileItem = menu.findItem(R.id.item_edit_profile);
        usernameView = headerView.findViewById(R.id.textViewUsername);
        walletBalanceValueView = headerView.findViewById(R.id.textViewWalletBalanceValue);
        walletBalanceView = headerView.findViewById(R.id.textViewWalletBalance);
        drawerLayout = findViewById(R.id.drawerLayout);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.main_content);

        // initialize the fragments
        webFragment = new WebFragment();
        aboutFragment = new AboutFragment();
        new FeaturedFragment();
        // These fragment fields must be set before the startup fragment swap below and before any
        // click, since both use them directly.
        airtimeCashFragment = new AirtimeCashFragment();
        airtimeFragment = new AirtimeFragment();
        cableTvFragment = new CableTvFragment();
        dataFragment = new DataFragment();
        editProfileFragment = new EditProfileFragment();
        electricityFragment = new ElectricityFragment();
        fundWalletFragment = new FundWalletFragment();
        ordersFragment = new OrdersFragment();
        transactionsFragment = new TransactionsFragment();
        walletWithdrawalFragment = new WalletWithdrawalFragment();
        new CheckBalanceFragment();
        new ProfileFragment();
        new WhatsappFragment();
        new Handler();

        //app bar setup (this allows to use the app bar)
        m delegate = (m) p();
        // Installs the toolbar as the action bar only when the delegate's host is an Activity;
        // otherwise this whole block is skipped.
        if (delegate.d instanceof Activity) {
            delegate.F();
            b.b.k.a_2 actionBar = delegate.i_2;
            if (actionBar instanceof w) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_2 = null;
            if (actionBar != null) {
                actionBar.h();
            }
            Window window;
            Window.Callback callback;
            // With a toolbar, a new t wrapping it, titled from the host Activity, becomes
            // delegate.i_2, and its c object becomes the window callback. Without a toolbar,
            // delegate.i_2 is cleared and delegate.g_3 is put back as the callback.
            if (toolbar != null) {
                Object host = delegate.d;
                t toolbarActionBar = new t(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g_3);
                delegate.i_2 = toolbarActionBar;
                window = delegate.f_3;
                callback = toolbarActionBar.c;
            } else {
                delegate.i_2 = null;
                window = delegate.f_3;
                callback = delegate.g_3;
            }
            // The callback chosen above is installed on delegate.f_3 before delegate.g() runs.
            window.setCallback(callback);
            delegate.g();
        }

        //setup navigation drawer
        c_2 toggle = new c_2(this,
                drawerLayout,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close);
        //add the navigation drawer listener to the drawer layout
        if (drawerLayout.u == null) {
            // The list is created on first use so the add below never meets null.
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(toggle);
        //sync the hamburger icon with the navigation drawer
        toggle.e(toggle.b.n(Gravity.START) ? 1.0F : 0.0F);
        if (toggle.e) {
            d_2 icon = toggle.c;
            // The description resource is toggle.g when the same start-side check is true and
            // toggle.f otherwise. The warning below is logged at most once because toggle.i is set
            // right after it.
            int descriptionRes = toggle.b.n(Gravity.START) ? toggle.g : toggle.f;
            if (!toggle.i && !toggle.a.b()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.c(icon, descriptionRes);
        }

        //setup navigation view listener
        navigationView.setNavigationItemSelectedListener(this);

        //select the dashboard item if the web fragment is already shown
        if (webFragment.y()){
            // This check is followed by the airtime-cash check below, which is the last
            // setCheckedItem call in onCreate.
            navigationView.setCheckedItem(R.id.item_dashboard); // select the default menu item
        }

        //show the airtimeCash fragment
        (new b.k.a.a_2((b.k.a.k) fragmentManager))
                .e(R.id.main_content, airtimeCashFragment)
                .c();
        //select the default menu item for the fragment
        navigationView.setCheckedItem(R.id.item_airtime_cash);

        // Same order as the options-menu login. loadUrl on webFragment.webView is an extra step
        // taken only when webFragment.y() is true, after url has already been set.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                webFragment.url = "https://topup.example/dashboard/";
                showWebFragment();
                if (webFragment.y()) {
                    webFragment.webView.loadUrl("https://topup.example/dashboard/");
                }

            }
        });
        // Mirrors the login button with the register address, the same address the drawer's
        // dashboard item sets.
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                webFragment.url = "https://topup.example/dashboard/?action=register";
                showWebFragment();
                if (webFragment.y()) {
                    webFragment.webView.loadUrl("https://topup.example/dashboard/?action=register");
                }
            }
        });

        //show rate dialog if/when necessary
        i.a_2 builder = new i.a_2(this);
        // show() is called unconditionally at the end of every onCreate. The settings match
        // showRateDialog except that w is also set to 8 here.
        builder.v = getResources().getDrawable(R.drawable.logo);
        builder.w = 8;
        builder.x = 4.0F;
        builder.b = "How would you rate your experience with us?";
        builder.l = R.color.black;
        builder.c_4 = "Not Now";
        builder.d = "Never";
        builder.j = R.color.colorPrimary;
        builder.k = R.color.grey_500;
        builder.f_3 = "Submit Feedback";
        builder.i = "Please, tell us how we can help and where we can improve.";
        builder.g = "Submit";
        builder.h = "Cancel";
        builder.m = R.color.colorPrimary;
        builder.e = "https://play.google.com/store/apps/details?id=com.prinonia.airtimetocash";
        // The rating callback is empty, so this activity does nothing with a rating; only the
        // comment callback below does work.
        builder.u = new i.a_2.b_2() {
                    @Override
                    public void a(float rating, boolean comment) {

                    }
                };
        builder.t = new i.a_2.a_3() {
                    @Override
                    public void a(String comment) {
                        //percent-encode the comment for use in the url
                        // Example: a comment "Fix this?" is sent as "Fix%20this%3F".
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://wa.me/15550100000?text=" + Uri.encode(comment)));
                        startActivity(intent);
                    }
                };
        // Called last, after both callbacks are attached to the builder.
        new i(builder.a, builder).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true keeps the inflated menu_main items on display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()){
            // Sign-up, login and logout share one pattern. Because each goes through
            // showWebFragment, each also marks the dashboard item as checked.
            case R.id.menuItemSignUp:
                closeDrawer();
                webFragment.url = "https://topup.example/dashboard/?action=register";
                showWebFragment();
                if (webFragment.y()) {
                    webFragment.webView.loadUrl("https://topup.example/dashboard/?action=register");
                }
                break;
            case R.id.menuItemLogin:
                closeDrawer();
                webFragment.url = "https://topup.example/dashboard/";
                showWebFragment();
                if (webFragment.y()) {
                    webFragment.webView.loadUrl("https://topup.example/dashboard/");
                }
                break;
            case R.id.menuItemLogout:
                closeDrawer();
                webFragment.url = "https://topup.example/dashboard/customer-logout/";
                showWebFragment();
                if (webFragment.y()) {
                    webFragment.webView.loadUrl("https://topup.example/dashboard/customer-logout/");
                }
                break;
            // About puts the fragment in directly without closing the drawer, and checks the about
            // item itself because showWebFragment is not involved.
            case R.id.menuItemAbout:
                (new b.k.a.a_2((b.k.a.k) fragmentManager))
                        .e(R.id.main_content, aboutFragment)
                        .c();
                navigationView.setCheckedItem(R.id.item_about);
                break;
            case R.id.menuItemRate:
                showRateDialog();
                break;
            case R.id.menuItemShare:
                // Sends plain text with subject and body extras. createChooser makes the system
                // show a picker titled Share via rather than going straight to a default app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String appName = "TopUp";
                String shareBody = "Get https://topup.example airtime to cash mobile app and start buying and" +
                        " reselling cheap airtime, data, cable TV subscriptions and electricity bills payment. " +
                        "\nDownload the app at https://play.google.com/store/apps/details?id=com.prinonia.airtimetocash";
                intent.putExtra(Intent.EXTRA_SUBJECT, appName);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share via"));
                break;
        }
        // Every case ends here, so the return value is always the superclass result, even for
        // items handled above.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Called by the back key, the header buttons, the options menu and NavItemListener. Checking
     * item_dashboard here keeps the drawer selection matching whichever of them showed the web
     * fragment.
     */
    public void showWebFragment(){
        //change the content view (replace fragment with web fragment)
        (new b.k.a.a_2((b.k.a.k) fragmentManager))
                .e(R.id.main_content, webFragment)
                .c();
        navigationView.setCheckedItem(R.id.item_dashboard); // select the default menu item
    }


    /**
     * Builds a new dialog on each call. The comment callback percent-encodes with Uri.encode, so
     * A&B is sent as A%26B, unlike the live-chat item, which only replaces spaces.
     */
    public void showRateDialog(){
        i.a_2 builder = new i.a_2(this);
        builder.v = getResources().getDrawable(R.drawable.logo);
        builder.x = 4.0F;
        builder.b = "How would you rate your experience with us?";
        builder.l = R.color.black;
        builder.c_4 = "Not Now";
        builder.d = "Never";
        builder.j = R.color.colorPrimary;
        builder.k = R.color.grey_500;
        builder.f_3 = "Submit Feedback";
        builder.i = "Please, tell us how we can help and where we can improve.";
        builder.g = "Submit";
        builder.h = "Cancel";
        builder.m = R.color.colorPrimary;
        builder.e = "https://play.google.com/store/apps/details?id=com.prinonia.airtimetocash";
        builder.u = new i.a_2.b_2() {
                    @Override
                    public void a(float rating, boolean comment) {

                    }
                };
        builder.t = new i.a_2.a_3() {
                    @Override
                    public void a(String comment) {
                        //open url intent, with the comment percent-encoded
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://wa.me/15550100000?text=" + Uri.encode(comment)));
                        startActivity(intent);
                    }
                };
        new i(builder.a, builder).show();
    }

    /**
     * Targets the start-side drawer, the same gravity the back key and the drawer toggle test.
     */
    public void closeDrawer() {
        //close the drawer
        drawerLayout.b(Gravity.START);
    }
}
