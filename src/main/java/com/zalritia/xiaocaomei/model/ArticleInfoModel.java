/*
 * Declares the requests an article page can issue: recommendations, likes, reports, deletion,
 * award lists and awarding, favorites, and following the author. Every method returns void and
 * reports through an OnArticleListener. getRecommendCollectInfo is the only one that takes no
 * Context.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface ArticleInfoModel {
    //获取推荐内容
    void getRecommendArticleInfo(Context context, String articleId, OnArticleListener listener);
    //取消赞或赞
    void likeArticle(Context context, String articleId, OnArticleListener listener);
    /**
     * Paired with likeArticle above, and takes the same article id and listener.
     */
    void cancelLikeArticle(Context context ,String articleId, OnArticleListener listener);
    //举报
    void reportArticle(Context context, String articleId, String reason, OnArticleListener listener);
    //删除文章
    void deleteArticle(Context context, String articleId, OnArticleListener listener);
    //获取当前文章获赠数
    void getAllAwardList(Context context, String articleId, OnArticleListener listener);
    //收藏文章
    void favoriteArticle(Context context, String articleId, OnArticleListener listener);
    //取消收藏文章
    void cancelFavoriteArticle(Context context, String articleId, OnArticleListener listener);
    //赠送文章(请求数据)
    void awardArticle(Context context, String articleId, int money , OnArticleListener listener);
    //获取推荐合集信息
    void getRecommendCollectInfo(String collectId, OnArticleListener listener);
    //添加关注
    void addAttention(Context context, String userId, OnArticleListener listener);
    //取消关注
    void cancelFollowing(Context context, String userId, OnArticleListener listener);
}
