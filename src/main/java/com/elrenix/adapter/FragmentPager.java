package com.elrenix.adapter;

import android.support.v4.app.Fragment;

/**
 * One page of a SimpleFragmentPagerAdapter: the fragment and the title of its tab.
 */
public class FragmentPager {
    private Fragment fragment;
    private String title;

    public FragmentPager(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
