/*
 * Callbacks for an article detail screen, each taking one response bean for loading the article,
 * liking, favoriting, following, reporting, deleting, or listing and giving awards.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

public interface ArticleInfoView
{
    void getArticleInfos(NewArticleBean bean);

    void updateLikeInfo(ArticleLikeBean bean);

    void updateFavoriteInfo(ArticleFavoriteBean bean);

    void addAttentionSuccess(FollowingSuccessBean bean);

    /**
     * Takes the same FollowingSuccessBean type as addAttentionSuccess, so the method called, not
     * the bean type, tells follow from unfollow.
     */
    void cancelFollowing(FollowingSuccessBean followingSuccessBean);

    void artReportSuccess(ReportBean reportBean);

    void deleteArtSuccess(ReportBean reportBean);

    void getAllAwardList(AwardListBean awardListBean);

    void awardResult(AwardSuccessBean awardListBean);
}
