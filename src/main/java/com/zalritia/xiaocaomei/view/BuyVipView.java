/*
 * Two callbacks for a purchase flow: one takes the RechargeBean response, the other a
 * TradeStatusBean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;

public interface BuyVipView
{
    void onBuyVipSuccess(RechargeBean bean);

    void getTradeStatus(TradeStatusBean tradeStatusBean);
}
