/*
 * Two callbacks: one takes the user's UserinfoBean, the other a FollowingSuccessBean, the type the
 * other follow callbacks use.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;

public interface UserDetailView
{
    void initView(UserinfoBean userinfoBean);

    void addFollowSuccess(FollowingSuccessBean followingSuccessBean);
}
