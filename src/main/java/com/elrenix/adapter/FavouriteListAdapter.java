/*
 * Shows favourites grouped by vendor type, each row holding the type name, a view-all link and a
 * horizontal list of that type's vendors. Binding builds a fresh AdapterBeautyList for each group.
 * A view-all tap is handed to the host through viewAllClickListener, and the group's type id is
 * written to the static Constant.vendor_type_id.
 */
package com.elrenix.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrenix.R;
import com.elrenix.common.Constant;
import com.elrenix.model.FavouriteItemInfo;

import java.util.ArrayList;
import java.util.List;

public class FavouriteListAdapter extends RecyclerView.Adapter<FavouriteListAdapter.FavouriteViewHolder> {
    /**
     * The constructor replaces this with the caller's list, which is kept by reference.
     */
    private List<FavouriteItemInfo> favouriteItemInfoList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    private viewAllClickListener allClickListener;

    public FavouriteListAdapter(Context context, List<FavouriteItemInfo> favouriteItemInfoList, viewAllClickListener allClickListener) {
        this.mContext = context;
        this.favouriteItemInfoList = favouriteItemInfoList;
        inflater = LayoutInflater.from(mContext);
        this.allClickListener = allClickListener;
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_favourite_list_item, parent, false);
        return new FavouriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavouriteViewHolder holder, int position) {
        final FavouriteItemInfo favouriteItemInfo = favouriteItemInfoList.get(position);
        holder.tvVendorName.setText(favouriteItemInfo.getVendorType());
        // getVendors() must not be null here. A group with no vendors gets no nested adapter.
        if (favouriteItemInfo.getVendors().size() > 0) {
            AdapterBeautyList favouriteSubListAdapter = new AdapterBeautyList(mContext, favouriteItemInfo.getVendors());
            holder.rcvVendorList.setAdapter(favouriteSubListAdapter);
        } else {
            // A recycled row may still hold the previous group's adapter; clearing it keeps old
            // vendors from showing under an empty group.
            holder.rcvVendorList.setAdapter(null);
        }
        holder.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending "" turns a null vendor type into the text "null". The type id does not
                // go through the callback; it is left in the static field instead.
                allClickListener.clickViewAll(favouriteItemInfo.getVendorType() + "");
                Constant.vendor_type_id = favouriteItemInfo.getVendorTypeId();
            }
        });
    }

    @Override
    public int getItemCount() {
        return favouriteItemInfoList.size();
    }

    /**
     * Inner rather than static so it can reach mContext for the layout manager.
     */
    class FavouriteViewHolder extends RecyclerView.ViewHolder {
        TextView tvVendorName, tvViewAll;
        RecyclerView rcvVendorList;

        FavouriteViewHolder(View itemView) {
            super(itemView);
            tvVendorName = itemView.findViewById(R.id.tvVendorName);
            tvViewAll = itemView.findViewById(R.id.tvViewAll);
            rcvVendorList = itemView.findViewById(R.id.rcvVendorList);
            // The horizontal layout manager and fixed-size flag are set once per holder and stay
            // in place when the row is rebound to another group.
            rcvVendorList.setHasFixedSize(true);
            rcvVendorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Implemented by the host to react to view-all taps; it receives the group's vendor type as
     * text.
     */
    public interface viewAllClickListener {
        void clickViewAll(String venderName);
    }

}
