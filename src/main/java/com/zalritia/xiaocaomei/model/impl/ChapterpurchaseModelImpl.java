/*
 * Sends an authorized POST with no form fields to a caller-supplied URL to fetch chapter purchase
 * data, and hands the parsed ChapterPurchaseBean to the listener. The call is asynchronous, so
 * loadChapterPurchaseContent returns before any result is delivered.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.ChapterPurchaseBean;
import com.zalritia.xiaocaomei.model.ChapterPurchaseModel;
import com.zalritia.xiaocaomei.model.OnChapterPurchaseListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChapterpurchaseModelImpl implements ChapterPurchaseModel {
    @Override
    public void loadChapterPurchaseContent(final Context context, String url, final OnChapterPurchaseListener listener) {
        Log.i("tags", "Url:" + url);
        OkHttpUtils
                .post()
                .addHeader("Authorization",Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or HTTP failure is only logged; the listener gets no callback,
                        // so a caller waiting on onSuccess hears nothing.
                        Log.i("tags","loadChapterpurchaseContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","loadChapterpurchaseContent:"+response);
                        // The raw body is parsed as a ChapterPurchaseBean and passed on unchecked,
                        // whatever the server returned.
                        ChapterPurchaseBean re = GsonUtil.json2bean(response, ChapterPurchaseBean.class);
                        listener.onSuccess(re);

                    }
                });
    }
}
