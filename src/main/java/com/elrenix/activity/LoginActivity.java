/*
 * Signs a user in by email and password or through Facebook, and routes to sign-up,
 * forgot-password or a guest visit through one shared onClick switch. Both ways of signing in end
 * in callLoginWs, which adds the device id and the Firebase push token and posts to the normal or
 * the third-party login service. On status_code 1 the raw response is stored as the session. The
 * user then goes to ChangePasswordActivity if a reset is pending, otherwise to the main screen.
 * Facebook login depends on onActivityResult forwarding results to callbackManager; without that
 * the registered callback never runs.
 */
package com.elrenix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.elrenix.R;
import com.elrenix.common.Constant;
import com.elrenix.common.Log;
import com.elrenix.common.ToastShow;
import com.elrenix.core.BaseActivity;
import com.elrenix.databinding.ActivityLoginBinding;
import com.elrenix.model.LoginInfo;
import com.elrenix.utils.Util;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Login with email and password or Facebook; links to sign up and forgot password, or goes on as
 * a guest.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    private String TAG = LoginActivity.class.getSimpleName();
    private CallbackManager callbackManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialized before the layout and the CallbackManager, so the Facebook
        // classes used later are ready.
        FacebookSdk.sdkInitialize(getApplicationContext());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        binding.setActivity(this);

        // Shared by the callback registration in loginWithFacebook and the forwarding in
        // onActivityResult.
        callbackManager = CallbackManager.Factory.create();

        binding.tvSignIn.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
        binding.llSignUp.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        binding.tvFBLogin.setOnClickListener(this);
        binding.tvNotNow.setOnClickListener(this);
    }

    /**
     * thirdParty logs in by the Facebook profile's email through login_by_thirdparty.
     */
    private void callLoginWs(String email, String password, boolean thirdParty) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        // The same fixed string is sent on every login.
        params.put("devices_type", "2");
        params.put("device_id", "" + getDeviceUUID());

        // The token is also kept in the shared Constant.device_token; a null token becomes an
        // empty string so the parameter is still sent.
        Constant.device_token = FirebaseInstanceId.getInstance().getToken();
        if (Constant.device_token == null) {
            Constant.device_token = "";
        }
        params.put("device_token", Constant.device_token);

        String strURL = "https://app.example/v1/login";
        // Third-party login sends the Facebook email with an empty password plus thirdparty_id,
        // and switches to the third-party service.
        if (thirdParty) {
            params.put("thirdparty_id", "1");
            strURL = "https://app.example/v1/login_by_thirdparty";
        }

        new Webservices_Volley(getBaseActivity()).callWSWithDialogNew(getBaseActivity(), strURL, params, "callLoginWs", false, new WebserviceCallBack() {
            @Override
            public void onSuccess(String tag, String json_response) {
                Log.e(TAG, tag + " << response >> " + json_response);
                try {
                    // Gson maps the response onto LoginInfo, while createLoginSession stores the
                    // same raw JSON string.
                    LoginInfo loginInfo = new Gson().fromJson(json_response, LoginInfo.class);
                    if (loginInfo.getStatusCode() == 1) {
                        sessionManager.createLoginSession(json_response);

                        Intent intent;
                        // A reset flag set by ForgotPasswordActivity sends the user to change the
                        // temporary password first, with isResetPassword true so that screen asks
                        // for it.
                        if (sessionManager.isPasswordReset()) {
                            intent = new Intent(getBaseActivity(), ChangePasswordActivity.class)
                                    .putExtra(Constant.intentKey.isResetPassword, true);
                        } else {
                            intent = new Intent(getBaseActivity(), NavigationMainActivity.class);
                            // The main screen starts a fresh task so Back cannot return to login;
                            // the change-password route keeps this screen in the stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }
                        startActivity(intent);
                    }
                    // The server message is toasted on success and on failure alike.
                    ToastShow.Short(getBaseActivity(), loginInfo.getMsg());
                } catch (Exception e) {
                    Log.e(TAG, "" + e.getMessage());
                    ToastShow.exception(getApplicationContext(), "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(String error_response) {
                Log.e(TAG, "callLoginWs << error_response >> " + error_response);
            }
        });
    }

    private void loginWithFacebook() {
        // Opens the Facebook login flow; the result comes back through onActivityResult into
        // callbackManager, which then calls the callback registered below.
        LoginManager.getInstance()
                .logInWithReadPermissions(getBaseActivity(), Arrays.asList("public_profile", "user_friends", "email"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // On Facebook success a Graph "me" request fetches the profile, and only its email
                // is used.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                Log.e(TAG, response.toString());
                                // A null profile, an empty email and a usable email each lead to a
                                // different branch below; only a usable email signs in.
                                String fb_user_email = object == null ? "" : object.optString("email");
                                if (object == null) {
                                    ToastShow.Short(getApplicationContext(), "Sorry not able to get the profile information please try again later.");
                                } else if (!fb_user_email.isEmpty()) {
                                    callLoginWs(fb_user_email, "", true);
                                } else {
                                    ToastShow.Short(getApplicationContext(), "Sorry not able to get the email-id from your facebook profile, please check your privacy setting.");
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Asks Graph for these profile fields; if the profile does not share an email, the
                // branch above toasts about privacy settings.
                parameters.putString("fields", "id,name,email,first_name,last_name,picture,gender");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                Log.w("FacebookException", "" + e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login needs this forwarding, or the callback registered in loginWithFacebook is
        // never called.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSignIn:
                String email = binding.etName.getText().toString().trim();
                String password = binding.etPassword.getText().toString().trim();
                // The email is checked before the password, so only the first problem is toasted.
                if (!Util.isValidEmail(email)) {
                    ToastShow.Short(getBaseActivity(), Constant.validationEmailId);
                } else if (!Util.isValidPassword(password)) {
                    ToastShow.Short(getBaseActivity(), Constant.validationPassword);
                } else {
                    callLoginWs(email, password, false);
                }
                break;

            case R.id.tvSignUp:
            case R.id.llSignUp:
                startActivity(new Intent(getBaseActivity(), SignUpActivity.class));
                // Sign-up replaces this screen, while forgot-password below keeps it so that Back
                // returns here.
                finish();
                break;

            case R.id.tvForgotPassword:
                startActivity(new Intent(getBaseActivity(), ForgotPasswordActivity.class));
                break;

            case R.id.tvFBLogin:
                loginWithFacebook();
                break;

            case R.id.tvNotNow:
                // Not now enters as a guest without a session, so the main screen shows Login
                // instead of Logout.
                startActivity(new Intent(getBaseActivity(), NavigationMainActivity.class));
                finish();
                break;

            default:
                break;
        }
    }
}
