/*
 * Loads blacklist entries. It builds the blacklist URL, has BlackListModelImpl fetch it with this
 * presenter as listener, and passes the returned list to BlackListView through
 * addFindAllClassifyInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.BlackListBean;
import com.zalritia.xiaocaomei.model.BlackListModel;
import com.zalritia.xiaocaomei.model.OnBlackListListener;
import com.zalritia.xiaocaomei.model.impl.BlackListModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.BlackListView;

import java.util.List;

public class BlackListPresenter implements OnBlackListListener{
    private BlackListView blackListView;
    private BlackListModel blackListModel;

    public BlackListPresenter(BlackListView blackListView) {
        this.blackListView = blackListView;
        blackListModel = new BlackListModelImpl();
    }

    public void getBlackListContent(Context context, int limit) {
        // Always starts at offset 0, so limit sets how many entries one request returns. For
        // example, limit 20 gives <blacklist path>?limit=20&offset=0.
        blackListModel.loadFindMayBeLikeContent(context, Ipconfig.getPath("blacklist")+"?limit="+limit+"&offset="+0,this);
    }

    @Override
    public void onSuccess(List<BlackListBean.DataBean.BlackList> blackLists) {
        blackListView.addFindAllClassifyInfo(blackLists);
    }

    /**
     * Failures are not forwarded to the view.
     */
    @Override
    public void onFailure() {

    }
}
