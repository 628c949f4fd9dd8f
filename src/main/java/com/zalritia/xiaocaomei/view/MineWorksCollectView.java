package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.UserLongArticleBean;

import java.util.List;

public interface MineWorksCollectView
{
    /**
     * Uses UserLongArticleBean entries, not the UserCollectBean type used by MyCollectsView.
     */
    void addCollects(List<UserLongArticleBean.DataBean.CollectsBean> collectsBeanList);
}
