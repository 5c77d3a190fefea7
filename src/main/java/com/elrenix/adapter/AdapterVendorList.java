/*
 * Shows a list of VendorListsItem as cards with a picture and a display name. Tapping a card opens
 * VendorDetailActivity with that item. VendorSubListActivity creates a new instance for each
 * search result and shows it in a two-column grid. The screen size is read once in the constructor
 * from the context's display metrics.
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
import com.elrenix.activity.VendorDetailActivity;
import com.elrenix.customviews.SelectableRoundedImageView;
import com.elrenix.model.VendorListsItem;

import java.util.List;

public class AdapterVendorList extends RecyclerView.Adapter<AdapterVendorList.ViewHolder> {
    private Context mContext;
    LayoutInflater mInflater;
    private List<VendorListsItem> mList;
    private int mDeviceScreenWidth;
    private int mDeviceScreenHeight;

    public AdapterVendorList(Context mContext, List<VendorListsItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
        DisplayMetrics displayMetrics = this.mContext.getResources().getDisplayMetrics();
        this.mDeviceScreenWidth = displayMetrics.widthPixels;
        this.mDeviceScreenHeight = displayMetrics.heightPixels;
        // Rows are inflated from the context given here, not from the parent's context.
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
            // Drops any pending image request for this reused view before starting the one for the
            // current position.
            Picasso.with(mContext).cancelRequest(holder.ivvendor);
            // The logo drawable is shown while loading and when loading fails; fit() scales the
            // image to the view's measured size.
            Picasso.with(mContext).load(mList.get(position).getProfilePic()).fit().placeholder(R.drawable.drawer_logo).error(R.drawable.drawer_logo).into(holder.ivvendor);
        }catch (IllegalArgumentException e)
        {
            e.printStackTrace();
            holder.ivvendor.setImageResource(R.drawable.drawer_logo);
        }
        holder.tvvendordisplayname.setText(mList.get(position).getDisplayName());

        // The listener keeps the position from this bind, so the list must not change order
        // without a rebind, or a tap opens a different vendor.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // putExtra with an object needs VendorListsItem to be Parcelable or Serializable;
                // the extra "vendorDataDetailFrom" is always 0 from this list.
                mContext.startActivity(new Intent(mContext, VendorDetailActivity.class)
                        .putExtra("vendorDataDetail", mList.get(position))
                        .putExtra("vendorDataDetailFrom", 0));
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
