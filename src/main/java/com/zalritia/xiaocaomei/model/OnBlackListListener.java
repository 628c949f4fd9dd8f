/*
 * Receives either the parsed block list entries or a failure that carries no payload.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.BlackListBean;

import java.util.List;

public interface OnBlackListListener {
    void onSuccess(List<BlackListBean.DataBean.BlackList> blackLists);
    void onFailure();
}
