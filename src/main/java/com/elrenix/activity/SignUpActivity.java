/*
 * Runs the account-creation screen, which has two routes to a session: an email and password form
 * checked on the device, or a Facebook login whose profile email is sent to a third-party login
 * endpoint. Both routes end in createSignUp. It adds the device id and push token, posts the map
 * through Webservices_Volley, and on status code 1 stores the raw response as the session and
 * opens NavigationMainActivity in a fresh task. Facebook results arrive only through
 * onActivityResult, which forwards them to the CallbackManager built in init, so init must run
 * before any click is handled.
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
import com.elrenix.databinding.ActivitySignupBinding;
import com.elrenix.model.LoginInfo;
import com.elrenix.utils.Util;
import com.elrenix.webservice.WebserviceCallBack;
import com.elrenix.webservice.Webservices_Volley;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySignupBinding binding;
    private String TAG = SignUpActivity.class.getSimpleName();
    /**
     * Created in init and shared by the Facebook callback registration and onActivityResult; it is
     * null until init runs.
     */
    private CallbackManager callbackManager;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialised before the layout is set, so the SDK is ready before the Facebook button can
        // be pressed.
        FacebookSdk.sdkInitialize(getApplicationContext());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);

        binding.setActivity(this);

        // Runs after the binding exists because it reads the bound views to attach listeners.
        init();
    }

    private void init() {
        callbackManager = CallbackManager.Factory.create();

        binding.btnSignUp.setOnClickListener(this);
        binding.llSignIn.setOnClickListener(this);
        binding.btnFBSignUp.setOnClickListener(this);
    }

    /**
     * The email is checked before the password, so only one toast appears: a bad email with a bad
     * password shows only the email message. The isEmpty checks short-circuit before the Util
     * validators are called.
     */
    private void checkValidation(String email, String password) {
        if (!email.isEmpty() && Util.isValidEmail(email)) {
            if (!password.isEmpty() && Util.isValidPassword(password)) {
                // false selects the plain signup endpoint with no thirdparty_id.
                createSignUp(email, password, false);
            } else {
                ToastShow.Short(getBaseActivity(), Constant.validationPassword);
            }
        } else {
            ToastShow.Short(getBaseActivity(), Constant.validationEmailId);
        }
    }

    /**
     * thirdParty chooses the endpoint and adds thirdparty_id; the Facebook route passes an empty
     * password.
     */
    private void createSignUp(String email, String password, boolean thirdParty) {
        // Make new parameter
        Map<String, String> params = new HashMap<String, String>();
        params.put("email", email);
        params.put("password", password);
        params.put("devices_type", "2");
        // Concatenating with an empty string converts whatever getDeviceUUID returns into text for
        // the string map.
        params.put("device_id", "" + getDeviceUUID());

        // The token is written to the shared Constant field, so other code reading
        // Constant.device_token sees this value. Null is replaced with an empty string before it
        // goes into the map.
        Constant.device_token = FirebaseInstanceId.getInstance().getToken();
        // Logs only whether a token exists, not the token itself.
        Log.e(TAG, "Refreshed token received: " + (Constant.device_token != null));

        if (Constant.device_token == null) {
            Constant.device_token = "";
        }

        params.put("device_token", Constant.device_token);

        String strURL = "";
        if (!thirdParty) {
            strURL = "https://app.example/v1/signup";
        } else {
            params.put("thirdparty_id", "1");
            strURL = "https://app.example/v1/login_by_thirdparty";
        }

        // The "createLogin" tag comes back as the tag argument of onSuccess.
        new Webservices_Volley(getBaseActivity())
                .callWSWithDialogNew(getBaseActivity(), strURL, params,
                        "createLogin", false, new WebserviceCallBack() {

                            @Override
                            public void onSuccess(String tag, String json_response) {

                                Log.e(TAG, tag + " << response >> " + json_response);
                                try {

                                    Gson gson = new Gson();
                                    // Gson maps the response onto LoginInfo, and only statusCode 1
                                    // is treated as a successful signup.
                                    LoginInfo loginInfo = gson.fromJson(json_response, LoginInfo.class);
                                    if (loginInfo.getStatusCode() == 1) {
                                        // The whole raw JSON response is stored, not the parsed
                                        // object.
                                        sessionManager.createLoginSession(json_response);

                                        Intent intent = new Intent(getBaseActivity(), NavigationMainActivity.class);
                                        // NEW_TASK with CLEAR_TASK removes this screen and
                                        // everything under it, so Back cannot return to signup.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    } else {
                                        Log.e(TAG, tag + " not done successfully");
                                    }
                                    // The server message is shown whether or not the status was 1.
                                    ToastShow.Short(getBaseActivity(), loginInfo.getMsg());

                                } catch (Exception e) {
                                    // Any failure while parsing or reading the response, such as
                                    // malformed JSON or a null LoginInfo, is logged and shown as a
                                    // toast instead of crashing the callback.
                                    Log.e(TAG, "" + e.getMessage());
                                    ToastShow.exception(getApplicationContext(), "" + e.getMessage());
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String error_response) {
                                // A network or server failure is only logged; the user sees no
                                // toast here.
                                Log.e(TAG, "createLogin << error_response >> " + error_response);
                            }
                        });
    }

    private void LoginWithFacebook() {
        LoginManager.getInstance()
                .logInWithReadPermissions(getBaseActivity(), Arrays.asList("public_profile", "user_friends", "email"));
        // Registering after the login launch still works because the result is delivered later
        // through onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        Log.e(TAG, response.toString());
                                        try {
                                            if (object != null) {
                                                // getString throws when id is absent, which jumps to
                                                // the catch and ends with no toast. The other fields
                                                // use opt calls, which return an empty string
                                                // instead of throwing.
                                                String id = object.getString("id");

                                                String fb_user_name = object.optString("name");

                                                String first_name = object.optString("first_name");
                                                String last_name = object.optString("last_name");

                                                String fb_user_email = object.optString("email");

                                                String fb_user_gender = "" + object.optString("gender");
                                                String profile_pic = "" + object.optJSONObject("picture").optJSONObject("data").optString("url");


                                                Log.e(TAG,
                                                        id + "\n" + fb_user_name + "\n" +
                                                                first_name + "\n" + last_name + "\n" +
                                                                fb_user_email + "\n" + fb_user_gender + "\n" +
                                                                profile_pic);
                                                // Only the email moves forward. If the user withheld
                                                // it, optString returns an empty string and the
                                                // privacy toast is shown instead of a signup call.
                                                if (fb_user_email != null && !fb_user_email.equalsIgnoreCase("")) {
                                                    createSignUp(fb_user_email, "", true);
                                                } else {
                                                    ToastShow.Short(getApplicationContext(), "Sorry not able to get the email-id from your facebook profile, please check your privacy setting.");
                                                }
                                            } else {
                                                ToastShow.Short(getApplicationContext(), "Sorry not able to get the profile information please try again later.");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                        Bundle parameters = new Bundle();
                        // These fields must be requested explicitly, because onCompleted reads
                        // email and picture, which the Graph API omits by default.
                        parameters.putString("fields", "id,name,email,first_name,last_name,picture,gender");
                        request.setParameters(parameters);
                        // Runs off the main flow, so onCompleted fires later after the network
                        // reply.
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
        // Without this forwarding the registered FacebookCallback would never be called.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignUp:
                // Input is trimmed so stray spaces do not fail validation or reach the server.
                checkValidation(binding.etEmail.getText().toString().trim(),
                        binding.etPassword.getText().toString().trim());
                break;

            case R.id.llSignIn:
                startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                // Finishing here means Back from the login screen does not return to signup.
                finish();
                break;

            case R.id.btnFBSignUp:
                LoginWithFacebook();
                break;

            default:
                break;
        }
    }
}
