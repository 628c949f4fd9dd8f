/*
 * One callback that takes the article entries nested in FindHotShortArticleBean's data, not the
 * response.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FindHotShortArticleBean;

import java.util.List;

public interface FindHotShortArticleView
{
    void addFindHotArticleInfo(List<FindHotShortArticleBean.DataBean.ArticlesBean> articlesBeanList);
}
