/*
 * Drives the article editor. It can publish or edit an article, save an article draft, get an
 * upload signature, save or update a comic (collect) draft, and request categories. Every request
 * goes to PublishModelImpl with this presenter as the listener. Each success callback passes its
 * bean to exactly one view method, for example saveDraftSuccess to closeDialog. For publishing and
 * editing, the title and content are read from the view when the call is made. The draft and comic
 * methods take them as arguments.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDraftSuccessBean;
import com.zalritia.xiaocaomei.bean.DraftBean;
import com.zalritia.xiaocaomei.bean.EditorArticleResultBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.SignBean;
import com.zalritia.xiaocaomei.model.OnPublishArticleListener;
import com.zalritia.xiaocaomei.model.PublishArticleModel;
import com.zalritia.xiaocaomei.model.impl.PublishModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.PublishArticleView;

import java.util.List;

public class PublishArticlePresenter implements OnPublishArticleListener {

    private PublishArticleView publishView;
    private PublishArticleModel publishArticleModel;

    public PublishArticlePresenter(PublishArticleView publishView) {
        this.publishView = publishView;
        publishArticleModel = new PublishModelImpl();
    }

    /*
    * 发表文章，isEditor为1时编辑已有文章
    * */
    public void publishArticle(Context mContext, int isEditor, String article_id, List<String> tag, List<Integer> categories, String draftId, String imgUrl) {
        // isEditor 0 posts a new article to the "publishArticle" path and includes draftId.
        // isEditor 1 sends an edit to that path plus article_id and does not pass draftId. Any
        // other value sends nothing.
        if (isEditor == 0) {
            publishArticleModel.publishArticle(mContext, Ipconfig.getPath("publishArticle"), publishView.getPublishTitle(), publishView.getContent(), imgUrl, categories, tag, draftId, this);
        } else if (isEditor == 1) {
            // The article id is joined directly onto the publishArticle path with nothing in
            // between. For example, id "15" becomes path + "15".
            publishArticleModel.editorArticle(mContext, Ipconfig.getPath("publishArticle") + article_id, publishView.getPublishTitle(), publishView.getContent(), imgUrl, categories, tag, this);
        }
    }

    /*
    * 获取签名
    * */
    public void getSign(Context mContext) {
        publishArticleModel.getSign(mContext, Ipconfig.getPath("sign"), this);
    }

    /*
    * 保存文章草稿
    * */
    public void saveDraft(Context mContext, String title, String content, String title_bg, List<Integer> categories, List<String> tags) {
        // tags.size() is called before the request, so tags must not be null here. A null list
        // would throw before anything is sent.
        Log.i("tags", "publishArticle：" + tags.size() + "/" + tags);
        publishArticleModel.saveDraft(mContext, Ipconfig.getPath("draft"), title, content, title_bg, categories, tags, this);
    }

    /*
    * 保存漫画草稿
    * */
    public void saveCollectDraft(Context mContext, String collect_id, String title, String content) {
        // A comic draft goes to the comic's "/draft" sub-path under the "collect" path. For
        // example, id "7" gives collect path + "7/draft".
        String url = Ipconfig.getPath("collect") + collect_id + "/draft";
        publishArticleModel.saveCollectDraft(mContext, url, title, content, this);
    }

    /*
    * 编辑漫画
    * */
    public void updateCollect(Context mContext, String collect_id, String title, String content, String title_bg,
                              List<Integer> categories, List<String> tags) {
        // An update goes to the comic's own path, with no suffix, unlike the draft save above.
        String url = Ipconfig.getPath("collect") + collect_id;
        publishArticleModel.updateCollect(mContext, url, title, content, title_bg, categories, tags, this);
    }

    /*
    * 文章发表回调
    * */
    @Override
    public void publishArticleSuccess(PublishArtSuccessBean artSuccessBean) {
        publishView.moveToIndex(artSuccessBean);
    }

    /*
    * 获取签名回调
    * */
    @Override
    public void getSignSuccess(SignBean signBean) {
        publishView.getSign(signBean);
    }

    /*
    * 保存文章草稿回调
    * */
    @Override
    public void saveDraftSuccess(DraftBean draftBean) {
        publishView.closeDialog(draftBean);
    }

    /*
    * 编辑漫画回调
    * */
    @Override
    public void updateCollectSuccess(CollectDraftBean collectDraftBean) {
        publishView.updateCollectSuccess(collectDraftBean);
    }

    /*
    * 保存漫画草稿回调
    * */
    @Override
    public void saveCollectDraftSuccess(CollectDraftSuccessBean draftSuccessBean) {
        publishView.saveCollectDraft(draftSuccessBean);
    }

    /*
    * 编辑文章回调
    * */
    @Override
    public void editorArticleSuccess(EditorArticleResultBean editorArticleResultBean) {
        publishView.editorArticleResult(editorArticleResultBean);
    }
    /*
    * 获取分类
    * */
    public void getCategorys(Context mContext) {
        // Categories are requested from the "categories" path. The request goes through this same
        // presenter as the listener, like every other call in this class.
        publishArticleModel.getCategorys(mContext, Ipconfig.getPath("categories"), this);
    }

}
