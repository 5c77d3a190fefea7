/*
 * Lets a user change the password, either from the drawer with the old password or right after a
 * reset with the temporary password sent by the forgot-password screen. onCreate reads the
 * isResetPassword extra, which both picks the visible input rows and makes getCurrentPassword read
 * the matching field, so the value that validation checks is the one sent as old_password. The
 * submit button runs checkValidation and, only when it passes, posts the change through
 * Webservices_Volley. On status_code 1 the session's password-reset flag is cleared, so the next
 * login goes straight to the main screen.
 */
package com.elrenix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elrenix.R;
import com.elrenix.common.Constant;
import com.elrenix.common.Log;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseActivity;
import com.elrenix.databinding.ActivityChangepasswordBinding;
import com.elrenix.utils.Util;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Changes the password. After a reset the temporary password stands in for the old one, and a
 * successful change goes on to the main screen.
 */
public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangepasswordBinding binding;
    private String TAG = ChangePasswordActivity.class.getSimpleName();
    /**
     * Set once in onCreate from the intent; it is false when the extra is absent, as when the
     * drawer opens this screen.
     */
    private boolean isResetPassword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_changepassword);
        binding.setActivity(this);

        isResetPassword = getIntent().getBooleanExtra(Constant.intentKey.isResetPassword, false);
        // The temporary-password row and the old-password row with its divider are shown one at a
        // time, always matching the field that getCurrentPassword reads.
        binding.reltemppass.setVisibility(isResetPassword ? View.VISIBLE : View.GONE);
        binding.reloldpass.setVisibility(isResetPassword ? View.GONE : View.VISIBLE);
        binding.viewoldpass.setVisibility(isResetPassword ? View.GONE : View.VISIBLE);

        binding.btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Invalid input sends no request, because checkValidation has already toasted the
                // reason.
                if (checkValidation()) {
                    callChangePasswordWs();
                }
            }
        });
    }

    /**
     * Trimmed, so surrounding spaces never reach the server; after a reset this is the temporary
     * password.
     */
    private String getCurrentPassword() {
        return (isResetPassword ? binding.edttemppassword : binding.edtoldpassword).getText().toString().trim();
    }

    /**
     * Toasts only the first failure.
     */
    private boolean checkValidation() {
        String newPassword = binding.edtnewpassword.getText().toString().trim();
        // Checks run in the order current, new, confirm; for example, an empty temporary-password
        // field stops at the first toast even if the new passwords also differ.
        if (getCurrentPassword().isEmpty()) {
            ToastShow.Short(getBaseActivity(), isResetPassword ? "Please enter temporary password" : "Please enter old password");
            return false;
        } else if (!Util.isValidPassword(newPassword)) {
            ToastShow.Short(getBaseActivity(), Constant.validationPassword);
            return false;
        } else if (!binding.edtconfirmpassword.getText().toString().trim().equals(newPassword)) {
            ToastShow.Short(getBaseActivity(), "New password and confirm password do not match");
            return false;
        }
        return true;
    }

    private void callChangePasswordWs() {
        Map<String, String> params = new HashMap<>();
        // user_id and user_token are read from the inherited loginInfo.
        params.put("user_id", loginInfo.getUserId());
        params.put("user_token", loginInfo.getUserToken());
        params.put("old_password", getCurrentPassword());
        params.put("new_password", binding.edtnewpassword.getText().toString().trim());

        new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), "https://app.example/v1/change_password", params, "callChangePasswordWs", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String tag, String response) {
                Log.e(TAG, tag + " << response >> " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ToastShow.Short(getBaseActivity(), jsonObject.optString("msg"));
                    // Only status_code 1 counts as success; any other code leaves the screen open,
                    // with the server's msg already toasted above.
                    if (jsonObject.optInt("status_code") == 1) {
                        // Cleared before navigating, so that LoginActivity stops routing to this
                        // screen on later logins.
                        sessionManager.setPasswordReset(false);
                        if (isResetPassword) {
                            Intent intent = new Intent(getBaseActivity(), NavigationMainActivity.class);
                            // After a reset the main screen starts in a fresh task, which drops
                            // the login screen that opened this one; otherwise finish alone
                            // returns to the screen that opened this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                        finish();
                    }
                } catch (Exception e) {
                    // A response that is not valid JSON ends up here and is shown as an exception
                    // toast.
                    Log.e(TAG, "" + e.getMessage());
                    ToastShow.exception(getBaseActivity(), "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(String error_response) {
                // Network or server errors are only logged; the user sees no toast for them.
                Log.e(TAG, "callChangePasswordWs << error_response >> " + error_response);
            }
        });
    }
}
