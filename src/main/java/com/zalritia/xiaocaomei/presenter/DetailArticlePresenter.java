/*
 * Loads a user's articles one page at a time. The page offset is placed in the URL, the request
 * goes through DetailArticleImpl, and the returned article list is passed to the view with no
 * further handling.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.model.DetailArticleModel;
import com.zalritia.xiaocaomei.model.OnDetailArticleListener;
import com.zalritia.xiaocaomei.model.impl.DetailArticleImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.DetailArticleView;

import java.util.List;

public class DetailArticlePresenter implements OnDetailArticleListener {
    private DetailArticleView detailArticleView;
    private DetailArticleModel detailArticleModel;
    public DetailArticlePresenter(DetailArticleView detailArticleView){
        this.detailArticleView = detailArticleView;
        detailArticleModel = new DetailArticleImpl();
    }
    public void getAllDetailArticle(Context mContext,String user_id, int start){
        // start is sent as the offset and limit stays fixed at 5, as Frm_userArticle steps start, so
        // the second page needs start 5, not 1.
        String url = Ipconfig.getPath("user")+user_id+"/articles/?limit=5&offset="+start;
        detailArticleModel.getAllDetailArticle(mContext,url,this);
    }
    /**
     * The presenter keeps no pages of its own, and each call passes only the newest list to the
     * view.
     */
    @Override
    public void getDetailArticleSuccess(List<MineArticleInfoBean.DataBean.ArticlesBean> articles) {
        detailArticleView.addArticleInfo(articles);
    }
}
