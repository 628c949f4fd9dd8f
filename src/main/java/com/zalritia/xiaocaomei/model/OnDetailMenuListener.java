/*
 * Declares two callbacks that both deliver a ReportBean, so an implementer tells them apart only
 * by which method runs.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.ReportBean;

public interface OnDetailMenuListener {
    void reportAuthorSuccess(ReportBean reportBean);
    void addBlackListSuccess(ReportBean reportBean);
}
