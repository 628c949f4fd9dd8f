/*
 * Two callbacks: one delivers the followings list as FollowingBean entries, the other a
 * FollowingSuccessBean after a cancel request; neither covers failure.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FollowingBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;

import java.util.List;

public interface OnFollowingsListener {
    void getFollowingsSuccess(List<FollowingBean.DataBean.FollowingsBean> list);
    void cancelFollowingSuccess(FollowingSuccessBean followingSuccessBean);
}
