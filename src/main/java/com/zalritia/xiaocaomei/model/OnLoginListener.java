/*
 * Login outcome callbacks: two argument-free error cases, a generic failure, and four success
 * variants that each pass a Context along with the UserinfoBean.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.UserinfoBean;

public interface OnLoginListener {
    void onPasswordErr();
    void onUsernameErr();
    void onSuccess(Context context,UserinfoBean userinfo);
    void onFailure();
    void onSinaLoginSuccess(Context context,UserinfoBean userinfo);
    void onQQLoginSuccess(Context context,UserinfoBean userinfo);
    void onWXLoginSuccess(Context context,UserinfoBean userinfo);
}
