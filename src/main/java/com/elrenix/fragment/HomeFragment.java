/*
 * Hosts three tabbed pages in a ViewPager: vendors, search and favourites. onCreate builds the
 * three child fragments once and gives the search page a reference to this fragment. onCreateView
 * then calls init, which wraps the children in a pager adapter, ties the tab strip to the pager
 * and gates the favourites page behind login. changeTab lets callers jump to the vendors page and
 * pass it a bundle through setPendingSerachRequests.
 */
package com.elrenix.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrenix.R;
import com.elrenix.activity.LoginActivity;
import com.elrenix.adapter.FragmentPager;
import com.elrenix.adapter.SimpleFragmentPagerAdapter;
import com.elrenix.core.BaseFragment;
import com.elrenix.databinding.FragmentHomeBinding;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {

    private String TAG = HomeFragment.class.getSimpleName();
    private FragmentHomeBinding binding;
    private VendorFragment vendorFragment;
    private SearchFragment searchFragment;
    private FavorateFragment favorateFragment;

    /**
     * Shared instance handed out by getHomeFragment; it is created on the first call and the same
     * object is returned afterwards.
     */
    private static HomeFragment homeFragment;

    public static HomeFragment getHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        return homeFragment;
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The children are created here rather than in init, so they exist before onCreateView
        // runs and the same objects are reused if the view is rebuilt.
        vendorFragment = VendorFragment.newInstance();
        searchFragment = SearchFragment.newInstance();
        searchFragment.setHomeFragment(this);
        favorateFragment = FavorateFragment.newInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle saveInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home,
                container,
                false);
        View view = binding.getRoot();

        init();
        return view;
    }

    public void init() {
        // The list is filled by an instance initializer on an anonymous ArrayList subclass. The
        // order of the three add calls fixes the page indexes 0, 1 and 2 that onPageSelected and
        // changeTab rely on.
        SimpleFragmentPagerAdapter adapter =
                new SimpleFragmentPagerAdapter(getChildFragmentManager(), new ArrayList<FragmentPager>() {
                    {
                        add(new FragmentPager(vendorFragment, getString(R.string.first_tab)));
                        add(new FragmentPager(searchFragment, getString(R.string.second_tab)));
                        add(new FragmentPager(favorateFragment, getString(R.string.third_tab)));
                    }
                });

        binding.viewpager.setAdapter(adapter);
        // Links the tab strip to the pager, so selecting a tab changes the page and swiping
        // updates the selected tab.
        binding.slidingTabs.setupWithViewPager(binding.viewpager);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the third page, favorateFragment. Reaching it without a login opens a
                // dialog that cannot be cancelled by the back button or an outside touch, so the
                // user must pick Login or Not Now.
                if (position == 2) {
                    if (!sessionManager.isLoggedIn()) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getBaseActivity());
                        alertDialogBuilder.setMessage("Please login to avail these features.");
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
                        alertDialogBuilder.setPositiveButton("Login",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        dialogInterface.dismiss();

                                        // Clears the session, then opens LoginActivity with
                                        // NEW_TASK and CLEAR_TASK so the current task is cleared,
                                        // and finishes the host activity.
                                        sessionManager.clearSession();
                                        Intent intent = new Intent(getBaseActivity(), LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        getBaseActivity().finish();
                                    }
                                });
                        alertDialogBuilder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Declining sends the pager back to the vendors page at index 0,
                                // so the favourites page is not left showing to a logged-out user.
                                binding.viewpager.setCurrentItem(0);
                            }
                        });

                        alertDialogBuilder.show();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void changeTab(@NonNull final Bundle bundle) {
        // Posting defers the switch to a later pass of the main thread's message queue instead of
        // running it inside the caller. Because binding is read right away to reach the pager,
        // this must not be called before onCreateView.
        binding.viewpager.post(new Runnable() {
            @Override
            public void run() {
                binding.viewpager.setCurrentItem(0);
                // The page is selected before the bundle is handed over, and both steps run in the
                // same posted task.
                vendorFragment.setPendingSerachRequests(bundle);
            }
        });
    }

}
