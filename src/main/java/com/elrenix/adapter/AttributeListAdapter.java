/*
 * Shows attribute checkboxes for VendorSubListActivity. Each row has a key label and a checkbox
 * labelled with the value. Toggling a box updates the model's selected flag. It then rebuilds the
 * comma-separated list of every selected attribute id and passes it to the activity, which
 * searches again. The selection lives in the AttrListInfo objects themselves, so it survives
 * scrolling and rebinding.
 */
package com.elrenix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elrenix.R;
import com.elrenix.activity.VendorSubListActivity;
import com.elrenix.model.AttrListInfo;

import java.util.ArrayList;
import java.util.List;

public class AttributeListAdapter extends RecyclerView.Adapter<AttributeListAdapter.ViewHolder> {

    private Context mContext;
    private List<AttrListInfo> mList = new ArrayList<>();
    LayoutInflater mInflater;

    /**
     * The context must be a VendorSubListActivity, since the checkbox listener casts it to one.
     */
    public AttributeListAdapter(Context context, List<AttrListInfo> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attribute_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAttributeName;
        private CheckBox tvAttributeValue;

        private ViewHolder(View itemView) {
            super(itemView);
            tvAttributeName = itemView.findViewById(R.id.tvAttributeName);
            tvAttributeValue = itemView.findViewById(R.id.tvAttributeValue);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAttributeName.setText(mList.get(position).getAttributeKey());
        holder.tvAttributeValue.setText(mList.get(position).getAttributeValue());
        // The box shows the model's selection; the old listener is dropped first so this does not
        // reach it. The new listener uses the position captured at this bind.
        holder.tvAttributeValue.setOnCheckedChangeListener(null);
        holder.tvAttributeValue.setChecked(mList.get(position).isSelected());
        holder.tvAttributeValue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is updated first so that getFtrValue, run next, counts this box in its
                // current state.
                mList.get(position).setSelected(isChecked);
                ((VendorSubListActivity)mContext).onCheckChangeListener(getFtrValue());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // Comma-separated ids of the selected attributes
    private String getFtrValue(){
        String ftrValue = "";
        // Walks the whole list in order, so the ids come out in list order, not in the order they
        // were clicked.
        for(AttrListInfo attrListInfo : mList){
            Log.e("", "getFtrValue: "+attrListInfo.getAttributeKey() );
            
            if(attrListInfo.isSelected()){
                // Example: with only the attributes with ids "4" and "9" selected, this gives "4"
                // and then "4,9". With none selected the result stays "".
                if(ftrValue.isEmpty()){
                    ftrValue = attrListInfo.getAttributeId();
                }else{
                    ftrValue = ftrValue+","+attrListInfo.getAttributeId();
                }
            }
        }
        return ftrValue;
    }
}
