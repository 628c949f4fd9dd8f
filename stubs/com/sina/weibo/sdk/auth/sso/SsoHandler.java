/*
 * Stand-in for the Weibo SDK (sign-in service, not rebuilt here). The Weibo app can't be had, so
 * authorize() signs in this device's user at once and answers the listener on the main thread with
 * a Bundle: uid (made once per install and app key, then kept), access_token and refresh_token (new
 * at each sign-in) and expires_in (seconds). No result comes back through onActivityResult.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {

    private static final long EXPIRES_IN_SECONDS = 30L * 24 * 60 * 60;

    private final AuthInfo authInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public void authorize(final WeiboAuthListener listener) {
        final Bundle values = new Bundle();
        values.putString("uid", uid());
        values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
        values.putString("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        values.putString("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }

    /** authorize() answers its listener itself, so no activity result is ever the stand-in's. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

    private String uid() {
        SharedPreferences prefs = authInfo.getContext()
                .getSharedPreferences("weibo_stand_in", Context.MODE_PRIVATE);
        String key = "uid_" + authInfo.getAppKey();
        String uid = prefs.getString(key, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, uid).apply();
        }
        return uid;
    }
}
