/*
 * Loads a page of collections for the long-article list and shows them in a
 * FindHotLongArticleView. It uses the same model, listener and view types as
 * FindHotLongArticlePresenter. Only the address differs: it is built from the "findallcollect"
 * path with a limit chosen by the caller. The model answers through onSuccess, which passes the
 * list to addFindHotCollectInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;
import com.zalritia.xiaocaomei.model.FindHotLongArticleModlel;
import com.zalritia.xiaocaomei.model.OnFindHotLongArticleListener;
import com.zalritia.xiaocaomei.model.impl.FindHotLongArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindHotLongArticleView;

import java.util.List;

public class FindAllLongArticlePresenter implements OnFindHotLongArticleListener{
    private FindHotLongArticleView findHotLongArticleView;
    private FindHotLongArticleModlel findHotLongArticleModle;

    public FindAllLongArticlePresenter(FindHotLongArticleView findHotLongArticleView) {
        this.findHotLongArticleView = findHotLongArticleView;
        findHotLongArticleModle = new FindHotLongArticleModelImpl();
    }

    public void getFindAllLongArticleContent(int limit){
        // The offset is fixed at 0, so a larger limit asks again from the start: limit 20 gives
        // path + "?limit=20&offset=0".
        findHotLongArticleModle.loadFindHotLongArticleContent(Ipconfig.getPath("findallcollect") + "?limit="+limit+"&offset=0",this);
    }


    @Override
    public void onSuccess(List<FindHotLongArticleBean.DataBean.CollectsBean> collects) {
        findHotLongArticleView.addFindHotCollectInfo(collects);
    }

    @Override
    public void onFailure() {

    }
}
