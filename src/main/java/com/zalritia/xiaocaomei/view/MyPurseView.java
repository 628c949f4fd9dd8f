/*
 * Wallet callbacks: one takes a RecordsBean, one a TradeStatusBean as BuyVipView does, and one a
 * RechargeBean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.RecordsBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;

public interface MyPurseView
{
    void onGetAllRecords(RecordsBean bean);

    void getTradeStatus(TradeStatusBean tradeStatusBean);

    void onAlipaySuccess(RechargeBean bean);
}
