/*
 * One callback that takes the whole IncomeBean response, not a nested list.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.IncomeBean;

public interface IncomeView
{
    void getAllIncomeSuccess(IncomeBean incomeBean);
}
