/*
 * Single callback with UserLongArticleBean collect entries;
 * UserLongArticleModel.addUserLongArticle reports through it.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.UserLongArticleBean;

import java.util.List;

public interface OnUserLongArticleListener {
    void createUserLongArticleSuccess(List<UserLongArticleBean.DataBean.CollectsBean> data);
}
