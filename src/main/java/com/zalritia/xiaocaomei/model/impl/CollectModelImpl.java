/*
 * Sends the authorized requests for collections: fetching details, comments and a list, following,
 * liking, favoriting, reporting, rewarding and deleting. Each method builds one OkHttpUtils
 * request with the Authorization header from Utils.getHeader and sends it asynchronously. GsonUtil
 * then parses the reply into a bean, which goes to one callback of the OnCollectListener the
 * method was given. Some methods take a full URL from the caller, while the like, favorite and
 * report calls build theirs from Ipconfig.getPath("collect") plus an id. awardCollect is the only
 * method that touches local state: it lowers the balance kept in SharedPreferenceDb after a
 * successful reward.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.CollectBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.CollectInfoModel;
import com.zalritia.xiaocaomei.model.OnCollectListener;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectModelImpl implements CollectInfoModel {

    @Override
    public void getCollectInfo(Context mContext, String url, final OnCollectListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                       // Failures are only logged and getCollectInfoSuccess is not called, so the
                       // caller cannot tell a failed load from a pending one.
                       Log.i("tags","getCollectInfo："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","getCollectInfo："+"success:"+response);
                        CollectBean collectBean = GsonUtil.json2bean(response, CollectBean.class);
                        listener.getCollectInfoSuccess(collectBean);
                    }
                });
    }

    @Override
    public void addFollowing(Context mContext, String url, final OnCollectListener listener) {
        // The follow is a POST with no form fields; the target is fully encoded in the URL the
        // caller passes.
        OkHttpUtils
                .post()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","addAttention："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The bean is delivered before the success line is logged, so a listener
                        // that throws would also skip the log.
                        FollowingSuccessBean attBean = GsonUtil.json2bean(response, FollowingSuccessBean.class);
                        listener.onAddFollowingSuccess(attBean);
                        Log.i("tags","addAttention success："+response);
                    }
                });
    }

    @Override
    public void likeCollect(Context mContext, String artId, final OnCollectListener artListener) {
        // The like URL is Ipconfig.getPath("collect") followed directly by the id and "/like"; no
        // separator is inserted before the id, so with id 42 the URL is the base path followed by
        // 42/like.
        OkHttpUtils
                .post()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(Ipconfig.getPath("collect") + artId + "/like")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleLikeBean artLikeBean = GsonUtil.json2bean(response, ArticleLikeBean.class);
                        // Liking and unliking both report through isLikeSuccess with an
                        // ArticleLikeBean, so the callback alone does not say which of the two
                        // requests produced it.
                        artListener.isLikeSuccess(artLikeBean);
                    }
                });
    }

    @Override
    public void cancelLikeCollect(Context mContext, String artId, final OnCollectListener artListener) {
        // Unliking reuses the same URL as likeCollect; only the HTTP method differs, DELETE
        // instead of POST.
        OkHttpUtils
                .delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(Ipconfig.getPath("collect") + artId + "/like")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // String.valueOf turns a null message into the text "null", since Log.i is
                        // given the message alone with no prefix.
                        Log.i("tags",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleLikeBean artLikeBean = GsonUtil.json2bean(response, ArticleLikeBean.class);
                        artListener.isLikeSuccess(artLikeBean);
                    }
                });
    }

    @Override
    public void favoriteCollect(Context mContext, String artId, final OnCollectListener artListener) {
        // Favoriting follows the like pattern with the "/favorite" suffix: this method POSTs to
        // add, and cancelFavoriteCollect sends a DELETE to the same URL to remove.
        OkHttpUtils
                .post()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(Ipconfig.getPath("collect") + artId + "/favorite")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleFavoriteBean artFavoriteBean = GsonUtil.json2bean(response, ArticleFavoriteBean.class);
                        artListener.onFavoriteSuccess(artFavoriteBean);
                    }
                });
    }

    @Override
    public void cancelFavoriteCollect(Context mContext, String artId, final OnCollectListener artListener) {
        OkHttpUtils
                .delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(Ipconfig.getPath("collect") + artId + "/favorite")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","cancelFavoriteArticle:"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleFavoriteBean artFavoriteBean = GsonUtil.json2bean(response, ArticleFavoriteBean.class);
                        // Both favorite calls answer through onFavoriteSuccess with an
                        // ArticleFavoriteBean, mirroring the like pair.
                        artListener.onFavoriteSuccess(artFavoriteBean);
                    }
                });
    }

    @Override
    public void reportCollect(Context mContext, String artId, final OnCollectListener artListenere) {
        try {
            try {
                // The report is a POST whose body is the empty string and which sets no media
                // type, so only the URL, the id plus "/report", carries information.
                OkHttpUtils
                        .postString()
                        .addHeader("Authorization", Utils.getHeader(mContext))
                        .url(Ipconfig.getPath("collect") + artId + "/report")
                        .content("")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.i("tags","reportArticle："+e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                                artListenere.onReportSuccess(reportBean);
                            }
                        });
            } catch (Exception e) {
                // This catch only sees exceptions raised while building or enqueueing the request;
                // failures of the request itself arrive in onError.
                e.printStackTrace();
            }
        } finally {
        }
    }

    @Override
    public void reportCollectChapter(Context mContext, String reason, String collecid, String chapterid, final OnCollectListener artListenere) {
        JSONObject reportJSON = new JSONObject();
        try {
            try {
                // The reason travels in a JSON body as {"reason": ...}, and the URL names both the
                // collection and the chapter; for example, ids 7 and 3 give the base path followed
                // by 7/3/report.
                reportJSON.put("reason", reason);
                OkHttpUtils
                        .postString()
                        .addHeader("Authorization", Utils.getHeader(mContext))
                        .url(Ipconfig.getPath("collect") + collecid + "/" + chapterid + "/report")
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(reportJSON.toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The log text is shared with reportCollect, so a log line alone
                                // does not show which report failed.
                                Log.i("tags","reportArticle："+e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                                // Chapter reports answer through the same onReportSuccess callback
                                // as collection reports.
                                artListenere.onReportSuccess(reportBean);
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {

        }
    }

    /**
     * award is final because the response callback uses it later to adjust the stored balance.
     */
    @Override
    public void awardCollect(Context mContext, String url, final int award, final OnCollectListener artListener) {
        // The award amount is sent as a JSON number, for example {"award":10}.
        JSONObject awardJSON = new JSONObject();
        try {
            awardJSON.put("award", award);
            String awardCount = awardJSON.toString();
            OkHttpUtils
                    .postString()
                    .addHeader("Authorization",Utils.getHeader(mContext))
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(awardCount)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","awardArticle Error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            AwardSuccessBean awardSuccessBean = GsonUtil.json2bean(response, AwardSuccessBean.class);
                            // The stored balance is read only after a response arrives, so it
                            // reflects any change made while the request was in flight.
                            int balance = new SharedPreferenceDb(mContext).getBalance();
                            // Only a data status of exactly "success" updates anything; for any
                            // other status the balance is left alone and onAwardSuccess is not
                            // called, so the listener hears nothing.
                            if(awardSuccessBean.getData().getStatus().equals("success")){
                                // The local balance is lowered by the awarded amount without a new
                                // read from the server: a stored balance of 100 and an award of 10
                                // leave 90.
                                new SharedPreferenceDb(mContext).setBalance(balance - award);
                                artListener.onAwardSuccess(awardSuccessBean);
                            }
                        }
                    });
        } catch (JSONException e) {
            // A failure while building the JSON skips the request entirely, so no award is sent
            // and the balance stays unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCollect(Context mContext, String url, final OnCollectListener listener) {
        OkHttpUtils
                .delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Deletion failures are only logged; onDeleteArtSuccess fires only when a
                        // response body arrives.
                        Log.i("tags","deleteArticle error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The delete reply uses the same ReportBean shape as the report calls.
                        ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                        listener.onDeleteArtSuccess(reportBean);
                    }
                });
    }

    @Override
    public void getAllCollectList(Context mContext, String url, final OnCollectListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllCollectList error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The full list response is parsed as an AwardListBean and passed to
                        // getAllCollectSuccess.
                        AwardListBean awardListBean = GsonUtil.json2bean(response, AwardListBean.class);
                        listener.getAllCollectSuccess(awardListBean);
                    }
                });
    }

    @Override
    public void getCollectComment(Context mContext, String url, int offset, final OnCollectListener listener) {
        // Comments are paged with a fixed page size: limit is always "10" and offset is the
        // caller's value as text, so offset 20 sends limit=10&offset=20 as query parameters.
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .addParams("limit", "10")
                .addParams("offset", offset + "")
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the listener's getAllCollectComment is not called, so the
                        // caller gets no signal that the page failed.
                        Log.i("tags","getCollectComment Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleCommentBean commentBean = GsonUtil.json2bean(response, ArticleCommentBean.class);
                        listener.getAllCollectComment(commentBean);
                    }
                });
    }

}
