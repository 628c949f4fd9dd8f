/*
 * Contract for an article's comment screen: one method takes the comment entries nested in
 * ArticleCommentBean, one signals an empty result with no argument, and the rest each take one
 * response bean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentDeleteBean;
import com.zalritia.xiaocaomei.bean.CommentBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

import java.util.List;

public interface ArticleCommentView
{
    void addCommentInfo(List<ArticleCommentBean.DataBean.CommentsBean> comments);

    void onCommentEmpty();

    void onReferSuccess(CommentBean comment);

    void onCommentSuccess(CommentBean comment);

    void onReportCommentSuccess(ReportBean report);

    void onDeleteSuccess(ArticleCommentDeleteBean commentDeleteBean);
}
