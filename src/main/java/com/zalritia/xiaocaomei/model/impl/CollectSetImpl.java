/*
 * Sends authorized requests that change a collect on the server: a PUT of a status value, a GET of
 * a sign, and a PUT of a collect's title, content, background, categories and tags. Each method
 * builds a request with an Authorization header from Utils.getHeader and runs it asynchronously.
 * It then parses the string reply with GsonUtil into a bean and hands that bean to the matching
 * OnCollectSetListener callback. Network failures are only logged under the "tags" tag, so the
 * listener hears of success alone. The class keeps no state, so calls are independent and may be
 * made in any order.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.bean.SignBean;
import com.zalritia.xiaocaomei.model.CollectSetModel;
import com.zalritia.xiaocaomei.model.OnCollectSetListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectSetImpl implements CollectSetModel {

    @Override
    public void setCollectStatus(Context mContext,String status, String url, final OnCollectSetListener listener) {

        // The body is a one-key JSON object; for status "1" it serializes to {"status":"1"}. A
        // null status leaves the key out, because JSONObject.put removes a key whose value is
        // null.
        JSONObject statusJSON = new JSONObject();
        try {
            statusJSON.put("status",status);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(
                        "application/json; charset=utf-8"
                ),
                statusJSON.toString()
        );


            // execute enqueues the call and returns at once, so setCollectStatus returns before
            // the server answers and the result arrives in one of the two callbacks.
            OkHttpUtils.put()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .requestBody(requestBody)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failure ends here: it is logged, but the listener is not called, so
                            // a caller waiting on onSetStatusSuccess gets no signal.
                            Log.i("tags","setCollectStatus error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("tags","setCollectStatus success："+response);
                            // The reply is parsed as a ReportBean, the same type that
                            // addBlackList, reportAuthor and deleteDraft replies use.
                            ReportBean reportBean = GsonUtil.json2bean(response,ReportBean.class);
                            listener.onSetStatusSuccess(reportBean);
                        }
                    });


        } catch (JSONException e) {
            // Reached only if building the JSON fails; then no request is sent and the listener is
            // not called.
            e.printStackTrace();
        }

    }

    @Override
    public void getSign(Context mContext, String url, final OnCollectSetListener listener) {
        OkHttpUtils.get()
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
                        // Unlike the other two methods in this class, this reply is not logged
                        // before it is parsed.
                        SignBean signBean = GsonUtil.json2bean(response,SignBean.class);
                        listener.getSignSuccess(signBean);

                    }
                });

    }

    @Override
    public void updateCollect(Context mContext, String url, String title, String content,
                              String title_bg, List<Integer> categories, List<String> tags,
                              final OnCollectSetListener listener) {

        // For categories [3, 7] and tags ["a"], the body carries "categories":[3,7] and
        // "tags":["a"] alongside the title, content and title_bg strings.
        JSONObject collectJSON =new JSONObject();
        try {
            collectJSON.put("title",title);
            collectJSON.put("content",content);
            collectJSON.put("title_bg",title_bg);
            // The lists are wrapped in JSONArray so they serialize as JSON arrays.
            collectJSON.put("categories",new JSONArray(categories));
            collectJSON.put("tags",new JSONArray(tags));

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    collectJSON.toString());


            // This follows the same PUT pattern as setCollectStatus, but the reply is parsed as a
            // CollectDraftBean and sent to onUpdateCollectSuccess.
            OkHttpUtils.put()
                    .addHeader("Authorization",Utils.getHeader(mContext))
                    .url(url)
                    .requestBody(requestBody)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","updateCollect Error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("tags","updateCollect success："+response);
                            CollectDraftBean draftBean = GsonUtil.json2bean(response,CollectDraftBean.class);
                            listener.onUpdateCollectSuccess(draftBean);

                        }
                    });


        } catch (JSONException e) {
            // If building the body fails, nothing is sent and onUpdateCollectSuccess is not
            // called.
            e.printStackTrace();
        }

    }
}
