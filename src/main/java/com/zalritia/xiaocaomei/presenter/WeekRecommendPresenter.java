/*
 * Loads the weekly top items from the recommends endpoint in pages of ten for a WeekRecommendView.
 * The start offset is built into the URL, and a WeekRecommendImpl performs the request with this
 * presenter as listener. getAllRecommendSuccess passes the items to the view's addWeekRecommend.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;
import com.zalritia.xiaocaomei.model.OnWeekRecommendListener;
import com.zalritia.xiaocaomei.model.WeekRecommendModel;
import com.zalritia.xiaocaomei.model.impl.WeekRecommendImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.WeekRecommendView;

import java.util.List;

/**
 * Presenter for the week recommend list:
 * fetch all the content of the week recommend in the recommend module
 */
public class WeekRecommendPresenter implements OnWeekRecommendListener {
    private WeekRecommendView weekRecommendView;
    private WeekRecommendModel recommendModel;

    public WeekRecommendPresenter(WeekRecommendView weekRecommendView) {
        this.weekRecommendView = weekRecommendView;
        recommendModel = new WeekRecommendImpl();
    }

    public void getAllWeekRecommend(Context mContext, int start) {
        // A start of 10 requests "collectweektop/?limit=10&offset=10" under the recommends path;
        // only the offset changes between pages.
        String url = Ipconfig.getPath("recommends") + "collectweektop/?limit=10&offset=" + start;
        recommendModel.getAllContent(mContext, url, this);
    }

    @Override
    public void getAllRecommendSuccess(List<WeekRecommendBean.DataBean.ItemsBean> weekBeans) {
        weekRecommendView.addWeekRecommend(weekBeans);
    }
}
