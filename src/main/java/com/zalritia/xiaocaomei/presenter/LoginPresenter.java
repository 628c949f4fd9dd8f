/*
 * Runs the login screen by passing credentials to a LoginModelImpl and reacting to what it reports
 * back. Each entry method takes credentials from stored preferences, from the view's input fields,
 * or from a QQ, Sina or WeChat token. It then calls the model with the presenter itself as the
 * OnLoginListener. On success, the callback first saves a platform tag in SharedPreferenceDb and
 * then tells the view to move to the index screen with the returned user info. A username error is
 * passed to the view as a login error.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.LoginModel;
import com.zalritia.xiaocaomei.model.OnLoginListener;
import com.zalritia.xiaocaomei.model.impl.LoginModelImpl;
import com.zalritia.xiaocaomei.view.LoginView;

public class LoginPresenter implements OnLoginListener{

    private LoginView loginView;        //登录页面逻辑处理view
    private LoginModel loginModel;      //登录页面逻辑处理model

    /**
     * The presenter creates its own model here, so the view must exist before any login call,
     * because the callbacks reach it directly.
     */
    public LoginPresenter(LoginView loginView) {
        this.loginView = loginView;
        this.loginModel = new LoginModelImpl();
    }

    /*
    * 登录
    * */
    public void login(Context mContext, int code, String device_token) {
        Log.i("tags", "login device_token：" + device_token);
        Log.i("tags", "login code：" + code);
        // Code 1 logs in again with the phone number and password saved in SharedPreferenceDb.
        // Code 2 uses what the user typed into the view. Any other code sends no request, so no
        // callback fires.
        if (code == 1) {
            String username = new SharedPreferenceDb(mContext).getPhoneNum();
            String password = new SharedPreferenceDb(mContext).getPassword();
            loginModel.login(mContext,username,password,device_token, this);
        } else if (code == 2) {
            String username = loginView.getUsername();
            String password = loginView.getPassword();
            loginModel.login(mContext,username,password,device_token, this);
        }
    }

    /*
    * QQ登录
    * */
    public void qqLogin(Context context, String openid, String accessToken, int expires, String device_token) {
        // The third-party logins skip the code check and pass the provider's token fields and the
        // device token straight to the model.
        loginModel.loginForQ(context, openid, accessToken, expires, device_token, this);
    }

    /*
    * sina登录
    * */
    public void sinaLogin(Context context, String user_id, String access_token, int expires_at, String refresh_token, String device_token){
        loginModel.loginForSina(context, user_id, access_token, expires_at, refresh_token, device_token,this);
    }


    /*
    * wx登录
    * */
    public void wxLogin(Context context,String code,String device_token){
        loginModel.loginForWX(context,code,device_token,this);
    }

    /*
    * 登录回调
    * */
    @Override
    public void onUsernameErr() {
        loginView.onLoginError();
    }

    @Override
    public void onPasswordErr() {

    }

    @Override
    public void onSuccess(Context context, UserinfoBean userBean) {
        // "CZR" marks a login with phone number and password. The QQ, Sina and WeChat callbacks
        // below store "QQ", "WB" and "WX", so the saved platform always reflects the latest
        // successful login.
        new SharedPreferenceDb(context).setPlatform("CZR");
        loginView.moveToIndex(userBean);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onQQLoginSuccess(Context context, UserinfoBean userinfoBean) {
        new SharedPreferenceDb(context).setPlatform("QQ");
        loginView.moveToIndex(userinfoBean);
    }

    @Override
    public void onSinaLoginSuccess(Context context, UserinfoBean userinfoBean) {
        new SharedPreferenceDb(context).setPlatform("WB");
        loginView.moveToIndex(userinfoBean);
    }

    @Override
    public void onWXLoginSuccess(Context context, UserinfoBean userinfoBean) {
        new SharedPreferenceDb(context).setPlatform("WX");
        loginView.moveToIndex(userinfoBean);
    }


}
