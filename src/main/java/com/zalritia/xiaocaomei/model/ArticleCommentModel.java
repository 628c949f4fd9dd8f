/*
 * Declares the comment operations for articles and collections: fetching lists, posting, quoting,
 * deleting, liking and reporting. Each method returns void, and every call except the two like
 * calls takes an OnArticleCommentListener, so results come back through that listener instead.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface ArticleCommentModel {
    //获取文章评论列表
    void getArticleComments(Context context, String articleId, OnArticleCommentListener articleCommentListener);
    //获取合集评论列表
    void getCollectComment(Context context, String collectId, OnArticleCommentListener articleCommentListener);

    //发表评论
    void addComment(Context context, String articleId, String content, OnArticleCommentListener articleCommentListener);
    /**
     * Same as addComment, but it takes a collection id instead of an article id.
     */
    void addCollectComment(Context context, String collectId, String content, OnArticleCommentListener articleCommentListener);

    //引用评论
    void referComment(Context context, String workPath, String commentId, String content, OnArticleCommentListener articleCommentListener);

    //删除评论
    void deleteComment(Context context, String commentId, OnArticleCommentListener articleCommentListener);

    //喜欢评论
    void likeComment(Context context, String commentId);
    //取消喜欢评论
    void cancelLikeComment(Context context, String commentId);

    //举报评论
    void reportComment(Context context, String commentId, String reason, OnArticleCommentListener articleCommentListener);

}
