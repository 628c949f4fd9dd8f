/*
 * Offers two actions against another user: adding them to the blacklist and reporting them. Each
 * builds a "user" URL and calls DetailMenuImpl with this presenter as the listener. Both replies
 * arrive as ReportBean values and are forwarded to the view.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.DetailMenuModel;
import com.zalritia.xiaocaomei.model.OnDetailMenuListener;
import com.zalritia.xiaocaomei.model.impl.DetailMenuImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.DetailMenuView;

public class DetailMenuPresenter implements OnDetailMenuListener {
    private DetailMenuView menuView;
    private DetailMenuModel menuModel;
    public DetailMenuPresenter(DetailMenuView menuView){
        this.menuView = menuView;
        menuModel = new DetailMenuImpl();
    }
    public void addBlack(Context mContext, String user_id){
        String url = Ipconfig.getPath("user")
                +"blacklist/"+user_id;
        menuModel.addBlackList(mContext,url,this);
    }
    /**
     * The report text goes to the model as its own argument. The URL keeps a trailing slash, so id
     * 9 gives the prefix plus "9/report/".
     */
    public void reportAuthor(Context mContext, String info, String user_id){
        String url = Ipconfig.getPath("user")
                +user_id+"/report/";
        menuModel.reportAuthor(mContext,info,url,this);
    }
    @Override
    public void addBlackListSuccess(ReportBean reportBean) {
        menuView.addBlackList(reportBean);
    }

    @Override
    public void reportAuthorSuccess(ReportBean reportBean) {
        menuView.reportAuthor(reportBean);
    }
}
