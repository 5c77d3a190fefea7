/*
 * Displays one vendor image, passed in through the fragment arguments, in a zoomable view and
 * opens it in FullScreenImageActivity when tapped.
 */
package com.elrenix.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;
import com.elrenix.R;
import com.elrenix.activity.FullScreenImageActivity;
import com.elrenix.core.BaseFragment;
import com.elrenix.model.VendorImageInfo;

public class ImageHolderFragment extends BaseFragment {

    /**
     * The image info goes into the arguments bundle rather than a field, because Android restores
     * a fragment's arguments when it recreates the fragment.
     */
    public static ImageHolderFragment newInstance(VendorImageInfo vendorImageInfo) {

        Bundle args = new Bundle();
        args.putParcelable("vendorImageInfo", vendorImageInfo);
        ImageHolderFragment fragment = new ImageHolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_holder, container, false);

        ZoomageView image = view.findViewById(R.id.ivVendorDetailImage);

        // Reads back what newInstance stored under the same key. A fragment created without
        // newInstance has no arguments and fails here with a NullPointerException.
        final VendorImageInfo vendorImageInfo = getArguments().getParcelable("vendorImageInfo");

        // drawer_logo is shown both while loading and if the image path cannot be loaded.
        Picasso.with(getBaseActivity())
                .load(vendorImageInfo.getImagePath())
                .placeholder(R.drawable.drawer_logo)
                .error(R.drawable.drawer_logo)
                .into(image);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same parcelable is passed on to the full-screen activity under the same key
                // name.
                startActivity(new Intent(getBaseActivity(), FullScreenImageActivity.class)
                        .putExtra("vendorImageInfo", vendorImageInfo));
            }
        });

        return view;
    }
}
