package com.elrenix;

import com.elrenix.activity.LoginActivity;
import com.elrenix.activity.SplashActivity;

import org.junit.Test;

public class AccountTest extends AppTest {

    @Test
    public void launchWithoutSessionShowsLogin() {
        follow(launch(SplashActivity.class), LoginActivity.class);
    }
}
