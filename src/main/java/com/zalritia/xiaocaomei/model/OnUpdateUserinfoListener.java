/*
 * All three UpdateUserinfoModel methods report through this listener, which has one callback per
 * result type: category entries, an UpdateBean and an UpdateCategoriesBean; none covers failure.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.UpdateBean;
import com.zalritia.xiaocaomei.bean.UpdateCategoriesBean;

import java.util.List;

public interface OnUpdateUserinfoListener {
    void onGetCategorySuccess(List<CategoryBean.DataBean.CategoriesBean> data);
    void onUpdateSuccess(UpdateBean updateBean);
    void onUpdateCategoriesSuccess(UpdateCategoriesBean updateCategoriesBean);
}
