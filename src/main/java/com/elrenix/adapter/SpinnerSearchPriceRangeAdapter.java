/*
 * Fills a spinner with price range labels from a list of SearchPriceRangeList items. The closed
 * spinner and its open list both build rows through rowview, so they share one layout.
 * ArrayAdapter holds the list and supplies each item by position.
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
import com.elrenix.model.SearchPriceRangeList;

import java.util.List;

public class SpinnerSearchPriceRangeAdapter extends ArrayAdapter<SearchPriceRangeList> {
    private LayoutInflater inflater;

    public SpinnerSearchPriceRangeAdapter(@NonNull Context context, @LayoutRes int resource, List<SearchPriceRangeList> priceRangeList) {
        super(context, resource, priceRangeList);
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
     * A non-null convertView is a row built here earlier, so its tag holds a viewHolder. Only a
     * null one leads to inflation and a view lookup.
     */
    private View rowview(View convertView, int position) {
        final SearchPriceRangeList model = getItem(position);
        viewHolder holder;
        View rowView = convertView;
        if (rowView == null) {
            holder = new viewHolder();
            // No parent is passed, so the layout_ attributes on the root of spinner_item do not
            // apply.
            rowView = inflater.inflate(R.layout.spinner_item, null, false);

            holder.txtTitle = rowView.findViewById(R.id.tvTitle);
            rowView.setTag(holder);
        } else {
            holder = (viewHolder) rowView.getTag();
        }

        holder.txtTitle.setText(model.getPriceRange());

        return rowView;
    }

    /**
     * Caches the row's TextView in the view's tag for reuse.
     */
    private class viewHolder {
        TextView txtTitle;
    }
}
