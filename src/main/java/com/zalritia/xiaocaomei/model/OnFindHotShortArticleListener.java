/*
 * Success passes FindHotShortArticleBean article entries to the implementer; onFailure reports
 * failure with no detail attached.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FindHotShortArticleBean;

import java.util.List;

public interface OnFindHotShortArticleListener {
    void onSuccess(List<FindHotShortArticleBean.DataBean.ArticlesBean> data);
    void onFailure();
}
