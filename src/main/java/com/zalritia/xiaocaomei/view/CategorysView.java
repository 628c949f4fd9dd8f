/*
 * One callback that takes the category entries nested in CategoryBean's data.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.CategoryBean;

import java.util.List;

public interface CategorysView
{
    void addCategorys(List<CategoryBean.DataBean.CategoriesBean> categoriesBean);
}
