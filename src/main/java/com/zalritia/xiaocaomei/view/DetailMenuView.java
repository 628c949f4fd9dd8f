/*
 * Two callbacks, both taking ReportBean, so the method called tells which action completed.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.ReportBean;

public interface DetailMenuView
{
    void reportAuthor(ReportBean report);

    void addBlackList(ReportBean reportBean);
}
