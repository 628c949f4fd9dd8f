/*
 * Callbacks for a collection's chapter directory: one takes a ChapterBean, one the nested draft
 * entries, one the directory bean, and two take ReportBean results for draft and chapter deletion.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.bean.CollectChapterDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

import java.util.List;

public interface CollectDirectView
{
    void getChapterInfo(ChapterBean chapterBean);

    void addCollectDraft(List<CollectChapterDraftBean.DataBean.DraftsBean> draftList);

    void deleteCollectDraft(ReportBean reportBean);

    void addCollectDirect(CollectDirectorBean directorBean);

    void deleteCollectChapter(ReportBean report);
}
