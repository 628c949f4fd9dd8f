/*
 * Loads cm items from the recommends endpoint in pages of ten and delivers them to a
 * RecommendCmView. getAllCmInfo builds the URL and starts the model request with this presenter
 * registered as listener. getAllCmSuccess forwards the returned list unchanged to the view's
 * onGetRecommendCmSuccess.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;
import com.zalritia.xiaocaomei.model.OnRecommendCmListener;
import com.zalritia.xiaocaomei.model.RecommendCmModel;
import com.zalritia.xiaocaomei.model.impl.RecommendCmImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.RecommendCmView;

import java.util.List;

/**
 * Presenter for the recommend cm list
 * Fetch the content of all the cm articles in the recommend module
 */
public class RecommendCmPresenter implements OnRecommendCmListener {
    private RecommendCmView cmView;
    private RecommendCmModel cmModel;

    public RecommendCmPresenter(RecommendCmView awardView) {
        this.cmView = awardView;
        cmModel = new RecommendCmImpl();
    }

    /**
     * The start argument becomes the offset, so a start of 0 asks for
     * "collectrecommend/?limit=10&offset=0" under the recommends path.
     */
    public void getAllCmInfo(Context mContext, int start) {
        String url = Ipconfig.getPath("recommends") + "collectrecommend/?limit=10&offset=" + start;
        cmModel.getAllCmContent(mContext, url, this);
    }

    @Override
    public void getAllCmSuccess(List<WeekRecommendBean.DataBean.ItemsBean> weekBeans) {
        cmView.onGetRecommendCmSuccess(weekBeans);
    }
}
