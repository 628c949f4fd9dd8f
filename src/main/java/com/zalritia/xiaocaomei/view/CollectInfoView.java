/*
 * Callbacks for a collection detail screen, sharing ArticleInfoView's bean types for like,
 * favorite, follow, report, delete and award results, plus a CollectBean update and the
 * collection's comments.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.CollectBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

public interface CollectInfoView
{
    void updateView(CollectBean collectBean);

    void updateLikeInfo(ArticleLikeBean bean);

    void updateFavoriteInfo(ArticleFavoriteBean bean);

    void addFollowingSuccess(FollowingSuccessBean bean);

    void artReportSuccess(ReportBean reportBean);

    void deleteArtSuccess(ReportBean reportBean);

    /**
     * Takes the whole ArticleCommentBean, unlike ArticleCommentView, which receives only the
     * comment entries nested inside it.
     */
    void getCollectCommentSuccess(ArticleCommentBean collectCommentBean);

    void awardResult(AwardSuccessBean successBean);

    void getCollectAwardList(AwardListBean awardListBean);
}
