/*
 * Loads a user's activity feed in pages. It builds a "/news/" URL from the user id and offset,
 * sends it through MyDynamicModelImpl, and passes each page of news items to the view.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.DynamicInfoBean;
import com.zalritia.xiaocaomei.model.MyDynamicModel;
import com.zalritia.xiaocaomei.model.OnMyDynamicListener;
import com.zalritia.xiaocaomei.model.impl.MyDynamicModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.MyDynamicView;

import java.util.List;

/**
 * 动态
 */
public class DynamicPresenter implements OnMyDynamicListener {
    private MyDynamicView dynamicView;
    private MyDynamicModel dynamicModel;
    public DynamicPresenter(MyDynamicView dynamicView){
        this.dynamicView = dynamicView;
        dynamicModel = new MyDynamicModelImpl();
    }
    public void getDynamic(Context mContext, String user_id, int start){
        // Pages by 5, as the callers step start, so start 20 gives "news/?limit=5&offset=20" after
        // the user id.
        String url = Ipconfig.getPath("user")
                +user_id+"/news/?limit=5&offset="+start;
        dynamicModel.getAllDynamic(mContext,url,this);
    }

    /**
     * The capital O matches OnMyDynamicListener, so renaming the method here alone breaks the
     * override and stops compilation.
     */
    @Override
    public void OnGetDynamic(List<DynamicInfoBean.DataBean.NewsBean> dynamicInfoBean) {
        dynamicView.addDynamicInfo(dynamicInfoBean);
    }
}
