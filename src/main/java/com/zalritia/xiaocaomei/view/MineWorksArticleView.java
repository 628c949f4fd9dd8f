/*
 * Takes MineArticleInfoBean's article entries, the same type DetailArticleView's addArticleInfo
 * receives.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;

import java.util.List;

public interface MineWorksArticleView
{
    void addArticleInfo(List<MineArticleInfoBean.DataBean.ArticlesBean> articlesBeen);
}
