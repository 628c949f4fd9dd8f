/*
 * Drives a collection's table of contents: listing chapters and drafts, fetching one chapter, and
 * deleting a chapter or a draft. Each request method builds a URL under the "collect" prefix from
 * the collection id and passes it with the context to one shared CollectDirectModelImpl, with this
 * presenter as the listener. The model's results come back through the overridden callbacks. Most
 * callbacks hand their bean to the view unchanged; the drafts callback first unwraps the reply to
 * its list.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.bean.CollectChapterDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.CollectDirectModel;
import com.zalritia.xiaocaomei.model.OnCollectDirectListener;
import com.zalritia.xiaocaomei.model.impl.CollectDirectModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.CollectDirectView;

import java.util.List;

public class CollectDirectPresenter implements OnCollectDirectListener {
    private CollectDirectView collectDirectView;
    /**
     * Created once in the constructor, so every request this presenter makes goes through the same
     * model instance.
     */
    private CollectDirectModel collectDirectModel;

    List<CollectChapterDraftBean.DataBean.DraftsBean> draftsBeen;
    public CollectDirectPresenter(CollectDirectView collectDirectView){
        this.collectDirectView = collectDirectView;
        collectDirectModel = new CollectDirectModelImpl();
    }
    public void getCollectDirect(Context mContext, String collect_id){
        String url = Ipconfig.getPath("collect")
                +collect_id+"/chaptertable";
        collectDirectModel.getCollectDirect(mContext,url,this);
    }
    /**
     * Builds exactly the same URL as getChapter, and only the model method called makes it a
     * delete rather than a fetch. Editing one path without the other makes the two address
     * different resources.
     */
    public void deleteCollectChapter(Context mContext, String collect_id, String chapter_id){
        String url = Ipconfig.getPath("collect") +
                 collect_id+"/chapter/"+chapter_id;
        collectDirectModel.deleteCollectChapter(mContext,url,this);
    }
    public void deleteCollectDraft(Context mContext, String collect_id, String draft_id){
        String url = Ipconfig.getPath("collect")+
                collect_id+"/draft/"+draft_id;
        collectDirectModel.deleteCollectDraft(mContext,url,this);
    }
    public void getChapter(Context mContext, String collect_id, String chapter_id){
        String url = Ipconfig.getPath("collect")
                +collect_id+"/chapter/"+chapter_id;
        collectDirectModel.getChapterInfo(mContext,url,this);
    }

    /**
     * Requests every draft of the collection from the ".../drafts" path; the reply arrives through
     * getAllChapterDraft below.
     */
    public void getAllChpaterDraft(Context mContext, String collect_id){
        String url = Ipconfig.getPath("collect")
                +collect_id+"/drafts";
        collectDirectModel.getAllCollectDraft(mContext,url,this);
    }
    @Override
    public void getGetDirectSuccess(CollectDirectorBean collectDirectorBean) {
        collectDirectView.addCollectDirect(collectDirectorBean);
    }

    /**
     * This is the listener callback, an overload of the three-argument deleteCollectChapter above.
     * It receives the server's ReportBean instead of starting a request.
     */
    @Override
    public void deleteCollectChapter(ReportBean reportBean) {
        collectDirectView.deleteCollectChapter(reportBean);
    }

    /**
     * Expects the reply to carry a data object, because getData() is dereferenced before the view
     * is called. The view gets only the drafts list, not the whole bean.
     */
    @Override
    public void getAllChapterDraft(CollectChapterDraftBean chapterDraftBean) {
        collectDirectView.addCollectDraft(chapterDraftBean.getData().getDrafts());
    }


    @Override
    public void getChapterInfo(ChapterBean chapterBean) {
        collectDirectView.getChapterInfo(chapterBean);
    }

    @Override
    public void deleteCollectDraft(ReportBean reportBean) {
        collectDirectView.deleteCollectDraft(reportBean);
    }
}
