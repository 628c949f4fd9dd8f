/*
 * Requests income data from "income" under the "user" path and hands it to an IncomeView.
 * getAllIncome(Context) starts the load through an IncomeImpl with this presenter as the listener.
 * The model then calls the overload getAllIncome(IncomeBean), which passes the bean to
 * getAllIncomeSuccess.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.IncomeBean;
import com.zalritia.xiaocaomei.model.IncomeModel;
import com.zalritia.xiaocaomei.model.OnIncomeListener;
import com.zalritia.xiaocaomei.model.impl.IncomeImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.IncomeView;

public class IncomePresenter implements OnIncomeListener {
    private IncomeView incomeView;
    private IncomeModel incomeModel;

    public IncomePresenter(IncomeView incomeView) {
        this.incomeView = incomeView;
        incomeModel = new IncomeImpl();
    }

    public void getAllIncome(Context mContext){
        String url = Ipconfig.getPath("user")+"income";
        incomeModel.getAllIncome(mContext,url,this);
    }


    /**
     * This has the same name as the request method but takes an IncomeBean; it is the model's
     * callback.
     */
    @Override
    public void getAllIncome(IncomeBean incomeBean) {
        incomeView.getAllIncomeSuccess(incomeBean);
    }
}
