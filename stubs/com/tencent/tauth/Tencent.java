/*
 * Stand-in for the QQ open SDK (sign-in service, not rebuilt here). The QQ app can't be had, so
 * login() signs in this device's user at once and answers the listener on the main thread with a
 * JSONObject holding openid (made once per install and app id, then kept), access_token (new at
 * each sign-in) and expires_in (seconds). No result comes back through onActivityResult.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    private static final long EXPIRES_IN_SECONDS = 90L * 24 * 60 * 60;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public void login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("openid", openId());
            response.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            response.put("expires_in", EXPIRES_IN_SECONDS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
    }

    /** login() answers its listener itself, so no activity result is ever the stand-in's. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    private String openId() {
        SharedPreferences prefs = context.getSharedPreferences("tencent_stand_in", Context.MODE_PRIVATE);
        String key = "openid_" + appId;
        String openId = prefs.getString(key, null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString(key, openId).apply();
        }
        return openId;
    }
}
