/*
 * Sends an authenticated DELETE to the given URL and passes the parsed LoginOutBean to the
 * listener on success. The flag field records the outcome of a request: true after a reply is
 * handled and false after an error. The method returns whatever value flag holds when execution
 * reaches the return statement.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.LoginOutBean;
import com.zalritia.xiaocaomei.model.LoginOutModel;
import com.zalritia.xiaocaomei.model.OnLoginOutListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LoginOutModelImpl implements LoginOutModel {

    /**
     * Package-private and shared by all calls on one instance; it starts false and is written only
     * from the callbacks.
     */
    boolean flag;

    @Override
    public boolean loadLoginOutContent(Context context, String url, final OnLoginOutListener listener) {

        Log.i("tags","Url:"+url);
        OkHttpUtils.delete()
                .addHeader("Authorization", Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Status code and body are logged only for an InvalidResponseException;
                        // other errors reach just the flag assignment.
                        if(e instanceof OkHttpUtils.InvalidResponseException)
                        {
                            OkHttpUtils.InvalidResponseException ie = (OkHttpUtils.InvalidResponseException) e;
                            Log.e("tags", "Code："+ie.code+"/"+ie.body);
                        }
                        flag = false;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "LoginOutContent:"+response);
                        LoginOutBean re = GsonUtil.json2bean(response,LoginOutBean.class);
                        listener.onSuccess(re);
                        flag = true;
                    }
                });

        return flag;
    }
}
