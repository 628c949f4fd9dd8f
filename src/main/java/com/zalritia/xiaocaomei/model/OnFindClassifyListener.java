/*
 * Success hands over FindClassifyBean category entries; failure is signalled without any argument.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FindClassifyBean;

import java.util.List;

public interface OnFindClassifyListener {
    void onSuccess(List<FindClassifyBean.DataBean.CateGories> data);
    void onFailure();
}
