/*
 * Base screen for fragments that matches BaseActivity. In onCreate it caches the host activity,
 * builds a NetworkUtil and a SessionManager and loads the stored LoginInfo for subclasses. It
 * manages one CustomProgressBar: showProgressBar reuses it or creates it on the cached activity
 * while that activity is not finishing, and hideProgessBar dismisses it and always clears the
 * reference.
 */
package com.elrenix.core;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.elrenix.common.CustomProgressBar;
import com.elrenix.common.SessionManager;
import com.elrenix.model.LoginInfo;
import com.elrenix.utils.NetworkUtil;

public class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";
    private Activity activity;
    protected CustomProgressBar progressBar;
    protected SessionManager sessionManager;
    protected LoginInfo loginInfo;
    protected NetworkUtil networkUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is read once here. showProgressBar uses this cached reference and does not call
        // getActivity again.
        activity = getActivity();
        networkUtil = new NetworkUtil();
        // This uses the activity context, while BaseActivity uses the application context, but
        // both open the same "MyPrefs" file.
        sessionManager =new SessionManager(getActivity());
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

    protected void showProgressBar() {

        try{
            if(progressBar!=null){
                progressBar.show();
            }else{
                // A null or finishing host makes this call do nothing, so no dialog is attached to
                // a dead window.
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
                // The field is cleared even if dismiss threw, so the next showProgressBar always
                // creates a new dialog.
                progressBar=null;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
