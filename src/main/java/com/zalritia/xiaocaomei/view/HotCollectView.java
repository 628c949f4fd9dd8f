/*
 * Takes HotCollectBean item entries, the same type RecommendCollectView's addCollect receives.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.HotCollectBean;

import java.util.List;

public interface HotCollectView
{
    void addHotCollectItem(List<HotCollectBean.DataBean.ItemsBean> mList);
}
