/*
 * Handles phone sign-up. getSmscode posts the phone number to the path Ipconfig gives for
 * "smscode". register posts the number, code and password to the "phoneRegister" path.
 * getCategorys fetches a category list from the caller's URL with the Authorization header. All
 * three are asynchronous and report through one OnRegisterListener, via onSuccess,
 * onValidateSuccess and onGetCategorySuccess respectively.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.SmscodeBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.model.OnRegisterListener;
import com.zalritia.xiaocaomei.model.RegisterModel;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModelImpl implements RegisterModel {
    /**
     * Latest category list from getCategorys. It starts empty and is replaced by each response.
     */
    List<CategoryBean.DataBean.CategoriesBean> categories = new ArrayList<>();
    @Override
    public void register(String phoneNum, String validate, String password, final OnRegisterListener listener) {
        String registPath = Ipconfig.getPath("phoneRegister");
        JSONObject registerJSON;
        try {
            // Builds a body such as {"phonenumber":"p","code":"c","password":"w"}, and the key
            // names must match what the server reads. A null argument leaves its key out, because
            // JSONObject.put removes a mapping when given null.
            registerJSON = new JSONObject();
            registerJSON.put("phonenumber", phoneNum);
            registerJSON.put("code", validate);
            registerJSON.put("password", password);
            String register = registerJSON.toString();
            // Sent as a raw JSON string with a UTF-8 JSON media type, not as form fields.
            OkHttpUtils.postString()
                    .url(registPath)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(register)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags", "register error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("tags", response);
                            // The reply is parsed as a UserinfoBean and handed to
                            // onValidateSuccess; a failed request is only logged.
                            UserinfoBean userBean=GsonUtil.json2bean(response,UserinfoBean.class);
                            listener.onValidateSuccess(userBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts {"phonenumber": ...} to the smscode path and always returns null. The data.message
     * value from the reply reaches the caller only through listener.onSuccess, after the
     * asynchronous response.
     */
    @Override
    public String getSmscode(String phoneNum, final OnRegisterListener listener) {
        String urlPath = Ipconfig.getPath("smscode");
        JSONObject jo = new JSONObject();
        try {
            jo.put("phonenumber", phoneNum);
            String smsinfo = jo.toString();
            OkHttpUtils.postString()
                    .url(urlPath)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(smsinfo)
                    .build()
                    .execute(new StringCallback() {
                        // Failures are dropped here: nothing is logged, and the listener is not
                        // called.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("tags", response);
                            SmscodeBean smsBean = GsonUtil.json2bean(response, SmscodeBean.class);
                            String code = smsBean.getData().getMessage();
                            listener.onSuccess(code);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike register and getSmscode, this request uses the caller's URL and sends the
     * Authorization header from Utils.getHeader.
     */
    @Override
    public void getCategorys(Context mContext, String url, final OnRegisterListener listener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getCategorys onError :"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CategoryBean categoryBean = GsonUtil.json2bean(response, CategoryBean.class);
                        categories = categoryBean.getData().getCategories();
                        listener.onGetCategorySuccess(categories);
                        // The response is logged only after the listener has already run.
                        Log.i("tags", "Success："+response);
                    }
                });
    }
}
