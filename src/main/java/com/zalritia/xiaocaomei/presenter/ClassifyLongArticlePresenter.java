/*
 * Lists the collects of one category. It builds the findcollect URL for a category id, has
 * FindHotLongArticleModelImpl load it, and forwards the returned collects to
 * FindHotLongArticleView through addFindHotCollectInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;
import com.zalritia.xiaocaomei.model.FindHotLongArticleModlel;
import com.zalritia.xiaocaomei.model.OnFindHotLongArticleListener;
import com.zalritia.xiaocaomei.model.impl.FindHotLongArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindHotLongArticleView;

import java.util.List;

public class ClassifyLongArticlePresenter implements OnFindHotLongArticleListener{

    private FindHotLongArticleView findHotLongArticleView;
    private FindHotLongArticleModlel findHotLongArticleModle;

    public ClassifyLongArticlePresenter(FindHotLongArticleView findHotLongArticleView) {
        this.findHotLongArticleView = findHotLongArticleView;
        findHotLongArticleModle = new FindHotLongArticleModelImpl();
    }

    public void getFindHotLongArticleContent(int category_id) {
        // No Context is given to the model here. For example, category 5 gives <findcollect
        // path>5/collects/.
        findHotLongArticleModle.loadFindHotLongArticleContent(Ipconfig.getPath("findcollect")+category_id +"/collects/", this);
    }

    @Override
    public void onSuccess(List<FindHotLongArticleBean.DataBean.CollectsBean> collects) {
        findHotLongArticleView.addFindHotCollectInfo(collects);
    }

    /**
     * Failures are not forwarded, so the view keeps whatever it showed before.
     */
    @Override
    public void onFailure() {

    }

}
