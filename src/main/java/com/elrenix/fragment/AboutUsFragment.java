/*
 * Shows the about-us content, fetched from a web service when the view is created. The request
 * carries the stored user id and token. On a status of 1 the response fills three text views with
 * HTML-rendered text. Otherwise the server's message is shown as a toast.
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
import com.elrenix.databinding.FragmentAboutUsBinding;
import com.elrenix.model.AboutUsInfo;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.HashMap;
import java.util.Map;

public class AboutUsFragment extends BaseFragment {

    private String TAG = AboutUsFragment.class.getSimpleName();
    private FragmentAboutUsBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding must exist before getAboutUs runs, because the success callback writes into
        // its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        getAboutUs();
        return binding.getRoot();
    }

    private void getAboutUs() {


        // Without login info no request is made, and the user sees a toast instead.
        if(loginInfo!=null){
            Map<String, String> params = new HashMap<>();
            params.put("user_id", loginInfo.getUserId());
            params.put("user_token", loginInfo.getUserToken());

            // The module name "getAboutUs" comes back as modulename in the callbacks and is used
            // only for logging.
            new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), "https://api.bridalhub.example/v1/about_us", params, "getAboutUs", false, new WebserviceCallBack() {
                @Override
                public void onSuccess(String modulename, String response) {
                    Log.e(TAG, modulename + " << response >> " + response);

                    try {
                        // An empty or unparseable response leaves aboutUsInfo null or throws. Both
                        // end in the catch and show an exception toast.
                        AboutUsInfo aboutUsInfo = new Gson().fromJson(response, AboutUsInfo.class);
                        // A status code of 1 means success. Any other value is treated as a
                        // failure that carries a message.
                        if (aboutUsInfo.getStatusCode() == 1) {
                            // Html.fromHtml turns the server's markup into styled text instead of
                            // showing raw tags.
                            binding.tvOurDNA.setText(Html.fromHtml(aboutUsInfo.getAbout_us_dna()));
                            binding.tvOurMission.setText(Html.fromHtml(aboutUsInfo.getAbout_us_mission()));
                            binding.tvHowDo.setText(Html.fromHtml(aboutUsInfo.getAbout_us_how_to()));

                        } else {
                            // Prefixing "" keeps a null message from failing and shows "null"
                            // instead.
                            ToastShow.Short(getBaseActivity(), "" + aboutUsInfo.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "" + e.getMessage());
                        ToastShow.exception(getBaseActivity(), "" + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String response) {
                    // Network failures are only logged, so the user sees no feedback and the three
                    // views keep their layout text.
                    Log.e(TAG, "getAboutUs << error_response >> " + response);
                }
            });
        }else{
            ToastShow.Short(getBaseActivity(),"Login info null");
        }

    }
}
