/*
 * Single callback with MineArticleInfoBean article entries;
 * UserShortArticleModel.addUserShortArticle reports through it.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;

import java.util.List;

public interface OnUserShortArticleListener {
    void createUserShortArticleSuccess(List<MineArticleInfoBean.DataBean.ArticlesBean> data);
}
