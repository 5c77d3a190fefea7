/*
 * Shows one VendorListsItem, passed as a parcelable extra under
 * Constant.intentKey.vendorDataDetail. The screen has an image pager with a page indicator, price,
 * contact and about texts, the address with a map marker, and social link icons. onCreate forwards
 * to the MapView before init requests the map, and the lifecycle overrides below go on forwarding
 * resume, pause and destroy. The vendor field is set once in onCreate and read by init, the map
 * callback and setLink's callers.
 */
package com.elrenix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elrenix.R;
import com.elrenix.adapter.ImageViewPagerAdapter;
import com.elrenix.common.Constant;
import com.elrenix.core.BaseActivity;
import com.elrenix.databinding.ActivityVendorDetailBinding;
import com.elrenix.model.VendorListsItem;

/**
 * One vendor's images, contact details, address on a map and social links.
 */
public class VendorDetailActivity extends BaseActivity {

    private ActivityVendorDetailBinding binding;
    private VendorListsItem vendor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_detail);
        binding.setActivity(this);
        // MapView needs its owner's lifecycle calls forwarded, starting here, before init calls
        // getMapAsync.
        binding.mapAddress.onCreate(savedInstanceState);
        vendor = getIntent().getParcelableExtra(Constant.intentKey.vendorDataDetail);
        init();
    }

    private void init() {
        setSupportActionBar(binding.tbVendorDetail);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(vendor.getDisplayName());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.viewpagerImageInfo.setAdapter(new ImageViewPagerAdapter(getSupportFragmentManager(), vendor.getImages()));
        // The indicator is attached after the adapter is set, so it can read the page count.
        binding.indicator.setViewPager(binding.viewpagerImageInfo);

        binding.tvPrice.setText(vendor.getPrice());
        binding.tvEmail.setText(vendor.getEmail());
        binding.tvPhone.setText(vendor.getPhone());
        binding.tvAbout.setText(vendor.getAbout());

        // Without an address the address block is hidden and the map is never requested, so
        // latitude and longitude are not read.
        if (TextUtils.isEmpty(vendor.getAddress())) {
            binding.llAddress.setVisibility(View.GONE);
            binding.tvNoAddress.setVisibility(View.VISIBLE);
        } else {
            binding.tvCity.setText(vendor.getCity());
            binding.tvAddress.setText(vendor.getAddress());
            binding.mapAddress.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // Runs once the map is ready; latitude and longitude arrive as strings and are
                    // parsed here.
                    LatLng latLng = new LatLng(Double.parseDouble(vendor.getLatitude()), Double.parseDouble(vendor.getLongitude()));
                    googleMap.addMarker(new MarkerOptions().position(latLng).title(vendor.getDisplayName()));
                }
            });
        }

        // setLink hides or wires each social icon on its own.
        setLink(binding.ivfacebook, vendor.getFacebookLink());
        setLink(binding.ivinsta, vendor.getInstagramLink());
        setLink(binding.ivYoutube, vendor.getYoutubeLink());
    }

    /**
     * An empty link hides its icon.
     */
    private void setLink(ImageView imageView, final String link) {
        if (TextUtils.isEmpty(link)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW hands the link to whichever app handles its scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapAddress.onResume();
    }

    @Override
    public void onPause() {
        // Forwarded before the activity's own super call, the reverse of the order in onResume.
        binding.mapAddress.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        binding.mapAddress.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
