/*
 * Success delivers SearchBean article entries; onFailure takes no arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.SearchBean;

import java.util.List;

public interface OnSearchArticleListener {
    void onSuccess(List<SearchBean.DataBean.ArticleBean> data);
    void onFailure();
}
