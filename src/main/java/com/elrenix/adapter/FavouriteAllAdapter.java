/*
 * Shows vendors as rows of a profile picture and display name, and opens the vendor detail screen
 * when a row is tapped. RecyclerView gets row views from onCreateViewHolder, each wrapped once in
 * FavouriteAllViewHolder. onBindViewHolder then fills them by position from the list given to the
 * constructor, which is kept by reference.
 */
package com.elrenix.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.elrenix.R;
import com.elrenix.activity.VendorDetailActivity;
import com.elrenix.model.VendorListsItem;

import java.util.List;

public class FavouriteAllAdapter extends RecyclerView.Adapter<FavouriteAllAdapter.FavouriteAllViewHolder> {

    private int mDeviceScreenWidth, mDeviceScreenHeight;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<VendorListsItem> mList;


    public FavouriteAllAdapter(Context mContext, List<VendorListsItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        mDeviceScreenWidth = displayMetrics.widthPixels;
        mDeviceScreenHeight = displayMetrics.heightPixels;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public FavouriteAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vender_list, parent, false);
        return new FavouriteAllViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavouriteAllViewHolder holder, final int position) {
        try {
            // A recycled holder may still have a load pending for its earlier row; cancelling it
            // stops that older image from landing here after this one.
            Picasso.with(mContext).cancelRequest(holder.ivvendor);
            // fit() scales the picture to the ImageView's measured size, and the logo shows while
            // loading and if the load fails.
            Picasso.with(mContext).load(mList.get(position).getProfilePic()).fit().placeholder(R.drawable.splash_logo)
                    .error(R.drawable.splash_logo).into(holder.ivvendor);
        } catch (IllegalArgumentException e) {
            // If Picasso rejects the path with IllegalArgumentException, the logo is set directly
            // so the row does not keep its previous image.
            e.printStackTrace();
            holder.ivvendor.setImageResource(R.drawable.splash_logo);
        }
        holder.tvvendordisplayname.setText(mList.get(position).getDisplayName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read when the row is tapped, using the position captured at bind
                // time, so it is whatever the list holds at that index at that moment.
                mContext.startActivity(new Intent(mContext, VendorDetailActivity.class).putExtra("vendorDataDetail", mList.get(position)).putExtra("vendorDataDetailFrom", 1));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class FavouriteAllViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivvendor;
        private TextView tvvendordisplayname;

        private FavouriteAllViewHolder(View itemView) {
            super(itemView);
            ivvendor = itemView.findViewById(R.id.ivvendor);
            tvvendordisplayname = itemView.findViewById(R.id.tvvendordisplayname);
        }
    }

}
