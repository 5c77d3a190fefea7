/*
 * Keeps the login session in the private "MyPrefs" SharedPreferences file. It stores a login flag,
 * the user info as a JSON string that getUserDetails turns back into a LoginInfo with Gson, and a
 * separate password-reset flag. The constructor makes one editor, and every write method reuses it
 * and calls commit, which writes synchronously.
 */
package com.elrenix.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elrenix.model.LoginInfo;

/* A Sharedpreferences class to store login user informtion.*/
@SuppressLint("CommitPrefEdits")
public class SessionManager {

    private static final String MyPREFERENCES = "MyPrefs";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private static final String LOGIN_INFO = "user_info";
    private static final String IS_RESET_PASSWORD = "is_reset_password";
    private static final String IS_LOGIN = "is_login";

    public SessionManager(Context context) {

        sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Every write method reuses this single editor, so edits from different methods go out
        // together at the next commit.
        editor = sharedPreferences.edit();
    }

    /**
     * The string must be LoginInfo JSON, because getUserDetails parses it with Gson into that
     * class.
     */
    public void createLoginSession(String loginInfoString) {
        editor.putBoolean(IS_LOGIN,true);
        editor.putString(LOGIN_INFO, loginInfoString);
        this.editor.commit();
    }

    public LoginInfo getUserDetails() {
        LoginInfo loginInfo;
        String loginInfoString = sharedPreferences.getString(LOGIN_INFO,"");
        // With no stored info, a default LoginInfo is returned, so callers get an object even
        // before any login.
        if(loginInfoString.isEmpty()) {
            loginInfo=new LoginInfo();
        }
        else
        loginInfo= new Gson().fromJson(loginInfoString, LoginInfo.class);
        return loginInfo;
    }

    public void clearSession() {
        // clear removes every key in the file, including the reset flag, so afterwards isLoggedIn
        // and isPasswordReset both return false.
        this.editor.clear();
        this.editor.commit();
    }

    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(IS_LOGIN,false);
    }

    public boolean isPasswordReset() {
        return sharedPreferences.getBoolean(IS_RESET_PASSWORD,false);
    }
    public void setPasswordReset(boolean isPasswordReset) {
        editor.putBoolean(IS_RESET_PASSWORD, isPasswordReset);
        this.editor.commit();
    }

}
