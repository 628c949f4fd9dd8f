/*
 * Single callback receiving WeekRecommendBean item entries; no failure case is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;

import java.util.List;

public interface OnRecommendCmListener {
    void getAllCmSuccess(List<WeekRecommendBean.DataBean.ItemsBean> data);
}
