/*
 * Declares a VIP purchase request and a trade status check, and both report to an
 * OnBuyVipListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface BuyVipModel {
    void userBuyVip(Context context,String url, int amount, String date, OnBuyVipListener listener);
    void getTradestatus(Context context, String url, OnBuyVipListener listener);
}
