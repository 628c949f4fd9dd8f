/*
 * Loads home feed items five at a time from the "homerecommend" path and passes each page to a
 * FrmFollowingView. getFollowingData builds the paged address and gives it to a FrmFollowingImpl
 * with this presenter as the listener. onSuccess forwards the ItemsBean list to addRecommendInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.FrmFollowingBean;
import com.zalritia.xiaocaomei.model.FrmFollowingModel;
import com.zalritia.xiaocaomei.model.OnFrmFollowingListener;
import com.zalritia.xiaocaomei.model.impl.FrmFollowingImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FrmFollowingView;

import java.util.List;

public class FrmFollowingPresenter implements OnFrmFollowingListener {
    private FrmFollowingView followingView;
    private FrmFollowingModel followingModel;

    public FrmFollowingPresenter(FrmFollowingView followingView) {
        this.followingView = followingView;
        followingModel = new FrmFollowingImpl();
    }

    public void getFollowingData(Context mContext, int start){
        // start is the offset: start 10 gives path + "?limit=5&offset=10", which is the third page
        // of five.
        String url = Ipconfig.getPath("homerecommend")+"?limit=5&offset="+start;
        followingModel.getFrmFollowingData(mContext,url,this);
    }

    @Override
    public void onSuccess(List<FrmFollowingBean.DataBean.ItemsBean> datas) {
        followingView.addRecommendInfo(datas);
    }
}
