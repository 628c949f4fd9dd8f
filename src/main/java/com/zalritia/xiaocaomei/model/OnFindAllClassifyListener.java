/*
 * Pairs a success callback carrying category entries with a failure callback that takes no
 * arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FindClassifyListBean;

import java.util.List;

public interface OnFindAllClassifyListener {
    void onSuccess(List<FindClassifyListBean.DataBean.CategoriesBean> data);
    void onFailure();
}
