/*
 * Handles the wallet screen's three requests: starting a recharge, checking one trade's status,
 * and listing trade records. Each request method builds its URL from Ipconfig and calls
 * MyPurseModelImpl, with this presenter as the listener. Each callback then passes its result bean
 * to the matching view method. The three flows share no state, so they can be called in any order.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.RecordsBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;
import com.zalritia.xiaocaomei.model.MyPurseModel;
import com.zalritia.xiaocaomei.model.OnPurseModelListener;
import com.zalritia.xiaocaomei.model.impl.MyPurseModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.MyPurseView;

public class MyPursePresenter implements OnPurseModelListener {

    private MyPurseView purseView;
    private MyPurseModel purseModel;

    public MyPursePresenter(MyPurseView purseView) {
        this.purseView = purseView;
        purseModel = new MyPurseModelImpl();
    }

    /*
    * 充值
    * */
    public void getAlipayResult(Context mContext, int fee, String pay_type) {
        // Only the base "recharge" path is used. The amount and payment type are not added to the
        // URL; they go to the model as separate arguments.
        String url = Ipconfig.getPath("recharge");
        purseModel.getRechargeResult(mContext, url, fee, pay_type, this);
    }

    /*
    * 交易状态
    * */
    public void getTradestate(Context mContext, String trade_id) {
        // The trade id is joined directly after "tradestatus/" with no trailing slash. Records use
        // "trades" under the same "user" path.
        String url = Ipconfig.getPath("user") + "tradestatus/" + trade_id;
        purseModel.getTradestatus(mContext, url, this);
    }

    /*
    * 获取交易记录
    * */
    public void getRecords(Context mContext) {
        String url = Ipconfig.getPath("user") + "trades";
        purseModel.getAllMyRecords(mContext, url, this);
    }

    /*
    * 充值回调
    * */
    @Override
    public void onAlipaySuccess(RechargeBean rechargeBean) {
        purseView.onAlipaySuccess(rechargeBean);
    }

    /*
    * 获取交易记录回调
    * */
    @Override
    public void onGetAllRecords(RecordsBean recordsBean) {
        purseView.onGetAllRecords(recordsBean);
    }

    /*
    * 交易状态回调
    * */
    @Override
    public void TradeStatus(TradeStatusBean statusBean) {
        // The listener method TradeStatus leads to the view method getTradeStatus. The names
        // differ, but this is the path status results take.
        purseView.getTradeStatus(statusBean);
    }

}
