/*
 * Takes the article entries nested in FindMayBeLikeBean's data, not the whole bean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FindMayBeLikeBean;

import java.util.List;

public interface FindMayBeLikeView
{
    void addFindMayBeLikeInfo(List<FindMayBeLikeBean.DataBean.ArticlesBean> articlesBeanList);
}
