/*
 * Lists cities by name for a dialog, with no filtering. The adapter reads the list passed to its
 * constructor on every call, so changes to that list show up on the next redraw.
 */
package com.elrenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrenix.R;
import com.elrenix.model.SearchLocationList;

import java.util.List;

public class CityLocationDialogAdapter extends BaseAdapter {

    private Context context;
    private List<SearchLocationList> items;

    public CityLocationDialogAdapter(Context context, List<SearchLocationList> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SearchLocationList getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Rows reuse the same row_people layout and tvTitleName field as CityLocationAdapter.
            convertView = inflater.inflate(R.layout.row_people, parent, false);
        }
        SearchLocationList searchLocationList = items.get(position);
        // A null entry leaves the row as it was, so a reused row keeps the previous city's name.
        if (searchLocationList != null) {
            TextView citylocation = convertView.findViewById(R.id.tvTitleName);
            if (citylocation != null) {
                citylocation.setText(searchLocationList.getCityName());
            }
        }
        return convertView;
    }
}
