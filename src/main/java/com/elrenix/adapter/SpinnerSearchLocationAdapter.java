/*
 * Fills a spinner with city names from a list of SearchLocationList items. ArrayAdapter keeps the
 * list and supplies getItem. getView, for the closed spinner, and getDropDownView, for the open
 * list, both go through rowview, so both show the same single-line layout.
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
import com.elrenix.model.SearchLocationList;

import java.util.List;

public class SpinnerSearchLocationAdapter extends ArrayAdapter<SearchLocationList> {
    private LayoutInflater inflater;

    public SpinnerSearchLocationAdapter(@NonNull Context context, @LayoutRes int resource, List<SearchLocationList> locationList) {
        super(context, resource, locationList);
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
     * Reuses convertView when one is given and takes its viewHolder from the tag, so findViewById
     * runs only when a new row is inflated.
     */
    private View rowview(View convertView, int position) {
        final SearchLocationList model = getItem(position);
        viewHolder holder;
        View rowView = convertView;
        if (rowView == null) {

            holder = new viewHolder();
            // With no parent passed, the layout_ attributes on the root of spinner_item are
            // ignored.
            rowView = inflater.inflate(R.layout.spinner_item, null, false);

            // Locate the TextView in spinner_item.xml
            holder.txtTitle = rowView.findViewById(R.id.tvTitle);
            rowView.setTag(holder);
        } else {
            holder = (viewHolder) rowView.getTag();
        }

        // Set the result into the TextView

        holder.txtTitle.setText(model.getCityName());

        return rowView;
    }

    /**
     * Holds the row's TextView so recycled rows skip the lookup.
     */
    private class viewHolder {
        TextView txtTitle;
    }
}
