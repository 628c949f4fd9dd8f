/*
 * Collects the basic details of a long piece (type 1) or a short piece (type 2): a title capped at
 * 18 characters, a signature, tags and categories chosen in picker screens and returned as
 * comma-joined strings, and a title background picture. When it is opened with an "article" draft
 * extra, the form is prefilled from that draft. For the long form, a chosen picture is uploaded
 * using the signature fetched through PublishCollectPresenter, and the resulting URL and the
 * parsed lists go to saveCollect; on success CollectPublishActivity opens. For the short form,
 * nothing is uploaded and the values are forwarded to PublishArticleContent. The category list is
 * loaded through CategorysPresenter when the screen starts and is handed to the category picker.
 */
package com.zalritia.xiaocaomei.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.AllDraftBean;
import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.SignBean;
import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.CategorysPresenter;
import com.zalritia.xiaocaomei.presenter.PublishCollectPresenter;
import com.zalritia.xiaocaomei.utils.BizService;
import com.zalritia.xiaocaomei.view.CategorysView;
import com.zalritia.xiaocaomei.view.PublishCollectView;
import com.zalritia.xiaocaomei.widget.MaxLengthWatcher;
import com.tencent.upload.task.ITask;
import com.tencent.upload.task.IUploadTaskListener;
import com.tencent.upload.task.UploadTask;
import com.tencent.upload.task.data.FileInfo;
import com.tencent.upload.task.impl.PhotoUploadTask;
import com.umeng.message.PushAgent;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 发布文章/合辑界面
 */

public class PublishArticleArticleActivity extends ImgActivity implements CategorysView, PublishCollectView {

