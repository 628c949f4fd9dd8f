/*
 * Takes SearchBean's user entries; SearchArticleView takes article entries from the same bean
 * type.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.SearchBean;

import java.util.List;

public interface SearchUserView
{
    void getSearchUserContent(List<SearchBean.DataBean.UserBean> users);
}
