/*
 * Loads the chapter list, or table of contents, for a comic being read. getReadMenuContent builds
 * the URL from the comic id and calls ReadMenuModelImpl, with this presenter as the listener. The
 * list from onSuccess goes to the view's addReadMenuInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.model.OnReadMenuListener;
import com.zalritia.xiaocaomei.model.ReadMenuModel;
import com.zalritia.xiaocaomei.model.impl.ReadMenuModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.ReadMenuView;

import java.util.List;

public class ReadMenuPresenter implements OnReadMenuListener {

    private ReadMenuView readMenuView;
    private ReadMenuModel readMenuModel;

    public ReadMenuPresenter(ReadMenuView readMenuView){
        this.readMenuView = readMenuView;
        readMenuModel = new ReadMenuModelImpl();
    }

    /**
     * 获得阅读页面的目录列表内容
     * @param context
     */
    public void getReadMenuContent(Context context,String collect_id){

        // For example, collect_id "7" gives the collect path + "7/chaptertable/", including the
        // trailing slash.
        readMenuModel.loadReadMenuContent(context, Ipconfig.getPath("collect")+collect_id+"/chaptertable/",this);
    }

    @Override
    public void onSuccess(List<CollectDirectorBean.DataBean.TablesBean> tablesBeanList) {
        readMenuView.addReadMenuInfo(tablesBeanList);
    }

    @Override
    public void onFailure() {

    }
}
