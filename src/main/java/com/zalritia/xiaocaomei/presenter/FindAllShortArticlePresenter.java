/*
 * Requests articles for the short-article list from the "findallarticle" path and passes what the
 * model returns to a FindAllShortArticleView. getFindAllShortArticleContent builds the query
 * string and hands this presenter to the model as the listener. The model later calls onSuccess,
 * which forwards the articles unchanged to addFindAllShortArticleInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.FindAllShortArticleBean;
import com.zalritia.xiaocaomei.model.FindAllShortArticleModel;
import com.zalritia.xiaocaomei.model.OnFindAllShortArticleListener;
import com.zalritia.xiaocaomei.model.impl.FindAllShortArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindAllShortArticleView;

import java.util.List;

public class FindAllShortArticlePresenter implements OnFindAllShortArticleListener{
    private FindAllShortArticleView findAllShortArticleView;
    private FindAllShortArticleModel findAllShortArticleModel;

    public FindAllShortArticlePresenter(FindAllShortArticleView findAllShortArticleView) {
        this.findAllShortArticleView = findAllShortArticleView;
        findAllShortArticleModel = new FindAllShortArticleModelImpl();
    }

    public void getFindAllShortArticleContent(int offset){
        // The argument named offset fills the limit field, and the offset field stays 0: offset 15
        // gives path + "?limit=15&offset=0", so the request covers the first 15 items.
        findAllShortArticleModel.loadFindAllShortArticleContent(Ipconfig.getPath("findallarticle") + "?limit="+offset+"&offset=0",this);
    }

    @Override
    public void onSuccess(List<FindAllShortArticleBean.DataBean.ArticlesBean> articlesBeen) {
        findAllShortArticleView.addFindAllShortArticleInfo(articlesBeen);

    }

    @Override
    public void onFailure() {

    }
}
