/*
 * Sends a username/password login and three token-based logins, each as a JSON body POSTed through
 * OkHttpUtils to a path from Ipconfig.getPath. Each method fills a JSONObject with its
 * credentials, the device token and os set to "Android". A successful reply is parsed into
 * UserinfoBean and passed to the matching listener success method. Only login reports an error
 * response to the listener and stores login state; the other three log errors and store nothing
 * here. A JSONException while the body is being built is printed and no request is sent.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.LoginModel;
import com.zalritia.xiaocaomei.model.OnLoginListener;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModelImpl implements LoginModel {
    /**
     * Set by login and read in its success callback; the other login methods pass their own final
     * context parameter to the listener instead.
     */
    private Context mContext;

    @Override
    public void login(Context mContext, final String username, final String password,String device_token,
                      final OnLoginListener listener) {
        // Stored so the callback can reach it. A second login call made before the first replies
        // replaces it, and the first reply then uses the newer context.
        this.mContext=mContext;
        JSONObject jo = new JSONObject();
        Log.i("tags", "username："+username);
        try {
            jo.put("username", username);
            jo.put("password",password);
            jo.put("os","Android");
            // device_token is added as given; per org.json, putting null removes the key instead
            // of adding it.
            jo.put("device_token",device_token);
            String loginJSON = jo.toString();
            OkHttpUtils.postString()
                    .url(Ipconfig.getPath("session"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(loginJSON)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Only an InvalidResponseException, which carries the HTTP status code
                            // and body, leads to onUsernameErr. Any other failure, such as no
                            // network, ends with no log and no callback.
                            if(e instanceof OkHttpUtils.InvalidResponseException)
                            {
                                OkHttpUtils.InvalidResponseException ie = (OkHttpUtils.InvalidResponseException) e;
                                Log.e("tags", "Code："+ie.code+"/"+ie.body);
                                //用户名错误或密码错误
                                listener.onUsernameErr();

                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            UserinfoBean userBean = GsonUtil.json2bean(response,UserinfoBean.class);
                            Log.i("tags", "LoginSuccess："+response);
                            // The listener runs first; the three SharedPreferenceDb writes below
                            // happen only after it returns.
                            listener.onSuccess(mContext, userBean);

                            // Each setter uses a new SharedPreferenceDb on the stored context. The
                            // username is saved through setPhoneNum and the password is stored
                            // exactly as it was entered.
                            new SharedPreferenceDb(mContext).setIsLogin(true);
                            new SharedPreferenceDb(mContext).setPhoneNum(username);
                            new SharedPreferenceDb(mContext).setPassword(password);

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginForQ(final Context context, String openid, String access_token,
                          int expires_at, String device_token,final OnLoginListener listener) {
        JSONObject qqJSON = new JSONObject();


        try {
            qqJSON.put("openid", openid);
            qqJSON.put("access_token", access_token);
            // The int is put as is, so expires_at goes out as a JSON number.
            qqJSON.put("expires_at", expires_at);
            qqJSON.put("os", "Android");
            qqJSON.put("device_token", device_token);

            String qqbody = qqJSON.toString();

            OkHttpUtils.postString()
                    .url(Ipconfig.getPath("qqLogin"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(qqbody)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // String.valueOf turns a null message into the text "null"; the
                            // listener is not told of the failure.
                            Log.i("tags", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            UserinfoBean userinfoBean = GsonUtil.json2bean(response, UserinfoBean.class);
                            listener.onQQLoginSuccess(context, userinfoBean);
                            // This runs after the listener call, so if getData() returns null this
                            // line throws after the listener has already run.
                            Log.i("tags", "loginForQ:" + userinfoBean.getData().getHead_img());
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loginForSina(final Context context, String userId, String accessToken,
                             int expires, String refreshToken, String device_token,
                             final OnLoginListener listener) {

        JSONObject sinaJSON = new JSONObject();
        try {
            // The user id goes out as user_id, and unlike loginForQ this flow also sends a
            // refresh_token.
            sinaJSON.put("user_id", userId);
            sinaJSON.put("access_token", accessToken);
            // The expires parameter is sent under the key expires_at, the same key loginForQ uses.
            sinaJSON.put("expires_at", expires);
            sinaJSON.put("refresh_token", refreshToken);
            sinaJSON.put("os", "Android");
            sinaJSON.put("device_token", device_token);

            String sinaBody = sinaJSON.toString();

            OkHttpUtils.postString()
                    .url(Ipconfig.getPath("sinaLogin"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(sinaBody)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags", "loginForSina Error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            UserinfoBean userinfoBean = GsonUtil.json2bean(response,UserinfoBean.class);
                            listener.onSinaLoginSuccess(context, userinfoBean);
                            Log.i("tags", "loginForSina success："+response);
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginForWX(final Context context, String code, String device_token,
                           final OnLoginListener listener) {

        JSONObject wxJSON = new JSONObject();
        try {
            // Only the caller's code is sent, with none of the token or expiry fields that the
            // other token logins send.
            wxJSON.put("code",code);
            wxJSON.put("os","Android");
            wxJSON.put("device_token",device_token);

            String wxBody = wxJSON.toString();

            OkHttpUtils.postString()
                    .url(Ipconfig.getPath("wxLogin"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(wxBody)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags", "loginForWX Error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            UserinfoBean userinfoBean = GsonUtil.json2bean(response,UserinfoBean.class);
                            // The context is the final parameter captured by the callback, not the
                            // mContext field, which this method leaves unchanged.
                            listener.onWXLoginSuccess(context, userinfoBean);
                            Log.i("tags", "loginForWX success："+response);

                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
