/*
 * Connects ArticleInfoView to an ArticleModelImpl created in the constructor and covers loading,
 * liking, favoriting, following, reporting, awarding and deleting an article. Each request method
 * builds a URL from Ipconfig paths or passes the raw article id, and gives itself to the model as
 * the listener. Every listener method except onFailure forwards its result unchanged to a matching
 * view method.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.ArticleInfoModel;
import com.zalritia.xiaocaomei.model.OnArticleListener;
import com.zalritia.xiaocaomei.model.impl.ArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.ArticleInfoView;

public class ArticlePresenter implements OnArticleListener {
    private ArticleInfoView artView;
    private ArticleInfoModel artModel;

    public ArticlePresenter(ArticleInfoView artView) {
        this.artView = artView;
        artModel = new ArticleModelImpl();
    }


    public void getArticleInfo(Context mContext,String article_id) {
       // Loads the article at <article path><article_id> through getRecommendArticleInfo, and the
       // result reaches the view through onSuccess.
       artModel.getRecommendArticleInfo(mContext,Ipconfig.getPath("article")+article_id,this);
    }

    //取消关注
    public void cancelFollowing(Context mContext,String userId){
        // Uses the same <user path><userId>/follower URL as addAttention; only the model method
        // differs.
        String url = Ipconfig.getPath("user") + userId +"/follower";
        artModel.cancelFollowing(mContext,url,this);
    }

    @Override
    public void onSuccess(NewArticleBean artBean) {
        artView.getArticleInfos(artBean);
    }

    /**
     * Failure callbacks are dropped here, so the view is not told.
     */
    @Override
    public void onFailure() {

    }

    //点赞 或者 取消点赞
    public void likeArticle(Context mContext, String article_id,boolean isLike) {
        // isLike is the current state: false likes and true cancels. The model receives the
        // article id rather than a URL, and both results return through isLikeSuccess.
        if (!isLike) {
            artModel.likeArticle(mContext,article_id,this);
        }else if (isLike) {
            artModel.cancelLikeArticle(mContext,article_id,this);
        }
    }

    //关注
    public void addAttention(String userID, Context mContext) {
        artModel.addAttention(mContext, Ipconfig.getPath("user") + userID + "/follower",this);
    }


    @Override
    public void isLikeSuccess(ArticleLikeBean artLikeBean) {
        artView.updateLikeInfo(artLikeBean);
    }

    //收藏 或者 取消收藏方法
    public void isFavorite(Context mContext,String article_id ,boolean isFavorite) {
        // isFavorite is the current state: false favorites and true cancels. Both results return
        // through onFavoriteSuccess.
        if (!isFavorite) {
            artModel.favoriteArticle(mContext,article_id,this);
        }else if (isFavorite) {
            artModel.cancelFavoriteArticle(mContext,article_id,this);

        }
    }

    @Override
    public void onFavoriteSuccess(ArticleFavoriteBean artFavoriteBean) {
        artView.updateFavoriteInfo(artFavoriteBean);
    }

    //举报文章
    public void reportArticle(Context mContext, String reason, String artId) {
        // Report and award build their URLs on the publishArticle path, while deletion and the
        // award list use the article path.
        String url = Ipconfig.getPath("publishArticle")+artId+"/report";
        artModel.reportArticle(mContext, url, reason, this );
    }

    //赞赏文章
    public void awardArticle(Context mContext, String artId,int award) {
        String url = Ipconfig.getPath("publishArticle")+artId+"/award";
        // The award amount is passed unchanged. For example, artId 12 gives <publishArticle
        // path>12/award.
        artModel.awardArticle(mContext, url, award, this);
    }


    @Override
    public void onReportSuccess(ReportBean reportBean) {
        artView.artReportSuccess(reportBean);
    }

    @Override
    public void onAddAttentionSuccess(FollowingSuccessBean arrBean) {
        artView.addAttentionSuccess(arrBean);
    }

    //删除接口
    public void deleteArticle(Context mContext,String article_id){
        String url = Ipconfig.getPath("article")+article_id;
        // The result returns through onDeleteArtSuccess as a ReportBean.
        artModel.deleteArticle(mContext,url,this);

    }

    //获取赞赏列表
    public void getAwardList(Context mContext,String article_id) {
        // For example, article id 12 gives <article path>12/awards, and the list arrives in
        // onGetAllAwardSuccess.
        String url = Ipconfig.getPath("article")+article_id +"/awards";
        artModel.getAllAwardList(mContext,url,this);

    }

    @Override
    public void onAwardSuccess(AwardSuccessBean awardSuccessBean) {

        artView.awardResult(awardSuccessBean);
    }

    @Override
    public void onDeleteArtSuccess(ReportBean reportBean) {
        artView.deleteArtSuccess(reportBean);
    }

    @Override
    public void onGetAllAwardSuccess(AwardListBean awardListBean) {
        artView.getAllAwardList(awardListBean);
    }

    @Override
    public void cancelFollowingSuccess(FollowingSuccessBean followingSuccessBean) {
        artView.cancelFollowing(followingSuccessBean);
    }
}
