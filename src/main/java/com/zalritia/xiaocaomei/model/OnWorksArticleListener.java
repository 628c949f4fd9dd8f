/*
 * Single callback with MineArticleInfoBean article entries, the same element type
 * OnUserShortArticleListener uses.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;

import java.util.List;

public interface OnWorksArticleListener {
    void getMineWorksSuccess(List<MineArticleInfoBean.DataBean.ArticlesBean> data);
}
