/*
 * Manages drafts under the "draft" path, which takes no user id: listing them, deleting one, and
 * publishing one as an article. Each action goes through one DraftModelImpl with this presenter as
 * the listener, and each success callback forwards its result to the view.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.AllDraftBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.DraftModel;
import com.zalritia.xiaocaomei.model.OnDraftListener;
import com.zalritia.xiaocaomei.model.impl.DraftModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.DraftView;

import java.util.List;

public class DraftPresenter implements OnDraftListener {
    private DraftView draftView;
    private DraftModel draftModel;
    public DraftPresenter(DraftView draftView){
        this.draftView = draftView;
        draftModel = new DraftModelImpl();
    }
    public void getDraft(Context mContext){
        String url = Ipconfig.getPath("draft");
        draftModel.getAllDraft(mContext,url,this);
    }
    /**
     * Appends the id directly to the same "draft" prefix that getDraft uses on its own to list all
     * drafts.
     */
    public void deleteDraft(Context mContext,String draft_id){
        String url = Ipconfig.getPath("draft")+draft_id;
        draftModel.deleteDraft(mContext,url,this);
    }
    /**
     * Publishing sends to the "article" path rather than "draft", with the draft id passed along.
     * The model takes categories before tags, which is the reverse of this method's parameter
     * order.
     */
    public void sendDraft(Context mContext,String title,String content,String title_bg,List<String> tag,String draft_id,
                          List<Integer> categories){
        String url = Ipconfig.getPath("article");
        draftModel.sendDraft(mContext,url,title,content,title_bg,categories,tag,draft_id,this);
    }

    @Override
    public void getDraftSuccess(List<AllDraftBean.DataBean.DraftsBean> drafts) {
        draftView.addDraft(drafts);
    }

    @Override
    public void deleteDraftSuccess(ReportBean reportBean) {
        draftView.deleteDraft(reportBean);
    }

    @Override
    public void onDraftSendSuccess(PublishArtSuccessBean successBean) {
        draftView.sendDraft(successBean);
    }
}
