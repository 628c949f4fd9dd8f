/*
 * One callback receiving the whole IncomeBean rather than a list.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.IncomeBean;

public interface OnIncomeListener {
    void getAllIncome(IncomeBean incomeBean);
}
