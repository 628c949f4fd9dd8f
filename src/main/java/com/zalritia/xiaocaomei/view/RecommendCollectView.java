/*
 * Takes HotCollectBean item entries, the same type HotCollectView's addHotCollectItem receives.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.HotCollectBean;

import java.util.List;

public interface RecommendCollectView
{
    void addCollect(List<HotCollectBean.DataBean.ItemsBean> mList);
}
