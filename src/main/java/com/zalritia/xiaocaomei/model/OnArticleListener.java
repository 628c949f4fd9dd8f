/*
 * Receives the results of ArticleInfoModel requests, with one callback for each kind of outcome,
 * and onFailure is the only error callback. Report and delete both deliver a ReportBean, and
 * following and unfollowing both deliver a FollowingSuccessBean, so implementations tell them
 * apart by which method is called.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

public interface OnArticleListener {
    void onSuccess(NewArticleBean bean);
    void onFailure();

    void isLikeSuccess(ArticleLikeBean success);

    void onReportSuccess(ReportBean reportBean);

    void onDeleteArtSuccess(ReportBean reportBean);

    void onGetAllAwardSuccess(AwardListBean awardListBean);

    void onFavoriteSuccess(ArticleFavoriteBean articleFavoriteBean);

    void onAwardSuccess(AwardSuccessBean awardSuccessBean);

    void onAddAttentionSuccess(FollowingSuccessBean followingSuccessBean);

    void cancelFollowingSuccess(FollowingSuccessBean followingSuccessBean);
}
