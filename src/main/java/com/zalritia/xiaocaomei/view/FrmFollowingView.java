/*
 * One callback that takes the item entries nested in FrmFollowingBean's data.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FrmFollowingBean;

import java.util.List;

public interface FrmFollowingView
{
    void addRecommendInfo(List<FrmFollowingBean.DataBean.ItemsBean> mList);
}
