/*
 * Takes WeekRecommendBean item entries, the same type RecommendCmView's callback receives.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;

import java.util.List;

public interface RecommendAwardView
{
    void addAwardInfo(List<WeekRecommendBean.DataBean.ItemsBean> mList);
}
