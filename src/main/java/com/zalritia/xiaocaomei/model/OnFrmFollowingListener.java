/*
 * One callback delivering FrmFollowingBean item entries; no failure callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FrmFollowingBean;

import java.util.List;

public interface OnFrmFollowingListener {
    void onSuccess(List<FrmFollowingBean.DataBean.ItemsBean> data);
}
