package com.zalritia.xiaocaomei.model;

import android.content.Context;

//请求数据（登录页面）
public interface LoginModel {
    //登录
    void login(Context context, String url, String account, String password, OnLoginListener onLoginListener);
    //微信登录
    void loginForWX(Context context, String wxCode, String api, OnLoginListener onLoginListener);
    //qq登录
    void loginForQ(Context context, String token, String openId, int expiresIn, String api, OnLoginListener onLoginListener);
    //微博登录
    void loginForSina(Context context, String token, String access_token, int uid, String expires_in, String api, OnLoginListener onLoginListener);
}
