/*
 * Shows the signed-in user's favourites in a RecyclerView. The list is loaded when the view is
 * created. It is loaded again on resume when the shared Constant.isFavouriteChanged flag was set
 * elsewhere. The fragment is the adapter's view-all listener and opens FavouriteAllFragment in the
 * host's container when tapped.
 */
package com.elrenix.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.elrenix.R;
import com.elrenix.activity.NavigationMainActivity;
import com.elrenix.adapter.FavouriteListAdapter;
import com.elrenix.common.Constant;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseFragment;
import com.elrenix.databinding.FragmentFavoritesBinding;
import com.elrenix.model.FavouriteItemInfo;
import com.elrenix.model.FavouriteMainInfo;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavorateFragment extends BaseFragment implements FavouriteListAdapter.viewAllClickListener {
    private FragmentFavoritesBinding binding;
    private String TAG = ContactUsFragment.class.getSimpleName();
    List<FavouriteItemInfo> favouriteItemInfoList = new ArrayList<>();

    /**
     * Takes no arguments, so the fragment gets its data only from loginInfo and the web service.
     */
    public static FavorateFragment newInstance() {
        FavorateFragment fragment = new FavorateFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false);
        View view = binding.getRoot();
        binding.relbeatuy.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // The RecyclerView's size does not depend on adapter contents, so content changes skip a
        // relayout of the list itself.
        binding.relbeatuy.setHasFixedSize(true);

        CallFavorateListWs();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one change causes one reload. If the flag is
        // already set when the view is first created, both onCreateView and this method send a
        // request.
        if (Constant.isFavouriteChanged) {
            Constant.isFavouriteChanged = false;
            CallFavorateListWs();
        }
    }

    public void CallFavorateListWs() {
        Map<String, String> params = new HashMap<>();
        // Prefixing "" turns a null id or token into the text "null" instead of failing.
        params.put("user_id", "" +loginInfo.getUserId());
        params.put("user_token", "" + loginInfo.getUserToken());


        new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), "https://api.bridalhub.example/v1/favorite", params, "CallFavorateListWs", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String modulename, String response) {
                Log.e(TAG, modulename + " << response >> " + response);
                try {
                    FavouriteMainInfo favouriteMainInfo = new Gson().fromJson(response, FavouriteMainInfo.class);

                    if(favouriteMainInfo.getStatusCode() == 1) {
                        // With an empty list the list is emptied and a toast is shown.
                        if(favouriteMainInfo.getFavorites().size()>0) {
                            // A new adapter is built on every load from the returned list, with
                            // this fragment as its view-all listener.
                            binding.relbeatuy.setAdapter(new FavouriteListAdapter(getBaseActivity(), favouriteMainInfo.getFavorites(), FavorateFragment.this));
                        }else{
                            binding.relbeatuy.setAdapter(null);
                            ToastShow.Short(getBaseActivity(),"No data available");
                        }
                    } else {
                        // A status other than 1 is only logged, and the current list stays on
                        // screen.
                        Log.e(TAG, modulename + " not done successfully");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "" + e.getMessage());
                    ToastShow.exception(getActivity(), "" + e.getMessage());

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                Log.e(TAG, "CallFavorateListWs << error_response >> " + response);
            }
        });
    }

    @Override
    public void clickViewAll(String from) {
        // Replaces the content in fragment_container and adds the transaction to the back stack,
        // so Back returns to this list.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new FavouriteAllFragment()).addToBackStack(null).commit();
        ((NavigationMainActivity) getBaseActivity()).setToolbarTitle(true,from);
    }
}
