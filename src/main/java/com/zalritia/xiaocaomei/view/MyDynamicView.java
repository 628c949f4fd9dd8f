/*
 * One callback that takes the news entries nested in DynamicInfoBean's data.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.DynamicInfoBean;

import java.util.List;

public interface MyDynamicView
{
    void addDynamicInfo(List<DynamicInfoBean.DataBean.NewsBean> newsBeanList);
}
