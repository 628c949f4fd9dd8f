package com.zalritia.xiaocaomei.presenter;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.model.MyCollectsModel;
import com.zalritia.xiaocaomei.model.OnMyCollectsListener;
import com.zalritia.xiaocaomei.model.impl.MyCollectImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.MyCollectsView;

import java.util.List;

/**
 * Loads the user's collections in pages of 5.
 */
public class MyCollectPresenter implements OnMyCollectsListener {

    private MyCollectsView collectsView;
    private MyCollectsModel collectsModel;

    public MyCollectPresenter(MyCollectsView collectsView) {
        this.collectsView = collectsView;
        collectsModel = new MyCollectImpl();
    }

    /*
    * 获取我的收藏
    * */
    public void getAllMyCollect(Context mContext, int start) {
        Log.i("tags", "getAllMyCollect：" + start);
        // "collects/" is joined directly onto getPath("user"). Pages hold 5 items, as the caller
        // steps start, so the third page needs start = 10.
        String url = Ipconfig.getPath("user")+"collects/?limit=5&offset="+start;
        collectsModel.getAllMyCollects(mContext, url, this);
    }

    /*
    * 获取我的收藏回调
    * */
    @Override
    public void onGetAllMyCollect(List<UserCollectBean.DataBean.CollectsBean> collectsBeen) {
        collectsView.addMyCollects(collectsBeen);
    }

}
