/*
 * Creates a new comic (collect) on the comic publishing screen. getSign fetches a signature from
 * the "sign" path. saveCollect sends the title, content, cover, categories and tags to the bare
 * "collect" path. Both go through PublishCollectImpl with this presenter as the listener. Their
 * callbacks pass the SignBean and CollectDraftBean to the view's getSign and
 * publishCollectSuccess.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.SignBean;
import com.zalritia.xiaocaomei.model.OnPublishCollectListener;
import com.zalritia.xiaocaomei.model.PublishCollectModel;
import com.zalritia.xiaocaomei.model.impl.PublishCollectImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.PublishCollectView;

import java.util.List;

public class PublishCollectPresenter implements OnPublishCollectListener {

    private PublishCollectView publishCollectView;
    private PublishCollectModel publishCollectModel;

    public PublishCollectPresenter(PublishCollectView publishCollectView) {
        this.publishCollectView = publishCollectView;
        publishCollectModel = new PublishCollectImpl();
    }

    /*
    *获取签名
    * */
    public void getSign(Context mContext) {
        publishCollectModel.getSign(mContext, Ipconfig.getPath("sign"), this);
    }

    /*
    *发表漫画
    * */
    public void saveCollect(Context mContext, String title, String content, String title_bg, List<Integer> categories, List<String> tags) {
        // No comic id is added here, which is how this request creates a new comic rather than
        // updating an existing one.
        String url = Ipconfig.getPath("collect");
        // String concatenation prints a null list as "null", so this log line does not fail on
        // null categories or tags.
        Log.i("tags", "saveCollect：" + categories + "/" + tags);
        publishCollectModel.saveCollectDraft(mContext, url, title, content, title_bg, categories, tags, this);
    }

    /*
    *发表漫画回调
    * */
    @Override
    public void saveCollectDraftSuccess(CollectDraftBean collectDraftBean) {
        // The model reports the save through saveCollectDraftSuccess, and the view shows it as a
        // successful publish.
        publishCollectView.publishCollectSuccess(collectDraftBean);
    }

    /*
    *获取签名回调
    * */
    @Override
    public void getSignSuccess(SignBean signBean) {
        publishCollectView.getSign(signBean);
    }

}
