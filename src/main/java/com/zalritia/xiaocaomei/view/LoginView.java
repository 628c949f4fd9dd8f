/*
 * Two String getters supply credentials; one callback reports failure with no argument, the other
 * passes a UserinfoBean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.UserinfoBean;

public interface LoginView
{
    String getUsername();

    String getPassword();

    void onLoginError();

    void moveToIndex(UserinfoBean userinfoBean);
}
