/*
 * Fetches recommended collections five at a time from the "recommendcollect" path and shows them
 * in a HotCollectView. getCollects passes the paged address to a HotCollectModelImpl with this
 * presenter as the listener. onGetCollectSuccess forwards each page to addHotCollectItem.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.HotCollectBean;
import com.zalritia.xiaocaomei.model.HotCollectModel;
import com.zalritia.xiaocaomei.model.OnHotCollectModelListener;
import com.zalritia.xiaocaomei.model.impl.HotCollectModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.HotCollectView;

import java.util.List;

public class HotCollectPresenter implements OnHotCollectModelListener {
    private HotCollectView hotCollectView;
    private HotCollectModel hotCollectModel;

    public HotCollectPresenter(HotCollectView hotCollectView) {
        this.hotCollectView = hotCollectView;
        hotCollectModel = new HotCollectModelImpl();
    }

    //添加热门收藏
    public void getCollects(int start){
        // start is the offset: start 5 gives path + "?limit=5&offset=5", which is the second page.
        String url = Ipconfig.getPath("recommendcollect")+"?limit=5&offset="+start;
        hotCollectModel.getCollects(url,this);
    }

    @Override
    public void onGetCollectSuccess(List<HotCollectBean.DataBean.ItemsBean> mCollects) {
        hotCollectView.addHotCollectItem(mCollects);
    }
}
