/*
 * Sends article-level actions to the server: fetching recommended articles, liking and unliking,
 * favoriting and unfavoriting, reporting, following and unfollowing, tipping, deleting and listing
 * tips. Each request carries the Authorization header from Utils.getHeader and runs asynchronously
 * through OkHttpUtils. Each response body is parsed with GsonUtil into a bean and passed to a
 * single OnArticleListener callback. Paired actions share a URL and a callback and differ only by
 * HTTP verb: POST adds a like or favorite, DELETE removes it. The tip flow also updates the
 * balance stored in SharedPreferenceDb, but only after the server confirms success.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.ArticleInfoModel;
import com.zalritia.xiaocaomei.model.OnArticleListener;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleModelImpl implements ArticleInfoModel {

    @Override
    public void getRecommendArticleInfo(Context mContext,String url, final OnArticleListener artListener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getArtInfo:"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "getRecommendArticleInfo："+response);
                        NewArticleBean artBean = GsonUtil.json2bean(response, NewArticleBean.class);
                        artListener.onSuccess(artBean);

                    }
                });
    }

    @Override
    public void getRecommendCollectInfo(String url, OnArticleListener artListener) {

    }

    @Override
    public void likeArticle(Context mContext, String artId,  final OnArticleListener artListener) {
        OkHttpUtils.post()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(Ipconfig.getPath("article")+artId+"/like")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleLikeBean artLikeBean = GsonUtil.json2bean(response,ArticleLikeBean.class);
                        // Both like and unlike report through isLikeSuccess, and the callback
                        // itself does not say which of the two requests produced it.
                        artListener.isLikeSuccess(artLikeBean);
                    }
                });
    }

    @Override
    public void cancelLikeArticle(Context mContext, String artId, final OnArticleListener artListener) {
        // Uses the same URL as likeArticle, but DELETE removes the like instead of adding it.
        OkHttpUtils.delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(Ipconfig.getPath("article")+artId+"/like")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleLikeBean artLikeBean = GsonUtil.json2bean(response,ArticleLikeBean.class);
                        artListener.isLikeSuccess(artLikeBean);

                    }
                });
    }

    @Override
    public void favoriteArticle(Context mContext, String artId, final OnArticleListener artListener) {
        OkHttpUtils.post()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(Ipconfig.getPath("article")+artId+"/favorite")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleFavoriteBean artFavoriteBean = GsonUtil.json2bean(response,ArticleFavoriteBean.class);
                        artListener.onFavoriteSuccess(artFavoriteBean);
                    }
                });
    }

    @Override
    public void cancelFavoriteArticle(Context mContext, String artId, final OnArticleListener artListener) {
        OkHttpUtils.delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(Ipconfig.getPath("article")+artId+"/favorite")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","cancelFavoriteArticle:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleFavoriteBean artFavoriteBean = GsonUtil.json2bean(response,ArticleFavoriteBean.class);
                        artListener.onFavoriteSuccess(artFavoriteBean);
                    }
                });
    }

    @Override
    public void reportArticle(Context mContext, String url, String reason, final OnArticleListener artListenere) {

        // Built outside the try, so only put and the request are guarded; if put throws, nothing
        // is sent and the listener is not called.
        JSONObject reportJSON = new JSONObject();
        try {
            reportJSON.put("reason", reason);
            OkHttpUtils.postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(reportJSON.toString())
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
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    @Override
    public void addAttention(Context mContext, String url, final OnArticleListener artListenere) {
        Log.i("tags","addAttentionURL："+url);
        OkHttpUtils.post()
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
                        FollowingSuccessBean attBean = GsonUtil.json2bean(response,FollowingSuccessBean.class);
                        artListenere.onAddAttentionSuccess(attBean);
                        Log.i("tags","addAttention success："+response);
                    }
                });
    }

    @Override
    public void awardArticle(final Context mContext, String url, final int award, final OnArticleListener artListener) {
        JSONObject awardJSON = new JSONObject();
        try {
            awardJSON.put("award",award);
            String awardCount = awardJSON.toString();
            OkHttpUtils.postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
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
                            AwardSuccessBean awardSuccessBean = GsonUtil.json2bean(response,AwardSuccessBean.class);
                            // The balance is read when the response arrives, not when the request
                            // was sent, so it reflects any change stored in between.
                            int balance = new SharedPreferenceDb(mContext).getBalance();
                            // Only a non-null bean with non-null data and a status equal to
                            // success changes the balance or calls onAwardSuccess; any other
                            // response, including a null bean, produces no callback.
                            if (awardSuccessBean != null && awardSuccessBean.getData() != null
                                    && "success".equals(awardSuccessBean.getData().getStatus())){
                                // For example, a stored balance of 100 and an award of 30 leave 70
                                // stored; the new value is written through a fresh
                                // SharedPreferenceDb instance before the listener is told.
                                new SharedPreferenceDb(mContext).setBalance(balance-award);//打赏成功就减去记录的数值

                                artListener.onAwardSuccess(awardSuccessBean);
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deleteArticle(Context mContext, String url, final OnArticleListener listener) {
        OkHttpUtils.delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","deleteArticle error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ReportBean reportBean = GsonUtil.json2bean(response, ReportBean.class);
                        listener.onDeleteArtSuccess(reportBean);
                    }
                });

    }

    @Override
    public void getAllAwardList(Context mContext, String url, final OnArticleListener listener) {

        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllAwardList error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","getAllAwardList："+response);

                        AwardListBean awardListBean = GsonUtil.json2bean(response, AwardListBean.class);
                        listener.onGetAllAwardSuccess(awardListBean);
                    }
                });
    }

    @Override
    public void cancelFollowing(Context mContext, String url, final OnArticleListener listener) {

        OkHttpUtils.delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","cancelFollowing Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        FollowingSuccessBean followingSuccessBean = GsonUtil.json2bean(response, FollowingSuccessBean.class);
                        listener.cancelFollowingSuccess(followingSuccessBean);
                    }
                });


    }
}
