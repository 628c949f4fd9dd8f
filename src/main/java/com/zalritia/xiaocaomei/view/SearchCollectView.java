/*
 * Takes the collect entries nested in SearchCollectBean's data rather than the whole bean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.SearchCollectBean;

import java.util.List;

public interface SearchCollectView
{
    void getSearchCollectContent(List<SearchCollectBean.DataBean.CollectsBean> collects);
}
