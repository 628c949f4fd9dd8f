/*
 * One callback carrying UserCollectBean collect entries; there is no failure callback.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.UserCollectBean;

import java.util.List;

public interface OnMyCollectsListener {
    void onGetAllMyCollect(List<UserCollectBean.DataBean.CollectsBean> data);
}
