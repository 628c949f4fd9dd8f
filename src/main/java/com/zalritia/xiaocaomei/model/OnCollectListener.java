/*
 * Receives CollectInfoModel results, with one callback for each kind of outcome. It reuses the
 * article beans for likes, favorites, awards and comments, and report and delete both deliver a
 * ReportBean. The award list arrives through getAllCollectSuccess. No failure or unfollow callback
 * is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.CollectBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

//回调接口
public interface OnCollectListener {
    void getAllCollectSuccess(AwardListBean awardListBean);

    void getCollectInfoSuccess(CollectBean collectBean);

    void onFavoriteSuccess(ArticleFavoriteBean articleFavoriteBean);

    void isLikeSuccess(ArticleLikeBean success);

    void onReportSuccess(ReportBean reportBean);

    void onDeleteArtSuccess(ReportBean reportBean);

    void getAllCollectComment(ArticleCommentBean collectCommentBean);

    void onAwardSuccess(AwardSuccessBean awardSuccessBean);

    void onAddFollowingSuccess(FollowingSuccessBean followingSuccessBean);
}
