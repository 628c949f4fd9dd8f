/*
 * Reads and deletes collection directory data over HTTP. Three methods GET a URL and parse the
 * body into a directory, draft-list or chapter bean, and two send a DELETE and parse a ReportBean.
 * Each request carries the Authorization header from Utils.getHeader and runs asynchronously. Each
 * result goes to one callback on the OnCollectDirectListener passed in, and the class itself holds
 * no state. Failures never reach the listener, so callers see only success callbacks.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.bean.CollectChapterDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.CollectDirectModel;
import com.zalritia.xiaocaomei.model.OnCollectDirectListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CollectDirectModelImpl implements CollectDirectModel {
    @Override
    public void getCollectDirect(Context mContext, String url, final OnCollectDirectListener collectModelListener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization",Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception message is logged here; getGetDirectSuccess is not
                        // called on failure.
                        Log.i("tags","getCollectDirect error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The full response body is logged before parsing, so a parse mismatch can
                        // be checked against the raw text.
                        Log.i("tags",response);
                        CollectDirectorBean collectDirectorBean = GsonUtil.json2bean(response, CollectDirectorBean.class);
                        // getGetDirectSuccess receives the bean as parsed, with no check of its
                        // contents.
                        collectModelListener.getGetDirectSuccess(collectDirectorBean);
                    }
                });
    }

    @Override
    public void deleteCollectChapter(Context mContext, String url, final OnCollectDirectListener collectModelListener) {
        // The URL alone identifies what to delete; no body is set on this DELETE.
        OkHttpUtils
                .delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only an InvalidResponseException is logged, with its status code and
                        // body; any other exception is dropped without a log line.
                        if (e instanceof OkHttpUtils.InvalidResponseException) {
                            OkHttpUtils.InvalidResponseException ie = (OkHttpUtils.InvalidResponseException) e;
                            Log.e("tags", "Code：" + ie.code + "/" + ie.body);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed as the same ReportBean type that deleteCollectDraft
                        // uses, but it is delivered through deleteCollectChapter so the listener
                        // can tell the two apart.
                        ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                        collectModelListener.deleteCollectChapter(reportBean);
                    }
                });
    }

    @Override
    public void getAllCollectDraft(Context mContext, String url, final OnCollectDirectListener collectDirectListener) {
        // Follows the same GET pattern as getCollectDirect; only the bean type and the callback
        // differ.
        OkHttpUtils
                .get()
                .addHeader("Authorization",Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllCollectDraft error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The draft list body is logged in full before it is parsed into
                        // CollectChapterDraftBean.
                        Log.i("tags","getAllCollectDraft Success："+response);
                        CollectChapterDraftBean chapterDraftBean = GsonUtil.json2bean(response, CollectChapterDraftBean.class);
                        collectDirectListener.getAllChapterDraft(chapterDraftBean);
                    }
                });
    }

    @Override
    public void getChapterInfo(Context mContext, String url, final OnCollectDirectListener collectDirectListener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed lookup only logs the message, and getChapterInfo on the
                        // listener is not invoked.
                        Log.i("tags","getChapterInfo error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is parsed as ChapterBean, a different type from the
                        // CollectDirectorBean used for the directory listing.
                        ChapterBean chapterBean = GsonUtil.json2bean(response, ChapterBean.class);
                        collectDirectListener.getChapterInfo(chapterBean);
                    }
                });
    }

    @Override
    public void deleteCollectDraft(Context mContext, String url, final OnCollectDirectListener listener) {
        OkHttpUtils
                .delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Error handling mirrors deleteCollectChapter: the code and body are
                        // logged for an InvalidResponseException, and other exceptions are
                        // swallowed.
                        if (e instanceof OkHttpUtils.InvalidResponseException) {
                            OkHttpUtils.InvalidResponseException ie = (OkHttpUtils.InvalidResponseException) e;
                            Log.e("tags", "Code：" + ie.code + "/" + ie.body);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw reply is logged before it is parsed and handed to
                        // deleteCollectDraft.
                        Log.i("tags","deleteCollectDraft success："+response);
                        ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                        listener.deleteCollectDraft(reportBean);
                    }
                });
    }
}
