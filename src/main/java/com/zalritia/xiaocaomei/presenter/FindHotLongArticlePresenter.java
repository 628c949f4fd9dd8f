/*
 * Loads the hot collections from the "findhotcollect" path and shows them in a
 * FindHotLongArticleView. It uses the same model, listener and view method as
 * FindAllLongArticlePresenter, but asks for the address with no limit or offset.
 * getFindHotLongArticleContent starts the load, and onSuccess passes the CollectsBean list to
 * addFindHotCollectInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;
import com.zalritia.xiaocaomei.model.FindHotLongArticleModlel;
import com.zalritia.xiaocaomei.model.OnFindHotLongArticleListener;
import com.zalritia.xiaocaomei.model.impl.FindHotLongArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindHotLongArticleView;

import java.util.List;

public class FindHotLongArticlePresenter implements OnFindHotLongArticleListener {
    private FindHotLongArticleView findHotLongArticleView;
    private FindHotLongArticleModlel findHotLongArticleModle;

    public FindHotLongArticlePresenter(FindHotLongArticleView findHotLongArticleView) {
        this.findHotLongArticleView = findHotLongArticleView;
        findHotLongArticleModle = new FindHotLongArticleModelImpl();
    }

    public void getFindHotLongArticleContent(){
        // This presenter is passed as the listener, so the result reaches onSuccess instead of
        // being returned here.
        findHotLongArticleModle.loadFindHotLongArticleContent(Ipconfig.getPath("findhotcollect"),this);
    }


    @Override
    public void onSuccess(List<FindHotLongArticleBean.DataBean.CollectsBean> collects) {
        findHotLongArticleView.addFindHotCollectInfo(collects);
    }

    @Override
    public void onFailure() {

    }
}
