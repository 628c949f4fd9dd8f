/*
 * Sends a logout request for the stored session and shows the reply in a LoginOutView.
 * getLoginoutContent adds the stored token and os=Android to the "loginout" path and calls a
 * LoginOutModelImpl. The model's boolean goes back to the caller, and the response bean arrives in
 * onSuccess, which passes it to addLoginOutInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.LoginOutBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.LoginOutModel;
import com.zalritia.xiaocaomei.model.OnLoginOutListener;
import com.zalritia.xiaocaomei.model.impl.LoginOutModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.LoginOutView;

public class LoginOutPresenter implements OnLoginOutListener{
    private LoginOutView loginOutView;
    private LoginOutModel loginOutModel;

    public LoginOutPresenter(LoginOutView loginOutView) {
        this.loginOutView = loginOutView;
        loginOutModel = new LoginOutModelImpl();
    }

    public boolean getLoginoutContent(Context context){
        // Each call makes a new SharedPreferenceDb from the given Context, so the token is read at
        // that moment.
        SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(context);
        // The token is added as read: token "abc" gives path + "?os=Android&token=abc".
        return loginOutModel.loadLoginOutContent(context,Ipconfig.getPath("loginout")+"?os=Android&token="+sharedPreferenceDb.getToken(),this);
    }

    @Override
    public void onSuccess(LoginOutBean loginOutBean) {
        loginOutView.addLoginOutInfo(loginOutBean);

    }

    @Override
    public void onFailure() {

    }
}
