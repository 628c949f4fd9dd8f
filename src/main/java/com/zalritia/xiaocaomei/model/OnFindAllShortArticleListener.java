/*
 * Success delivers FindAllShortArticleBean article entries; onFailure takes no arguments, so it
 * carries no error detail.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FindAllShortArticleBean;

import java.util.List;

public interface OnFindAllShortArticleListener {
    void onSuccess(List<FindAllShortArticleBean.DataBean.ArticlesBean> data);
    void onFailure();
}
