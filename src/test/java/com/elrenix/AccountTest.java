package com.elrenix;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.elrenix.activity.ChangePasswordActivity;
import com.elrenix.activity.ForgotPasswordActivity;
import com.elrenix.activity.LoginActivity;
import com.elrenix.activity.NavigationMainActivity;
import com.elrenix.activity.SignUpActivity;
import com.elrenix.activity.SplashActivity;
import com.elrenix.common.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    /**
     * Toast expected when the Facebook profile yields no email, as happens while facebook.email is
     * unset.
     */
    private static final String NO_EMAIL = "Sorry not able to get the email-id from your facebook profile, please check your privacy setting.";

    /**
     * Fills the login form and clicks without waiting, because the answer arrives later; callers
     * either wait for a toast or pass the activity to next.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.etName, email);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.tvSignIn).performClick();
        return login;
    }

    /** Waits for the activity to start another, then follows it. */
    private <T extends Activity> T next(Activity from, Class<T> expected) {
        // Peek rather than get, so the started intent stays queued for follow to read.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, expected);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void launchWithoutSessionShowsLogin() {
        follow(launch(SplashActivity.class), LoginActivity.class);
    }

    @Test
    public void launchWithSessionShowsMain() {
        signInSeededUser();
        follow(launch(SplashActivity.class), NavigationMainActivity.class);
    }

    @Test
    public void signUpMakesUserAndReachesMain() {
        SignUpActivity signUp = launch(SignUpActivity.class);
        type(signUp, R.id.etEmail, "new@example.com");
        type(signUp, R.id.etPassword, "newpass1");
        click(signUp, R.id.btnSignUp);
        next(signUp, NavigationMainActivity.class);
        // The seeded user already holds id 1, so the first new account gets id 2, and that is the
        // id the session stores.
        assertEquals("2", session().getUserDetails().getUserId());
    }

    @Test
    public void signUpRejectsBadEmailAndUsedAddress() {
        SignUpActivity signUp = launch(SignUpActivity.class);
        // bride@example has no dot after the @, so it fails the email pattern before any request
        // is sent, which is why the toast is asserted without waiting.
        type(signUp, R.id.etEmail, "bride@example");
        type(signUp, R.id.etPassword, "newpass1");
        click(signUp, R.id.btnSignUp);
        assertTrue(ShadowToast.showedToast(Constant.validationEmailId));
        type(signUp, R.id.etEmail, "bride@example.com");
        click(signUp, R.id.btnSignUp);
        // The seeded address passes the local checks but the server refuses it, so this toast has
        // to be waited for.
        waitForToast("This email is already registered");
        assertFalse(session().isLoggedIn());
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void facebookSignUpNeedsEmailThenReachesMain() {
        try {
            SignUpActivity signUp = launch(SignUpActivity.class);
            click(signUp, R.id.btnFBSignUp);
            // With facebook.email unset, sign-up stops at the no-email toast and stores no
            // session.
            waitForToast(NO_EMAIL);
            assertFalse(session().isLoggedIn());
            System.setProperty("facebook.email", "fb@example.com");
            System.setProperty("facebook.name", "Fiona Bride");
            click(signUp, R.id.btnFBSignUp);
            next(signUp, NavigationMainActivity.class);
            assertEquals("2", session().getUserDetails().getUserId());
        } finally {
            System.clearProperty("facebook.email");
            System.clearProperty("facebook.name");
        }
    }

    @Test
    public void facebookLoginFromLoginScreen() {
        try {
            // The Facebook email matches the seeded account, so this logs into it and the id is 1,
            // not a new one.
            System.setProperty("facebook.email", "bride@example.com");
            LoginActivity login = launch(LoginActivity.class);
            click(login, R.id.tvFBLogin);
            next(login, NavigationMainActivity.class);
            assertEquals("1", session().getUserDetails().getUserId());
        } finally {
            System.clearProperty("facebook.email");
        }
    }

    @Test
    public void loginNeedsTheRightPassword() {
        LoginActivity wrong = login("bride@example.com", "wrong12");
        waitForToast("Invalid email or password");
        assertFalse(session().isLoggedIn());
        assertNull(shadowOf(wrong).getNextStartedActivity());
        // The same flow with the right password reaches main and stores a session.
        next(login("bride@example.com", "secret12"), NavigationMainActivity.class);
        assertTrue(session().isLoggedIn());
    }

    @Test
    public void notNowReachesMainAsGuest() {
        LoginActivity login = launch(LoginActivity.class);
        // Not now moves on at once, so follow is used without waiting, and the user stays a guest.
        click(login, R.id.tvNotNow);
        follow(login, NavigationMainActivity.class);
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void forgotPasswordThenResetThenNewPasswordLogsIn() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        type(forgot, R.id.etEmail, "bride@example.com");
        // The temporary password can only be read from the printed line "email is password", so
        // stdout is captured until the screen finishes and is restored in finally even if waiting
        // fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            click(forgot, R.id.btnSubmit);
            waitFor(forgot::isFinishing);
        } finally {
            System.setOut(out);
        }
        Matcher temp = Pattern.compile("bride@example.com is (\\S+)").matcher(printed.toString());
        assertTrue(printed.toString(), temp.find());

        // A temporary-password login leads to the change screen instead of main, showing the
        // temporary field and hiding the old one.
        ChangePasswordActivity change = next(login("bride@example.com", temp.group(1)), ChangePasswordActivity.class);
        assertEquals(View.VISIBLE, visibility(change, R.id.reltemppass));
        assertEquals(View.GONE, visibility(change, R.id.reloldpass));
        type(change, R.id.edttemppassword, temp.group(1));
        type(change, R.id.edtnewpassword, "newpass1");
        type(change, R.id.edtconfirmpassword, "newpass1");
        click(change, R.id.btnsubmit);
        next(change, NavigationMainActivity.class);

        // Once changed, the temporary password is refused.
        LoginActivity old = login("bride@example.com", temp.group(1));
        waitForToast("Invalid email or password");
        assertNull(shadowOf(old).getNextStartedActivity());
        next(login("bride@example.com", "newpass1"), NavigationMainActivity.class);
    }

    @Test
    public void changeFromDrawerChecksConfirmationThenFinishes() {
        signInSeededUser();
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_change_password, 0);
        ChangePasswordActivity change = follow(main, ChangePasswordActivity.class);
        // Reached from the drawer with a normal session, the screen asks for the old password
        // instead.
        assertEquals(View.VISIBLE, visibility(change, R.id.reloldpass));
        assertEquals(View.GONE, visibility(change, R.id.reltemppass));
        type(change, R.id.edtoldpassword, "secret12");
        type(change, R.id.edtnewpassword, "newpass1");
        type(change, R.id.edtconfirmpassword, "newpass2");
        // If the latest dialog is unchanged after the click, the mismatch opened no new dialog and
        // was caught before any request.
        Dialog before = ShadowDialog.getLatestDialog();
        click(change, R.id.btnsubmit);
        assertTrue(ShadowToast.showedToast("New password and confirm password do not match"));
        assertSame(before, ShadowDialog.getLatestDialog());
        type(change, R.id.edtconfirmpassword, "newpass1");
        click(change, R.id.btnsubmit);
        // From the drawer a successful change only finishes the screen and starts nothing, unlike
        // the temporary-password flow, which goes on to main.
        waitFor(change::isFinishing);
        assertTrue(ShadowToast.showedToast("Password changed successfully"));
        assertNull(shadowOf(change).getNextStartedActivity());
    }
}
