/*
 * Takes collect entries, not articles, nested in UserLongArticleBean, the type
 * MineWorksCollectView also uses.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.UserLongArticleBean;

import java.util.List;

public interface UserLongArticleView
{
    void getUserLongArticleContent(List<UserLongArticleBean.DataBean.CollectsBean> collects);
}
