/*
 * Pages through the hot article list, ten items per request, from the "hotarticle" path.
 * getHotArticles gives the address to a HotArticleImpl with this presenter as the listener.
 * onSuccess passes each page to the view's getArticles method.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.HotArticleBean;
import com.zalritia.xiaocaomei.model.HotArticleModel;
import com.zalritia.xiaocaomei.model.OnHotArticleListener;
import com.zalritia.xiaocaomei.model.impl.HotArticleImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.HotArticleView;

import java.util.List;

public class HotArticlePresenter implements OnHotArticleListener{
    private HotArticleView hotArtView;//视图
    private HotArticleModel hotArtModel;//数据模型

    public HotArticlePresenter(HotArticleView hotArtView) {
        this.hotArtView = hotArtView;
        hotArtModel = new HotArticleImpl();
    }

    public void getHotArticles(int start){
        // start is the offset, so start 20 gives path + "?limit=10&offset=20", which is the third
        // page of ten.
        String url = Ipconfig.getPath("hotarticle")+"?limit=10&offset="+start;
        hotArtModel.getHotArticles(url,this);
    }

    @Override
    public void onSuccess(List<HotArticleBean.DataBean.ArticlesBean> hotArtBean) {
        hotArtView.getArticles(hotArtBean);
    }

    @Override
    public void onFailure() {

    }

}
