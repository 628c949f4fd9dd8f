/*
 * onSuccess receives a plain String, while onUpdatePwd receives a ReportBean.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.ReportBean;

public interface OnForgetListener {
    void onSuccess(String result);
    void onUpdatePwd(ReportBean reportBean);
}
