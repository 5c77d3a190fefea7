package com.elrenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.elrenix.core.BaseActivity;

/**
 * Launcher: a signed-in user goes to the main screen, anyone else to login.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sessionManager.isLoggedIn()) {
            startActivity(new Intent(getBaseActivity(), NavigationMainActivity.class));
        } else {
            startActivity(new Intent(getBaseActivity(), LoginActivity.class));
        }
        finish();
    }
}
