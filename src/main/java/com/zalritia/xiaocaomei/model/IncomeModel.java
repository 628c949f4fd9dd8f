/*
 * Declares one url-based request that loads income data into an OnIncomeListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface IncomeModel {
    void getAllIncome(Context context, String url, OnIncomeListener listener);
}
