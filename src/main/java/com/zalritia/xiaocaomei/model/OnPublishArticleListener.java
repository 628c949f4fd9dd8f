/*
 * Every PublishArticleModel method reports through this listener, which has six callbacks, each
 * taking its own result bean. Because one listener serves all those requests, a concrete
 * implementer must supply all six methods even if it only issues one kind of request.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDraftSuccessBean;
import com.zalritia.xiaocaomei.bean.DraftBean;
import com.zalritia.xiaocaomei.bean.EditorArticleResultBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.SignBean;

public interface OnPublishArticleListener {
    void getSignSuccess(SignBean signBean);

    void updateCollectSuccess(CollectDraftBean bean);
    void editorArticleSuccess(EditorArticleResultBean bean);
    void publishArticleSuccess(PublishArtSuccessBean bean);

    void saveCollectDraftSuccess(CollectDraftSuccessBean bean);
    void saveDraftSuccess(DraftBean bean);
}
