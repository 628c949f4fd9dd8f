/*
 * Takes the collect entries nested in UserCollectBean, the same type MyCollectsView receives.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.UserCollectBean;

import java.util.List;

public interface DetailCollectView
{
    void addDetailCollects(List<UserCollectBean.DataBean.CollectsBean> collectsBeanList);
}
