/*
 * The one callback takes collect entries, not articles, nested in FindHotLongArticleBean's data.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;

import java.util.List;

public interface FindHotLongArticleView
{
    void addFindHotCollectInfo(List<FindHotLongArticleBean.DataBean.CollectsBean> collectsBeanList);
}
