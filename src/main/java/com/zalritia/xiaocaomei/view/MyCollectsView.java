/*
 * Takes UserCollectBean's collect entries, unlike MineWorksCollectView, which takes
 * UserLongArticleBean entries.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.UserCollectBean;

import java.util.List;

public interface MyCollectsView
{
    void addMyCollects(List<UserCollectBean.DataBean.CollectsBean> collectsBeanList);
}
