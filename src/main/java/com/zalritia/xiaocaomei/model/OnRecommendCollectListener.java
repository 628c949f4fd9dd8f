/*
 * Single callback receiving HotCollectBean item entries, the same element type as
 * OnHotCollectModelListener.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.HotCollectBean;

import java.util.List;

public interface OnRecommendCollectListener {
    void getAllCollectSuccess(List<HotCollectBean.DataBean.ItemsBean> data);
}
