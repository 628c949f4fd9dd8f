/*
 * Used by both UserDetailsModel methods: one callback gets a UserinfoBean, the other a
 * FollowingSuccessBean.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;

public interface OnUserDetailListener {
    void getUserinfoSuccess(UserinfoBean userinfoBean);
    void addFollowSuccess(FollowingSuccessBean followingSuccessBean);
}
