/*
 * Feeds a pager with fragments and titles taken from a list of FragmentPager entries, one page per
 * entry in list order. FragmentPagerAdapter keeps created fragments in the FragmentManager and
 * calls getItem only when no fragment exists yet for a position.
 */
package com.elrenix.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrenix.common.Log;

import java.util.ArrayList;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<FragmentPager> fragmentPagers;

    public SimpleFragmentPagerAdapter(FragmentManager fm, @NonNull ArrayList<FragmentPager> fragmentPageInfo) {
        super(fm);
        this.fragmentPagers = fragmentPageInfo;
    }

    @Override
    public Fragment getItem(int position) {
        Log.e("position", "position" + position);
        return fragmentPagers.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentPagers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the same entry as the page, so titles and pages match by index.
        return fragmentPagers.get(position).getTitle();
    }
}
