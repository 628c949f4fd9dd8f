package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.MineCollectInfoBean;

import java.util.List;

public interface MineWorksCollectView
{
    /**
     * Uses MineCollectInfoBean entries, not the UserCollectBean type used by MyCollectsView.
     */
    void addCollects(List<MineCollectInfoBean.DataBean.CollectsBean> collectsBeanList);
}
