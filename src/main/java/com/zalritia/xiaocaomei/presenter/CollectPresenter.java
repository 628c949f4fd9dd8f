/*
 * Handles the actions on one collection: loading it, liking, favoriting, following its author,
 * reporting, rewarding, deleting, and reading its awards and comments. Each public method picks a
 * call on one shared CollectModelImpl, with this presenter as the listener. Some methods first
 * build a URL from the "collect" or "user" prefix, while others pass the bare collection id for
 * the model to turn into a URL. Every success callback forwards its bean to the matching view
 * method without change.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.CollectBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.CollectInfoModel;
import com.zalritia.xiaocaomei.model.OnCollectListener;
import com.zalritia.xiaocaomei.model.impl.CollectModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.CollectInfoView;

public class CollectPresenter implements OnCollectListener {
    private CollectInfoView collectInfoView;
    private CollectInfoModel collectInfoModel;
    public CollectPresenter(CollectInfoView collectInfoView){
        this.collectInfoView = collectInfoView;
        collectInfoModel = new CollectModelImpl();
    }
    public void getCollect(Context mContext, String collect_id){
        String url = Ipconfig.getPath("collect")
                +collect_id;
        collectInfoModel.getCollectInfo(mContext,url,this);
    }
    /**
     * The flag is the current state, not the wanted one. True means the collection is already
     * favorited, so the cancel call is made; false makes the favorite call.
     */
    public void isFavorite(Context mContext, String collect_id, boolean isFavorite) {
        if (isFavorite){//取消收藏
            collectInfoModel.cancelFavoriteCollect(mContext,collect_id,this);
        }else if (!isFavorite){//收藏
            collectInfoModel.favoriteCollect(mContext,collect_id,this);
        }
    }
    /**
     * Follows the same pattern as isFavorite: true sends the cancel-like request and false sends
     * the like request.
     */
    public void likeArticle(Context mContext, String collect_id, boolean isLike) {
        if (isLike){//取消喜欢
            collectInfoModel.cancelLikeCollect(mContext,collect_id,this);
        }else if (!isLike){//喜欢
            collectInfoModel.likeCollect(mContext,collect_id,this);
        }
    }
    /**
     * The URL uses the "user" prefix, not "collect", so userID is a user id and not a collection
     * id; id 42 gives that prefix plus "42/follower".
     */
    public void addAttention(String userID, Context mContext) {
        collectInfoModel.addFollowing(mContext,Ipconfig.getPath("user")+userID+"/follower",this);
    }
    /**
     * Passes the bare collection id and builds no URL here, unlike getCollect or deleteArticle.
     */
    public void reportArticle(Context mContext,String collect_id){
        collectInfoModel.reportCollect(mContext,collect_id,this);

    }
    /**
     * Forwards the report text and both ids unchanged; the URL is built inside the model.
     */
    public void reportCollectChapter(Context mContext, String resport, String collect_id,String chapterid){
        collectInfoModel.reportCollectChapter(mContext,resport,collect_id,chapterid,this);

    }
    /**
     * 打赏
     */
    public void awardArticle(Context mContext, String collect_id, int award) {
        // The award amount travels as a separate argument, not in the URL ending in "/award". The
        // result comes back through onAwardSuccess.
        String url = Ipconfig.getPath("collect")+collect_id+"/award";
        collectInfoModel.awardCollect(mContext,url,award,this);
    }
    public void getAllAwardList(Context mContext, String collect_id) {
        String url = Ipconfig.getPath("collect")+collect_id+"/awards";
        collectInfoModel.getAllCollectList(mContext,url,this);
    }

    /**
     * Targets the same URL as getCollect; only the model method called makes this a delete.
     */
    public void deleteArticle(Context mContext, String collect_id){
        String url = Ipconfig.getPath("collect")+collect_id;
        collectInfoModel.deleteCollect(mContext,url,this);
    }
    /**
     * start goes to the model next to the "/comments" URL instead of being added to it as a query
     * string, so any paging by start happens in the model.
     */
    public void getCollectComment(Context mContext,String collect_id,int start){
        String url = Ipconfig.getPath("collect")+collect_id+"/comments";
        collectInfoModel.getCollectComment(mContext,url,start,this);
    }

    @Override
    public void getCollectInfoSuccess(CollectBean collectBean) {
        collectInfoView.updateView(collectBean);
    }

    @Override
    public void onAddFollowingSuccess(FollowingSuccessBean attBean) {
        collectInfoView.addFollowingSuccess(attBean);
    }

    @Override
    public void onAwardSuccess(AwardSuccessBean awardSuccessBean) {
        collectInfoView.awardResult(awardSuccessBean);
    }

    @Override
    public void onDeleteArtSuccess(ReportBean reportBean) {
        collectInfoView.deleteArtSuccess(reportBean);
    }

    @Override
    public void isLikeSuccess(ArticleLikeBean artLikeBean) {
        collectInfoView.updateLikeInfo(artLikeBean);
    }

    @Override
    public void onFavoriteSuccess(ArticleFavoriteBean artFavoriteBean) {
        collectInfoView.updateFavoriteInfo(artFavoriteBean);
    }

    @Override
    public void onReportSuccess(ReportBean reportBean) {
        collectInfoView.artReportSuccess(reportBean);
    }

    @Override
    public void getAllCollectSuccess(AwardListBean awardListBean) {
        collectInfoView.getCollectAwardList(awardListBean);
    }

    @Override
    public void getAllCollectComment(ArticleCommentBean collectCommentBean) {
        collectInfoView.getCollectCommentSuccess(collectCommentBean);
    }
}
