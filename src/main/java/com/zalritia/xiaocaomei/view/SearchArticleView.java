/*
 * Takes the article entries from SearchBean, which also holds the user entries SearchUserView
 * receives.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.SearchBean;

import java.util.List;

public interface SearchArticleView
{
    void getSearchArticleContent(List<SearchBean.DataBean.ArticleBean> articles);
}
