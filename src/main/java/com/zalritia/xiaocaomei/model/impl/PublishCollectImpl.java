/*
 * Supports publishing a collect: saving its draft and fetching a signature. saveCollectDraft
 * builds a JSON body from the title, content, background and the category and tag lists, and POSTs
 * it. getSign is a plain authorized GET. Both report the parsed bean to OnPublishCollectListener,
 * and on network failure both only log.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.SignBean;
import com.zalritia.xiaocaomei.model.OnPublishCollectListener;
import com.zalritia.xiaocaomei.model.PublishCollectModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：保存漫集草稿，获取签名
 */

public class PublishCollectImpl implements PublishCollectModel {
    /**
     * Sends a draft as one JSON object. For example, categories [1, 2] and tags ["a"] become
     * "categories":[1,2] and "tags":["a"] beside title, content and title_bg. The reply becomes a
     * CollectDraftBean passed to saveCollectDraftSuccess.
     */
    @Override
    public void saveCollectDraft(Context mContext, String url, String title, String content,
                                 String title_bg, List<Integer> categories,
                                 List<String> tags, final OnPublishCollectListener listener) {
        JSONObject collectJSON = new JSONObject();
        try {
            // With Android's JSONObject, put with a null value removes the key, so a null title or
            // content leaves that field out of the body rather than sending null.
            collectJSON.put("title",title);
            collectJSON.put("content",content);
            collectJSON.put("title_bg",title_bg);
            // The lists are wrapped in JSONArray so they serialize as JSON arrays. Passing the
            // List itself would not give array output.
            collectJSON.put("categories",new JSONArray(categories));
            collectJSON.put("tags",new JSONArray(tags));
            String collect = collectJSON.toString();

            OkHttpUtils
                    .postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(collect)
                    .build()
                    .execute(
                            new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Log.i("tags","saveDraft："+e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.i("tags","saveCollectDraft"+response);
                                    CollectDraftBean draftBean = GsonUtil.json2bean(response, CollectDraftBean.class);
                                    listener.saveCollectDraftSuccess(draftBean);
                                }

                                // Overridden only to add a log line. The super call still reads
                                // the body into the string that onResponse receives, so it must
                                // stay.
                                @Override
                                public String parseNetworkResponse(Response response, int id) throws IOException {
                                    Log.i("tags","request body："+response.body().toString());
                                    return super.parseNetworkResponse(response, id);
                                }
                            }
                    );

        } catch (JSONException e) {
            // A JSONException here means no request was sent and the listener is never told.
            e.printStackTrace();
        }
    }

    /**
     * GETs a signature from url, parses it as SignBean, and passes it to getSignSuccess. Errors
     * are logged only.
     */
    @Override
    public void getSign(Context mContext, String url, final OnPublishCollectListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getSign Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SignBean signBean = GsonUtil.json2bean(response, SignBean.class);
                        listener.getSignSuccess(signBean);
                    }
                });
    }
}
