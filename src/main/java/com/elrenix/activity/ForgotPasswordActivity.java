/*
 * Sends an email address to the forgot-password service so the server can issue a temporary
 * password. The submit button checks the trimmed email with Util.isValidEmail before any request,
 * and an invalid address only shows a toast. On status_code 1 the session is flagged as reset.
 * LoginActivity reads that flag after the next successful login and opens ChangePasswordActivity
 * in reset mode.
 */
package com.elrenix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elrenix.R;
import com.elrenix.common.Constant;
import com.elrenix.common.Log;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseActivity;
import com.elrenix.databinding.ActivityForgotPasswordBinding;
import com.elrenix.utils.Util;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks the server to mail a temporary password; the next login then has to change it.
 */
public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding binding;
    private String TAG = ForgotPasswordActivity.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        binding.setActivity(this);

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = binding.etEmail.getText().toString().trim();
                if (Util.isValidEmail(email)) {
                    callForgotPasswordWs(email);
                } else {
                    ToastShow.Short(getBaseActivity(), Constant.validationEmailId);
                }
            }
        });
    }

    private void callForgotPasswordWs(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);

        new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), "https://app.example/v1/forgot_password", params, "callForgotPasswordWs", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String tag, String response) {
                Log.e(TAG, tag + " << response >> " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server's msg is toasted whatever the status, so failure messages from
                    // the server also reach the user.
                    ToastShow.Short(getBaseActivity(), jsonObject.optString("msg"));
                    if (jsonObject.optInt("status_code") == 1) {
                        // Stored before finish, so the reset flag is in place when the login
                        // screen underneath is used again.
                        sessionManager.setPasswordReset(true);
                        finish();
                    }
                } catch (Exception e) {
                    // Invalid JSON is logged and toasted instead of being handled as a success.
                    Log.e(TAG, "" + e.getMessage());
                    ToastShow.exception(getBaseActivity(), "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(String error_response) {
                Log.e(TAG, "callForgotPasswordWs << error_response >> " + error_response);
            }
        });
    }
}
