/*
 * Declares the purse requests: listing records, submitting a recharge with an amount and a trade
 * number, and checking trade status, all through an OnPurseModelListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface MyPurseModel {
    void getAllMyRecords(Context context, String url, OnPurseModelListener listener);
    void getRechargeResult(Context context, String url, int amount, String trade_no,  OnPurseModelListener listener);
    void getTradestatus(Context context, String url, OnPurseModelListener listener);
}
