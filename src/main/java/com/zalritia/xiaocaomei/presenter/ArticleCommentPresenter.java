/*
 * Connects ArticleCommentView to an ArticleCommentModelImpl created in the constructor. Each
 * request method either builds an endpoint URL from Ipconfig paths and ids or passes raw ids and
 * text to the model, and hands itself over as the listener. The model later calls the listener
 * methods, which forward each result unchanged to the view.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentDeleteBean;
import com.zalritia.xiaocaomei.bean.CommentBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.ArticleCommentModel;
import com.zalritia.xiaocaomei.model.OnArticleCommentListener;
import com.zalritia.xiaocaomei.model.impl.ArticleCommentModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.ArticleCommentView;

import java.util.List;

public class ArticleCommentPresenter implements OnArticleCommentListener{
    private ArticleCommentView artCommentView;
    private ArticleCommentModel artCommentModel;

    public ArticleCommentPresenter(ArticleCommentView artCommentView) {
        this.artCommentView = artCommentView;
        artCommentModel = new ArticleCommentModelImpl();
    }

    /**
     * Requests one page of ten comments starting at offset start. For example, type 1 with start
     * 20 gives <collect path><artId>/comments/?limit=10&offset=20. Only types 1 and 2 send a
     * request; any other type does nothing.
     */
    public void getArticleComments(Context mContext,String artId,int start,int type) {
        if (type == 1) {//collect
            artCommentModel.getArticleComments(mContext, Ipconfig.getPath("collect") + artId + "/comments/?limit=10&offset="+ start, this);
        }else if (type == 2){//txt
            artCommentModel.getArticleComments(mContext, Ipconfig.getPath("publishArticle") + artId + "/comments/?limit=10&offset="+ start, this);
        }
    }

    //发表评论 借助 presenter来完成
    public void commentArticle(Context mContext,String artId,String content,int type){
        // Type 2 comments on an article through addComment, and type 1 comments on a collect
        // through addCollectComment. Any other type sends nothing. The model receives the raw id,
        // not a URL.
        if (type == 2) {
            artCommentModel.addComment(mContext,artId,content,this);
        }else if (type == 1){
            artCommentModel.addCollectComment(mContext,artId,content,this);
        }

    }

    //点赞
    public void likeComment(Context mContext, String comment_id, boolean isLike) {
        String url = Ipconfig.getPath("comment") + comment_id + "/like";
        // isLike is the current state: false sends a like and true cancels it, both to the same
        // .../like URL. No listener is passed, so these calls produce no view callback.
        if (!isLike) {
            artCommentModel.likeComment(mContext, url);
        }else if (isLike) {
            artCommentModel.cancelLikeComment(mContext, url);
        }
    }

    //删除评论
    public void deleteComment(Context mContext,String comment_id){
        // Deletes at the comment's base URL, and the result arrives through OnDeleteSuccess.
        artCommentModel.deleteComment(mContext,Ipconfig.getPath("comment")+comment_id,this);
    }

    //回复评论的接口
    public void referComment(Context mContext, String artId, String comment_id, String content, int type) {
        // Same type codes as commentArticle: 1 replies on a collect, else on an article.
        artCommentModel.referComment(mContext,Ipconfig.getPath(type == 1 ? "collect" : "article")+artId,comment_id,content,this);
    }



    //举报评论
    public void reportComment(Context mContext, String comment_id ,String reason){
        // For example, comment id 9 gives <comment path>9/report, and the reason text is passed to
        // the model separately.
        String url = Ipconfig.getPath("comment")+comment_id+"/report";
        artCommentModel.reportComment(mContext, url, reason, this);
    }



    @Override
    public void onSuccess(List<ArticleCommentBean.DataBean.CommentsBean> mData) {
        // Non-empty results arrive here, while an empty result arrives through onCommentEmpty
        // instead.
        artCommentView.addCommentInfo(mData);
    }

    @Override
    public void onCommentEmpty() {
        artCommentView.onCommentEmpty();
    }

    @Override
    public void onCommentSuccess(CommentBean commentBean) {
        artCommentView.onCommentSuccess(commentBean);
    }

    @Override
    public void OnDeleteSuccess(ArticleCommentDeleteBean deleteBean) {
        artCommentView.onDeleteSuccess(deleteBean);
    }

    @Override
    public void onReferSuccess(CommentBean artCommentBean) {
        artCommentView.onReferSuccess(artCommentBean);
    }

    @Override
    public void onReportCommentSuccess(ReportBean reportBean) {
        artCommentView.onReportCommentSuccess(reportBean);
    }
}
