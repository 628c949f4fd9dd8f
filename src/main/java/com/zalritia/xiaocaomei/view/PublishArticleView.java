/*
 * Two String getters supply the title and content; six callbacks take the beans returned for
 * collection updates, publishing, drafts, signing, editing and collection drafts.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDraftSuccessBean;
import com.zalritia.xiaocaomei.bean.DraftBean;
import com.zalritia.xiaocaomei.bean.EditorArticleResultBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.SignBean;

public interface PublishArticleView
{
    String getPublishTitle();

    String getContent();

    /**
     * Same signature as CollectSetView's updateCollectSuccess, so one class can implement both
     * views with a single method.
     */
    void updateCollectSuccess(CollectDraftBean bean);

    void moveToIndex(PublishArtSuccessBean bean);

    void closeDialog(DraftBean bean);

    void getSign(SignBean bean);

    void editorArticleResult(EditorArticleResultBean resultBean);

    void saveCollectDraft(CollectDraftSuccessBean collectDraftSuccessBean);
}