    /**
     * Request code for the storage permission prompt. onRequestPermissionsResult compares against
     * it before it opens the image selector.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    @Bind(R.id.tv_publish_title)
    TextView tvPublishTitle;
    @Bind(R.id.iv_infomation_addic)
    ImageView ivInfomationAddic;
    @Bind(R.id.edt_infomation_title)
    EditText edtInfomationTitle;
    @Bind(R.id.iv_publish_create)
    ImageView ivPublishCreate;
    @Bind(R.id.edt_publish_signature)
    EditText edtPublishSignature;
    @Bind(R.id.tv_publish_beginlength)
    TextView tvPublishBeginlength;
    @Bind(R.id.tv_publish_tags)
    TextView tvPublishTags;
    @Bind(R.id.tv_publish_categories)
    TextView tvPublishCategories;
    @Bind(R.id.rel_infomation_tags)
    RelativeLayout relInfomationTags;
    @Bind(R.id.iv_infomation_back)
    ImageView ivInfomationBack;
    @Bind(R.id.ll_infomation_signature)
    LinearLayout llInfomationSignature;
    /**
     * Looked up by id in initView rather than bound. The image view shows a chosen cover and the
     * layout is the placeholder; the code always makes one of them visible and the other gone.
     */
    private ImageView iv_publish_titlebg;
    private LinearLayout ll_infomation_titlebg;
    /**
     * Upper limit, in characters, for the title, enforced by the watcher in initView.
     */
    private int titleMaxLen = 18;
    private int signatureMaxLen = 52;
    /**
     * Local paths of the selected title pictures, of which only index 0 is used. The list may hold
     * a draft's cover, and each selector result replaces it entirely.
     */
    ArrayList<String> images = new ArrayList<>();
    private List<CategoryBean.DataBean.CategoriesBean> categorys = new ArrayList<>();
    private CategorysPresenter categorysPresenter;
    private EditText edt_infomation_title;
    /**
     * categories, categoryid and tagContent start as null and are built by concatenation when a
     * draft is loaded. categoryid and tagContent are later overwritten by picker results.
     */
    private String categories;
    private String tags;
    /**
     * Category names from the last picker result. It stays null until the picker returns, and the
     * long-form create check tests for that.
     */
    private String newCategories;
    private String tagContent;
    private int publish_type;
    /**
     * Created with this activity as its view, so its answers arrive in getSign and
     * publishCollectSuccess.
     */
    private PublishCollectPresenter publishCollectPresenter = new PublishCollectPresenter(this);
    private String draftId;
    /**
     * Upload signature set by the getSign callback. createUploadTask reads it at the moment a task
     * is built.
     */
    private String sign;
    /**
     * Numeric category ids parsed from the picker result and sent to saveCollect.
     */
    private ArrayList<Integer> categoryList = new ArrayList<>();
    /**
     * Remote URL of the uploaded title picture. It is set only by a successful upload of the
     * current path and cleared whenever a new upload starts.
     */
    private String titltBg;
    private String artContent;
    private int isEditor;
    private String article_id;
    private ArrayList<String> newCategoryList = new ArrayList<>();
    private ArrayList<String> tagList = new ArrayList<>();
    String categoryid;
    /**
     * The current upload is kept so that a repeat request for the same path resumes it instead of
     * starting again. mUploadPath is the file it was made for, and the callbacks use it to ignore
     * older tasks.
     */
    protected UploadTask mUploadTask;
    private FileInfo mCurrPhotoInfo = null;
    private String mUploadPath;
    /**
     * Upload callbacks post here so that fields and toasts are touched on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());


    public PublishArticleArticleActivity() {
        super(FileType.Picture);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.publish_information);
        // Binding must follow setContentView because the views are found in the inflated layout;
        // the bound fields are null before this.
        ButterKnife.bind(this);
        // 调用onAppStart方法
        PushAgent.getInstance(this).onAppStart();
        // Looks up the same id that ButterKnife bound to edtInfomationTitle, so both fields refer
        // to one title box.
        edt_infomation_title = (EditText) findViewById(R.id.edt_infomation_title);
        categorysPresenter = new CategorysPresenter(this);

        //获取标志，创建长篇是1，创建短篇是2
        publish_type = getIntent().getIntExtra("type", 0);

        // A type other than 1 or 2, such as the default 0, leaves the signature row as the layout
        // defines it and sets no heading.
        if (publish_type == 1) {
            llInfomationSignature.setVisibility(View.VISIBLE);
        } else if (publish_type == 2) {
            llInfomationSignature.setVisibility(View.GONE);
        }

        //获取签名
        publishCollectPresenter.getSign(getApplicationContext());

        // initView uses the bound views and publish_type, so it runs after both are set.
        initView();
    }

    private void initView() {
        //请填写长篇基本信息/短篇
        if (publish_type == 1) {
            tvPublishTitle.setText("请填写长篇基本信息");
        } else if (publish_type == 2) {
            tvPublishTitle.setText("请填写短篇基本信息");
        }

        //获取类别
        categorysPresenter.getCategorys(getApplicationContext());

        iv_publish_titlebg = (ImageView) findViewById(R.id.iv_publish_titlebg);
        ll_infomation_titlebg = (LinearLayout) findViewById(R.id.ll_infomation_titlebg);
        edtInfomationTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked case: pasting until the box holds 20 characters shows 20, then the text
                // is cut to its first 18. That setText calls this method again, which shows 18 and
                // stops because 18 is not above the limit.
                Editable editable = edtInfomationTitle.getText();
                int len = editable.length();
                tvPublishBeginlength.setText(len + "");
                if (len > titleMaxLen) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, titleMaxLen);
                    edtInfomationTitle.setText(newStr);
                    editable = edtInfomationTitle.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    // The old cursor may lie beyond the shortened text, and setting a selection
                    // past the length fails, so the cursor is clamped to the new end (from 20 to
                    // 18 in the case above).
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The signature uses the shared MaxLengthWatcher with a limit of 52 instead of inline
        // logic.
        edtPublishSignature.addTextChangedListener(new MaxLengthWatcher(52, edtPublishSignature));
        // An "article" extra means the screen was opened from a draft. Its fields prefill the
        // form, and its ids and content are forwarded later.
        if (getIntent().getSerializableExtra("article") != null) {
            AllDraftBean.DataBean.DraftsBean draftsBean = (AllDraftBean.DataBean.DraftsBean) getIntent().getSerializableExtra("article");
            artContent = draftsBean.getContent();
            draftId = draftsBean.getDraft_id();
            article_id = getIntent().getStringExtra("article_id");
            edt_infomation_title.setText(draftsBean.getTitle());
            isEditor = getIntent().getIntExtra("editor", 0);
            Log.i("tags", "getArticle：" + draftsBean.getTitle());
            //拼接分类，开头的 "null" 由 substring(4) 去掉
            for (int i = 0; i < draftsBean.getCategories().size(); i++) {
                categories += draftsBean.getCategories().get(i).getTitle() + ",";
                categoryid += draftsBean.getCategories().get(i).getCategory_id() + ",";
            }
            // Example: categories with ids 3 and 5 give "null3,5,". Cutting from index 4 to the
            // last comma leaves "3,5".
            categoryid = categoryid.substring(4, categoryid.lastIndexOf(","));
            categories = categories.substring(4, categories.lastIndexOf(","));
            tvPublishCategories.setText(categories);
            for (int i = 0; i < draftsBean.getTags().size(); i++) {
                tagContent += draftsBean.getTags().get(i) + ",";
            }
            // Tags "a" and "b" become "a,b" in both tagContent and the shown text. tagContent then
            // counts as set for the create checks, even if the tag picker is never opened.
            tagContent = tagContent.substring(4, tagContent.lastIndexOf(","));
            tvPublishTags.setText(tagContent);
            //设置标题背景
            if (draftsBean.getTitle_bg().equals("")) {
                iv_publish_titlebg.setVisibility(View.GONE);
                ll_infomation_titlebg.setVisibility(View.VISIBLE);
            } else if (!draftsBean.getTitle_bg().equals("")) {
                iv_publish_titlebg.setVisibility(View.VISIBLE);
                ll_infomation_titlebg.setVisibility(View.GONE);
                // The cover it had is passed on unless a new picture replaces it.
                images.add(draftsBean.getTitle_bg());
                Glide.with(this)
                        .load(new File(draftsBean.getTitle_bg()))
                        .centerCrop()
                        .into(iv_publish_titlebg);
            }
        }
    }

    @OnClick({R.id.iv_infomation_back, R.id.iv_publish_create, R.id.tv_publish_categories, R.id.iv_infomation_addic, R.id.rel_infomation_tags, R.id.ll_infomation_signature})
    public void onClick(View view) {
        // All six bound clicks arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_infomation_back:
                finish();
                break;
            //设置标题背景
            case R.id.iv_infomation_addic:
                // The selector needs storage access. If it is not granted yet, the prompt is
                // shown, and onRequestPermissionsResult opens the selector after a grant.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                } else {
                    ImageSelectorActivity.start(this, 9, 2, true, false, true);
                }
                break;

            //标签
            case R.id.rel_infomation_tags:
                // The current tag text goes to the tag picker; it is null for a new piece and
                // "a,b" for a draft. The answer returns under request code 2.
                Intent intentTags = new Intent(getApplicationContext(), PublishTagsActivity.class);
                intentTags.putExtra("tags", tagContent);
                startActivityForResult(intentTags, 2);
                break;

            //分类
            case R.id.tv_publish_categories:
                Intent intent = new Intent(getApplicationContext(), CategoriesActivity.class);
                Log.i("tags", "publishCat：" + categorys);
                // The category list filled by addCategorys is passed as a Serializable. It is
                // empty if the category request has not answered yet. The answer returns under
                // request code 1.
                Bundle bundle = new Bundle();
                bundle.putSerializable("category", (Serializable) categorys);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;

            //完成
            case R.id.iv_publish_create:
                //创建长篇/合辑
                if (publish_type == 1) {
                    // The long form needs a title, tags and categories picked in this session, and
                    // a chosen image whose upload has finished, so titltBg is set when saveCollect
                    // runs.
                    if (edtInfomationTitle.getText().toString().equals("") || tagContent == null || newCategories == null || images.size() == 0 || titltBg == null) {
                        Toast.makeText(getApplicationContext(), "请完善信息", Toast.LENGTH_LONG).show();
                    } else {
                        // Sends the uploaded URL, the parsed category ids and the tag list; a
                        // successful save arrives in publishCollectSuccess.
                        publishCollectPresenter.saveCollect(getApplicationContext(), edtInfomationTitle.getText().toString(), edtPublishSignature.getText().toString(), titltBg, categoryList, tagList);
                    }
                }
                //创建短篇
                else if (publish_type == 2) {
                    // The shown categories count, whether picked or prefilled from a draft. The title
                    // background is forwarded as a picked local path or as the cover it had.
                    if (edt_infomation_title.getText().toString().equals("") || tvPublishTags.getText().toString().equals("") || tvPublishCategories.getText().toString().equals("") || tagContent == null) {
                        Toast.makeText(getApplicationContext(), "请完善信息", Toast.LENGTH_LONG).show();
                    } else {
                        // The short form does no upload, so the local path or the draft cover is
                        // forwarded. For a new piece, the draft, article and content extras are
                        // null and editor is 0. finish then removes this screen from the back
                        // stack.
                        Intent intent1 = new Intent(this, PublishArticleContent.class);
                        intent1.putExtra("title", edtInfomationTitle.getText().toString());
                        if (images.size() > 0) {
                            intent1.putExtra("titlebg", images.get(0).toString());
                        }
                        intent1.putExtra("categories", tvPublishCategories.getText().toString());
                        intent1.putExtra("tags", tvPublishTags.getText().toString());
                        intent1.putExtra("categoriesid", categoryid);
                        intent1.putExtra("draftId", draftId);
                        intent1.putExtra("type", publish_type);
                        intent1.putExtra("editor", isEditor);
                        intent1.putExtra("article_id", article_id);
                        intent1.putExtra("content", artContent);
                        startActivity(intent1);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 66 carries the image selector's list, while 1 and 2 are the category and tag request
        // codes set in onClick.
        switch (requestCode) {
            //选择标题背景图片
            case 66:
                if (resultCode == Activity.RESULT_OK) {
                    // The selector's list replaces any draft cover in images, and index 0 is shown
                    // at once from the local file.
                    images = (ArrayList<String>) data.getSerializableExtra("outputList");
                    iv_publish_titlebg.setVisibility(View.VISIBLE);
                    ll_infomation_titlebg.setVisibility(View.GONE);
                    Glide.with(this)
                            .load(new File(images.get(0)))
                            .centerCrop()
                            .into(iv_publish_titlebg);
                    // Only the long form uploads at this point; the short form keeps the local
                    // path for forwarding.
                    if (publish_type == 1) {
                        onUploadClicked();
                    } else if (publish_type == 2) {
                    }
                }
                break;

            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns names and ids each joined with a trailing comma. split
                    // drops the trailing empty piece, so "3,5," gives [3,5]. The last comma is
                    // then cut from the names, turning "A,B," into "A,B". A non-empty name string
                    // with no comma makes substring throw, and a non-numeric id makes
                    // Integer.valueOf throw. Each pick replaces the ids in categoryList.
                    newCategories = data.getStringExtra("categories");
                    // categoryid keeps the picker's trailing comma, as in "3,5,", and this form is
                    // what gets forwarded to the next screen.
                    categoryid = data.getStringExtra("categoriesid");
                    // An empty pick still sets newCategories and categoryid to the empty strings,
                    // but categoryList and the shown text stay as they were.
                    if (!newCategories.equals("")) {
                        categoryList.clear();
                        String[] categoryStr = categoryid.split(",");
                        for (int i = 0; i < categoryStr.length; i++) {
                            categoryList.add(Integer.valueOf(categoryStr[i]));
                        }
                        newCategories = newCategories.substring(0, newCategories.lastIndexOf(","));
                        tvPublishCategories.setText(newCategories);
                    } else if (newCategories.equals("")) {

                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // Tags use the same format: "x,y," puts x and y in tagList and shows "x,y".
                    // Each pick replaces the entries of the one before.
                    tagContent = data.getStringExtra("tagContent");
                    // An empty pick sets tagContent to "", while tagList and the shown tags keep
                    // their earlier values.
                    if (!tagContent.equals("")) {
                        tagList.clear();
                        String[] tagStr = tagContent.split(",");
                        for (int i = 0; i < tagStr.length; i++) {
                            tagList.add(tagStr[i]);
                        }
                        Log.i("tags", "tagStr：" + tagList);
                        tagContent = tagContent.substring(0, tagContent.lastIndexOf(","));
                        tvPublishTags.setText(tagContent);
                    } else if (tagContent.equals("")) {

                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2) {
            // Only the first result is read, because one permission was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageSelectorActivity.start(this, 9, 2, true, false, true);
            } else {
                // Permission Denied
                Toast.makeText(getApplicationContext(), "取消获取权限", Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A task that is neither SUCCEED nor CANCEL is resumed if it was created for the same file.
     * Otherwise a new task is made for the first selected image. images must be
     * non-empty, because get(0) is read first.
     */
    private void onUploadClicked() {
        // An empty first path starts nothing and leaves titltBg unchanged.
        if (!TextUtils.isEmpty(images.get(0).toString())) {
            if (mUploadTask != null && mUploadTask.getTaskState() != ITask.TaskState.SUCCEED && mUploadTask.getTaskState() != ITask.TaskState.CANCEL && images.get(0).toString().equals(mUploadPath)) {
                BizService.getInstance().resume(mUploadTask);
            } else {
                mUploadPath = images.get(0).toString();
                // Clearing the URL makes the long-form create check wait until this new upload
                // succeeds.
                titltBg = null;
                mUploadTask = createUploadTask(images.get(0).toString());
                Log.i("tags", mUploadTask.getTaskId() + "/aaa");
                BizService.getInstance().upload(mUploadTask);
            }
        }
    }

