/*
 * Builds the search screen: vendor-type and price-range spinners, a city autocomplete box and a
 * city picker dialog. On search, it copies the chosen filters into static fields of Constant and
 * opens VendorSubListActivity. init wires every listener and then sends two requests. One fills
 * the spinners, the autocomplete and the dialog from the filter info response; the other shows or
 * hides each filter row from the search settings response. Selection state lives in the select*
 * fields, which the spinner and dialog listeners write and the search button reads.
 */
package com.elrenix.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elrenix.R;
import com.elrenix.activity.VendorSubListActivity;
import com.elrenix.adapter.CityLocationAdapter;
import com.elrenix.adapter.CityLocationDialogAdapter;
import com.elrenix.adapter.SpinnerSearchLocationAdapter;
import com.elrenix.adapter.SpinnerSearchPriceRangeAdapter;
import com.elrenix.adapter.SpinnerSearchVendorTypeAdapter;
import com.elrenix.common.Constant;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseFragment;
import com.elrenix.databinding.FragmentSerachBinding;
import com.elrenix.model.SearchFilterMainInfo;
import com.elrenix.model.SearchLocationList;
import com.elrenix.model.SearchPriceRangeList;
import com.elrenix.model.SearchVendorTypeList;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchFragment extends BaseFragment {

    private String TAG = SearchFragment.class.getSimpleName();
    private FragmentSerachBinding binding;
    private StaggeredGridLayoutManager gridmanager;
    private HomeFragment homeFragment;
    private SpinnerSearchLocationAdapter spinnerSearchLocationAdapter;
    private SpinnerSearchPriceRangeAdapter spinnerSearchPriceRangeAdapter;
    private SpinnerSearchVendorTypeAdapter spinnerSearchVendorTypeAdapter;


    /**
     * These start empty and are replaced wholesale by the lists in the filter response; until then
     * the spinners have no adapter and so no items to select.
     */
    private List<SearchLocationList> searchLocationLists = new ArrayList<>();
    private List<SearchPriceRangeList> searchPriceRangeLists = new ArrayList<>();
    private List<SearchVendorTypeList> searchVendorTypeLists = new ArrayList<>();
    /**
     * Guards the one-time copy into searchLocationListsDialog and the dialog build, so a later
     * filter response neither duplicates cities in the dialog nor replaces it.
     */
    private boolean isFirstTime = true;
    /**
     * Backs the dialog adapter, prompt entry included; it is filled once and never reassigned, so
     * the adapter keeps seeing the same list object.
     */
    private List<SearchLocationList> searchLocationListsDialog = new ArrayList<>();
    /**
     * Stays null until the first successful filter response; the city icon click checks for null,
     * so taps before then do nothing.
     */
    private Dialog dialog;
    /**
     * An empty string in these fields means no filter; the vendor type name falls back to
     * "Vendors" whenever no real type is picked.
     */
    private String selectVendorTypeId = "";
    private String selectPriceRange = "";
    private String selectVendorTypeName = "Vendors";
    private String selectCityName = "";

    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_serach, container, false);
        View view = binding.getRoot();
        // init must run after binding is assigned, because every listener and both network
        // callbacks reach views through it.
        init();
        return view;
    }

    public void init() {
        binding.rcvVendorList.setHasFixedSize(true);
        // Two columns laid out top to bottom, with items in each column stacking independently of
        // the other.
        gridmanager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rcvVendorList.setLayoutManager(gridmanager);

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent below carries no extras; the chosen filters reach the next screen
                // only through these static Constant fields, which are overwritten on every
                // search.
                Constant.isSearchEnable = true;
                Constant.vendor_type_name = selectVendorTypeName;
                Constant.spinner_vendor_type_id = selectVendorTypeId;
                Constant.spinner_price_range_id = selectPriceRange;
                Constant.search_string = binding.etSearchString.getText().toString().trim();
                // The city comes from the text box rather than an earlier pick. Spinner and dialog
                // picks are written into the box, so the box holds whichever came last, typed or
                // picked.
                selectCityName = binding.etCityName.getText().toString().trim();
                Constant.spinner_city_name = selectCityName;

                // The form is cleared only after its values are copied out. Resetting the vendor
                // spinner to the prompt lets its listener restore the default id and name if the
                // selection changes.
                binding.etSearchString.setText("");
                binding.etCityName.setText("");
                binding.spVendorType.setSelection(0);
                startActivity(new Intent(getBaseActivity(), VendorSubListActivity.class));
            }
        });

        binding.spVendorType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view
                        .findViewById(R.id.tvTitle)).getText().toString();
                binding.spVendorType.setSelection(position);
                ((TextView) parent.getChildAt(0))
                        .setTextColor(getResources().getColor(
                                R.color.spinner_selected_text));

                // Position 0 is the "Select Vendor Type" prompt inserted in the filter callback,
                // which has no id. Any other position indexes searchVendorTypeLists directly,
                // because the adapter was built on that same list; position 2 gives the second
                // real vendor type.
                if (position > 0) {
                    selectVendorTypeId = searchVendorTypeLists.get(position).getVendorTypeId();
                    selectVendorTypeName = searchVendorTypeLists.get(position).getVendorType();
                    Log.e(TAG, "getVendorTypeId >> " + selectVendorTypeId);
                } else {
                    selectVendorTypeId = "";
                    selectVendorTypeName = "Vendors";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spPriceRange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view
                        .findViewById(R.id.tvTitle)).getText().toString();
                binding.spPriceRange.setSelection(position);
                ((TextView) parent.getChildAt(0))
                        .setTextColor(getResources().getColor(
                                R.color.spinner_selected_text));

                // Same mapping as the vendor spinner: index 0 is the "Select Price Range" prompt
                // and clears the filter, and any higher index is a real entry of
                // searchPriceRangeLists.
                if (position > 0) {
                    selectPriceRange = searchPriceRangeLists.get(position).getPriceRangeId();
                    Log.e(TAG, "getPriceRangeId >> " + selectPriceRange);
                } else {
                    selectPriceRange = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view
                        .findViewById(R.id.tvTitle)).getText().toString();
                binding.spLocation.setSelection(position);
                ((TextView) parent.getChildAt(0))
                        .setTextColor(getResources().getColor(
                                R.color.spinner_selected_text));

                // Index 0 is the "Select Location" prompt inserted into searchLocationLists, so it
                // clears the city instead of reading a name.
                if (position > 0) {
                    selectCityName = searchLocationLists.get(position).getCityName();
                    Log.e(TAG, "getCityName >> " + selectCityName);
                } else {
                    selectCityName = "";
                }
                // The false argument stops the autocomplete from filtering and popping up
                // suggestions for text set in code. The spinner is then hidden again after any
                // pick.
                binding.etCityName.setText(selectCityName, false);
                binding.spLocation.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                binding.spLocation.setVisibility(View.INVISIBLE);
                binding.etCityName.setText("", false);
            }
        });

        // The two requests are sent one after the other but complete independently; neither
        // callback reads the other's result.
        callVendorListSearchFilter();
        callSearchSetting();

        binding.ivCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same dialog instance is reused for every tap; showing only when it is not
                // already visible avoids calling show on an open dialog.
                if (dialog != null && !dialog.isShowing()) {
                    Log.e(TAG, "createLocationDialog: searchLocationListsDialog >>" + searchLocationListsDialog.size());
                    dialog.show();
                }
            }
        });
    }


    /**
     * Posts the user id and token and, on status code 1, fills all three filter lists, each with
     * its prompt at index 0. It then sets up the spinner adapters and the autocomplete, and on the
     * first success builds the dialog.
     */
    public void callVendorListSearchFilter() {
        Map<String, String> params = new HashMap<>();
        // The string concatenation turns a null id or token into the text "null" rather than a
        // null map value.
        params.put("user_id", "" + loginInfo.getUserId());
        params.put("user_token", "" + loginInfo.getUserToken());

        Webservices_Volley volley = new Webservices_Volley(getBaseActivity());

        volley.callWSWithDialogNew(getBaseActivity(), "https://api.example/v1/search_filter_info", params, "callVendorListSearchFilter", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String tag, String response_string) {
                Log.e(TAG, "" + tag + " << response >> " + response_string);

                try {
                    SearchFilterMainInfo searchFilterMainInfo = new Gson().fromJson(response_string, SearchFilterMainInfo.class);
                    // Any status other than 1 is only logged, leaving the spinners without
                    // adapters and the dialog unbuilt.
                    if (searchFilterMainInfo.getStatusCode() == 1) {
                        searchVendorTypeLists = searchFilterMainInfo.getVendorTypeLists();
                        searchPriceRangeLists = searchFilterMainInfo.getPriceRangeList();
                        searchLocationLists = searchFilterMainInfo.getLocationLists();

                        // Prompt entries shown as the first item of each list
                        SearchPriceRangeList searchPriceRangeList = new SearchPriceRangeList();
                        searchPriceRangeList.setPriceRange("Select Price Range");
                        // This mutates the list taken from the parsed model. If the response lacks
                        // that list, the call throws and the catch below only logs it, skipping
                        // every later step.
                        searchPriceRangeLists.add(0, searchPriceRangeList);

                        SearchVendorTypeList searchVendorTypeList = new SearchVendorTypeList();
                        searchVendorTypeList.setVendorType("Select Vendor Type");
                        searchVendorTypeLists.add(0, searchVendorTypeList);

                        spinnerSearchVendorTypeAdapter = new SpinnerSearchVendorTypeAdapter(getBaseActivity(), R.layout.spinner_item, searchVendorTypeLists);
                        binding.spVendorType.setAdapter(spinnerSearchVendorTypeAdapter);

                        spinnerSearchPriceRangeAdapter = new SpinnerSearchPriceRangeAdapter(getBaseActivity(), R.layout.spinner_item, searchPriceRangeLists);
                        binding.spPriceRange.setAdapter(spinnerSearchPriceRangeAdapter);

                        // The location prompt goes in before the dialog copy, which therefore shows
                        // "Select Location" at position 0. The autocomplete gets the cities alone.
                        SearchLocationList searchLocationList = new SearchLocationList();
                        searchLocationList.setCityName("Select Location");
                        searchLocationLists.add(0, searchLocationList);


                        // A threshold of 1 makes suggestions appear after the first typed
                        // character.
                        binding.etCityName.setThreshold(1);

                        // The sublist skips the prompt: with the prompt plus 3 cities, size is 4
                        // and subList(1, 4) yields the 3 cities. Copying into a new ArrayList
                        // keeps the adapter off a live view of searchLocationLists.
                        CityLocationAdapter cityLocationAdapter = new CityLocationAdapter(getBaseActivity(), R.layout.row_people, R.id.tvTitleName, new ArrayList<>(searchLocationLists.subList(1, searchLocationLists.size())));
                        binding.etCityName.setAdapter(cityLocationAdapter);

                        if (isFirstTime) {
                            isFirstTime = false;

                            // Copies the element references one by one, so the dialog list shares
                            // the city objects but is a separate list that later changes to
                            // searchLocationLists don't reach.
                            for (SearchLocationList city : searchLocationLists) {
                                searchLocationListsDialog.add(city);
                            }
                            // The dialog is built only after its list is filled, so its adapter
                            // starts with the full prompt-plus-cities content.
                            createLocationDialog();
                        }

                    } else {
                        Log.e(TAG, "" + tag + " not done successfully");
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "" + ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error_response) {
                Log.e(TAG, "callVendorListSearchFilter << error_response >> " + error_response);
            }
        });
    }

    /**
     * Reads three flags from the settings response and shows the vendor type, price range or
     * location row only when its flag is the string "1". Any other value or a missing key hides
     * that row with GONE, so it takes no space.
     */
    public void callSearchSetting() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "" + loginInfo.getUserId());
        params.put("user_token", "" + loginInfo.getUserToken());

        Webservices_Volley volley = new Webservices_Volley(getBaseActivity());

        volley.callWSWithDialogNew(getBaseActivity(), "https://api.example/v1/get_search_setting", params, "callSearchSetting", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String tag, String response_string) {
                Log.e(TAG, tag + " << response >> " + response_string);

                try {
                    JSONObject jsonObject = new JSONObject(response_string);
                    // optInt yields 0 for a missing status, which falls through to the message
                    // toast.
                    if (jsonObject.optInt("status_code") == 1) {
                        if (jsonObject.optString("vendor_type").equalsIgnoreCase("1")) {
                            binding.rlVendorType.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlVendorType.setVisibility(View.GONE);
                        }

                        if (jsonObject.optString("price_range").equalsIgnoreCase("1")) {
                            binding.rlPriceRange.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlPriceRange.setVisibility(View.GONE);
                        }

                        if (jsonObject.optString("location").equalsIgnoreCase("1")) {
                            binding.rlLocation.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlLocation.setVisibility(View.GONE);
                        }

                    } else {
                        ToastShow.Short(getBaseActivity(), jsonObject.optString("msg"));
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "" + ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error_response) {
                Log.e(TAG, "callSearchSetting << error_response >> " + error_response);
            }
        });
    }

    /**
     * Builds the reusable city picker with no title bar and a transparent window background, sized
     * to full width, content height and centered. A tap on a row writes that city into the text
     * box and closes it.
     */
    private void createLocationDialog() {
        dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_location_list);
        // Copying the current window attributes first keeps everything except the width, height
        // and gravity overridden below.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        ListView lv = dialog.findViewById(R.id.lvItem);
        CityLocationDialogAdapter cityLocationDialogAdapter = new CityLocationDialogAdapter(getBaseActivity(), searchLocationListsDialog);
        lv.setAdapter(cityLocationDialogAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Location" prompt carried over from
                // searchLocationLists, so choosing it clears the city.
                if (position > 0) {
                    selectCityName = searchLocationListsDialog.get(position).getCityName();
                } else {
                    selectCityName = "";
                }
                // Writing into the text box is enough, since the search button reads the city from
                // there; false keeps the suggestion dropdown closed.
                binding.etCityName.setText(selectCityName, false);
                dialog.dismiss();
            }
        });
    }
}
