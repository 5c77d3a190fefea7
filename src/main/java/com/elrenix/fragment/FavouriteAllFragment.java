/*
 * Loads the user's favourite vendors for Constant.vendor_type_id and shows them as a two-column
 * grid. onCreateView inflates the binding and calls init, which sets up the list and makes the
 * first request. onResume requests again only while Constant.isFavouriteChanged is set. The
 * callback parses the JSON reply with Gson and either attaches a new FavouriteAllAdapter or hides
 * the grid. The host activity must be a NavigationMainActivity, because its back-press flag and
 * toolbar title are changed here.
 */
package com.elrenix.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.elrenix.R;
import com.elrenix.activity.NavigationMainActivity;
import com.elrenix.adapter.FavouriteAllAdapter;
import com.elrenix.common.Constant;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseFragment;
import com.elrenix.databinding.FragmentFavouriteAllBinding;
import com.elrenix.model.FavouriteAllMainInfo;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.HashMap;
import java.util.Map;

public class FavouriteAllFragment extends BaseFragment {

    private String TAG = FavouriteAllFragment.class.getSimpleName();

    private FragmentFavouriteAllBinding binding;
    /**
     * Two-column grid layout manager, kept as a field but only set on the list inside init.
     */
    private GridLayoutManager gridmanager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle saveInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_all,
                container,
                false);
        View view = binding.getRoot();

        init();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching depends on the shared flag in Constant, which this method reads but does not
        // change.
        if (Constant.isFavouriteChanged) {
            Log.e(TAG, "onResume: ");
            CallVendorListWs();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((NavigationMainActivity) getBaseActivity()).doubleBackToExitPressedOnce = false;
        ((NavigationMainActivity) getBaseActivity()).setToolbarTitle(false, "");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Must run after the binding is inflated, because every step uses its views. It also sets the
     * host's double-back flag to true, which onDestroy sets back to false along with resetting the
     * toolbar title.
     */
    private void init() {
        ((NavigationMainActivity) getBaseActivity()).doubleBackToExitPressedOnce = true;
        binding.rcvVendorsList.setHasFixedSize(true);
        gridmanager = new GridLayoutManager(getBaseActivity(), 2);
        binding.rcvVendorsList.setLayoutManager(gridmanager);
        // Pull-to-refresh is turned off, so reloads come only from init and onResume.
        binding.swipeRefreshLayout.setEnabled(false);

        CallVendorListWs();
    }

    public void CallVendorListWs() {
        Map<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns each value into text, so a null id or token is
        // sent as the word null rather than as a null map entry.
        map.put("user_id", "" + loginInfo.getUserId());
        map.put("user_token", "" + loginInfo.getUserToken());
        map.put("vendor_type_id", Constant.vendor_type_id);

        new Webservices_Volley(getBaseActivity())
                .callWSWithDialogNew(getBaseActivity(),
                        "https://api.vendorapp.example/v1/favorite_all",
                        map, "CallVendorListWs", false, new WebserviceCallBack() {
                            @Override
                            public void onSuccess(String tag, String response) {
                                Log.e(TAG, tag + " << response >> " + response);
                                try {
                                    FavouriteAllMainInfo favouriteAllMainInfo = new Gson()
                                            .fromJson(response, FavouriteAllMainInfo.class);
                                    // Only status code 1 counts as success; any other code is
                                    // logged and the grid is left as it was.
                                    if (favouriteAllMainInfo.getStatusCode() == 1) {
                                        // A null favourites list throws here and falls into the
                                        // catch below, which shows the message as a toast.
                                        if (favouriteAllMainInfo.getFavorites().size() > 0) {
                                            binding.rcvVendorsList.setVisibility(View.VISIBLE);
                                            // A fresh adapter is built on every successful reply
                                            // and replaces any previous one.
                                            binding.rcvVendorsList.setAdapter(new FavouriteAllAdapter(
                                                    getBaseActivity(),
                                                    favouriteAllMainInfo.getFavorites()));
                                        } else {
                                            ToastShow.Short(getBaseActivity(), "No data available");
                                            binding.rcvVendorsList.setVisibility(View.GONE);
                                        }

                                    } else {
                                        Log.e(TAG, tag + " not done successfully");
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "" + e.getMessage());
                                    ToastShow.exception(getActivity(), "" + e.getMessage());
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String response) {
                                // Failures are only logged, so the user sees no message and the
                                // previous grid stays.
                                Log.e(TAG, "CallVendorListWs << error_response >> " + response);
                            }
                        });
    }
}
