/*
 * Loads the current user's own articles one page at a time. getWorksArticles builds a paged URL
 * from the "minearticle" path and asks the model to fetch it, with this presenter as the listener.
 * The list that comes back through getMineWorksSuccess goes to the view's addArticleInfo, and the
 * view decides how to combine the pages.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.model.MineWorksArticleModel;
import com.zalritia.xiaocaomei.model.OnWorksArticleListener;
import com.zalritia.xiaocaomei.model.impl.MineArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.MineWorksArticleView;

import java.util.List;

public class MineArticlePresenter implements OnWorksArticleListener{

    private MineWorksArticleView worksArticleView;
    private MineWorksArticleModel worksArticleModel;

    public MineArticlePresenter(MineWorksArticleView worksArticleView){
        this.worksArticleView = worksArticleView;
        worksArticleModel = new MineArticleModelImpl();
    }

    /**
     * 获取我的作品
     * @param mContext
     * @param start 分页加载的起始位置
     */
    public void getWorksArticles(Context mContext, int start) {
        // The page size is fixed at 5, and start is used as the offset without change. Callers
        // therefore step it by 5, so the third page is start = 10.
        String url=Ipconfig.getPath("minearticle")+"?limit=5&offset="+start;
        worksArticleModel.getMineArticle(mContext, url, this);
    }

    @Override
    public void getMineWorksSuccess(List<MineArticleInfoBean.DataBean.ArticlesBean> articles) {
        worksArticleView.addArticleInfo(articles);
    }
}
