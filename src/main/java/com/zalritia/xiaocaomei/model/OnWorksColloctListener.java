package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.MineCollectInfoBean;

import java.util.List;

/**
 * Only a success callback is declared, carrying MineCollectInfoBean collects.
 */
public interface OnWorksColloctListener {
    void onGetCollectSuccess(List<MineCollectInfoBean.DataBean.CollectsBean> data);
}
