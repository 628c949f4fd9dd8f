/*
 * Loads a user's collections page by page. It puts the user id and offset into a "/collects/" URL,
 * hands it to DetailCollectImpl, and passes each returned list to the view.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.model.DetailCollectModel;
import com.zalritia.xiaocaomei.model.OnDetailCollectListener;
import com.zalritia.xiaocaomei.model.impl.DetailCollectImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.DetailCollectView;

import java.util.List;

public class DetailCollectPresenter implements OnDetailCollectListener {
    private DetailCollectView detailCollectView;
    private DetailCollectModel detailCollectModel;
    /**
     * The model is created here, so each presenter owns one DetailCollectImpl shared by all of its
     * page requests.
     */
    public DetailCollectPresenter(DetailCollectView detailCollectView){
        this.detailCollectView = detailCollectView;
        detailCollectModel = new DetailCollectImpl();
    }
    public void getDetailCollect(Context mContext, String user_id, int start){
        // Paging matches the article list: limit is 5, as Frm_userCollect steps start, and start is
        // sent as the offset, so pages begin at 0, 5 and 10.
        String url = Ipconfig.getPath("user")+user_id+"/collects/?limit=5&offset="+start;
        detailCollectModel.getAllDetailCollects(mContext,url,this);
        }
    /**
     * Holds no state between pages, and whatever list the model returns for a request is passed on
     * as is.
     */
    @Override
    public void onGetAllDetailCollect(List<UserCollectBean.DataBean.CollectsBean> collectsBeen) {
    detailCollectView.addDetailCollects(collectsBeen);
    }
}
