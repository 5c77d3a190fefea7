/*
 * Contact screen with a form, two office addresses and social links. onCreateView wires every
 * click listener and then loads the addresses from the server. The submit button validates the
 * form before posting it. The follow-us button opens a dialog with the same four social links that
 * are also on the page. openView hands every link to the system as a view intent.
 */
package com.elrenix.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.elrenix.R;
import com.elrenix.common.Log;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseFragment;
import com.elrenix.databinding.FragmentContactusBinding;
import com.elrenix.model.ContactAddressInfo;
import com.elrenix.model.ContactAddressMainInfo;
import com.elrenix.model.ContactUsInfo;
import com.elrenix.utils.Util;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.HashMap;
import java.util.Map;

public class ContactUsFragment extends BaseFragment {

    private String TAG = ContactUsFragment.class.getSimpleName();
    private FragmentContactusBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contactus, container, false);
        View view = binding.getRoot();

        // Listeners are set before the address request so the form works while that request is
        // pending.
        OnClick();

        callContactAddressWs();

        return view;
    }




    public void OnClick() {
        binding.btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every field passes checkValidation.
                if (checkValidation()) {
                    CallContactUsWs();
                }
            }
        });
        binding.btnFollowUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSocialShareDialog();
            }
        });

        // These four icons open the same links as the matching icons in showSocialShareDialog.
        binding.ivfacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openView("https://www.facebook.com/bridalhub/?ref=br_rs");
            }
        });
        binding.ivtweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openView("https://twitter.com/bridalhub");
            }
        });
        binding.ivinsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openView("https://www.instagram.com/bridalhub/");
            }
        });
        binding.ivgplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openView("https://google.com/bridalhub");


            }
        });

         }


    /**
     * Checks the fields in order and stops at the first failure, so only one toast appears. For
     * example, a blank name together with a bad email shows only the name message. Every field is
     * trimmed, so input made only of spaces counts as empty.
     */
    private boolean checkValidation() {
        if (binding.edtfullname.getText().toString().trim().equalsIgnoreCase("")) {
            ToastShow.Short(getBaseActivity(), getResources().getString(R.string.str_fullname));
            return false;
        }  else if (!Util.isValidEmail(binding.edtemail.getText().toString().trim())) {
            ToastShow.Short(getBaseActivity(), getResources().getString(R.string.str_emailid));


            return false;
        } else if (binding.edtmessage.getText().toString().trim().equalsIgnoreCase("")) {
            ToastShow.Short(getBaseActivity(), getResources().getString(R.string.str_message));
            return false;
        }

        return true;
    }

    /**
     * Sends the untrimmed text of each field, so leading and trailing spaces reach the server even
     * though validation ignored them.
     */
    public void CallContactUsWs() {
        Map<String, String> params = new HashMap<>();
        params.put("name",binding.edtfullname.getText().toString());
        params.put("email",binding.edtemail.getText().toString());
        params.put("message",binding.edtmessage.getText().toString());


        new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), "https://api.bridalhub.example/v1/contact_us", params, "CallContactUsWs", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String modulename, String response) {
                Log.e(TAG, modulename + " << response >> " + response);
                try {
                    ContactUsInfo contactInfo = new Gson().fromJson(response, ContactUsInfo.class);
                    // The server's message is shown whatever the status, so the user also sees why
                    // a submit failed.
                    ToastShow.Long(getBaseActivity(), contactInfo.getMsg());

                    // The fields are cleared only on success, so a failed submit keeps the input
                    // for a retry.
                    if(contactInfo.getStatusCode() == 1) {
                        binding.edtfullname.setText("");
                        binding.edtemail.setText("");
                        binding.edtmessage.setText("");


                    } else {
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
                Log.e(TAG, "CallContactUsWs << error_response >> " + response);
            }
        });
    }
    /**
     * Builds the follow-us dialog each time it is opened; nothing is cached between openings.
     */
    public void showSocialShareDialog() {
        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background and shape show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_social_contact);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes first so only width, height and gravity change,
        // then stretches the dialog full width, sized to its content and centred.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);


        ImageView ivfacebook = dialog.findViewById(R.id.ivfacebook);
        ImageView ivtweet = dialog.findViewById(R.id.ivtweet);
        ImageView ivinsta = dialog.findViewById(R.id.ivinsta);
        ImageView ivgplus = dialog.findViewById(R.id.ivgplus);
        ivfacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each dialog icon dismisses the dialog before opening its link, so the dialog is
                // gone on return.
                dialog.dismiss();
                openView("https://www.facebook.com/bridalhub/?ref=br_rs");
            }
        });
        ivtweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openView("https://twitter.com/bridalhub");
            }
        });
        ivinsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openView("https://www.instagram.com/bridalhub/");
            }
        });
        ivgplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openView("https://google.com/bridalhub");
            }
        });

        dialog.show();
    }


    /**
     * The system picks whichever installed app handles the URI, such as a browser.
     */
    private void openView(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    /**
     * Sends no parameters, so the request does not depend on login info.
     */
    public void callContactAddressWs() {

        HashMap<String, String> params = new HashMap<>();

        new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), "https://api.bridalhub.example/v1/contact_address", params, "CallContactUsWs", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String modulename, String response) {
                Log.e(TAG, modulename + " << response >> " + response);
                try {
                    ContactAddressMainInfo mainInfo = new Gson().fromJson(response, ContactAddressMainInfo.class);


                    // A status code of 1 means success; otherwise the server's message is shown as
                    // a long toast.
                    if (mainInfo.getStatusCode() == 1) {

                        // The first entry fills the first title and address, and a second entry
                        // fills the other pair. With 3 entries, indices 0 and 1 are shown and
                        // index 2 is ignored. An empty list leaves the layout's text unchanged.
                        if (mainInfo.getData().size() > 0) {

                            ContactAddressInfo info = mainInfo.getData().get(0);
                            binding.tvpixausa.setText(info.getTitle());
                            binding.tvpixaaddress.setText(info.getAddress());

                            if (mainInfo.getData().size() > 1) {
                                ContactAddressInfo info1 = mainInfo.getData().get(1);
                                binding.tvpixaindia.setText(info1.getTitle());
                                binding.tvAddress2.setText(info1.getAddress());
                            }
                        }

                    } else {
                        ToastShow.Long(getBaseActivity(), mainInfo.getMsg());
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
                Log.e(TAG, "CallContactUsWs << error_response >> " + response);
            }
        });
    }
}
