/*
 * Loads the comics the current user has collected, one page at a time. getMineCollects builds a
 * paged URL from the "minecollect" path and hands it to MineCollectModelImpl, with this presenter
 * as the listener. The collect list that comes back through onGetCollectSuccess goes straight to
 * the view's addCollects.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.UserLongArticleBean;
import com.zalritia.xiaocaomei.model.MineWorksCollectModel;
import com.zalritia.xiaocaomei.model.OnWorksColloctListener;
import com.zalritia.xiaocaomei.model.impl.MineCollectModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.MineWorksCollectView;

import java.util.List;

public class MineCollectPresenter implements OnWorksColloctListener {

    private MineWorksCollectView worksCollectView;
    private MineWorksCollectModel worksCollectModel;

    public MineCollectPresenter(MineWorksCollectView worksCollectView){
        this.worksCollectView = worksCollectView;
        worksCollectModel = new MineCollectModelImpl();
    }

    /*
    * 我收藏的漫画
    * */
    public void getMineCollects(Context mContext, int start){
        // Five items per page, with start used directly as the offset. For example, start = 0
        // gives the first five, and start = 5 gives the next five.
        String url=Ipconfig.getPath("minecollect")+"?limit=5&offset="+start;
        worksCollectModel.getMineCollects(mContext,url, this);
    }

    /*
    * 我收藏的漫画回调
    * */
    @Override
    public void onGetCollectSuccess(List<UserLongArticleBean.DataBean.CollectsBean> collectsBeen) {
        worksCollectView.addCollects(collectsBeen);
    }

}
