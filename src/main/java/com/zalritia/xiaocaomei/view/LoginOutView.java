/*
 * One callback that takes the whole LoginOutBean response, not a nested list.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.LoginOutBean;

public interface LoginOutView
{
    void addLoginOutInfo(LoginOutBean bean);
}
