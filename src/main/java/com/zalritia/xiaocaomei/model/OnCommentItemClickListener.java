/*
 * Click callbacks for a comment list item. Delete also passes the item position, while report
 * passes only the comment id.
 */
package com.zalritia.xiaocaomei.model;

import android.view.View;

public interface OnCommentItemClickListener {
    void onItemClick(View v,int position, boolean isLike, String commentId);


    void onReportClick(String commentId);

    void onDeleteClick(String commentId, int position);
}
