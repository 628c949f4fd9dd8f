/*
 * Single callback receiving HotCollectBean item entries; RecommendCollectModel.getAllCollect takes
 * this listener type.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.HotCollectBean;

import java.util.List;

public interface OnHotCollectModelListener {
    void onGetCollectSuccess(List<HotCollectBean.DataBean.ItemsBean> data);
}
