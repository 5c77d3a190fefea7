/*
 * Lists vendor types as cards that reuse the vendor row layout, showing each type's icon and name.
 * Tapping a card writes the chosen type into the shared static filters in Constant and clears the
 * price, city and search filters. It then opens VendorSubListActivity, which reads those fields
 * for its title and its first search. The state passes through static fields, not intent extras,
 * so whatever the last tap set stays in place until the next one.
 */
package com.elrenix.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.elrenix.R;
import com.elrenix.activity.VendorSubListActivity;
import com.elrenix.common.Constant;
import com.elrenix.customviews.SelectableRoundedImageView;
import com.elrenix.model.SearchVendorTypeList;

import java.util.List;

public class AdapterVendorTypeList extends RecyclerView.Adapter<AdapterVendorTypeList.ViewHolder> {
    private Context mContext;
    LayoutInflater mInflater;
    private List<SearchVendorTypeList> mList;
    private int mDeviceScreenWidth;
    private int mDeviceScreenHeight;

    public AdapterVendorTypeList(Context mContext, List<SearchVendorTypeList> mList) {
        this.mContext = mContext;
        this.mList = mList;
        DisplayMetrics displayMetrics = this.mContext.getResources().getDisplayMetrics();
        this.mDeviceScreenWidth = displayMetrics.widthPixels;
        this.mDeviceScreenHeight = displayMetrics.heightPixels;
        mInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(
                R.layout.row_vender_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try
        {
            Picasso.with(mContext).cancelRequest(holder.ivvendor);
            // The type's icon goes into the same view that AdapterVendorList uses for vendor
            // photos.
            Picasso.with(mContext).load(mList.get(position).getVendorTypeIcon()).fit().placeholder(R.drawable.drawer_logo).error(R.drawable.drawer_logo).into(holder.ivvendor);
        }catch (IllegalArgumentException e)
        {
            e.printStackTrace();
            holder.ivvendor.setImageResource(R.drawable.drawer_logo);
        }
        // The type's name goes into the field that other rows use for a vendor's display name.
        holder.tvvendordisplayname.setText(mList.get(position).getVendorType());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These fields must be set before startActivity, because the new screen reads them
                // in init and in its first search request.
                Constant.vendor_type_name = mList.get(position).getVendorType();
                Constant.spinner_vendor_type_id = mList.get(position).getVendorTypeId();
                // Clearing the other filters makes the new screen search only by vendor type. For
                // example, a city picked earlier would otherwise still narrow the results.
                Constant.spinner_price_range_id = "";
                Constant.spinner_city_name = "";
                Constant.search_string = "";
                mContext.startActivity(new Intent(mContext, VendorSubListActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private SelectableRoundedImageView ivvendor;
        private TextView tvvendordisplayname;

        private ViewHolder(View view) {
            super(view);
            ivvendor = view.findViewById(R.id.ivvendor);
            tvvendordisplayname = view.findViewById(R.id.tvvendordisplayname);
        }
    }
}
