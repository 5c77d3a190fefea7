/*
 * Gives a pager one ImageHolderFragment per vendor image, by position in the constructor's list.
 * FragmentStatePagerAdapter can destroy off-screen pages and keep only their saved state, so
 * getItem may run again for a position, and each call builds a new fragment.
 */
package com.elrenix.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.elrenix.fragment.ImageHolderFragment;
import com.elrenix.model.VendorImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {
    List<VendorImageInfo> vendorImageInfoList = new ArrayList<>();

    public ImageViewPagerAdapter(FragmentManager fm, List<VendorImageInfo> vendorImageInfoList) {
        super(fm);
        this.vendorImageInfoList = vendorImageInfoList;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageHolderFragment.newInstance(vendorImageInfoList.get(position));
    }

    @Override
    public int getCount() {
        return vendorImageInfoList.size();
    }
}
