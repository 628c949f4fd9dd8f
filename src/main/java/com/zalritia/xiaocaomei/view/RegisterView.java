/*
 * Registration contract: three String getters supply phone, password and validate input; callbacks
 * take a UserinfoBean, a photo URL string and category entries.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;

import java.util.List;

public interface RegisterView
{
    String getPhone();

    String getPassword();

    String getValidate();

    void onValidateSuccess(UserinfoBean userinfoBean);

    void moveToIndex(String photoUrl);

    void addCategorys(List<CategoryBean.DataBean.CategoriesBean> categoriesBeen);
}
