/*
 * Takes the category entries nested in FindClassifyListBean, not the FindClassifyBean type
 * FindClassifyView uses.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FindClassifyListBean;

import java.util.List;

public interface FindAllClassifyView
{
    void addFindAllClassifyInfo(List<FindClassifyListBean.DataBean.CategoriesBean> categoriesBeanList);
}
