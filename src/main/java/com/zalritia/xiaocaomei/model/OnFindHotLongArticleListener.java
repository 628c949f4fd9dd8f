/*
 * Success carries collect entries, not article entries, from FindHotLongArticleBean; failure takes
 * no arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;

import java.util.List;

public interface OnFindHotLongArticleListener {
    void onSuccess(List<FindHotLongArticleBean.DataBean.CollectsBean> data);
    void onFailure();
}
