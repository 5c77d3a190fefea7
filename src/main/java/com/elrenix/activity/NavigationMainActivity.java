/*
 * Hosts the drawer and toolbar and swaps sections into R.id.fragment_container; onCreate shows
 * Home by calling onNavigationItemSelected itself with the home item. Section items go through
 * showSection, which stores the item's title in sectionTitle and clears the fragment back stack
 * before replacing. setToolbarTitle then switches the toolbar between that title with the drawer
 * toggle and a caller's title with a back arrow. Change password opens a separate screen, while
 * logout and login clear the session and start again at login. Back first closes the drawer, then
 * needs a second press within two seconds to leave.
 */
package com.elrenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.elrenix.R;
import com.elrenix.common.Constant;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseActivity;
import com.elrenix.fragment.AboutUsFragment;
import com.elrenix.fragment.ContactUsFragment;
import com.elrenix.fragment.HomeFragment;
import com.elrenix.fragment.PrivacyPolicyFragment;
import com.elrenix.fragment.TermOfUseFragment;

/**
 * Main screen: a drawer of sections shown in R.id.fragment_container, starting with the home tabs.
 */
public class NavigationMainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * While true, Back goes back as usual instead of asking for a second press.
     */
    public boolean doubleBackToExitPressedOnce;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle toggle;
    private String sectionTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon and, through the listener added below, keeps it in step
        // with the drawer.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
        // When the drawer indicator is turned off, the toolbar shows the back arrow set above, and
        // tapping it goes through onBackPressed.
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        drawerLayout.addDrawerListener(toggle);
        // syncState matches the indicator to whether the drawer is currently open or closed.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        Menu menu = navigationView.getMenu();
        // Session state picks which account items the drawer offers: change password and logout
        // when signed in, login otherwise.
        boolean isLoggedIn = sessionManager.isLoggedIn();
        menu.findItem(R.id.nav_change_password).setVisible(isLoggedIn);
        menu.findItem(R.id.nav_logout).setVisible(isLoggedIn);
        menu.findItem(R.id.nav_login).setVisible(!isLoggedIn);
        // Shows Home as the first section, which also sets sectionTitle before any
        // setToolbarTitle(false, ...) call uses it.
        onNavigationItemSelected(menu.findItem(R.id.nav_home));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Closed first, so the drawer is shut whichever item was chosen.
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_home:
                showSection(new HomeFragment(), item);
                // Returning true marks the item as selected in the drawer; the items that open
                // another screen return false, so the highlighted section stays as it was.
                return true;
            case R.id.nav_about:
                showSection(new AboutUsFragment(), item);
                return true;
            case R.id.nav_contact:
                showSection(new ContactUsFragment(), item);
                return true;
            case R.id.nav_privacy:
                showSection(new PrivacyPolicyFragment(), item);
                return true;
            case R.id.nav_terms:
                showSection(new TermOfUseFragment(), item);
                return true;
            case R.id.nav_change_password:
                startActivity(new Intent(getBaseActivity(), ChangePasswordActivity.class)
                        .putExtra(Constant.intentKey.isResetPassword, false));
                return false;
            default:
                // Logout and Login both start over from the login screen without a session.
                sessionManager.clearSession();
                Intent intent = new Intent(getBaseActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return false;
        }
    }

    private void showSection(Fragment fragment, MenuItem item) {
        // Stored so that setToolbarTitle(false, ...) can restore it after a deeper screen has
        // shown its own title.
        sectionTitle = item.getTitle().toString();
        // Pops every back stack entry, so a section chosen from the drawer always starts at its
        // first screen.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        setToolbarTitle(false, "");
    }

    /**
     * true shows the given title with an up arrow that goes back; false shows the section's title
     * with the drawer toggle.
     */
    public void setToolbarTitle(boolean showBack, String title) {
        toggle.setDrawerIndicatorEnabled(!showBack);
        // With showBack false the title argument is not used; for example, after a detail title
        // was shown, (false, "") restores the section's title and the drawer toggle.
        getSupportActionBar().setTitle(showBack ? title : sectionTitle);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            doubleBackToExitPressedOnce = true;
            ToastShow.Short(getBaseActivity(), "Please click BACK again to exit");
            // Clears the flag after 2000 ms, so a press later than that asks again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }
}
