/*
 * Receives the category list. Only a success callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.CategoryBean;

import java.util.List;

//提供回调接口
public interface OnCategorysModelListener {
    void onGetCategorySuccess(List<CategoryBean.DataBean.CategoriesBean> categoriesBeanList);
}
