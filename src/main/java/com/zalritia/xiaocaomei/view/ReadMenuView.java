package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.ChapterTableBean;

import java.util.List;

public interface ReadMenuView
{
    /**
     * Receives the table entries nested in ChapterTableBean.
     */
    void addReadMenuInfo(List<ChapterTableBean.DataBean.TablesBean> tablesBeanList);
}
