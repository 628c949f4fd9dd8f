/*
 * One callback that takes the article entries nested in FindAllShortArticleBean's data, not the
 * whole response.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FindAllShortArticleBean;

import java.util.List;

public interface FindAllShortArticleView
{
    void addFindAllShortArticleInfo(List<FindAllShortArticleBean.DataBean.ArticlesBean> articlesBeanList);
}
