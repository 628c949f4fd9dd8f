/*
 * One callback receiving WeekRecommendBean item entries, the same element type as
 * OnWeekRecommendListener.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;

import java.util.List;

public interface OnRecommendAwardListener {
    void onGetRecommendAwardSuccess(List<WeekRecommendBean.DataBean.ItemsBean> data);
}
