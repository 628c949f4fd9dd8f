/*
 * Two callbacks: one takes the following entries nested in FollowingBean, the other a
 * FollowingSuccessBean through the same cancelFollowing method ArticleInfoView declares.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FollowingBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;

import java.util.List;

public interface FollowingView
{
    void getFollowings(List<FollowingBean.DataBean.FollowingsBean> followingsBeanList);

    void cancelFollowing(FollowingSuccessBean followingSuccessBean);
}