    @Override
    protected UploadTask createUploadTask(final String filePath) {
        PhotoUploadTask photoUploadTask = new PhotoUploadTask(filePath, new IUploadTaskListener() {
            @Override
            public void onUploadSucceed(final FileInfo fileInfo) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!filePath.equals(mUploadPath)) {
                            return;
                        }
                        // A success without a url shows the failure toast only when mCurrPhotoInfo
                        // has no url either.
                        if (fileInfo.url != null) {
                            titltBg = fileInfo.url;
                        } else if (mCurrPhotoInfo == null || mCurrPhotoInfo.url == null) {
                            Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            @Override
            public void onUploadFailed(final int errorCode, final String errorMessage) {
                Log.i("tags", "onUploadFailed :" + errorMessage);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (filePath.equals(mUploadPath)) {
                            Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            @Override
            public void onUploadProgress(long totalSize, long sendSize) {
            }

            @Override
            public void onUploadStateChange(ITask.TaskState state) {
                Log.i("tags", "onUploadStateChange :" + state.getDesc());
            }
        });
        // The file id is "titleBg_Id" plus a random UUID, so each upload gets its own id. The auth
        // is the value of sign at the moment the task is built.
        photoUploadTask.setBucket(BizService.PHOTO_BUCKET);
        photoUploadTask.setFileId("titleBg_Id" + UUID.randomUUID());
        photoUploadTask.setAuth(sign);
        return photoUploadTask;
    }

    @Override
    public void addCategorys(List<CategoryBean.DataBean.CategoriesBean> categoriesBeen) {
        if (!categoriesBeen.equals("") || categoriesBeen != null) {
            // Results are appended, so each call adds to the list that is passed to the category
            // picker.
            categorys.addAll(categoriesBeen);
            Log.i("tags", "addCategorys111：" + categoriesBeen);
        }
    }

    @Override
    public void publishCollectSuccess(CollectDraftBean artSuccessBean) {
        // The stored collect count is read and written back one higher; for example, 4 becomes 5.
        int oldCount = new SharedPreferenceDb(getApplicationContext()).getCollectCount();
        new SharedPreferenceDb(getApplicationContext()).setCollectCount(oldCount + 1);
        Intent intentCollect = new Intent(this, CollectPublishActivity.class);
        intentCollect.putExtra("collect_id", artSuccessBean.getData().getCollect_id());
        // The picker's tags in tagList and the displayed category names, split, are the lists given
        // to the new CollectsBean. newCategories is non-null here because the create check required
        // it.
        intentCollect.putExtra("categoriesid", categoryid);
        // Example: the shown names "A,B" give the entries A and B for the new collect's category
        // list.
        String[] categoryStr = newCategories.split(",");
        for (int i = 0; i < categoryStr.length; i++) {
            newCategoryList.add(categoryStr[i]);
        }
        // The bean combines the new collect id, the current title and signature, the uploaded
        // cover URL, the state "ongoing" and both lists, and it is passed on in a Bundle under
        // "collectInfo".
        UserCollectBean.DataBean.CollectsBean createCollectBean = new UserCollectBean.DataBean.CollectsBean(artSuccessBean.getData().getCollect_id(), edtInfomationTitle.getText().toString(), titltBg, edtPublishSignature.getText().toString(), "ongoing", newCategoryList, tagList);
        Bundle bundle = new Bundle();
        bundle.putSerializable("collectInfo", createCollectBean);
        intentCollect.putExtras(bundle);
        intentCollect.putExtra("type", 1);
        startActivity(intentCollect);
        finish();
    }

    @Override
    public void getSign(SignBean signBean) {
        // Kept for createUploadTask. A task built before this answer arrives gets the earlier
        // value of sign, which is null at first.
        sign = signBean.getData().getSign();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
