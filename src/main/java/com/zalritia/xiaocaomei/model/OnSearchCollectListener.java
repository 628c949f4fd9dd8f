/*
 * Success delivers SearchCollectBean collect entries; failure is signalled without any argument or
 * cause.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.SearchCollectBean;

import java.util.List;

public interface OnSearchCollectListener {
    void onSuccess(List<SearchCollectBean.DataBean.CollectsBean> data);
    void onFailure();
}
