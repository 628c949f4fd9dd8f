/*
 * Retrieves hot collects in pages of ten for a RecommendCollectView. Unlike the recommend
 * presenters beside it, it builds on the "hotcollect" path rather than "recommends". The model
 * runs the request with this presenter as listener, and onGetCollectSuccess hands the items to the
 * view's addCollect.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.HotCollectBean;
import com.zalritia.xiaocaomei.model.OnHotCollectModelListener;
import com.zalritia.xiaocaomei.model.RecommendCollectModel;
import com.zalritia.xiaocaomei.model.impl.RecommendCollectImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.RecommendCollectView;

import java.util.List;

/**
 * Presenter for the recommend collect list
 * Fetch the content of all the hot collects in the recommend module
 */
public class RecommendCollectPresenter implements OnHotCollectModelListener {
    private RecommendCollectView recommendCollectView;
    private RecommendCollectModel recommendCollectModel;

    public RecommendCollectPresenter(RecommendCollectView recommendCollectView) {
        this.recommendCollectView = recommendCollectView;
        recommendCollectModel = new RecommendCollectImpl();
    }

    /**
     * The query string goes directly onto the hotcollect path with no extra segment. A start of 30
     * therefore gives "?limit=10&offset=30" right after that path.
     */
    public void getAllCollect(Context mContext, int start) {
        String url = Ipconfig.getPath("hotcollect") + "?limit=10&offset=" + start;
        recommendCollectModel.getAllCollect(mContext, url, this);
    }

    @Override
    public void onGetCollectSuccess(List<HotCollectBean.DataBean.ItemsBean> mCollects) {
        recommendCollectView.addCollect(mCollects);
    }
}
