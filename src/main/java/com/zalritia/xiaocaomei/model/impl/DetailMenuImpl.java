package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.DetailMenuModel;
import com.zalritia.xiaocaomei.model.OnDetailMenuListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * Carries out two menu actions, each as an authorized POST: adding to the black list with no body,
 * and reporting an author with a JSON reason. Both parse the reply as a ReportBean and hand it to
 * the matching OnDetailMenuListener callback, addBlackListSuccess or reportAuthorSuccess. Failures
 * are only logged. The class holds no state, so the two calls do not depend on each other.
 */
public class DetailMenuImpl implements DetailMenuModel {
    @Override
    public void addBlackList(Context mContext, String url, final OnDetailMenuListener listener) {
        // post() is sent with no params or body, so the URL alone says what to add.
        OkHttpUtils.post()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The log text reads allBlackList, so search the logs for that string when
                        // tracing addBlackList failures.
                        Log.i("tags","allBlackList error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ReportBean  recordsBean = GsonUtil.json2bean(response,ReportBean.class);
                        listener.addBlackListSuccess(recordsBean);
                    }
                });

    }

    @Override
    public void reportAuthor(Context mContext, String report, String url, final OnDetailMenuListener listener) {

        // For report "spam", the content sent is {"reason":"spam"}.
        JSONObject reportJSON = new JSONObject();
        try {
                reportJSON.put("reason",report);

                // postString sends the JSON text with the given media type, unlike the empty
                // post() in addBlackList.
                OkHttpUtils.postString()
                        .addHeader("Authorization", Utils.getHeader(mContext))
                        .url(url)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(reportJSON.toString())
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.i("tags", "reportAuthor error;" + e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.i("tags", "reportAuthor;" + response);
                                ReportBean reportBean = GsonUtil.json2bean(response,ReportBean.class);
                                listener.reportAuthorSuccess(reportBean);

                            }
                        });



        }catch (Exception e ){
            // This broad catch covers both JSON building and request setup; if either throws, no
            // request goes out and neither callback runs.
            e.printStackTrace();

        }

    }
}
