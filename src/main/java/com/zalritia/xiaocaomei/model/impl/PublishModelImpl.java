/*
 * Implements every network call behind the article publishing screen: publishing, saving and
 * editing article drafts, saving and updating collects, and fetching categories and a signature.
 * Each method builds one request with the Authorization header from Utils.getHeader, and execute
 * runs it asynchronously. Most methods report the parsed reply to OnPublishArticleListener. Write
 * calls send JSON bodies: POST through postString for new items, and PUT with a prebuilt
 * RequestBody for edits. The only shared state is the category field, which getCategorys writes.
 * On network failure each method only logs, and the listener receives nothing.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDraftSuccessBean;
import com.zalritia.xiaocaomei.bean.DraftBean;
import com.zalritia.xiaocaomei.bean.EditorArticleResultBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.SignBean;
import com.zalritia.xiaocaomei.model.OnPublishArticleListener;
import com.zalritia.xiaocaomei.model.PublishArticleModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：发布文章的model层
 */

public class PublishModelImpl implements PublishArticleModel {
    /**
     * Set only by getCategorys, which replaces it with the parsed list. In publishArticle,
     * saveDraft, updateCollect and editorArticle the parameter named categories shadows this
     * field, so those methods send the caller's List of Integer ids, not this list.
     */
    List<CategoryBean.DataBean.CategoriesBean> categories = new ArrayList<>();
    /**
     * Publishes an article with the same fields as saveDraft plus draft_id, which links the post
     * to a previously saved draft. For example, draftId "7" adds "draft_id":"7" to the body. The
     * reply becomes a PublishArtSuccessBean passed to publishArticleSuccess.
     */
    @Override
    public void publishArticle(Context mContext, String url, String title, String content,
                               String titlebg, List<Integer> categories, List<String> tags,
                               String draftId, final OnPublishArticleListener listener) {
        JSONObject publishJSON = new JSONObject();
        try {
            publishJSON.put("title",title);
            publishJSON.put("content",content);
            publishJSON.put("title_bg",titlebg);
            publishJSON.put("categories",new JSONArray(categories));
            publishJSON.put("tags",new JSONArray(tags));
            // A null draftId removes the key under Android's JSONObject.put, so the body then
            // carries no draft_id at all.
            publishJSON.put("draft_id",draftId);
            String publishContent = publishJSON.toString();
            OkHttpUtils
                    .postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(publishContent)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","publishArticle Error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The listener is called before the success log. If the listener
                            // throws, the response is not logged.
                            PublishArtSuccessBean publishArtSuccessBean = GsonUtil.json2bean(response, PublishArtSuccessBean.class);
                            listener.publishArticleSuccess(publishArtSuccessBean);
                            Log.i("tags","publishArticle success："+response);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as PublishCollectImpl.getSign, but it reports to OnPublishArticleListener and
     * logs the body after delivery.
     */
    @Override
    public void getSign(Context mContext, String url, final OnPublishArticleListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getSign Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SignBean signBean = GsonUtil.json2bean(response, SignBean.class);
                        listener.getSignSuccess(signBean);
                        Log.i("tags","getSign success："+response);
                    }
                });
    }

    /**
     * Saves an article draft via POST with title, content, title_bg and the two lists, but no
     * draft_id. The DraftBean it returns is what a later publishArticle can refer to through
     * draftId.
     */
    @Override
    public void saveDraft(Context mContext, String url, String title, String content,
                          String title_bg, List<Integer> categories,
                          List<String> tags, final OnPublishArticleListener listener) {

        JSONObject draftJSON = new JSONObject();

        try {
            draftJSON.put("title",title);
            draftJSON.put("content",content);
            draftJSON.put("title_bg",title_bg);
            draftJSON.put("categories",new JSONArray(categories));
            draftJSON.put("tags",new JSONArray(tags));
            String draftContent = draftJSON.toString();
            OkHttpUtils
                    .postString()
                    .addHeader("Authorization",Utils.getHeader(mContext))
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(draftContent)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The error log also includes the request from the failed call, giving
                            // method and url next to the message.
                            Log.i("tags","saveDraft："+e.getMessage()+"?"+call.request());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            DraftBean draftBean = GsonUtil.json2bean(response, DraftBean.class);
                            listener.saveDraftSuccess(draftBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches categories and keeps data.categories in the field. No listener method is called, so
     * callers cannot learn from this method when the list has arrived.
     */
    @Override
    public void getCategorys(Context mContext, String url, final OnPublishArticleListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getCategorys onError :"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CategoryBean categoryBean = GsonUtil.json2bean(response, CategoryBean.class);
                        categories = categoryBean.getData().getCategories();
                    }
                });

    }

    /**
     * Updates an existing collect with PUT, so url must identify it. put() takes a RequestBody
     * rather than a string, which is why the body is built by hand with the JSON media type. The
     * reply is parsed as CollectDraftBean for updateCollectSuccess.
     */
    @Override
    public void updateCollect(Context mContext, String url, String title, String content,
                              String title_bg, List<Integer> categories,
                              List<String> tags, final OnPublishArticleListener listener) {
        JSONObject updateJSON = new JSONObject();

        try {
            updateJSON.put("title",title);
            updateJSON.put("content",content);
            updateJSON.put("title_bg",title_bg);
            updateJSON.put("categories",new JSONArray(categories));
            updateJSON.put("tags",new JSONArray(tags));
            String updateCollect = updateJSON.toString();
            // RequestBody.create encodes the string in the charset named by the media type, here
            // UTF-8, so non-ASCII titles and content are sent intact.
            RequestBody updateCollectBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateCollect);

            OkHttpUtils
                    .put()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .requestBody(updateCollectBody)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags", "updateCollect error： "+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            CollectDraftBean collectDraftBean = GsonUtil.json2bean(response, CollectDraftBean.class);
                            listener.updateCollectSuccess(collectDraftBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a collect draft with only title and content, unlike
     * PublishCollectImpl.saveCollectDraft, which also sends title_bg, categories and tags. The
     * reply is parsed as CollectDraftSuccessBean.
     */
    @Override
    public void saveCollectDraft(Context mContext, String url, String title, String content, final OnPublishArticleListener listener) {
        JSONObject collctDraftJSON = new JSONObject();
        try {
            collctDraftJSON.put("title",title);
            collctDraftJSON.put("content",content);
            String collectDraftContent = collctDraftJSON.toString();
            OkHttpUtils
                    .postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(collectDraftContent)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","saveCollectDraft error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            CollectDraftSuccessBean draftSuccessBean = GsonUtil.json2bean(response, CollectDraftSuccessBean.class);
                            listener.saveCollectDraftSuccess(draftSuccessBean);
                        }

                        // Overridden to log the response body. The super call is what produces the
                        // string passed to onResponse, so removing it would break delivery.
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            Log.i("tags","saveCollectDraft body："+response.body());
                            return super.parseNetworkResponse(response, id);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Edits an existing article with PUT, sending the same five fields as saveDraft. url must
     * point at the article. The reply is parsed as EditorArticleResultBean and given to
     * editorArticleSuccess.
     */
    @Override
    public void editorArticle(Context mContext, String url, String title, String content,
                              String titlebg, List<Integer> categories, List<String> tags,
                              final OnPublishArticleListener listener) {
        JSONObject editorJSON = new JSONObject();
        try {
            editorJSON.put("title", title);
            editorJSON.put("content",content);
            editorJSON.put("title_bg",titlebg);
            editorJSON.put("categories",new JSONArray(categories));
            editorJSON.put("tags",new JSONArray(tags));
            // The body is built inline from editorJSON. The builder calls run in a different order
            // than in updateCollect, which does not change the request.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), editorJSON.toString());
            OkHttpUtils
                    .put()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .requestBody(requestBody)
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","editorArticle Error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("tags","editorArticle："+response);
                            EditorArticleResultBean resultBean = GsonUtil.json2bean(response, EditorArticleResultBean.class);
                            listener.editorArticleSuccess(resultBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
