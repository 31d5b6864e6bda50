/*
 * Robolectric tests that drive MainActivity through drawer rows, toolbar items, the header login
 * button, dialogs and back presses. After each action they check which screen is shown, which
 * drawer item is checked, the web view's last loaded URL and the intents that were started. Clicks
 * go through the real views in the navigation view, the toolbar and the latest dialog. idle() then
 * runs the main looper, so queued fragment transactions finish before anything is checked.
 */
package com.prinonia.airtimetocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String DASHBOARD = "https://topup.example/dashboard/";
    private static final String REGISTER = DASHBOARD + "?action=register";
    private static final String LOGOUT = DASHBOARD + "customer-logout/";
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.prinonia.airtimetocash";

    /**
     * JUnit makes a new instance for each test, so every test starts from its own activity, which
     * setup() has already taken through create, start and resume.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * Fragment commits run later on the main looper; idling runs every queued task, so a screen
     * change is finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Relies on the navigation view's layout: child 1 wraps a group whose children are the rows,
     * one per menu item in menu order, so row n matches item n. If no item has the id, nothing is
     * clicked.
     */
    private void clickRow(int itemId) {
        Menu menu = activity.navigationView.getMenu();
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.navigationView.getChildAt(1)).getChildAt(0);
        for (int n = 0; n < menu.size(); n++) {
            if (menu.getItem(n).getItemId() == itemId) {
                assertTrue(rows.getChildAt(n).performClick());
            }
        }
        idle();
    }

    private void clickToolbarItem(int itemId) {
        activity.toolbar.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private void clickNavigationIcon() {
        // The navigation button is found by its current content description, which changes with
        // the drawer state; get(0) throws if no view carries it.
        ArrayList<View> found = new ArrayList<>();
        activity.toolbar.findViewsWithText(found, activity.toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    private boolean drawerOpen() {
        return activity.drawerLayout.n(Gravity.START);
    }

    /**
     * Robolectric records the URL of the last loadUrl call without loading anything, so this is
     * the last page requested, whichever code requested it.
     */
    private String loadedUrl() {
        return shadowOf(activity.webFragment.webView).getLastLoadedUrl();
    }

    private boolean checked(int itemId) {
        return activity.navigationView.getMenu().findItem(itemId).isChecked();
    }

    /**
     * Returns the index-th match in depth-first order, with each parent before its children; for
     * example, Button index 1 is the second button in that order. Throws when too few views match.
     */
    private static <T extends View> T find(View root, Class<T> type, int index) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.get(index);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                collect(((ViewGroup) view).getChildAt(n), type, found);
            }
        }
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The decor view is the dialog's root, so find searches every view the dialog holds.
        return dialog.getWindow().getDecorView();
    }

    private static String startedUrl(MainActivity activity) {
        // Takes the next started intent off Robolectric's queue, so each call sees a later intent;
        // if none was started, the test fails at getAction.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void startShowsToolbarDrawerAndAirtimeCashScreen() {
        assertNotNull(activity.getActionBar());
        assertNotNull(activity.toolbar.getMenu().findItem(R.id.menuItemShare));
        assertEquals("Login", activity.loginButton.getText().toString());
        assertTrue(activity.airtimeCashFragment.y());
        assertTrue(checked(R.id.item_airtime_cash));
        assertFalse(drawerOpen());
        // The description follows the drawer: drawer_open while the drawer is closed, drawer_close
        // while it is open.
        assertEquals(activity.getString(R.string.drawer_open), activity.toolbar.getNavigationContentDescription());

        clickNavigationIcon();
        assertTrue(drawerOpen());
        assertEquals(View.VISIBLE, activity.navigationView.getVisibility());
        assertEquals(activity.getString(R.string.drawer_close), activity.toolbar.getNavigationContentDescription());
        clickNavigationIcon();
        assertFalse(drawerOpen());
    }

    @Test
    public void drawerItemShowsItsScreenAndClosesDrawer() {
        clickNavigationIcon();
        clickRow(R.id.item_data);
        assertTrue(activity.dataFragment.y());
        assertTrue(checked(R.id.item_data));
        assertFalse(drawerOpen());

        clickRow(R.id.item_orders);
        assertTrue(activity.ordersFragment.y());
        assertFalse(activity.dataFragment.y());
    }

    @Test
    public void dashboardShowsRegisterPageAndReloadsItWhenShown() {
        clickRow(R.id.item_dashboard);
        assertTrue(activity.webFragment.y());
        assertTrue(checked(R.id.item_dashboard));
        assertEquals(REGISTER, loadedUrl());

        // Loading another page first means the next check proves that choosing dashboard again
        // reloads the register page.
        activity.webFragment.webView.loadUrl(DASHBOARD + "orders/");
        clickRow(R.id.item_dashboard);
        assertEquals(REGISTER, loadedUrl());
    }

    @Test
    public void logoutFromDrawerAndToolbarLoadsLogoutPage() {
        clickRow(R.id.item_logout);
        assertEquals(LOGOUT, loadedUrl());

        // Resetting the last URL means the second check proves that the toolbar item loads the
        // logout page on its own.
        activity.webFragment.webView.loadUrl(DASHBOARD);
        clickToolbarItem(R.id.menuItemLogout);
        assertEquals(LOGOUT, loadedUrl());
    }

    @Test
    public void liveChatOpensWhatsappWithEncodedMessage() {
        clickNavigationIcon();
        clickRow(R.id.item_live_chat);
        // Spaces in the message are sent as %20, and the apostrophe is sent unchanged.
        assertEquals("https://wa.me/15550100000?text=I'm%20interested%20in%20your%20VTU%20services.",
                startedUrl(activity));
        assertFalse(drawerOpen());
    }

    @Test
    public void lowRatingSendsFeedbackAndRefusesEmptyText() {
        clickRow(R.id.item_rate);
        View prompt = dialogView();
        // A rating of 2 takes the low path, which shows a Submit button and a feedback field.
        find(prompt, RatingBar.class, 0).setRating(2);
        Button submit = find(prompt, Button.class, 0);
        assertEquals("Submit", submit.getText().toString());
        EditText feedback = find(prompt, EditText.class, 0);

        // Empty feedback puts an error on the field and leaves the dialog open.
        submit.performClick();
        assertNotNull(feedback.getError());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        feedback.setText("Fix this?");
        submit.performClick();
        // The feedback goes into the same chat link: ? becomes %3F and the space becomes %20.
        assertEquals("https://wa.me/15550100000?text=Fix%20this%3F", startedUrl(activity));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void highRatingFromToolbarOpensStore() {
        clickToolbarItem(R.id.menuItemRate);
        // A rating of 5 opens the store page and closes the dialog without any button press.
        find(dialogView(), RatingBar.class, 0).setRating(5);
        assertEquals(STORE, startedUrl(activity));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startupPromptShowsOnEveryEighthStartUntilNever() {
        // The field's activity was start 1, so first holds the dialog that was latest at that
        // point. A later start counts as showing the prompt only if it brings up a different
        // dialog that is showing.
        Dialog first = ShadowDialog.getLatestDialog();
        for (int start = 2; start <= 16; start++) {
            Robolectric.buildActivity(MainActivity.class).setup();
            Dialog latest = ShadowDialog.getLatestDialog();
            // Of starts 2 to 16, only 8 and 16 may show the prompt, once every eight starts.
            assertEquals("start " + start, start == 8 || start == 16, latest != first && latest.isShowing());
            if (start == 8) {
                // Button 0 closes the prompt without stopping it. first moves on so that starts 9
                // to 15 are checked against this dialog.
                find(dialogView(), Button.class, 0).performClick();
                first = latest;
            }
        }
        // Button 1 on the start-16 prompt stops the prompt for good: eight more starts, a full
        // cycle, leave the same dialog latest.
        find(dialogView(), Button.class, 1).performClick();
        Dialog never = ShadowDialog.getLatestDialog();
        for (int start = 0; start < 8; start++) {
            Robolectric.buildActivity(MainActivity.class).setup();
        }
        assertSame(never, ShadowDialog.getLatestDialog());
    }

    @Test
    public void headerAndToolbarAccountEntriesLoadTheirPages() {
        // The header login button shows the web screen at the dashboard page, without the register
        // query.
        activity.loginButton.performClick();
        idle();
        assertTrue(activity.webFragment.y());
        assertEquals(DASHBOARD, loadedUrl());

        clickToolbarItem(R.id.menuItemSignUp);
        assertEquals(REGISTER, loadedUrl());
    }

    @Test
    public void toolbarAboutAndShare() {
        clickToolbarItem(R.id.menuItemAbout);
        assertTrue(activity.aboutFragment.y());
        assertTrue(checked(R.id.item_about));

        clickToolbarItem(R.id.menuItemShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("TopUp", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backClosesDrawerThenReturnsToWebScreenThenLeaves() {
        clickNavigationIcon();
        // The first back press only closes the open drawer; the web screen stays hidden.
        activity.onBackPressed();
        assertFalse(drawerOpen());
        assertFalse(activity.webFragment.y());

        // From another screen, back returns to the web screen without finishing the activity.
        activity.onBackPressed();
        idle();
        assertTrue(activity.webFragment.y());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failingDrawerItemShowsToastAndClosesDrawer() {
        clickNavigationIcon();
        // After onSaveInstanceState, a fragment commit throws IllegalStateException, and its
        // message names that method. The test expects the exception to be caught and shown as a
        // toast, and the drawer to be closed.
        controller.pause().stop().saveInstanceState(new Bundle());
        clickRow(R.id.item_data);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("onSaveInstanceState"));
        assertFalse(drawerOpen());
    }
}
