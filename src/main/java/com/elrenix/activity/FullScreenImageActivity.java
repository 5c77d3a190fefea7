/*
 * Shows one VendorImageInfo image, passed as the vendorImageInfo parcelable extra, full screen
 * under a toolbar whose up arrow acts as Back.
 */
package com.elrenix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.squareup.picasso.Picasso;
import com.elrenix.R;
import com.elrenix.core.BaseActivity;
import com.elrenix.databinding.ActivityFullscreenImageBinding;
import com.elrenix.model.VendorImageInfo;

/**
 * Shows one vendor image full screen.
 */
public class FullScreenImageActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFullscreenImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_image);

        setSupportActionBar(binding.tbFullScreenImage);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The empty title leaves only the up arrow on the toolbar above the image.
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        VendorImageInfo vendorImageInfo = getIntent().getParcelableExtra("vendorImageInfo");
        // Picasso loads the image asynchronously; the drawer logo shows while it loads and stays
        // if the load fails.
        Picasso.with(getBaseActivity())
                .load(vendorImageInfo.getImagePath())
                .placeholder(R.drawable.drawer_logo)
                .error(R.drawable.drawer_logo)
                .into(binding.ivVendorDetailImage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled the same as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
