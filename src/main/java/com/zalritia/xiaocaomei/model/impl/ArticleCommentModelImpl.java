/*
 * Sends the comment requests for articles and collections to the server: listing, posting,
 * replying, liking, unliking, deleting and reporting. Each method builds an OkHttpUtils request
 * carrying the Authorization header from Utils.getHeader and runs it asynchronously. In
 * onResponse, the body is parsed with GsonUtil into a bean, which is handed to the matching
 * OnArticleCommentListener callback. Requests that carry data send a JSON object built with
 * org.json as an application/json string. The two list loaders share the mData field, overwrite it
 * with each response, and pick onSuccess or onCommentEmpty by its size.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentDeleteBean;
import com.zalritia.xiaocaomei.bean.CommentBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.ArticleCommentModel;
import com.zalritia.xiaocaomei.model.OnArticleCommentListener;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleCommentModelImpl implements ArticleCommentModel {


    /**
     * Comment list from the latest response parsed by getArticleComments or getCollectComment;
     * each response replaces it, so it holds whichever arrived last.
     */
    private List<ArticleCommentBean.DataBean.CommentsBean> mData;

    @Override
    public void getArticleComments(Context mContext, String url, final OnArticleCommentListener artCommentListener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleCommentBean artCommentBean = GsonUtil.json2bean(response,ArticleCommentBean.class);
                        // The comments come from data.comments in the response body and are stored
                        // in the shared field before any callback runs.
                        mData = artCommentBean.getData().getComments();
                        // A size of zero goes to onCommentEmpty instead of onSuccess: a response
                        // whose comments array is empty calls onCommentEmpty, while one with a
                        // single item calls onSuccess with that one-element list.
                        if (mData.size() > 0){
                            artCommentListener.onSuccess(mData);
                        }else{
                            artCommentListener.onCommentEmpty();
                        }
                    }
                });
    }

    @Override
    public void addComment(Context mContext, String artId, String content, final OnArticleCommentListener artCommentListener) {
        Log.i("tags","addComment："+artId);
        try {
            JSONObject commentJSON = new JSONObject();
            // put declares JSONException, so the whole request sits inside the try block; if put
            // throws, no request is sent and the listener is not called.
            commentJSON.put("content", content);
            String comment = commentJSON.toString();
            OkHttpUtils.postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(Ipconfig.getPath("article")+artId+"/comment")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(comment)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","acError:"+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The parsed CommentBean goes to onCommentSuccess, the same callback
                            // that addCollectComment uses.
                            CommentBean comBean = GsonUtil.json2bean(response,CommentBean.class);
                            artCommentListener.onCommentSuccess(comBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void referComment(Context mContext, String workPath, String refer_id, String content, final OnArticleCommentListener artCommentListener) {
        try {
            JSONObject commentJSON = new JSONObject();
            commentJSON.put("refer_id", refer_id);
            commentJSON.put("content",content);
            String contents = commentJSON.toString();
            OkHttpUtils.postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(workPath+"/comment")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(contents)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","referCommentError:" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("tags","ReferComment:" + response);
                            CommentBean comBean = GsonUtil.json2bean(response,CommentBean.class);
                            // Replies report through onReferSuccess rather than onCommentSuccess,
                            // so the listener can tell a reply from a top-level comment.
                            artCommentListener.onReferSuccess(comBean);

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void likeComment(Context mContext,String url) {
        OkHttpUtils.post()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","likeCommentError:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    @Override
    public void cancelLikeComment(Context mContext,String url) {
        OkHttpUtils.delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","likeCommentError:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }


    @Override
    public void deleteComment(Context mContext, String url, final OnArticleCommentListener listener) {
        OkHttpUtils.delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","deleteCommentError:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","deleteComment:" + response);
                        ArticleCommentDeleteBean deleteBean = GsonUtil.json2bean(response, ArticleCommentDeleteBean.class);
                        listener.OnDeleteSuccess(deleteBean);
                    }
                });
    }

    @Override
    public void addCollectComment(Context mContext, String collect_id, String content, final OnArticleCommentListener artCommentListener) {
        try {
            JSONObject commentJSON = new JSONObject();
            commentJSON.put("content", content);
            String comment = commentJSON.toString();
            OkHttpUtils.postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(Ipconfig.getPath("collect")+collect_id+"/comment")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(comment)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","acError:"+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            CommentBean comBean = GsonUtil.json2bean(response,CommentBean.class);
                            artCommentListener.onCommentSuccess(comBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCollectComment(Context mContext, String url, final OnArticleCommentListener artCommentListener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getCollectComment："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleCommentBean artCommentBean = GsonUtil.json2bean(response,ArticleCommentBean.class);
                        mData = artCommentBean.getData().getComments();
                        if (mData.size() > 0){
                            artCommentListener.onSuccess(mData);
                        }else{
                            artCommentListener.onCommentEmpty();
                        }
                    }
                });
    }

    @Override
    public void reportComment(Context mContext, String url, String reason, OnArticleCommentListener listener) {
        // The JSONObject is created before the try, so only put and the request are guarded; a
        // JSONException from put skips the request entirely.
        JSONObject reportJSON = new JSONObject();
        try {
            reportJSON.put("reason",reason);
            OkHttpUtils.postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(reportJSON.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","reportComment error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("tags","reportComment success："+response);
                            ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                            listener.onReportCommentSuccess(reportBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
