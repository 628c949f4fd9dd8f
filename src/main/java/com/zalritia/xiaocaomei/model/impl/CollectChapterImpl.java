/*
 * Writes chapter and draft text to the server. Each of the four methods wraps a title and content
 * into the same JSON object {"title": ..., "content": ...}, sends it with the Authorization header
 * from Utils.getHeader, and reports the parsed reply through the OnChapterListener passed in.
 * addChapter and saveDraft POST the JSON and answer with a CollectChapterBean, while putChapter
 * and getCollectDraft PUT it and answer with a ReportBean. Every request is asynchronous, and the
 * class keeps no state between calls.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CollectChapterBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.ChapterModel;
import com.zalritia.xiaocaomei.model.OnChapterListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectChapterImpl implements ChapterModel {

    @Override
    public void addChapter(Context mContext, String url, String title, String content, final OnChapterListener listener) {
        // With Android's org.json, a null title or content removes that key instead of storing
        // null, so the server then receives an object without it.
        JSONObject chapterJSON = new JSONObject();
        try {
            chapterJSON.put("title", title);
            chapterJSON.put("content", content);
            String chapter = chapterJSON.toString();
            // postString sends the JSON text as the raw body, and the explicit media type labels
            // it as JSON in UTF-8.
            OkHttpUtils
                    .postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(chapter)
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures are only logged, so createChapterSuccess is never reached
                            // and the caller receives no error callback.
                            Log.i("tags","addChapter error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // createChapterSuccess receives whatever GsonUtil.json2bean produces
                            // from the body, with no check of its contents.
                            CollectChapterBean chapterBean = GsonUtil.json2bean(response, CollectChapterBean.class);
                            listener.createChapterSuccess(chapterBean);
                        }
                    });
        } catch (JSONException e) {
            // Reached only if building the JSON fails; then no request is sent and the listener is
            // never called.
            e.printStackTrace();
        }
    }

    @Override
    public void putChapter(Context mContext, String url, String title, String content, final OnChapterListener listener) {
        JSONObject putJSON = new JSONObject();
        try {
            putJSON.put("title", title);
            putJSON.put("content", content);
            String putString = putJSON.toString();
            // The PUT goes through the generic request builder, which takes a ready RequestBody,
            // so the JSON media type is attached to the body here instead of through mediaType().
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), putString);
            OkHttpUtils
                    .put()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .requestBody(requestBody)
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","putChapter error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Unlike addChapter, the reply to this PUT is parsed as a ReportBean
                            // and delivered through putChaperSuccess.
                            ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                            listener.putChaperSuccess(reportBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveDraft(Context mContext, String url, String title, String content, final OnChapterListener listener) {
        JSONObject draftJSON = new JSONObject();
        try {
            draftJSON.put("title", title);
            draftJSON.put("content", content);
            // saveDraft builds the same body as addChapter; only the target URL and the listener
            // callback, saveDraft, set a draft apart from a chapter.
            String draftContext = draftJSON.toString();
            OkHttpUtils
                    .postString()
                    .addHeader("Authorization",Utils.getHeader(mContext))
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(draftContext)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","saveDraft error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            CollectChapterBean chapterBean = GsonUtil.json2bean(response, CollectChapterBean.class);
                            listener.saveDraft(chapterBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCollectDraft(Context mContext, String url, String title, String content, final OnChapterListener listener) {
        JSONObject bjDraftJSON = new JSONObject();
        try {
            bjDraftJSON.put("title", title);
            bjDraftJSON.put("content", content);
            // Despite its name, getCollectDraft writes: it PUTs the title and content to the URL
            // and returns the ReportBean through updateDraft.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bjDraftJSON.toString());
            OkHttpUtils
                    .put()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .requestBody(requestBody)
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // As in the other methods, errors stop at the log and updateDraft is
                            // never called.
                            Log.i("tags","getCollectDraft Error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                            listener.updateDraft(reportBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
