/*
 * Takes the article entries nested in MineArticleInfoBean, the same type MineWorksArticleView
 * receives.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;

import java.util.List;

public interface DetailArticleView
{
    void addArticleInfo(List<MineArticleInfoBean.DataBean.ArticlesBean> articlesBeen);
}
