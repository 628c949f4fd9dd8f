/*
 * One callback that takes the BlackList entries nested in BlackListBean's data, not the whole
 * response.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.BlackListBean;

import java.util.List;

public interface BlackListView
{
    void addFindAllClassifyInfo(List<BlackListBean.DataBean.BlackList> blackList);
}
