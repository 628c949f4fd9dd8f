/*
 * Takes the author entries nested in FindMoodsAuthorBean, a different type from
 * RecommendAuthorView's author entries.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FindMoodsAuthorBean;

import java.util.List;

public interface FindMoodsAuthorView
{
    void addFindMoodsAuthorInfo(List<FindMoodsAuthorBean.DataBean.AuthorsBean> authorsBeen);
}
