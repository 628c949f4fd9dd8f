/*
 * Password reset contract: three String getters read phone, password and validate input; two
 * callbacks take a validate string and a ReportBean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.ReportBean;

public interface ForgetView
{
    String getPhone();

    String getPassword();

    String getValidate();

    void getValidateSuccess(String validate);

    void onUpdatePwd(ReportBean reportBean);
}
