/*
 * Takes the author entries nested in RecommendAuthorBean's data rather than the whole bean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.RecommendAuthorBean;

import java.util.List;

public interface RecommendAuthorView
{
    void addRecommendAuthor(List<RecommendAuthorBean.DataBean.AuthorsBean> authorsBeen);
}
