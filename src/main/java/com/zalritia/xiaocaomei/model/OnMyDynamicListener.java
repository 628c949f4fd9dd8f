/*
 * Single callback receiving DynamicInfoBean news entries; no failure callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.DynamicInfoBean;

import java.util.List;

public interface OnMyDynamicListener {
    void OnGetDynamic(List<DynamicInfoBean.DataBean.NewsBean> data);
}
