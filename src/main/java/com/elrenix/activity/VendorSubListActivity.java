/*
 * Shows a two-column grid of vendors that match the vendor type, city, price range and search text
 * held in Constant, with a list of attribute checkboxes above it that narrow the search. init sets
 * up the toolbar and both lists, starts the vendor search, wires pull-to-refresh and sends a
 * category-count request. Every search response replaces the grid's adapter. The attribute list is
 * built only from the first non-empty successful response. AttributeListAdapter reports checkbox
 * changes through onCheckChangeListener, which stores the selected ids in attribute and searches
 * again with them as the "ftr" parameter.
 */
package com.elrenix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.elrenix.R;
import com.elrenix.adapter.AdapterVendorList;
import com.elrenix.adapter.AttributeListAdapter;
import com.elrenix.common.Constant;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseActivity;
import com.elrenix.databinding.ActivityVendorListBinding;
import com.elrenix.model.AttrListInfo;
import com.elrenix.model.VendorInfo;
import com.elrenix.model.VendorListsItem;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VendorSubListActivity extends BaseActivity {
    private ActivityVendorListBinding binding;
    private String TAG = VendorSubListActivity.class.getSimpleName();

    private AdapterVendorList adaptervendor;
    private GridLayoutManager gridmanager;
    private List<VendorListsItem> arrayvendorlist = new ArrayList<>();
    /**
     * Comma-separated ids of the checked attributes, sent as "ftr"; it stays empty until a
     * checkbox changes.
     */
    private String attribute = "";
    /**
     * Stays true until a successful response with at least one vendor, so later searches keep the
     * attribute list and its check states.
     */
    private boolean isFirstTimeAttribute = true;
    private List<AttrListInfo> attrListInfoArrayList = new ArrayList<>();
    private AttributeListAdapter attributeListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_list);
        // Gives the layout's data binding this activity before init touches the bound views.
        binding.setActivity(this);
        init();
    }

    public void init() {
        setSupportActionBar(binding.tbVendorSubDetail);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(Constant.vendor_type_name);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Grid with two columns for the vendor cards; the attribute list beside it is a plain
        // vertical list.
        gridmanager = new GridLayoutManager(getBaseActivity(), 2);
        binding.rlvendors.setLayoutManager(gridmanager);
        binding.rlvendors.setHasFixedSize(true);
        binding.rlAttribute.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        binding.rlAttribute.setHasFixedSize(true);
        // The first search runs before the refresh listener is attached, with an empty "ftr"
        // filter.
        CallVendorListWs();
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }

            // This runs right after CallVendorListWs returns, without waiting for that call's
            // callback, so the indicator clears as soon as the request is issued.
            void refreshItems() {
                // Load items
                CallVendorListWs();
                // Load complete
                onItemsLoadComplete();
            }

            void onItemsLoadComplete() {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        CallAddCategoryCountWs();
    }

    /**
     * Sends the vendor type and user id to the category-count endpoint; the reply is only checked
     * for being JSON.
     */
    public void CallAddCategoryCountWs() {
        Map<String, String> params = new HashMap<>();
        if (sessionManager.isLoggedIn()) {
            params.put("user_id", loginInfo.getUserId() + "");
        } else {
            // A guest is sent as user "0".
            params.put("user_id", "0");
        }
        params.put("vendor_type_id", Constant.spinner_vendor_type_id + "");
        new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), "https://api.example/v1/add_category_count", params, "CallAddCategoryCountWs", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String tag, String response) {
                Log.e(TAG, tag + " << response >> " + response);
                try {
                    // Only checks that the response is valid JSON
                    new JSONObject(response);
                } catch (Exception e) {
                    Log.e(TAG, "" + e.getMessage());
                    ToastShow.exception(getBaseActivity(), "" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error_response) {
                // Network errors are only logged; the user sees nothing.
                Log.e(TAG, "CallAddCategoryCountWs" + " << error_response >> " + error_response);
            }
        });
    }

    /**
     * Searches vendors with the current filters and, on success, rebuilds the grid; the callback
     * also fills the attribute list the first time there are results.
     */
    public void CallVendorListWs() {
        Map<String, String> params = new HashMap<>();
        // Each value is appended to "", so a null field is sent as the text "null".
        params.put("user_id", loginInfo.getUserId() + "");
        params.put("user_token", loginInfo.getUserToken() + "");
        params.put("vendor_type_id", Constant.spinner_vendor_type_id + "");
        params.put("city_name", Constant.spinner_city_name + "");
        params.put("price_range_id", Constant.spinner_price_range_id + "");
        params.put("vendor_name", Constant.search_string + "");
        params.put("ftr", attribute);

        new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), "https://api.example/v1/search", params, "CallVendorListWs", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String tag, String response) {
                com.elrenix.common.Log.e(TAG, tag + " << response >> " + response);
                try {
                    VendorInfo vendorInfo = new Gson().fromJson(response, VendorInfo.class);
                    // A status code of 1 means success; any other code shows the server's message
                    // and leaves the grid as it was.
                    if (vendorInfo.getStatusCode() == 1) {
                        arrayvendorlist = vendorInfo.getVendorLists();
                        // A new adapter is set on each response, so the grid starts again from the
                        // top after each search or checkbox change.
                        adaptervendor = new AdapterVendorList(getBaseActivity(), arrayvendorlist);
                        binding.rlvendors.setAdapter(adaptervendor);
                        if (arrayvendorlist.size() > 0) {
                            binding.rlvendors.setHasFixedSize(true);
                            gridmanager = new GridLayoutManager(getBaseActivity(), 2);
                            binding.rlvendors.setLayoutManager(gridmanager);
                            if(isFirstTimeAttribute){
                                isFirstTimeAttribute = false;
                                // The attributes come from the first vendor in the list, not from
                                // a separate request.
                                attrListInfoArrayList = vendorInfo.getVendorLists().get(0).getAttrList();
                                if(attrListInfoArrayList.size() > 0){
                                    binding.rlAttribute.setVisibility(View.VISIBLE);
                                    attributeListAdapter = new AttributeListAdapter(getBaseActivity(), attrListInfoArrayList);
                                    binding.rlAttribute.setAdapter(attributeListAdapter);
                                }else{
                                    // With no attributes the list is hidden and never built again,
                                    // because the flag is already false.
                                    binding.rlAttribute.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastShow.Short(getBaseActivity(), "No record available");
                        }
                    } else {
                        ToastShow.Short(getBaseActivity(), vendorInfo.getMsg());
                    }
                } catch (Exception e) {
                    com.elrenix.common.Log.e(TAG, "" + e.getMessage());
                    ToastShow.exception(getBaseActivity(), "" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error_response) {
                com.elrenix.common.Log.e(TAG, "CallVendorListWs" + " << error_response >> " + error_response);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button; the break then passes the item
            // to super.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                // Any other item is reported as not handled, without calling super.
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by AttributeListAdapter with the new comma-separated ids, for example "3,7", or ""
     * once every box is cleared.
     */
    public void onCheckChangeListener(String ftrValue) {
        attribute = ftrValue;
        CallVendorListWs();
    }
}
