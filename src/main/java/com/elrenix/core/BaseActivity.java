/*
 * Base screen for activities. In onCreate it builds a NetworkUtil and a SessionManager on the
 * application context, then loads the stored LoginInfo. Subclasses can read these protected fields
 * only after calling super.onCreate. The class also manages one CustomProgressBar: showProgressBar
 * reuses it or creates it while the activity is not finishing, and hideProgessBar dismisses it and
 * clears the reference.
 */
package com.elrenix.core;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.elrenix.common.CustomProgressBar;
import com.elrenix.common.SessionManager;
import com.elrenix.model.LoginInfo;
import com.elrenix.utils.NetworkUtil;

public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    protected CustomProgressBar progressBar;
    private Activity activity;
    protected SessionManager sessionManager;
    protected LoginInfo loginInfo;
    protected NetworkUtil networkUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        networkUtil = new NetworkUtil();
        sessionManager =new SessionManager(getApplicationContext());
        // This is a snapshot taken at creation, so a later createLoginSession is not seen here
        // until the next onCreate.
        loginInfo = sessionManager.getUserDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected Activity getBaseActivity() {
        return activity;
     }

    /**
     * Returns an empty string if the lookup throws, so callers cannot tell that case apart from a
     * device that has an empty ID.
     */
    protected String getDeviceUUID() {
        String deviceId="";
        try {
            deviceId=Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.e(TAG, "deviceUUID : " + deviceId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    protected void showProgressBar() {

        try{
            if(progressBar!=null){
                progressBar.show();
            }else{
                // Creating a dialog for a finishing activity can fail, so no bar is built then and
                // the call does nothing.
                if(activity!=null && !activity.isFinishing()){
                    progressBar= new CustomProgressBar(activity);
                    progressBar.show();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void hideProgessBar() {
        try{
            if(progressBar!=null){
                if(progressBar.isShowing()){
                    progressBar.dismiss();
                }
            }
        }
        catch (Exception e) {

        }
        finally {
            try{
                // The reference is dropped in every case, even when dismiss throws, so the next
                // showProgressBar builds a new dialog instead of reusing a dismissed one.
                progressBar=null;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
