/*
 * Loads the articles of one category by reusing the hot-short-article model, listener and view
 * types. The presenter builds the category URL, registers itself with the model as the listener,
 * and passes the article list to the view when the model reports success.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.FindHotShortArticleBean;
import com.zalritia.xiaocaomei.model.FindHotShortArticleModel;
import com.zalritia.xiaocaomei.model.OnFindHotShortArticleListener;
import com.zalritia.xiaocaomei.model.impl.FindHotShortArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindHotShortArticleView;

import java.util.List;

public class ClassifyShortArticlePresenter implements OnFindHotShortArticleListener {
    private FindHotShortArticleView findHotShortArticleView;
    private FindHotShortArticleModel findHotShortArticleModel;
    public ClassifyShortArticlePresenter(FindHotShortArticleView findHotShortArticleView){
        this.findHotShortArticleView = findHotShortArticleView;
        findHotShortArticleModel = new FindHotShortArticleModelImpl();
    }
    /**
     * The int id is appended in decimal right after the "findcollect" prefix, with no separator
     * added here, so id 12 gives that prefix followed by "12/articles/".
     */
    public void getClassifyShortArticleContent(int category_id){
//        category_id分类id
        findHotShortArticleModel.loadFindHotShortArticleContent(Ipconfig.getPath("findcollect")+category_id
                +"/articles/",this);
    }
    @Override
    public void onSuccess(List<FindHotShortArticleBean.DataBean.ArticlesBean> articles) {
        findHotShortArticleView.addFindHotArticleInfo(articles);
    }
    @Override
    public void onFailure() {

    }
}
