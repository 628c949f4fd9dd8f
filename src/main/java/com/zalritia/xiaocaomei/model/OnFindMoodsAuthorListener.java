/*
 * Success delivers FindMoodsAuthorBean author entries; the failure callback takes no arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FindMoodsAuthorBean;

import java.util.List;

public interface OnFindMoodsAuthorListener {
    void onSuccess(List<FindMoodsAuthorBean.DataBean.AuthorsBean> data);
    void onFailure();
}
