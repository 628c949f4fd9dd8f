/*
 * RegisterModel methods report here: a category list, argument-free phone and validation errors, a
 * String result, and a UserinfoBean on validation success.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;

import java.util.List;

public interface OnRegisterListener {
    void onGetCategorySuccess(List<CategoryBean.DataBean.CategoriesBean> data);
    void onPhoneErr();
    void onSuccess(String result);
    void onValidateErr();
    void onValidateSuccess(UserinfoBean userinfoBean);
}
