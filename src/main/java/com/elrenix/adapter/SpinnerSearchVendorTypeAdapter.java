/*
 * Fills a spinner with vendor type names from a list of SearchVendorTypeList items. getView and
 * getDropDownView both delegate to rowview, so the selected item and the drop-down rows look the
 * same. ArrayAdapter keeps the list and returns items by position.
 */
package com.elrenix.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elrenix.R;
import com.elrenix.model.SearchVendorTypeList;

import java.util.List;

public class SpinnerSearchVendorTypeAdapter extends ArrayAdapter<SearchVendorTypeList> {
    private LayoutInflater inflater;

    public SpinnerSearchVendorTypeAdapter(@NonNull Context context, @LayoutRes int resource, List<SearchVendorTypeList> vendorTypeList) {
        super(context, resource, vendorTypeList);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return rowview(convertView, position);
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        return rowview(convertView, position);
    }

    /**
     * Recycles convertView when present, reading its viewHolder from the tag; otherwise it
     * inflates a new row and stores a holder on it.
     */
    private View rowview(View convertView, int position) {
        final SearchVendorTypeList model = getItem(position);
        viewHolder holder;
        View rowView = convertView;
        if (rowView == null) {
            holder = new viewHolder();
            // Inflating without a parent leaves the layout_ attributes on the root of spinner_item
            // unapplied.
            rowView = inflater.inflate(R.layout.spinner_item, null, false);

            holder.txtTitle = rowView.findViewById(R.id.tvTitle);
            rowView.setTag(holder);
        } else {
            holder = (viewHolder) rowView.getTag();
        }

        holder.txtTitle.setText(model.getVendorType());

        return rowView;
    }

    /**
     * Keeps the TextView so rebinding a recycled row needs no lookup.
     */
    private class viewHolder {
        TextView txtTitle;
    }
}
