/*
 * Profile editing callbacks: one takes an UpdateBean, one the category entries nested in
 * CategoryBean, and one an UpdateCategoriesBean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.UpdateBean;
import com.zalritia.xiaocaomei.bean.UpdateCategoriesBean;

import java.util.List;

public interface UpdateUserinfoView
{
    void updateForMine(UpdateBean updateBean);

    void addCategorys(List<CategoryBean.DataBean.CategoriesBean> categoriesBean);

    void updateCategoriesSuccess(UpdateCategoriesBean updateCategoriesBean);
}
