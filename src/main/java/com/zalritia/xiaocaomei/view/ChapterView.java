/*
 * Two String getters let callers read the chapter title and content from the screen; four
 * callbacks take the beans returned after create, put and draft calls.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.CollectChapterBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

public interface ChapterView
{
    String getChapterTitle();

    String getChapterContent();

    void createSuccess(CollectChapterBean bean);

    void putChapterSuccess(ReportBean bean);

    void saveDraftSuccess(CollectChapterBean bean);

    void updateDraftSuccess(ReportBean reportBean);
}
