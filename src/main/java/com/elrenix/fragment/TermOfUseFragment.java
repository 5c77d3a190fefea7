/*
 * Fetches the terms-of-use text from the server when the view is created and renders it as HTML in
 * a TextView. The request needs loginInfo from the base fragment; without it only a toast appears.
 * A status code of 1 shows the terms, any other code shows the server's message, and a parse
 * failure shows an exception toast.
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
import com.elrenix.databinding.FragmentTermOfUseBinding;
import com.elrenix.model.PrivacyInfo;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.HashMap;
import java.util.Map;

public class TermOfUseFragment extends BaseFragment {

    private FragmentTermOfUseBinding binding;
    private String TAG = TermOfUseFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_term_of_use, container, false);
        // The request starts before the root is returned; this is safe because binding was
        // assigned on the previous line and the callback writes into it.
        getTermsOfUse();
        return binding.getRoot();
    }

    private void getTermsOfUse() {
        if (loginInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("user_id", loginInfo.getUserId());
            params.put("user_token", loginInfo.getUserToken());

            Webservices_Volley volley = new Webservices_Volley(getBaseActivity());
            volley.callWSWithDialogNew(getBaseActivity(), "https://api.example/v1/terms_of_use", params, "getTermsOfUse", false, new WebserviceCallBack() {
                @Override
                public void onSuccess(String tag, String response_string) {
                    Log.e(TAG, tag + " << response >> " + response_string);
                    try {
                        PrivacyInfo mainInfo = new Gson().fromJson(response_string, PrivacyInfo.class);
                        // Only status code 1 counts as success; every other code shows the
                        // response's msg, concatenated so a null message still prints.
                        if (mainInfo.getStatusCode() == 1) {
                            // fromHtml turns the markup into styled text, so tags appear as
                            // formatting rather than literal characters.
                            binding.tvTermsOfUse.setText(Html.fromHtml(mainInfo.getTerms()));
                        } else {
                            ToastShow.Short(getBaseActivity(), "" + mainInfo.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "" + e.getMessage());
                        ToastShow.exception(getBaseActivity(), "" + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error_response) {
                    Log.e(TAG, "getTermsOfUse << error_response >> " + error_response);
                }
            });
        } else {
            ToastShow.Short(getBaseActivity(), "Login info null");
        }
    }
}
