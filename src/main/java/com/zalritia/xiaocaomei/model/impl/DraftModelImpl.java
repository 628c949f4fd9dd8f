/*
 * Manages drafts on the server through three authorized requests: a DELETE of a draft, a POST of a
 * draft's content as JSON, and a GET of all drafts. Each call runs asynchronously, parses the
 * string reply with GsonUtil and passes the result to one OnDraftListener callback:
 * deleteDraftSuccess, onDraftSendSuccess or getDraftSuccess. The only state is the drafts field,
 * which getAllDraft overwrites with the latest list before handing it on; the other two methods do
 * not touch it. Failures are logged and never reach the listener.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.AllDraftBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.DraftModel;
import com.zalritia.xiaocaomei.model.OnDraftListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DraftModelImpl implements DraftModel {


    /**
     * Starts as an empty list and is replaced, not appended to, by each successful getAllDraft.
     * The listener receives this same list object.
     */
    private List<AllDraftBean.DataBean.DraftsBean> drafts = new ArrayList<>();


    @Override
    public void deleteDraft(Context mContext, String url, final OnDraftListener listener) {
        // This is a DELETE with no body, so the URL identifies the draft to remove.
        OkHttpUtils.delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // InvalidResponseException is logged with its code and body; every other
                        // error is logged with its message. deleteDraftSuccess is never called on
                        // failure.
                        if (e instanceof com.zhy.http.okhttp.OkHttpUtils.InvalidResponseException) {
                            com.zhy.http.okhttp.OkHttpUtils.InvalidResponseException ie = (com.zhy.http.okhttp.OkHttpUtils.InvalidResponseException) e;
                            Log.e("tags", "deleteDraft Error：" + ie.code + "/" + ie.body);
                        } else {
                            Log.e("tags", "deleteDraft Error：" + e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any reply that reaches here is treated as success; the bean's contents
                        // are not checked before deleteDraftSuccess is called.
                        ReportBean reportBean = GsonUtil.json2bean(response,ReportBean.class);
                        listener.deleteDraftSuccess(reportBean);

                    }
                });

    }

    @Override
    public void sendDraft(Context mContext, String url, String title, String content, String title_bg,
                          List<Integer> categories, List<String> tags, String draftId, final OnDraftListener listener) {

        // The body holds the same five fields that updateCollect sends, plus draft_id. For draftId
        // "12" and categories [2], it includes "categories":[2] and "draft_id":"12". draft_id goes
        // out as a JSON string, because it is put as a String.
        JSONObject draftJSON = new JSONObject();
        try {
            draftJSON.put("title",title);
            draftJSON.put("content",content);
            draftJSON.put("title_bg",title_bg);
            draftJSON.put("categories",new JSONArray(categories));
            draftJSON.put("tags",new JSONArray(tags));
            draftJSON.put("draft_id",draftId);
            // The JSON is turned into text once and passed to postString with the UTF-8 JSON media
            // type.
            String draftContent = draftJSON.toString();
            OkHttpUtils.postString()
                   .addHeader("Authorization",Utils.getHeader(mContext))
                   .url(url)
                   .mediaType(MediaType.parse("application/json; charset=utf-8"))
                   .content(draftContent)
                   .build()
                   .execute(new StringCallback() {
                       @Override
                       public void onError(Call call, Exception e, int id) {
                           Log.i("tags","sendDraft error："+e.getMessage());
                       }

                       @Override
                       public void onResponse(String response, int id) {
                           // The reply is read as a PublishArtSuccessBean rather than the
                           // ReportBean that deleteDraft uses, so this path expects a different
                           // reply shape.
                           PublishArtSuccessBean successBean =GsonUtil.json2bean(response,PublishArtSuccessBean.class);
                           listener.onDraftSendSuccess(successBean);
                           
                       }
                   });

        } catch (JSONException e) {
            // This catches only a JSONException from building the body; when one occurs, nothing
            // is sent and onDraftSendSuccess is not called.
            e.printStackTrace();
        }
    }

    @Override
    public void getAllDraft(Context mContext, String url, final OnDraftListener listener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllDraft error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw reply is logged with no prefix, unlike the other log lines in
                        // this class.
                        Log.i("tags",response);
                        AllDraftBean draftBean = GsonUtil.json2bean(response,AllDraftBean.class);
                        // The field is overwritten with the new list before the callback runs, so
                        // it always holds the last list delivered.
                        drafts = draftBean.getData().getDrafts();
                        listener.getDraftSuccess(drafts);

                    }
                });

    }
}
