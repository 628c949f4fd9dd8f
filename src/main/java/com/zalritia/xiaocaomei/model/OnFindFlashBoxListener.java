/*
 * Delivers FlashboxBean flashbox entries on success; onFailure carries no cause.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.FlashboxBean;

import java.util.List;

public interface OnFindFlashBoxListener {
    void onSuccess(List<FlashboxBean.DataBean.FlashboxesBean> list);
    void onFailure();
}
