/*
 * Shows vendor types in a two-column grid, fetched from the search filter endpoint. onCreateView
 * inflates the layout and calls init, which sets up the grid and starts the request unless a
 * pending search bundle was supplied. The swipe-to-refresh handler clears the shared search fields
 * in Constant and repeats the request. Gson parses each response into SearchFilterMainInfo, and
 * its vendor types feed a new AdapterVendorTypeList every time.
 */
package com.elrenix.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.elrenix.R;
import com.elrenix.adapter.AdapterVendorTypeList;
import com.elrenix.common.Constant;
import com.elrenix.common.Log;
import com.elrenix.core.BaseFragment;
import com.elrenix.databinding.FragmentVendorBinding;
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

public class VendorFragment extends BaseFragment {

    /**
     * Tag for the log calls below.
     */
    private String TAG = VendorFragment.class.getSimpleName();

    private FragmentVendorBinding binding;
    private List<SearchLocationList> searchLocationLists = new ArrayList<>();
    private List<SearchPriceRangeList> searchPriceRangeLists = new ArrayList<>();
    /**
     * These start empty and are replaced wholesale by the lists from each successful response;
     * only the vendor types reach the screen.
     */
    private List<SearchVendorTypeList> searchVendorTypeLists = new ArrayList<>();

    private AdapterVendorTypeList adapterVendorTypeList;


    private GridLayoutManager gridmanager;

    /**
     * Only has an effect if called before onCreateView, because init reads the bundle once when
     * the view is built.
     */
    public void setPendingSerachRequests(Bundle pendingSerachRequests) {
        this.pendingSerachRequests = pendingSerachRequests;
    }

    private Bundle pendingSerachRequests;

    /**
     * Takes no arguments; a pending search bundle arrives only through setPendingSerachRequests.
     */
    public static VendorFragment newInstance() {
        VendorFragment fragment = new VendorFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vendor, container , false);
        View view = binding.getRoot();

        init();

        return view;

    }

    public void init(){
        // Two spans, so the vendor types fill rows of two.
        gridmanager = new GridLayoutManager(getBaseActivity() , 2);
        binding.rlvendors.setLayoutManager(gridmanager );
        // Lets the list skip re-measuring itself when the adapter's contents change.
        binding.rlvendors.setHasFixedSize(true);

        // With a non-empty pending bundle nothing is loaded here. The bundle is swapped for an
        // empty one, so the next init, for example after the view is recreated, falls through to
        // the request.
        if (pendingSerachRequests!=null && pendingSerachRequests.keySet().size()>0){
            Log.e(TAG , "init: Search");
            pendingSerachRequests = new Bundle();

        } else {
            callVendorListSearchFilter();
        }


        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshItems();

            }

            // The search fields in Constant are static, so clearing them resets them for every
            // reader, not just this fragment.
            void refreshItems() {
                // Clear the search filters and reload the vendor types
                Constant.isSearchEnable = false;
                Constant.spinner_city_name = "";
                Constant.spinner_price_range_id = "";
                Constant.spinner_vendor_type_id = "";
                callVendorListSearchFilter();
                // This stops the spinner right after the request is issued, not when its result
                // comes back later through the callback.
                onItemsLoadComplete();
            }

            void onItemsLoadComplete() {
                // Stop refresh animation
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

    }


    public void callVendorListSearchFilter(){
        Map<String,String> params = new HashMap<>();
        // Concatenating with an empty string turns both values into strings for the request
        // parameters; loginInfo is inherited from BaseFragment.
        params.put("user_id" , loginInfo.getUserId()+"");
        params.put("user_token" , loginInfo.getUserToken()+"");
        // The same request runs on first load and on every refresh.
        new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), "https://api.example/v1/search_filter_info", params, "callVendorListSearchFilter", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String requestName, String response) {
                android.util.Log.e(TAG, requestName + " << response >> " + response);
                try {
                    Gson gson = new Gson();
                    SearchFilterMainInfo searchFilterInfo = gson.fromJson(response, SearchFilterMainInfo.class);
                    // getStatusCode returns an Integer. A response without status_code, or a body
                    // that Gson parses to null, therefore throws NullPointerException here. The
                    // catch below only logs it, and the grid keeps its previous adapter.
                    if (searchFilterInfo.getStatusCode() == 1) {
                        searchVendorTypeLists = searchFilterInfo.getVendorTypeLists();
                        searchPriceRangeLists = searchFilterInfo.getPriceRangeList();
                        searchLocationLists = searchFilterInfo.getLocationLists();

                        // A fresh adapter is built and set on every success rather than updating
                        // the old one, so each refresh rebuilds the whole grid from the new list.
                        adapterVendorTypeList = new AdapterVendorTypeList(getBaseActivity() , searchVendorTypeLists);
                        binding.rlvendors.setAdapter(adapterVendorTypeList);

                    } else {
                        Log.e(TAG, requestName + " not done successfully");
                    }

                } catch (Exception e){
                    android.util.Log.e(TAG, "" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Failures are only logged; the grid keeps whatever it showed before.
                android.util.Log.e(TAG, "callVendorListSearchFilter" + " << error_response >> " + error);
            }
        });

    }
}
