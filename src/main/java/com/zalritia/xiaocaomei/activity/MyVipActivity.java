/*
 * Lets the user pick a VIP period from a list, pay for it through Alipay, and then records the
 * purchase. Tapping a row marks it, writes its price into tvMyvipMoney and rebuilds the list. The
 * query button parses that label and asks BuyVipPresenter for an order, which returns through
 * onBuyVipSuccess. alipay runs the SDK payment on a worker thread and posts the result to
 * mHandler, which on 9000 logs an Umeng event and asks for the trade state; getTradeStatus then
 * sets the stored VIP flag on "success".
 */
package com.zalritia.xiaocaomei.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.VipRechargeAdapter;
import com.zalritia.xiaocaomei.bean.PayResult;
import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;
import com.zalritia.xiaocaomei.bean.VipBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.BuyVipPresenter;
import com.zalritia.xiaocaomei.utils.OrderInfoUtil2_0;
import com.zalritia.xiaocaomei.view.BuyVipView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyVipActivity extends BaseActivity implements BuyVipView {

    @Bind(R.id.lv_myvip_month)
    ListView lvMyvipMonth;
    @Bind(R.id.tv_myvip_money)
    TextView tvMyvipMoney;
    @Bind(R.id.rel_myvip_query)
    RelativeLayout relMyvipQuery;
    @Bind(R.id.rel_myvip_back)
    LinearLayout relMyvipBack;

    /**
     * Parallel arrays: row i has the label monthCount[i], price[i], isClick[i] and giveCount[i];
     * for example, row 1 is 3 months for 27.
     */
    private String[] monthCount = {"1个月VIP", "3个月VIP", "6个月VIP", "12个月VIP"};
    private int[] price = {9, 27, 54, 100};
    private boolean[] isClick = {false, false, false, false};
    private int[] giveCount = {100, 200, 300, 400};
    private VipRechargeAdapter adapter;
    /**
     * vipBeens backs the adapter, while newVipBeens is the working copy that is edited on a tap
     * and then copied over.
     */
    List<VipBean> newVipBeens = new ArrayList<>();
    List<VipBean> vipBeens = new ArrayList<>();
    private BuyVipPresenter buyVipPresenter = new BuyVipPresenter(this);
    private RechargeBean rechargeBean;
    private String recharge;
    private String trade_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_vip);
        ButterKnife.bind(this);
//        友盟统计
        PushAgent.getInstance(this).onAppStart();
        initView();
    }

    private void initView() {
        for (int i = 0; i < monthCount.length; i++) {
            vipBeens.add(new VipBean(monthCount[i], price[i], isClick[i], giveCount[i]));
            newVipBeens.add(new VipBean(monthCount[i], price[i], isClick[i], giveCount[i]));
        }
        adapter = new VipRechargeAdapter(getApplicationContext(), vipBeens);
        lvMyvipMonth.setAdapter(adapter);
        lvMyvipMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resets every row's flag before marking the tapped one, so only one row is
                // selected.
                for (int i = 0; i < vipBeens.size(); i++) {
                    isClick[i] = false;
                    newVipBeens.get(i).setClick(false);
                }
                isClick[position] = true;
                isClick[position] = true;
                // The label doubles as the selected amount because onClick parses it back, so it
                // must hold only the integer price, such as "54".
                tvMyvipMoney.setText("" + price[position]);
                VipBean vipBean = new VipBean(monthCount[position], price[position]
                        , isClick[position], giveCount[position]);
                newVipBeens.set(position, vipBean);
                vipBeens.clear();
                vipBeens.addAll(newVipBeens);
                // A new adapter is set rather than notifying the old one, so the list redraws from
                // vipBeens.
                adapter = new VipRechargeAdapter(getApplicationContext(), vipBeens);
                lvMyvipMonth.setAdapter(adapter);
            }
        });
    }

    @OnClick({R.id.rel_myvip_query, R.id.rel_myvip_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_myvip_back:
                finish();
                break;
            case R.id.rel_myvip_query:
                // Integer.parseInt throws NumberFormatException if the label is not a plain
                // integer. The order reply comes back through onBuyVipSuccess.
                buyVipPresenter.buyVip(getApplicationContext(),
                        Integer.parseInt(tvMyvipMoney.getText().toString()));
                break;
        }
    }

    @Override
    public void onBuyVipSuccess(RechargeBean rechargeBean) {
//        调取支付宝支付
        this.rechargeBean = rechargeBean;
        trade_id = rechargeBean.getData().getOut_trade_no();
        alipay();
    }

    @Override
    public void getTradeStatus(TradeStatusBean statusBean) {
        if (statusBean.getData().getStatus().equals("success")) {
//            友盟统计购买会员
            HashMap<String, String> map = new HashMap<>();
            recharge = tvMyvipMoney.getText().toString();
            map.put("vipstage", recharge);
            map.put("vipuid", new SharedPreferenceDb(this).getUId());
            MobclickAgent.onEvent(this, "rechargeuser", map);
            new SharedPreferenceDb(getApplicationContext()).setVipState(true);
        } else if (statusBean.getData().getStatus().equals("notpay")) {
        } else if (statusBean.getData().getStatus().equals("process")) {
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // 获取支付结果
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult(); // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
//                        友盟统计购买会员
                        MobclickAgent.onEvent(MyVipActivity.this, "android_rechargeuser");
                        // The success toast appears right away, before the trade-state reply
                        // reaches getTradeStatus.
                        buyVipPresenter.getTradestate(getApplicationContext(), trade_id);

                        Toast.makeText(MyVipActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Toast.makeText(MyVipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    /**
     * Needs rechargeBean, which onBuyVipSuccess sets just before calling here. URL-encodes the
     * server signature and appends it as &sign= to the order string built from rechargeBean; SIGN
     * stays empty if encoding fails. The blocking payV2 call runs on a new thread, which posts the
     * result map to mHandler with what = 1.
     */
    private void alipay() {
        String SIGN = "";
        try {
            SIGN = URLEncoder.encode(rechargeBean.getData().getSign(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 订单
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap("YOUR_ALIPAY_APP_ID", rechargeBean);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
        String orderInfo = orderParam + "&sign=" + SIGN;
        Log.i("tags", "Alipays：" + orderInfo);
        final String finalOrderParam = orderInfo;
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(MyVipActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(finalOrderParam, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
