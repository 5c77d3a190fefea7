/*
 * Shows a single vendor image, with the image info passed in the arguments Bundle as a Parcelable
 * under the key "vendorImageInfo". Picasso loads the image, using the drawer logo as both
 * placeholder and error image. A tap opens FullScreenImageActivity with the same info as an extra.
 */
package com.elrenix.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.elrenix.R;
import com.elrenix.activity.FullScreenImageActivity;
import com.elrenix.core.BaseFragment;
import com.elrenix.databinding.FragmentVendorDetailImageBinding;
import com.elrenix.model.VendorImageInfo;

public class VendorDetailImageHolderFragment extends BaseFragment {

    /**
     * The empty public constructor lets the system recreate the fragment; the data still comes
     * back through the arguments set in newInstance.
     */
    public VendorDetailImageHolderFragment() {

    }

    public static VendorDetailImageHolderFragment newInstance(VendorImageInfo vendorImageInfo) {
        VendorDetailImageHolderFragment fragment = new VendorDetailImageHolderFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("vendorImageInfo", vendorImageInfo);
        fragment.setArguments(arg);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentVendorDetailImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vendor_detail_image, container, false);
        View view = binding.getRoot();

        // Arguments exist only when the fragment was made through newInstance; a fragment
        // constructed directly would make this line throw.
        VendorImageInfo vendorImageInfo = getArguments().getParcelable("vendorImageInfo");

        Picasso.with(getBaseActivity())
                .load(vendorImageInfo.getImagePath())
                .placeholder(R.drawable.drawer_logo)
                .error(R.drawable.drawer_logo)
                .into(binding.ivVendorDetailImage);

        binding.ivVendorDetailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same key is reused for the Intent extra that carries the image info.
                startActivity(new Intent(getBaseActivity(), FullScreenImageActivity.class)
                        .putExtra("vendorImageInfo", vendorImageInfo));
            }
        });

        return view;
    }
}
