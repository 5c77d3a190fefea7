/*
 * Robolectric tests of the main navigation screen, for a guest and for a signed-in user. They
 * cover opening on the home tabs, and drawer items that swap in About, Privacy, Terms and Contact
 * pages filled from the backend. They also cover the two-press exit on back, the login prompt on
 * the favourites tab, contact form checks and sending, the follow-us links, change password and
 * logout, and HomeFragment.changeTab. select fires a drawer item and drains the main looper, so
 * the chosen page is in place before the waits on its backend text.
 */
package com.elrenix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import com.elrenix.activity.ChangePasswordActivity;
import com.elrenix.activity.LoginActivity;
import com.elrenix.activity.NavigationMainActivity;
import com.elrenix.common.Constant;
import com.elrenix.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    /**
     * Prompt shown when back is pressed with the drawer closed; a second press soon after finishes
     * the activity.
     */
    private static final String AGAIN = "Please click BACK again to exit";

    private static void select(NavigationMainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Idling runs the fragment transaction and callbacks that the item's action posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(NavigationMainActivity main, int id) {
        // Trimmed, so leading or trailing whitespace in a text does not affect the equality and
        // endsWith checks.
        return ((TextView) main.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void guestOpensOnHomeTabsWithVendorTypes() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        RecyclerView types = main.findViewById(R.id.rlvendors);
        // The grid gets its adapter only once the vendor types arrive from the backend; the seeded
        // backend has four.
        waitFor(() -> types.getAdapter() != null);
        assertEquals(4, types.getAdapter().getItemCount());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("Home", title(main));
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // A guest sees login but not logout or change password;
        // signedInDrawerChangesPasswordAndLogsOut checks the reverse.
        assertTrue(menu.findItem(R.id.nav_login).isVisible());
        assertFalse(menu.findItem(R.id.nav_logout).isVisible());
        assertFalse(menu.findItem(R.id.nav_change_password).isVisible());
    }

    @Test
    public void aboutPrivacyAndTermsShowBackendTexts() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        select(main, R.id.nav_about);
        // About's fields fill only after the backend answers, so the test waits on the first field
        // and reads the others once it holds.
        waitFor(() -> text(main, R.id.tvOurDNA).equals("We help couples find the right people for their wedding."));
        assertEquals("Every vendor listed, with honest prices and real photos.", text(main, R.id.tvOurMission));
        assertTrue(text(main, R.id.tvHowDo).startsWith("Pick a vendor type"));
        assertEquals("About Us", title(main));
        // setToolbarTitle(true, title) shows the given title. setToolbarTitle(false, ...) goes
        // back to the current drawer page's title, here About Us.
        main.setToolbarTitle(true, "Photographers");
        assertEquals("Photographers", title(main));
        main.setToolbarTitle(false, "");
        assertEquals("About Us", title(main));
        select(main, R.id.nav_privacy);
        // endsWith checks only the last sentence, so the long policy text need not be repeated.
        waitFor(() -> text(main, R.id.tvPrivacyPolicy).endsWith("We keep your email only to sign you in and never sell it."));
        assertEquals("Privacy Policy", title(main));
        select(main, R.id.nav_terms);
        waitFor(() -> text(main, R.id.tvTermsOfUse).endsWith("agree bookings with them directly."));
        assertEquals("Terms of Use", title(main));
    }

    @Test
    public void backClosesDrawerThenAsksTwiceToExit() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // Robolectric draws no frames, so the drawer's closing slide takes its last step here.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        // Idling after computeScroll runs whatever the drawer posted as it settled closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closed the drawer, so no exit prompt has appeared.
        assertFalse(ShadowToast.showedToast(AGAIN));
        main.onBackPressed();
        // With the drawer closed, back shows the prompt instead of finishing.
        assertEquals(AGAIN, ShadowToast.getTextOfLatestToast());
        // Two idle seconds let the double-press window lapse, so the next press counts as a first
        // press again and does not finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // Pressed again straight away, inside the window, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void favouritesTabAsksGuestToLogIn() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Paging to index 2 as a guest brings up the login prompt dialog.
        pager.setCurrentItem(2);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please login to avail these features.", shadowOf(prompt).getMessage().toString());
        // The negative button declines: the pager returns to page 0 and no activity is started.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());
        pager.setCurrentItem(2);
        // The positive button starts LoginActivity and finishes the main screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void contactUsChecksFormSendsItAndShowsOffices() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        select(main, R.id.nav_contact);
        waitFor(() -> text(main, R.id.tvAddress2).equals("18 Janpath, New Delhi 110001"));
        // The office headings and addresses arrive in the same answer as tvAddress2, so they are
        // read after the wait.
        assertEquals("Head Office", text(main, R.id.tvpixausa));
        assertEquals("301 Sea View Towers, Marine Drive, Mumbai 400002", text(main, R.id.tvpixaaddress));
        assertEquals("North Office", text(main, R.id.tvpixaindia));
        // With an empty form, the full-name check fails first and its string is shown as a toast.
        main.findViewById(R.id.btnsubmit).performClick();
        assertEquals(main.getString(R.string.str_fullname), ShadowToast.getTextOfLatestToast());
        type(main, R.id.edtfullname, "Asha");
        // "asha@" passes the name check but fails the email check, so the email string is the
        // latest toast.
        type(main, R.id.edtemail, "asha@");
        main.findViewById(R.id.btnsubmit).performClick();
        assertEquals(main.getString(R.string.str_emailid), ShadowToast.getTextOfLatestToast());
        type(main, R.id.edtemail, "asha@example.com");
        type(main, R.id.edtmessage, "Do you list florists?");
        main.findViewById(R.id.btnsubmit).performClick();
        // The toast follows the backend's answer; the server then holds exactly one message with
        // these three fields.
        waitForToast("Thank you for contacting us");
        assertEquals(List.of(Map.of("name", "Asha", "email", "asha@example.com", "message", "Do you list florists?")),
                backend.contactMessages());
        // The concatenation is empty only when all three fields were cleared after a successful
        // send.
        assertEquals("", text(main, R.id.edtfullname) + text(main, R.id.edtemail) + text(main, R.id.edtmessage));
    }

    @Test
    public void followUsDialogOpensLinks() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        select(main, R.id.nav_contact);
        main.findViewById(R.id.btnFollowUs).performClick();
        // The latest dialog is the follow-us dialog just opened; isShown needs each icon and its
        // parents visible.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.ivfacebook, R.id.ivtweet, R.id.ivinsta, R.id.ivgplus}) {
            assertTrue(dialog.findViewById(id).isShown());
        }
        dialog.findViewById(R.id.ivtweet).performClick();
        // Tapping an icon dismisses the dialog before the link opens.
        assertFalse(dialog.isShowing());
        Intent link = shadowOf(main).getNextStartedActivity();
        // The link opens as an ACTION_VIEW intent that carries the profile URL as its data.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://twitter.com/bridalhub", link.getDataString());
    }

    @Test
    public void signedInDrawerChangesPasswordAndLogsOut() {
        signInSeededUser();
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertFalse(menu.findItem(R.id.nav_login).isVisible());
        assertTrue(menu.findItem(R.id.nav_logout).isVisible());
        select(main, R.id.nav_change_password);
        // Change password starts ChangePasswordActivity without finishing the main screen.
        Intent change = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(change.getBooleanExtra(Constant.intentKey.isResetPassword, true));
        assertFalse(main.isFinishing());
        select(main, R.id.nav_logout);
        // Logout has cleared the session by the time LoginActivity is started and the main screen
        // finishes.
        assertFalse(session().isLoggedIn());
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void changeTabBringsVendorTabToFront() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Moving off page 0 first makes the switch back observable.
        pager.setCurrentItem(1);
        Bundle search = new Bundle();
        search.putString("vendor_type_id", "1");
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).changeTab(search);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }
}
