package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.CollectDirectorBean;

import java.util.List;

public interface ReadMenuView
{
    /**
     * Receives the table entries nested in CollectDirectorBean.
     */
    void addReadMenuInfo(List<CollectDirectorBean.DataBean.TablesBean> tablesBeanList);
}
