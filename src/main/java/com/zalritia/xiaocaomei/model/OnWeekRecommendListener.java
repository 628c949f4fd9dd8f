/*
 * Single callback with WeekRecommendBean item entries, used by WeekRecommendModel.getAllContent.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;

import java.util.List;

public interface OnWeekRecommendListener {
    void getAllRecommendSuccess(List<WeekRecommendBean.DataBean.ItemsBean> data);
}
