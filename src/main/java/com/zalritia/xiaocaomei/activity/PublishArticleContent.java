/*
 * Lets the user edit an article or a collect entry, prefilled from the launching intent, and then
 * save it or send it through a presenter. A cover picture picked on the device is uploaded first,
 * using an upload task authorised by a sign fetched at start. The upload's success callback moves
 * to the main thread and publishes with the returned URL. The presenter reports back through the
 * PublishArticleView callbacks, which mostly open the next screen and finish. The back button
 * opens a bottom popup that offers to save a draft, give up or cancel.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDraftSuccessBean;
import com.zalritia.xiaocaomei.bean.DraftBean;
import com.zalritia.xiaocaomei.bean.EditorArticleResultBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.SignBean;
import com.zalritia.xiaocaomei.presenter.PublishArticlePresenter;
import com.zalritia.xiaocaomei.utils.BizService;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.PublishArticleView;
import com.tencent.upload.task.ITask;
import com.tencent.upload.task.IUploadTaskListener;
import com.tencent.upload.task.UploadTask;
import com.tencent.upload.task.data.FileInfo;
import com.tencent.upload.task.impl.PhotoUploadTask;
import com.umeng.message.PushAgent;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implements PublishArticleView so the presenter can read the title and content from the screen
 * and deliver each request's result back here.
 */
public class PublishArticleContent extends ImgActivity implements PublishArticleView {

    @Bind(R.id.iv_publish_artback)
    ImageView ivPublishArtback;
    @Bind(R.id.tv_publish_send)
    TextView tvPublishSend;
    @Bind(R.id.iv_publish_titlebgcancel)
    ImageView ivPublishTitlebgcancel;
    @Bind(R.id.edt_publish_arttitle)
    EditText edtPublishArttitle;
    @Bind(R.id.edt_publish_artcontent)
    EditText edtPublishArtcontent;
    @Bind(R.id.iv_publish_addic)
    ImageView ivPublishAddic;
    @Bind(R.id.ll_publish_titlebg)
    LinearLayout llPublishTitlebg;
    @Bind(R.id.rel_publish_arttitlebg)
    RelativeLayout relPublishArttitlebg;
    @Bind(R.id.iv_publish_arttitlebg)
    ImageView ivPublishArttitlebg;
    @Bind(R.id.tv_publish_saveart)
    TextView tvPublishSaveart;
    /**
     * Set by the getSign callback and read in createUploadTask as the task's auth, so it has to
     * arrive before an upload task is built.
     */
    private String sign;
    private String collect_id;
    /**
     * Taken from the "editor" extra (default 0) and passed through unchanged to publishArticle.
     */
    private int isEditor;
    private String article_id;
    /**
     * Holds null when there is no cover, a remote URL (from the intent or a finished upload), or a
     * local file path from the picker. The send branch tells a path apart from a URL with
     * File.isFile.
     */
    String titlebg;
    //用来读取选择的image的集合
    ArrayList<String> images = new ArrayList<String>();
    private static int RESULT_LOAD_IMAGE = 1;
    // 保存最新的照片信息
    private FileInfo mCurrPhotoInfo = null;
    // 当前上传任务对象
    protected UploadTask mUploadTask;
    /**
     * Upload callbacks are posted through this main-looper handler, so Toasts and presenter calls
     * run on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ArrayList<String> categories = new ArrayList<>();//分类
    private List<String> tags = new ArrayList<>();//标签
    private PublishArticlePresenter publishArtPresenter = new PublishArticlePresenter(this);
    /**
     * A value of 1 means a collect entry and 2 an article. Any other value, including the default
     * 0, makes both save and send do nothing.
     */
    private int publish_type;
    private String draftId;
    /**
     * Null until the back button is first pressed. A new popup is built on every press.
     */
    BackPopupWindow menuWindow;

