/*
 * One callback that takes the follower entries nested in FollowerBean's data.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FollowerBean;

import java.util.List;

public interface FollowerView
{
    void addFollowers(List<FollowerBean.DataBean.FollowersBean> followersBeanList);
}
