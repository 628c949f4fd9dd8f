/*
 * Callback through which a view receives the weekly recommended items.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;

import java.util.List;

public interface WeekRecommendView {

    void addWeekRecommend(List<WeekRecommendBean.DataBean.ItemsBean> datas);

}
