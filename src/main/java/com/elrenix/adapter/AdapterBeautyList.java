/*
 * Binds a list of VendorsItem to row_favorites rows, each showing a profile picture loaded by
 * Picasso and the vendor's display name. Rows are built by onCreateViewHolder and filled by
 * onBindViewHolder, and the list passed to the constructor is read directly, so it must not be
 * null.
 */
package com.elrenix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.elrenix.R;
import com.elrenix.model.VendorsItem;

import java.util.List;

public class AdapterBeautyList extends RecyclerView.Adapter<AdapterBeautyList.ViewHolder> {
    private Context mContext;
    LayoutInflater mInflater;
    private List<VendorsItem> mList;

    public AdapterBeautyList(Context context, List<VendorsItem> list) {
        mContext = context;
        mList = list;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivfavorate;
        private TextView tvvendordisplayname;

        private ViewHolder(View itemView) {
            super(itemView);
            // Both views must exist in row_favorites, or binding fails with a null view.
            ivfavorate = itemView.findViewById(R.id.ivfavorate);
            tvvendordisplayname = itemView.findViewById(R.id.tvvendordisplayname);
        }
    }

    @Override
    public AdapterBeautyList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_favorites, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Cancels any load still aimed at this recycled view so an older row's picture cannot
            // land here later.
            Picasso.with(mContext).cancelRequest(holder.ivfavorate);
            Picasso.with(mContext).load(mList.get(position).getProfilePic()).placeholder(R.color.black).error(R.color.black).fit().into(holder.ivfavorate);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // If Picasso rejects the path with IllegalArgumentException, the row shows the black
            // placeholder colour instead.
            holder.ivfavorate.setImageResource(R.color.black);
        }
        holder.tvvendordisplayname.setText(mList.get(position).getDisplayName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
