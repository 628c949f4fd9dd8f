/*
 * Handles VIP purchase with a BuyVipModelImpl created in the constructor. buyVip sends the fee to
 * the vip endpoint with the FinalHelp.ALIPAY payment type, and getTradestate asks for one trade's
 * status. Both results come back through the listener methods and go unchanged to BuyVipView.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;
import com.zalritia.xiaocaomei.model.BuyVipModel;
import com.zalritia.xiaocaomei.model.OnBuyVipListener;
import com.zalritia.xiaocaomei.model.impl.BuyVipModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.utils.FinalHelp;
import com.zalritia.xiaocaomei.view.BuyVipView;

public class BuyVipPresenter implements OnBuyVipListener{
    private BuyVipModel buyVipModel;
    private BuyVipView buyVipView;

    public BuyVipPresenter(BuyVipView buyVipView) {
        this.buyVipView = buyVipView;
        buyVipModel = new BuyVipModelImpl();
    }


    //获取交易状态
    public void getTradestate(Context mContext,String trade_id) {
        // Nothing is inserted between the user path and "tradestatus/". For example, trade id 42
        // gives <user path>tradestatus/42.
        String url = Ipconfig.getPath("user")+ "tradestatus/" + trade_id;
        buyVipModel.getTradestatus(mContext,url,this);
    }

    //续费 购买 vip 支付宝
    public void buyVip(Context mContext,int fee) {
        String url = Ipconfig.getPath("vip");
        // The fee is passed unchanged, and the payment type is fixed to FinalHelp.ALIPAY. The
        // result arrives in BuyVipSuccess.
        buyVipModel.userBuyVip(mContext,url,fee, FinalHelp.ALIPAY,this);
    }




    @Override
    public void BuyVipSuccess(RechargeBean rechargeBean) {
        buyVipView.onBuyVipSuccess(rechargeBean);
    }

    @Override
    public void TradeStatus(TradeStatusBean statusBean) {
        buyVipView.getTradeStatus(statusBean);
    }
}
