/*
 * Success delivers SearchBean user entries, sharing SearchBean with OnSearchArticleListener;
 * failure has no arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.SearchBean;

import java.util.List;

public interface OnSearchUserListener {
    void onSuccess(List<SearchBean.DataBean.UserBean> data);
    void onFailure();
}
