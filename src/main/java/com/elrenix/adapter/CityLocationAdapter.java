/*
 * Gives an auto-complete field a list of city suggestions. Each city is shown by name and matched
 * by a case-insensitive substring of that name. The list passed in also backs the ArrayAdapter, so
 * clear and add in publishResults change it. A copy taken in the constructor is what every
 * filtering pass searches, so cities dropped from the list by one pass can still match a later
 * one.
 */
package com.elrenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.elrenix.R;
import com.elrenix.model.SearchLocationList;

import java.util.ArrayList;
import java.util.List;

public class CityLocationAdapter extends ArrayAdapter<SearchLocationList> {

    private Context context;
    private List<SearchLocationList> tempItems;
    private List<SearchLocationList> suggestions;
    private List<SearchLocationList> items;

    public CityLocationAdapter(Context context, int resource, int textViewResourceId, List<SearchLocationList> items) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        // The same list is passed to super, so items always holds what the adapter currently
        // shows, and getView reads from it.
        this.items = items;
        // Unfiltered copy used as the source for filtering
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated only when there is no view to reuse; a reused row keeps its
            // earlier text if the item is null.
            convertView = inflater.inflate(R.layout.row_people, parent, false);
        }
        SearchLocationList searchLocationList = items.get(position);
        if (searchLocationList != null) {
            TextView citylocation = convertView.findViewById(R.id.tvTitleName);
            if (citylocation != null) {
                citylocation.setText(searchLocationList.getCityName());
            }
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    private Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // This is the text placed in the input field when the user picks a suggestion.
            return ((SearchLocationList) resultValue).getCityName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults;
            if (constraint != null) {
                // Each pass fills a new list, so a pass never changes the results still being
                // published from the one before.
                suggestions = new ArrayList<>();
                for (SearchLocationList city : tempItems) {
                    // Both sides are lowercased, so the input "OR" matches a city named
                    // "Bangalore". The search covers every city from the constructor's copy.
                    if (city.getCityName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(city);
                    }
                }
                filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint gives an empty result with count 0, so publishResults leaves
                // the list unchanged.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<SearchLocationList> filterList = (ArrayList<SearchLocationList>) results.values;
            // When nothing matches, the list keeps the previous suggestions rather than emptying.
            if (results.count > 0) {
                clear();
                for (SearchLocationList cities : filterList) {
                    add(cities);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
