/*
 * Fetches message info with an authenticated GET and passes the parsed MessageInfoBean to the
 * listener; errors are logged and not passed on. Before parsing, the raw body is logged at error
 * level under the class name, with "==" appended.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.MessageInfoBean;
import com.zalritia.xiaocaomei.model.MessageGetInfoModel;
import com.zalritia.xiaocaomei.model.OnMessageGetInfoListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MessageGetInfoModelImpl implements MessageGetInfoModel {
    @Override
    public void loadMessageGetInfoContent(Context context, String url, final OnMessageGetInfoListener listener) {
        Log.i("tags","Url:"+url);
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "MessageGetInfoContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("MessageGetInfoModelImpl", response + "==");
                        // MessagePutInfoModelImpl hands back this same MessageInfoBean type after
                        // its PUT, so one listener type serves both the read and the write.
                        MessageInfoBean messageInfoBean = GsonUtil.json2bean(response,MessageInfoBean.class);
                        listener.onSuccess(messageInfoBean);

                    }
                });


    }
}
