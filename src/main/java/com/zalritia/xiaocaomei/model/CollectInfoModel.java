/*
 * Declares the requests a collection page issues: loading its data, liking and favoriting,
 * reporting, deletion, listing and sending awards, comments and following. Every method returns
 * void and answers through an OnCollectListener, which has a separate callback for each kind of
 * result. reportCollect takes no reason text, unlike reportCollectChapter.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

//请求数据
public interface CollectInfoModel {
    //获取合集的主页数据
    void getCollectInfo(Context context, String collectId,  OnCollectListener listener);

    //喜欢合集
    void likeCollect(Context context, String collectId, OnCollectListener listener);
    /**
     * Paired with likeCollect, and takes the same collection id and listener.
     */
    void cancelLikeCollect(Context context, String collectId, OnCollectListener listener);

    //收藏合集
    void favoriteCollect(Context context, String collectId, OnCollectListener listener);
    /**
     * Paired with favoriteCollect, and takes the same arguments.
     */
    void cancelFavoriteCollect(Context context, String collectId, OnCollectListener listener);

    //举报合集
    void reportCollect(Context context , String collectId, OnCollectListener listener);

    //删除合集
    void deleteCollect(Context context, String collectId, OnCollectListener listener);

    //获取当前合集的获赠列表
    void getAllCollectList(Context context, String collectId,  OnCollectListener listener);

    //获取合集的所有评论
    void getCollectComment(Context context, String collectId, int i, OnCollectListener listener);

    //赠送合集
    void awardCollect(Context context, String targetId, int amount,OnCollectListener listener);

    //添加关注
    void addFollowing(Context context, String userId, OnCollectListener listener);

    /**
     * 小集举报
     * @param context
     * @param collectChapterId 小集的id
     * @param reason 理由
     * @param otherReason 其他
     */
    void reportCollectChapter(Context context, String collectChapterId, String reason, String otherReason, OnCollectListener listener);
}
