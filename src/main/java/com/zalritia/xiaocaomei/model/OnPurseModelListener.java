/*
 * Three callbacks, each receiving a whole bean: a RechargeBean for an Alipay recharge, the
 * RecordsBean of records, and a TradeStatusBean.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.RecordsBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;

public interface OnPurseModelListener {
    void onAlipaySuccess(RechargeBean rechargeBean);
    void onGetAllRecords(RecordsBean recordsBean);
    void TradeStatus(TradeStatusBean tradeStatusBean);
}
