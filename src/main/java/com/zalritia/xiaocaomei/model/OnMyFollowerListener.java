/*
 * Single callback receiving FollowerBean follower entries; no failure callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FollowerBean;

import java.util.List;

public interface OnMyFollowerListener {
    void onGetFollowerSuccess(List<FollowerBean.DataBean.FollowersBean> data);
}
