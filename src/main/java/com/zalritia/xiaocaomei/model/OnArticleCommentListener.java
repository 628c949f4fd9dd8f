/*
 * Receives the results of ArticleCommentModel calls, with one callback for each outcome: the
 * comment list, a new or quoted comment, a deletion, a report, and an empty list. No failure
 * callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentDeleteBean;
import com.zalritia.xiaocaomei.bean.CommentBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

import java.util.List;

public interface OnArticleCommentListener {
    void onSuccess(List<ArticleCommentBean.DataBean.CommentsBean> bean);

    void onCommentSuccess(CommentBean bean);

    void onReferSuccess(CommentBean bean);

    void OnDeleteSuccess(ArticleCommentDeleteBean bean);

    void onReportCommentSuccess(ReportBean reportBean);

    void onCommentEmpty();
}
