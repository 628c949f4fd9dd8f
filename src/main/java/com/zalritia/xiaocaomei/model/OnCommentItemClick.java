package com.zalritia.xiaocaomei.model;

import android.view.View;

/**
 * Passes the clicked comment's content, writer name and id together with the view.
 */
public interface OnCommentItemClick {
    /**
     *
     * @param v
     * @param referContent 当前评论的内容
     * @param writer 当前评论的用户名称
     * @param commentId 当前评论的评论ID
     */
    void onCommentItemClick(View v, String referContent, String writer, String commentId);
}
