/*
 * Receives the loaded list of collection beans. Only a success callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.UserCollectBean;

import java.util.List;

public interface OnDetailCollectListener {
    void onGetAllDetailCollect(List<UserCollectBean.DataBean.CollectsBean> collectsBeanList);
}
