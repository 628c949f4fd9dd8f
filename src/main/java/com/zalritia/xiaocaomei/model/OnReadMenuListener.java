/*
 * Success delivers CollectDirectorBean table entries; ReadMenuModel.loadReadMenuContent reports
 * through this listener.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.CollectDirectorBean;

import java.util.List;

public interface OnReadMenuListener {
    void onSuccess(List<CollectDirectorBean.DataBean.TablesBean> data);
    void onFailure();
}
