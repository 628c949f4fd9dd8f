/*
 * Fetches the hot article list from the "findhotarticle" path and forwards it to a
 * FindHotShortArticleView. getFindHotShortArticleContent hands the address and this presenter to a
 * FindHotShortArticleModelImpl. The model reports back through onSuccess, which passes the
 * ArticlesBean list unchanged to addFindHotArticleInfo. The request carries no paging parameters.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.FindHotShortArticleBean;
import com.zalritia.xiaocaomei.model.FindHotShortArticleModel;
import com.zalritia.xiaocaomei.model.OnFindHotShortArticleListener;
import com.zalritia.xiaocaomei.model.impl.FindHotShortArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindHotShortArticleView;

import java.util.List;

public class FindHotShortArticlePresenter implements OnFindHotShortArticleListener{
    private FindHotShortArticleView findHotShortArticleView;
    private FindHotShortArticleModel findHotShortArticleModel;

    public FindHotShortArticlePresenter(FindHotShortArticleView findHotShortArticleView) {
        this.findHotShortArticleView = findHotShortArticleView;
        findHotShortArticleModel = new FindHotShortArticleModelImpl();
    }

    public void getFindHotShortArticleContent(){
        findHotShortArticleModel.loadFindHotShortArticleContent(Ipconfig.getPath("findhotarticle"),this);
    }

    @Override
    public void onSuccess(List<FindHotShortArticleBean.DataBean.ArticlesBean> articles) {
        // Called by the model with the loaded articles; the list goes to the view as it is.
        findHotShortArticleView.addFindHotArticleInfo(articles);
    }

    @Override
    public void onFailure() {

    }
}
