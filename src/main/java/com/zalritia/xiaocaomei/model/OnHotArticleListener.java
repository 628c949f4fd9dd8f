/*
 * Success delivers HotArticleBean article entries; failure is reported without arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.HotArticleBean;

import java.util.List;

public interface OnHotArticleListener {
    void onSuccess(List<HotArticleBean.DataBean.ArticlesBean> data);
    void onFailure();
}
