/*
 * Receives CollectDirectModel results, with one callback for each request. Both deletions deliver
 * a ReportBean, while the loads deliver the directory, chapter and draft beans. No failure
 * callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.bean.CollectChapterDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

public interface OnCollectDirectListener {
    void getGetDirectSuccess(CollectDirectorBean collectDirectorBean);
    void deleteCollectChapter(ReportBean report);
    void getChapterInfo(ChapterBean chapterBean);
    void getAllChapterDraft(CollectChapterDraftBean collectChapterDraftBean);
    void deleteCollectDraft(ReportBean report);
}
