/*
 * One callback that takes the article entries nested in HotArticleBean's data.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.HotArticleBean;

import java.util.List;

public interface HotArticleView
{
    void getArticles(List<HotArticleBean.DataBean.ArticlesBean> articlesBeen);
}
