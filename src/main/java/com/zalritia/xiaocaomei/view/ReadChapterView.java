/*
 * Takes a whole ChapterBean, the same type CollectDirectView's getChapterInfo receives.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.ChapterBean;

public interface ReadChapterView
{
    void getChapterContent(ChapterBean chapterBean);
}
