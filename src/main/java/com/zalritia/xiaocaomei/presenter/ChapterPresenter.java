/*
 * Creates, edits and saves drafts of chapters in a collect through a CollectChapterImpl model.
 * Each request builds a URL under <collect path><collect_id>. Title and content are read from
 * ChapterView at call time, except in getCollectDraft, which takes them as arguments. Model
 * results return through four listener methods and go unchanged to the matching view callbacks.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CollectChapterBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.ChapterModel;
import com.zalritia.xiaocaomei.model.OnChapterListener;
import com.zalritia.xiaocaomei.model.impl.CollectChapterImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.ChapterView;

public class ChapterPresenter implements OnChapterListener {

    private ChapterView chapterView;
    private ChapterModel chapterModel;

    public ChapterPresenter(ChapterView chapterView) {
        this.chapterView = chapterView;
        chapterModel = new CollectChapterImpl();
    }

    //新建章节
    public void createChapter(Context mContext, String collect_id) {
        String url = Ipconfig.getPath("collect")+collect_id+"/chapter";
        // Title and content are read from the view at the moment of the call, so they must be
        // filled in before this runs.
        chapterModel.addChapter(mContext, url, chapterView.getChapterTitle(), chapterView.getChapterContent(), this);

    }

    //从草稿箱编辑章节
    public void getCollectDraft(Context mContext, String title, String content, String collect_id, String draft_id) {
        Log.i("tags", "getCollectDraft："+content);
        String url = Ipconfig.getPath("collect")+collect_id+"/chapter";
        // Sends the given title and content through the same addChapter call and .../chapter URL
        // as createChapter.
        chapterModel.addChapter(mContext, url, title, content, this);
    }

    //编辑章节
    public void putChapter(Context mContext, String collect_id, String chapter_id) {
        // The chapter id goes after /chapter/. For example, collect 7 and chapter 3 give <collect
        // path>7/chapter/3.
        String url = Ipconfig.getPath("collect")+collect_id+"/chapter/"+chapter_id;
        chapterModel.putChapter(mContext, url,  chapterView.getChapterTitle(), chapterView.getChapterContent(), this);
    }

    //保存到草稿箱
    public void saveDraft(Context mContext, String collect_id) {
        // Drafts go to <collect path><collect_id>/draft, with the view's current title and
        // content.
        String url = Ipconfig.getPath("collect")+collect_id+"/draft";
        chapterModel.saveDraft(mContext, url, chapterView.getChapterTitle(), chapterView.getChapterContent(), this);
    }


    @Override
    public void createChapterSuccess(CollectChapterBean chapterBean) {
        chapterView.createSuccess(chapterBean);
    }

    @Override
    public void putChaperSuccess(ReportBean reportBean) {
        chapterView.putChapterSuccess(reportBean);
    }

    /**
     * This callback shares its name with the saveDraft request method but takes a
     * CollectChapterBean, so the two are overloads.
     */
    @Override
    public void saveDraft(CollectChapterBean chapterBean) {
        chapterView.saveDraftSuccess(chapterBean);
    }

    @Override
    public void updateDraft(ReportBean reportBean) {
        chapterView.updateDraftSuccess(reportBean);
    }


}
