/*
 * Edits an existing collection: its serial status, and its title, text, cover and tags. It also
 * fetches a sign value from the "sign" path. Each request goes through one CollectSetImpl with
 * this presenter as the listener, and each success callback passes its bean straight to the view.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.bean.SignBean;
import com.zalritia.xiaocaomei.model.CollectSetModel;
import com.zalritia.xiaocaomei.model.OnCollectSetListener;
import com.zalritia.xiaocaomei.model.impl.CollectSetImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.CollectSetView;

import java.util.List;

public class CollectSetPresenter implements OnCollectSetListener {
    private CollectSetView collectSetView;
    private CollectSetModel collectSetModel;
    public CollectSetPresenter(CollectSetView collectSetView){
        this.collectSetView = collectSetView;
        collectSetModel = new CollectSetImpl();
    }
    /**
     * The status string goes to the model as its own argument; the URL only names the collection
     * and ends in "/serialstatus".
     */
    public void setCollectStatus(Context mContext, String collect_id, String status){
        String url = Ipconfig.getPath("collect")+collect_id+"/serialstatus";
        collectSetModel.setCollectStatus(mContext,status,url,this);
    }
    public void getSign(Context mContext){
        collectSetModel.getSign(mContext,Ipconfig.getPath("sign"),this);
    }
    /**
     * Sends to the bare collection URL, the same one CollectPresenter builds to load and to delete
     * a collection. Categories are ints and tags are strings, and both lists go to the model as
     * given.
     */
    public void updateCollect(Context mContext,String collect_id,String title,String content,String title_bg,
                              List<Integer> categories, List<String> tags){

        String url = Ipconfig.getPath("collect")+collect_id;
        collectSetModel.updateCollect(mContext,url,title,content,title_bg,categories,tags,this);

    }
    @Override
    public void onSetStatusSuccess(ReportBean reportBean) {
        collectSetView.updateStatus(reportBean);
    }

    @Override
    public void onUpdateCollectSuccess(CollectDraftBean collectDraftBean) {
        collectSetView.updateCollectSuccess(collectDraftBean);
    }

    @Override
    public void getSignSuccess(SignBean signBean) {
        collectSetView.getSign(signBean);
    }
}
