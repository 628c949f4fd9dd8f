/*
 * Two steps of a password reset, each sending a JSON body and parsing the reply with GsonUtil:
 * getSmscode POSTs the phone number to ask for an SMS code, then updatePassword PUTs the phone,
 * that code and the new password. Both report to the same OnForgetListener, through onSuccess and
 * onUpdatePwd.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.bean.SmscodeBean;
import com.zalritia.xiaocaomei.model.ForgetModel;
import com.zalritia.xiaocaomei.model.OnForgetListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Forgotten password: an SMS code to the phone, then a new password set with that code.
 */
public class ForgetImpl implements ForgetModel {

    @Override
    public void getSmscode(String url, String phone, final OnForgetListener listener) {
        // The body is {"phonenumber": phone}, sent as UTF-8 JSON.
        JSONObject jo = new JSONObject();
        try {
            jo.put("phonenumber", phone);
            OkHttpUtils.postString()
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jo.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures are only logged; onSuccess is not called.
                            Log.i("tags", "getSmscode error：" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Only the server's message text, data.message, reaches the listener.
                            SmscodeBean smsBean = GsonUtil.json2bean(response, SmscodeBean.class);
                            listener.onSuccess(smsBean.getData().getMessage());
                        }
                    });
        } catch (JSONException e) {
            // A JSONException here means no request was sent and the listener hears nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void updatePassword(String url, String phone, String smscode, String newPwd, final OnForgetListener listener) {
        // The body carries the phone, the code from getSmscode's SMS and the new password under
        // phonenumber, code and password.
        JSONObject jo = new JSONObject();
        try {
            jo.put("phonenumber", phone);
            jo.put("code", smscode);
            jo.put("password", newPwd);
            // This step uses PUT rather than POST, with the same JSON media type.
            OkHttpUtils.put()
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jo.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags", "updatePassword error：" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The whole ReportBean goes to the listener, so the caller decides
                            // success from its fields.
                            ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                            listener.onUpdatePwd(reportBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
