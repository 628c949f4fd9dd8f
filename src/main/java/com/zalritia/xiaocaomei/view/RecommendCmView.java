/*
 * Takes WeekRecommendBean item entries, the same type RecommendAwardView's addAwardInfo receives.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;

import java.util.List;

public interface RecommendCmView
{
    void onGetRecommendCmSuccess(List<WeekRecommendBean.DataBean.ItemsBean> itemsBeen);
}
