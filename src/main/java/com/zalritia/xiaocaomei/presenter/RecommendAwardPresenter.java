/*
 * Fetches award articles from the recommends endpoint ten at a time for a RecommendAwardView. The
 * caller supplies a start offset and the model performs the request with this presenter as its
 * listener. onGetRecommendAwardSuccess then passes the resulting items to the view's addAwardInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;
import com.zalritia.xiaocaomei.model.OnRecommendAwardListener;
import com.zalritia.xiaocaomei.model.RecommendAwardModel;
import com.zalritia.xiaocaomei.model.impl.RecommendAwardImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.RecommendAwardView;

import java.util.List;

/**
 * Presenter for the recommend award list.
 * Fetch all the award articles in the recommend module
 */
public class RecommendAwardPresenter implements OnRecommendAwardListener {
    private RecommendAwardView awardView;
    private RecommendAwardModel awardModel;

    public RecommendAwardPresenter(RecommendAwardView awardView) {
        this.awardView = awardView;
        awardModel = new RecommendAwardImpl();
    }

    /**
     * Only the offset varies between calls, so a start of 10 yields
     * "collectaward/?limit=10&offset=10" after the recommends path.
     */
    public void getAllRecommendAward(Context mContext, int start) {
        String url = Ipconfig.getPath("recommends") + "collectaward/?limit=10&offset=" + start;
        awardModel.getAllCollectAward(mContext, url, this);
    }

    @Override
    public void onGetRecommendAwardSuccess(List<WeekRecommendBean.DataBean.ItemsBean> itemsBeens) {
        awardView.addAwardInfo(itemsBeens);
    }
}
