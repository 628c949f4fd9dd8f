/*
 * Delivers FindMayBeLikeBean article entries on success, or an onFailure call with no arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FindMayBeLikeBean;

import java.util.List;

public interface OnFindMayBeLikeListener {
    void onSuccess(List<FindMayBeLikeBean.DataBean.ArticlesBean> data);
    void onFailure();
}
