/*
 * Shows the stored coin balance and a grid of six recharge tiles, and runs an Alipay top-up for
 * the chosen tile. Tapping a tile marks it in isClick and rebuilds the grid. Tapping the Alipay
 * icon asks MyPursePresenter for an order, which returns through onAlipaySuccess; alipay then runs
 * the SDK payment on a worker thread and posts the result to mHandler. A 9000 result triggers a
 * trade-state query, whose answer arrives in getTradeStatus and adds the tile's coin count to the
 * balance in SharedPreferenceDb. The records link goes through the presenter to onGetAllRecords,
 * which opens RecordsActivity.
 */
package com.zalritia.xiaocaomei.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.MyPurseRechargeAdapter;
import com.zalritia.xiaocaomei.bean.MyPurseRechargeBean;
import com.zalritia.xiaocaomei.bean.PayResult;
import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.RecordsBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.MyPursePresenter;
import com.zalritia.xiaocaomei.utils.FinalHelp;
import com.zalritia.xiaocaomei.utils.OrderInfoUtil2_0;
import com.zalritia.xiaocaomei.view.MyPurseView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyPurseActivity extends BaseActivity implements MyPurseView {
    @Bind(R.id.tv_purse_balance)
    TextView tvPurseBalance;
    @Bind(R.id.tv_purse_records)
    TextView tvPurseRecords;
    @Bind(R.id.iv_purse_wecharpay)
    ImageView ivPurseWecharpay;
    @Bind(R.id.iv_purse_alipay)
    ImageView ivPurseAlipay;
    @Bind(R.id.lv_mypurse)
    GridView lvMypurse;
    @Bind(R.id.iv_purse_back)
    ImageView ivPurseBack;
    /**
     * price, count, isClick and isBenefit are parallel arrays, and index i describes one tile; for
     * example, index 2 costs 10 and grants "1000".
     */
    private double[] price = {2, 5, 10, 30, 50, 100};
    private String[] count = {"200", "500", "1000", "3000", "5000", "10000"};
    /**
     * Holds the current selection. After any tap exactly one entry is true, and that entry decides
     * which tile the Alipay button charges for.
     */
    private boolean[] isClick = {false, false, false, false, false, false};
    private boolean[] isBenefit = {false, false, true, true, true, true};
    private MyPurseRechargeAdapter mAdapter;
    /**
     * rechargeBeens is the list the adapter shows, while newRechargeBeens is a working copy that
     * is edited on each tap and then copied into it.
     */
    private List<MyPurseRechargeBean> rechargeBeens = new ArrayList<>();
    private List<MyPurseRechargeBean> newRechargeBeens = new ArrayList<>();
    private MyPurseRechargeBean purseRechargeBean;
    private MyPursePresenter pursePresenter = new MyPursePresenter(this);
    /**
     * fee, recharge and trade_id carry the chosen order across the asynchronous steps: fee goes to
     * the presenter, trade_id goes to the status query and recharge goes to the balance update.
     */
    private int fee;
    private RechargeBean rechargeBean;
    private String recharge;
    private String trade_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_purse);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        for (int i = 0; i < count.length; i++) {
            rechargeBeens.add(new MyPurseRechargeBean(count[i], price[i], isBenefit[i],
                    isClick[i]));
            newRechargeBeens.add(new MyPurseRechargeBean(count[i], price[i], isBenefit[i],
                    isClick[i]));
        }
        mAdapter = new MyPurseRechargeAdapter(getApplicationContext(), rechargeBeens);
        lvMypurse.setAdapter(mAdapter);
        lvMypurse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("tags", "OnItemClick：" + position);
                // Clears the previous selection in both the flags and the working list before
                // marking the tapped tile.
                for (int i = 0; i < isClick.length; i++) {
                    isClick[i] = false;
                    newRechargeBeens.get(i).setClick(false);
                }
                isClick[position] = true;
                if (isClick[position] == true) {
                    purseRechargeBean = new MyPurseRechargeBean(count[position], price[position],
                            isBenefit[position], isClick[position]);
                }
                // Replaces the tapped tile with a fresh bean flagged as clicked, then copies the
                // whole working list into the displayed list.
                newRechargeBeens.set(position, purseRechargeBean);
                rechargeBeens.clear();
                rechargeBeens.addAll(newRechargeBeens);
                // A new adapter is set instead of notifying the old one, so the grid redraws from
                // the updated list.
                mAdapter = new MyPurseRechargeAdapter(getApplicationContext(), rechargeBeens);
                lvMypurse.setAdapter(mAdapter);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a balance changed elsewhere shows up when the user returns
        // to this screen.
        tvPurseBalance.setText("" + new SharedPreferenceDb(getApplicationContext()).getBalance());
    }

    @OnClick({R.id.iv_purse_back, R.id.tv_purse_records, R.id.iv_purse_alipay, R.id.iv_purse_wecharpay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_purse_back:
                finish();
                break;
            case R.id.tv_purse_records:
                pursePresenter.getRecords(getApplicationContext());
                break;
            case R.id.iv_purse_alipay:
                // Picks the price and coin count of the selected tile, truncating the price to an
                // int (30.0 becomes 30). With no tile selected, fee and recharge keep their
                // previous values, which are 0 and null before any selection.
                for (int i = 0; i < isClick.length; i++) {
                    if (isClick[i] == true) {
                        fee = (int) price[i];
                        recharge = count[i];
                    }
                }
                // The presenter's order reply comes back through onAlipaySuccess, which starts the
                // payment.
                pursePresenter.getAlipayResult(getApplicationContext(), fee, FinalHelp.ALIPAY);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Matches the msg.what = 1 set by the payment runnable in alipay.
                case 1: {
                    // 获取支付结果
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult(); // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 查询交易状态，成功后更新余额显示
                        pursePresenter.getTradestate(getApplicationContext(), trade_id);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Toast.makeText(MyPurseActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    /**
     * Builds the signed order string from rechargeBean, which onAlipaySuccess sets just before
     * calling here, and hands it to the Alipay SDK. The server's signature is URL-encoded and
     * appended last as orderParam + "&sign=" + encoded sign; if UTF-8 encoding fails, SIGN stays
     * empty. payV2 blocks until the user finishes, so it runs on a new thread, and the result map
     * travels back to mHandler as a Message.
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

        Log.i("tags", "Alipay：" + orderInfo);
        final String finalOrderParam = orderInfo;
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(MyPurseActivity.this);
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

    @Override
    public void onAlipaySuccess(RechargeBean rechargeBean) {
//        调取支付宝支付
        this.rechargeBean = rechargeBean;
        trade_id = rechargeBean.getData().getOut_trade_no();
        alipay();

    }

    @Override
    public void onGetAllRecords(RecordsBean recordsBean) {
        Intent intentRecords = new Intent(this, RecordsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("records", recordsBean);
        intentRecords.putExtras(bundle);
        startActivity(intentRecords);
    }

    @Override
    public void getTradeStatus(TradeStatusBean statusBean) {
        String status = "";
        if (statusBean.getData().getStatus().equals("success")) {
            status = "成功";
            int oldBalance = new SharedPreferenceDb(getApplicationContext()).getBalance();
            new SharedPreferenceDb(getApplicationContext()).setBalance(oldBalance + Integer.parseInt(recharge));
            int newBalance = new SharedPreferenceDb(getApplicationContext()).getBalance();
            tvPurseBalance.setText("" + newBalance);
        } else if (statusBean.getData().getStatus().equals("notpay")) {
            status = "未支付";
        } else if (statusBean.getData().getStatus().equals("process")) {
            status = "处理中";
        }
        Toast.makeText(getApplicationContext(), status, Toast.LENGTH_LONG).show();
    }

}
