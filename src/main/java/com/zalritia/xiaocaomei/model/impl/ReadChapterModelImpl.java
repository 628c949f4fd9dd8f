/*
 * Fetches one chapter as JSON, sending the Authorization header built from the context, maps it to
 * a ChapterBean and hands that bean to the listener. The request is asynchronous:
 * loadReadChapterContent returns at once, and the bean arrives later through the callback.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.model.OnReadChapterListener;
import com.zalritia.xiaocaomei.model.ReadChapterModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ReadChapterModelImpl implements ReadChapterModel {
    @Override
    public void loadReadChapterContent(Context context, String url, final OnReadChapterListener listener) {
        OkHttpUtils.get().addHeader("Authorization", Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "loadReadChapterContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "loadReadChapterContent:" + response);
                        ChapterBean re = GsonUtil.json2bean(response
                                , ChapterBean.class);
                        // The whole parsed bean goes to onSuccess. A failed request reaches only
                        // onError, which logs the message and makes no call on the listener.
                        listener.onSuccess(re);
                    }
                });
    }
}