    public PublishArticleContent() {
        super(FileType.Picture);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_article);
        ButterKnife.bind(this);
        PushAgent.getInstance(this).onAppStart();
        // Both extras are read before initView, which depends on publish_type and draftId being
        // set.
        publish_type = getIntent().getIntExtra("type", 0);
        draftId = getIntent().getStringExtra("draftId");
        initView();
    }

    /**
     * Filled from Utils.catories(categories) and only logged in the code here.
     */
    private List<Integer> newCategories = new ArrayList<>();
    /**
     * Integer category ids parsed from the "categoriesid" extra and sent with every save, publish
     * and update request.
     */
    private List<Integer> categoriesid = new ArrayList<>();
    private List<CategoryBean.DataBean.CategoriesBean> categorys;

    /**
     * Starts the category and sign requests on the presenter, then fills the fields and lists from
     * the intent extras. The sign result comes back later through getSign.
     */
    private void initView() {
        categorys = new ArrayList<>();
        publishArtPresenter.getCategorys(getApplicationContext());

        isEditor = getIntent().getIntExtra("editor", 0);
        article_id = getIntent().getStringExtra("article_id");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        edtPublishArtcontent.setText(content);
        collect_id = getIntent().getStringExtra("collect_id");

        titlebg = getIntent().getStringExtra("titlebg");
        edtPublishArttitle.setText(title);
        // A cover URL shows the cover container and loads the image with Glide. Without one, the
        // add-cover row is shown instead. The else-if condition is always true when it is reached.
        if (titlebg != null) {
            llPublishTitlebg.setVisibility(View.GONE);
            relPublishArttitlebg.setVisibility(View.VISIBLE);
            Glide.with(this).load(titlebg).centerCrop().into(ivPublishArttitlebg);
        } else if (titlebg == null) {
            llPublishTitlebg.setVisibility(View.VISIBLE);
            relPublishArttitlebg.setVisibility(View.GONE);
        }
        // String.split keeps inner empty pieces but drops trailing ones. For example "a,,b" adds
        // a, an empty string and b, "a,b," adds a and b, and "" adds one empty string.
        String[] categoryNames = getIntent().getStringExtra("categories").split(",");
        for (int i = 0; i < categoryNames.length; i++) {
            categories.add(categoryNames[i]);

        }
        newCategories = Utils.catories(categories);
        Log.i("tags", "newCategories：" + newCategories);

        // The tags extra is split the same way, so an empty extra yields a single empty tag.
        String[] artTag = getIntent().getStringExtra("tags").split(",");
        for (int i = 0; i < artTag.length; i++) {
            tags.add(artTag[i]);
        }

        String categoryid = getIntent().getStringExtra("categoriesid");
        // The ids extra is optional, and when it is null the list stays empty. Each piece must be
        // a decimal integer, or Integer.valueOf throws NumberFormatException; "3,7" gives [3, 7].
        if(categoryid != null){
            String[] ids = categoryid.split(",");
            for (int i = 0; i < ids.length; i++) {
                categoriesid.add(Integer.valueOf(ids[i]));
            }
        }
        publishArtPresenter.getSign(getApplicationContext());
    }


    /**
     * One handler serves all five buttons bound in the view binder and branches on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_publish_artback, R.id.tv_publish_saveart, R.id.tv_publish_send, R.id.iv_publish_addic, R.id.iv_publish_titlebgcancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_publish_artback:

                // The popup is anchored to the bottom of the root layout and centred horizontally.
                menuWindow = new BackPopupWindow(getApplicationContext());
                menuWindow.showAtLocation((View) findViewById(R.id.rel_publish_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_publish_saveart:
                // For a collect entry this opens CollectPublishActivity with the collect id
                // instead of saving. For an article it saves a draft, and the result arrives in
                // closeDialog.
                if (publish_type == 1) {
                    Intent intentSaveart = new Intent(this, CollectPublishActivity.class);
                    intentSaveart.putExtra("collect_id", collect_id);//收集文id
                    startActivity(intentSaveart);
                } else if (publish_type == 2) {
                    publishArtPresenter.saveDraft(getApplicationContext(),
                            edtPublishArttitle.getText().toString(), edtPublishArtcontent.getText().toString(), titlebg, categoriesid, tags);

                }
                break;
            case R.id.tv_publish_send:
                // Neither the title nor the content is passed to publishArticle. The view exposes
                // them through getPublishTitle and getContent.
                if (publish_type == 2) {
                    if (!edtPublishArttitle.getText().toString().equals("") && !edtPublishArtcontent.getText().toString().equals("")) {
                        // Without a title background the article is published at once with an
                        // empty URL, and a cover kept from before (no local file) with its URL.
                        // A picked picture is uploaded first and publishing continues from
                        // onUploadSucceed with the returned URL.
                        if (titlebg == null || !new File(titlebg).isFile()) {
                            publishArtPresenter.publishArticle(getApplicationContext(), isEditor, article_id, tags, categoriesid, draftId, titlebg == null ? "" : titlebg);
                        } else if (titlebg != null) {
                            onUploadClicked();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "请完善信息", Toast.LENGTH_LONG).show();
                    }
                } else if (publish_type == 1) {
                    // Collect updates skip the empty-field check. The result arrives in
                    // updateCollectSuccess.
                    publishArtPresenter.updateCollect(getApplicationContext(), collect_id, edtPublishArttitle.getText().toString(), edtPublishArtcontent.getText().toString(), titlebg, categoriesid, tags);
                }
                break;
            case R.id.iv_publish_addic:
                // The chosen picture paths come back through onActivityResult.
                ImageSelectorActivity.start(this, 9, 2, true, false, true);
                break;
            case R.id.iv_publish_titlebgcancel:
                // Clearing titlebg means the next send publishes with an empty cover URL.
                titlebg = null;
                llPublishTitlebg.setVisibility(View.VISIBLE);
                relPublishArttitlebg.setVisibility(View.GONE);
                break;
        }

    }


    // 开启上传任务
    private void onUploadClicked() {
        // A new task is built when there is none or the last one succeeded or was cancelled. Any
        // other state, such as a failed upload, resumes the existing task.
        if (TextUtils.isEmpty(titlebg)) {
            Toast.makeText(getApplicationContext(), "请先选择文件", Toast.LENGTH_SHORT).show();
        } else if (mUploadTask == null || mUploadTask.getTaskState() == ITask.TaskState.SUCCEED
                || mUploadTask.getTaskState() == ITask.TaskState.CANCEL) {
            // 如果是已经完成或者取消的任务，需要重新创建
            mUploadTask = createUploadTask(titlebg);
            Log.i("tags", mUploadTask.getTaskId() + "/aaa");
            BizService.getInstance().upload(mUploadTask);
        } else {
            // 任务仍然在正常执行
            BizService.getInstance().resume(mUploadTask);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 66 is handled, and only the first returned path is
        // used.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 66:
                    llPublishTitlebg.setVisibility(View.GONE);
                    relPublishArttitlebg.setVisibility(View.VISIBLE);
                    // The extra is cast without a check. An empty list makes images.get(0) throw
                    // IndexOutOfBoundsException.
                    images = (ArrayList<String>) data.getSerializableExtra("outputList");
                    Glide.with(this).load(new File(images.get(0))).centerCrop().into(ivPublishArttitlebg);
                    titlebg = images.get(0);
                    // Dropping the old task makes the next send build a task for this new file
                    // instead of resuming the previous upload.
                    mUploadTask = null;
                    break;
            }
        }
    }


    // 创建一个上传任务
    @Override
    protected UploadTask createUploadTask(String filePath) {
        // Builds a photo upload for the given path, targets the photo bucket, gives it a unique
        // file id and sets the stored sign as its auth. The caller starts it through BizService.
        UploadTask uploadTask = new PhotoUploadTask(filePath,
                new IUploadTaskListener() {
                    @Override
                    public void onUploadSucceed(final FileInfo result) {
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A success with no URL is treated as a failure. Storing the URL
                                // in titlebg means a later send finds no local file and publishes
                                // with the URL directly instead of uploading again.
                                if (result.url != null) {
                                    titlebg = result.url;
                                    publishArtPresenter.publishArticle(getApplicationContext(), isEditor, article_id, tags, categoriesid, draftId, result.url);
                                } else {
                                    Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadStateChange(ITask.TaskState state) {
                        Log.i("tags", "onUploadStateChange :" + state.getDesc());
                    }

                    @Override
                    public void onUploadProgress(long totalSize, long sendSize) {
                    }

                    @Override
                    public void onUploadFailed(int errorCode, String errorMsg) {
                        // A failure is logged and shown. Pressing send again resumes this same task,
                        // because its state is neither SUCCEED nor CANCEL.
                        Log.i("tags", "onUploadFailed :" + errorMsg);
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_LONG).show();
                            }
                        });
                    }


                });
        // 设置上传目录为bucket
        uploadTask.setBucket(BizService.PHOTO_BUCKET);
        // The random UUID gives every task a distinct file id, so each upload of the same file is
        // stored separately.
        uploadTask.setFileId("titleBg_Id" + UUID.randomUUID());
        uploadTask.setAuth(sign);
        return uploadTask;
    }

    @Override
    public String getPublishTitle() {
        // The presenter reads the current title through this method at the moment it asks, not a
        // value saved earlier.
        return edtPublishArttitle.getText().toString();
    }

    @Override
    public String getContent() {
        return edtPublishArtcontent.getText().toString();
    }

    @Override
    public void moveToIndex(PublishArtSuccessBean artSuccessBean) {
        // After a publish, this opens the article's detail screen with the id returned by the
        // server and closes the editor.
        Intent intent = new Intent(this, ArticleInfoActivity.class);
        intent.putExtra("article_id", artSuccessBean.getData().getArticle_id());
        startActivity(intent);
        finish();
    }

    @Override
    public void getSign(SignBean signBean) {
        // Only the sign string is kept. Any upload built before this runs carries the previous
        // value, which is null at first.
        sign = signBean.getData().getSign();
    }

    @Override
    public void closeDialog(DraftBean draftBean) {
        // The header's 存草稿 saves without the popup ever opened.
        if (menuWindow != null) {
            menuWindow.dismiss();
        }
        // A null bean means the save failed. The editor then stays open so the user can retry.
        if (draftBean != null) {
            Intent intentDraft = new Intent(this, DraftActivity.class);
            startActivity(intentDraft);
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "保存草稿失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void saveCollectDraft(CollectDraftSuccessBean draftBean) {
        // On failure the popup is dismissed but the screen stays open.
        if (draftBean != null) {
            Toast.makeText(getApplicationContext(), "新增存稿成功", Toast.LENGTH_LONG).show();
            menuWindow.dismiss();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "新增存稿失败", Toast.LENGTH_LONG).show();
            menuWindow.dismiss();
        }
    }

    @Override
    public void updateCollectSuccess(CollectDraftBean collectDraftBean) {
        if (collectDraftBean != null) {
            // The detail screen is opened with the local collect_id, while the Toast shows the id
            // returned in the response.
            Intent intent = new Intent(this, CollectInfoActivity.class);
            intent.putExtra("collect_id", collect_id);
            startActivity(intent);
            Toast.makeText(getApplicationContext(), collectDraftBean.getData().getCollect_id(), Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "发布失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void editorArticleResult(EditorArticleResultBean resultBean) {
        // The result bean is not inspected, so any callback here counts as success.
        Toast.makeText(getApplicationContext(), "编辑文章成功", Toast.LENGTH_LONG).show();
        finish();
    }


    /**
     * Bottom sheet shown when the back button is pressed. It reads the outer activity's fields
     * directly and calls the same presenter.
     */
    class BackPopupWindow extends PopupWindow implements View.OnClickListener {
        private TextView tv_publish_save;
        private TextView tv_publish_giveup;
        private TextView tv_publish_cancel;
        private View mMenuView;

        public BackPopupWindow(Context mContext) {
            super(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with no parent, so its root layout params are not applied.
            // The popup's own width and height settings set its size.
            mMenuView = inflater.inflate(R.layout.publish_popupwindow, null);
            //以下为PopupWindow的基本设置:
            tv_publish_save = (TextView) mMenuView.findViewById(R.id.tv_publish_save);
            tv_publish_giveup = (TextView) mMenuView.findViewById(R.id.tv_publish_giveup);
            tv_publish_cancel = (TextView) mMenuView.findViewById(R.id.tv_publish_cancel);
            tv_publish_giveup.setOnClickListener(this);
            tv_publish_save.setOnClickListener(this);
            tv_publish_cancel.setOnClickListener(this);
            //设置BackPopupWindow的View
            this.setContentView(mMenuView);
            //设置BackPopupWindow弹出窗体的宽
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置BackPopupWindow弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置BackPopupWindow弹出窗体可点击
            this.setFocusable(true);
            //设置BackPopupWindow弹出窗体的背景
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            // The background is black with alpha 0xb0, which dims the content behind the sheet.
            this.setBackgroundDrawable(dw);
            //设置BackPopupWindow弹出窗体动画效果
            this.setAnimationStyle(R.style.take_photo_anim);
            setOutsideTouchable(true);
            //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
            mMenuView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // The touch y is in mMenuView coordinates and is compared with the top of the
                    // dialog block. With a top of 600, lifting the finger at y=300 dismisses the
                    // popup and at y=700 does not. The listener returns true, so it consumes every
                    // touch.
                    int height = mMenuView.findViewById(R.id.ll_publish_dialog).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }

        //实现点击事件
        @Override
        public void onClick(View v) {
            // Save does not dismiss the popup here. The presenter's result callback (closeDialog
            // or saveCollectDraft) dismisses it. Give up closes the popup and the editor, and
            // cancel closes only the popup.
            switch (v.getId()) {
                case R.id.tv_publish_save://保存草稿
                    if (publish_type == 2) {
                        publishArtPresenter.saveDraft(getApplicationContext(),
                                edtPublishArttitle.getText().toString(), edtPublishArtcontent.getText().toString(),
                                titlebg, categoriesid, tags);
                    } else if (publish_type == 1) {
                        publishArtPresenter.saveCollectDraft(getApplicationContext(), collect_id, edtPublishArttitle.getText().toString(),
                                edtPublishArtcontent.getText().toString());
                    }
                    break;
                case R.id.tv_publish_giveup://放弃
                    dismiss();
                    finish();
                    break;
                case R.id.tv_publish_cancel:
                    dismiss();
                    break;
            }

        }

    }
}
