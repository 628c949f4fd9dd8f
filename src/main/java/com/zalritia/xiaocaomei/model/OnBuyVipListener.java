/*
 * Receives a RechargeBean after a VIP purchase and a TradeStatusBean after a status check.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;

public interface OnBuyVipListener {
    void BuyVipSuccess(RechargeBean rechargeBean);
    void TradeStatus(TradeStatusBean statusBean);
}
