/*
 * Success delivers one whole ChapterBean; failure takes no arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.ChapterBean;

public interface OnReadChapterListener {
    void onSuccess(ChapterBean data);
    void onFailure();
}
