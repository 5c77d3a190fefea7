package com.elrenix;

import com.elrenix.activity.LoginActivity;
import com.elrenix.activity.NavigationMainActivity;
import com.elrenix.activity.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTest {

    @Test
    public void launchWithoutSessionShowsLogin() {
        follow(launch(SplashActivity.class), LoginActivity.class);
    }

    @Test
    public void loginWithRightPasswordReachesMainScreen() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.etName, "bride@example.com");
        type(login, R.id.etPassword, "secret12");
        login.findViewById(R.id.tvSignIn).performClick();
        waitFor(() -> session().isLoggedIn());
        NavigationMainActivity main = follow(login, NavigationMainActivity.class);
        waitFor(() -> ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.rlvendors)).getAdapter() != null);
        assertTrue(true);
    }
}
