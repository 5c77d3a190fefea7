/*
 * Fetches the privacy policy for the logged-in user and shows it as formatted HTML in a text view.
 * onCreateView inflates the binding and then starts the request, so a new request is made each
 * time the view is rebuilt. The callback writes into the binding, which must already be set when
 * the reply arrives.
 */
package com.elrenix.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.elrenix.R;
import com.elrenix.common.Log;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseFragment;
import com.elrenix.databinding.FragmentPrivacyPolicyBinding;
import com.elrenix.model.PrivacyInfo;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.HashMap;
import java.util.Map;

public class PrivacyPolicyFragment extends BaseFragment {

    /**
     * TAG is passed to the app's own com.elrenix.common.Log, which is imported here in place of
     * android.util.Log.
     */
    private String TAG = PrivacyPolicyFragment.class.getSimpleName();
    private FragmentPrivacyPolicyBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle saveInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy,
                container,
                false);
        View view = binding.getRoot();

        // Called after binding is assigned, because the success callback writes into
        // binding.tvPrivacyPolicy.
        getPrivacyPolicy();

        return view;
    }

    private void getPrivacyPolicy() {
        // Without login info no request is sent, and the user only sees a short toast.
        if (loginInfo != null) {
            Map<String, String> map = new HashMap<>();
            map.put("user_id", loginInfo.getUserId());
            map.put("user_token", loginInfo.getUserToken());

            new Webservices_Volley(getBaseActivity())
                    .callWSWithDialogNew(getBaseActivity(),
                            "https://api.vendorapp.example/v1/privacy_policy",
                            map,
                            "getPrivacyPolicy",
                            false,
                            new WebserviceCallBack() {
                                @Override
                                public void onSuccess(String tag, String response) {
                                    Log.e(TAG, tag + " << response >> " + response);
                                    try {

                                        PrivacyInfo privacy = new Gson().fromJson(response, PrivacyInfo.class);
                                        // Status code 1 means success. Any other code shows the
                                        // server's msg field, and a null msg appears as the text
                                        // null because of the empty-string concatenation.
                                        if (privacy.getStatusCode() == 1) {
                                            // Html.fromHtml turns the HTML markup from the server
                                            // into styled text for the TextView.
                                            binding.tvPrivacyPolicy.setText(Html.fromHtml(privacy.getPrivacy()));
                                        } else {
                                            ToastShow.Short(getBaseActivity(), "" + privacy.getMsg());
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, "" + e.getMessage());
                                        ToastShow.exception(getBaseActivity(), "" + e.getMessage());
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(String response) {
                                    // Network or server failures are only logged, and the text
                                    // view keeps whatever it already showed.
                                    Log.e(TAG, "getPrivacyPolicy << error_response >> " + response);
                                }
                            });
        } else {
            ToastShow.Short(getBaseActivity(), "Login info null");
        }
    }
}
