/*
 * Edits an existing collection: the screen loads the collection passed in the intent and lets the
 * user change its title, description text, background picture, tags, categories and serial status.
 * onCreate asks the presenters for the category list and an upload signature, and their results
 * come back through addCategorys and getSign. The tag and category pickers and the image selector
 * report back through onActivityResult, which fills tagList and categoryList or starts a picture
 * upload. A successful upload stores its URL in title_bg. The update button sends title_bg and the
 * two lists, while the status dialog saves its choice at once instead of waiting for update.
 */
package com.zalritia.xiaocaomei.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.bean.SignBean;
import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.presenter.CategorysPresenter;
import com.zalritia.xiaocaomei.presenter.CollectSetPresenter;
import com.zalritia.xiaocaomei.utils.BizService;
import com.zalritia.xiaocaomei.view.CategorysView;
import com.zalritia.xiaocaomei.view.CollectSetView;
import com.zalritia.xiaocaomei.widget.CollectSetDialog;
import com.tencent.upload.task.ITask;
import com.tencent.upload.task.IUploadTaskListener;
import com.tencent.upload.task.UploadTask;
import com.tencent.upload.task.data.FileInfo;
import com.tencent.upload.task.impl.PhotoUploadTask;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CollectSetActivity extends ImgActivity implements CollectSetView, CategorysView {

    /**
     * Request code for the storage permission prompt that is shown before the image selector
     * opens.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;

    @Bind(R.id.iv_collectset_back)
    ImageView ivCollectsetBack;
    @Bind(R.id.iv_collectset_titlebg)
    ImageView ivCollectsetTitlebg;
    @Bind(R.id.iv_collectset_addic)
    ImageView ivCollectsetAddic;
    @Bind(R.id.ll_collectset_titlebg)
    LinearLayout llCollectsetTitlebg;
    @Bind(R.id.edt_collectset_title)
    EditText edtCollectsetTitle;
    @Bind(R.id.tv_collectset_beginlength)
    TextView tvCollectsetBeginlength;
    @Bind(R.id.edt_collectset_signature)
    EditText edtCollectsetSignature;
    @Bind(R.id.tv_collectset_tags)
    TextView tvCollectsetTags;
    @Bind(R.id.rel_collectset_tags)
    RelativeLayout relCollectsetTags;
    @Bind(R.id.tv_collectset_categories)
    TextView tvCollectsetCategories;
    @Bind(R.id.rel_collectset_categories)
    RelativeLayout relCollectsetCategories;
    @Bind(R.id.tv_collectset_state)
    TextView tvCollectsetState;
    @Bind(R.id.rel_collectset_state)
    RelativeLayout relCollectsetState;
    @Bind(R.id.rel_collectset_titlebg)
    RelativeLayout relCollectsetTitlebg;
    @Bind(R.id.iv_collectset_cancel)
    ImageView ivCollectsetCancel;
    @Bind(R.id.iv_collectset_update)
    ImageView ivCollectsetUpdate;

    /**
     * categoryid and newCategories hold the categories picker's comma-joined reply. tags and
     * categories hold the labels built in initView.
     */
    private String tags,categories,newCategories,categoryid,tagContent,getCategories;
    /**
     * Created during field initialisation with this as its view, so it exists before onCreate
     * runs.
     */
    private CollectSetPresenter collectSetPresenter = new CollectSetPresenter(this);
    /**
     * Paths returned by the image selector; only the first is shown and uploaded.
     */
    ArrayList<String> images = new ArrayList<>();
    private FileInfo mCurrPhotoInfo = null;
    private String sign;
    private String title_bg;
    /**
     * Upload callbacks post their work through this handler so that title_bg and toasts are
     * handled on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled only when the categories picker returns a non-empty result. Until then, update sends
     * this list empty even if the collection already has categories.
     */
    private ArrayList<Integer> categoryList = new ArrayList<Integer>();
    /**
     * Filled only when the tags picker returns; the tags shown by initView are not put into this
     * list.
     */
    private ArrayList<String> tagList = new ArrayList<String>();
    private CategorysPresenter categorysPresenter;
    /**
     * Category list from the server, passed whole to the categories picker.
     */
    private List<CategoryBean.DataBean.CategoriesBean> categorys = new ArrayList<>();
    /**
     * The collection being edited, read from the "collect" intent extra; initView assumes it is
     * present.
     */
    private UserCollectBean.DataBean.CollectsBean collectsBean;
    /**
     * mUploadPath records which file mUploadTask belongs to. This lets onUploadClicked resume
     * instead of restarting, and lets a late success for an older file be ignored.
     */
    protected UploadTask mUploadTask;
    private String mUploadPath;

    /**
     * Passes the picture file type to ImgActivity.
     */
    public CollectSetActivity() {
        super(ImgActivity.FileType.Picture);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_set);
        // Binding must come after setContentView, and initView depends on the bound fields.
        ButterKnife.bind(this);
        categorysPresenter = new CategorysPresenter(this);
        // collectsBean must be read before initView runs. sign stays null until the getSign
        // request below calls back, so a task built before then gets a null auth.
        collectsBean = (UserCollectBean.DataBean.CollectsBean) getIntent().getSerializableExtra("collect");
        categorysPresenter.getCategorys(getApplicationContext());
        collectSetPresenter.getSign(getApplicationContext());

        initView();
    }

    private void initView() {
        // getTitle, getTags and getCategories must be non-null here, since each is dereferenced.
        edtCollectsetTitle.setText(collectsBean.getTitle());
        // Shows the title's current length, for example "5" for a five-character title.
        tvCollectsetBeginlength.setText(""+ collectsBean.getTitle().length());
        edtCollectsetSignature.setText(collectsBean.getContent());
        title_bg = collectsBean.getTitle_bg();


        // Only the two known status values set the label; any other value leaves the layout's
        // default text.
        if(collectsBean.getSerial_status() != null) {
            if (collectsBean.getSerial_status().equals("ongoing")) {
                tvCollectsetState.setText("连载中");
            } else if (collectsBean.getSerial_status().equals("over")) {
                tvCollectsetState.setText("已完结");
            }
        }

        Log.i("tags","tags length："+collectsBean.getTags().size());

        // the fields start out null, so the joined text begins with "null" which substring(4) drops
        if(collectsBean.getCategories().size() > 0) {
            for(int i = 0;i < collectsBean.getCategories().size();i++) {
                categories = categories + collectsBean.getCategories().get(i)+",";
            }
            // For categories [a, b] the loop builds "nulla,b,". The last comma is at index 7, so
            // substring(4, 7) gives "a,b".
            categories = categories.substring(4,categories.lastIndexOf(","));
            Log.i("tags","set categories："+categories);
            tvCollectsetCategories.setText(categories);
        }

        if(collectsBean.getTags().size() > 0) {
            for(int i = 0;i < collectsBean.getTags().size();i++) {
                tags = tags + collectsBean.getTags().get(i)+",";
            }
            // Trimmed the same way as categories. These names only fill the label; tagList stays
            // empty until the picker returns.
            tags = tags.substring(4,tags.lastIndexOf(","));
            Log.i("tags","set tags："+tags);
            tvCollectsetTags.setText(tags);
        }

        // A missing or empty background shows the add-picture block. Otherwise the picture loads
        // into the preview and the add block is hidden.
        if (collectsBean.getTitle_bg() == null || collectsBean.getTitle_bg().equals("")) {
            relCollectsetTitlebg.setVisibility(View.GONE);
            llCollectsetTitlebg.setVisibility(View.VISIBLE);
        } else {
            relCollectsetTitlebg.setVisibility(View.VISIBLE);
            llCollectsetTitlebg.setVisibility(View.GONE);
            Glide.with(this).load(collectsBean.getTitle_bg()).centerCrop().into(ivCollectsetTitlebg);
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv_collectset_back, R.id.iv_collectset_cancel, R.id.iv_collectset_addic, R.id.rel_collectset_tags, R.id.rel_collectset_categories, R.id.rel_collectset_state, R.id.iv_collectset_update})
    public void onClick(View view) {
        Intent intentTags,intent;
        CollectSetDialog setDialog;
        // One handler serves every bound click and chooses its action by view id.
        switch (view.getId()) {
            case R.id.iv_collectset_back:
                finish();
                break;
            case R.id.iv_collectset_cancel:
                // Removes the background: an update sends an empty title_bg.
                title_bg = "";
                relCollectsetTitlebg.setVisibility(View.GONE);
                llCollectsetTitlebg.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_collectset_addic:
                // When the permission is missing, this branch only requests it and does not open
                // the selector.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                } else {
                    ImageSelectorActivity.start(this, 9, 2, true, false, true);
                }
                break;
            case R.id.rel_collectset_tags:
                // The picker receives the current label text, and its answer arrives in
                // onActivityResult with request code 2.
                intentTags = new Intent(getApplicationContext(), PublishTagsActivity.class);
                intentTags.putExtra("tags", tvCollectsetTags.getText().toString());
                startActivityForResult(intentTags,2);
                break;
            case R.id.rel_collectset_categories:
                intent = new Intent(getApplicationContext(), CategoriesActivity.class);
                Bundle bundle = new Bundle();
                // The cast works because categorys is an ArrayList, which is Serializable. The
                // picker replies under request code 1.
                bundle.putSerializable("category", (Serializable) categorys);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
            case R.id.rel_collectset_state:
                 // The chosen status is saved right away through setCollectStatus, separately from
                 // the update button.
                 setDialog = new CollectSetDialog(this, R.style.CollectSetDialogs, new CollectSetDialog.OnSetDialogListener() {
                    @Override
                    public void onQueryClick(String status) {
                        String newStatus = "";
                        // Maps the dialog's two labels to "ongoing" and "over". Any other label
                        // sends an empty status, but the label still shows the chosen text.
                        if (status.equals("连载中")) {
                            newStatus = "ongoing";
                        } else if (status.equals("已完结")) {
                            newStatus = "over";
                        }
                        collectSetPresenter.setCollectStatus(getApplicationContext(),collectsBean.getCollect_id(),newStatus);
                        tvCollectsetState.setText(status);
                    }
                });
                setDialog.setTitle("选择状态");
                setDialog.create();
                setDialog.show();
                break;
            case R.id.iv_collectset_update:
                // title_bg is the uploaded URL, the original background, or empty after cancel. If
                // an upload has not yet succeeded, the previous value is sent. The reply arrives
                // in updateCollectSuccess, which closes the screen.
                collectSetPresenter.updateCollect(getApplicationContext(),
                        collectsBean.getCollect_id(),
                        edtCollectsetTitle.getText().toString(),
                        edtCollectsetSignature.getText().toString(),
                        title_bg,
                        categoryList,
                        tagList);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker changes nothing.
        if (resultCode == -1) {
            switch (requestCode) {
                case 66://picture chosen in the image selector
                    // The preview shows the local file at once while the upload runs in the
                    // background.
                    images = (ArrayList<String>) data.getSerializableExtra("outputList");
                    relCollectsetTitlebg.setVisibility(View.VISIBLE);
                    llCollectsetTitlebg.setVisibility(View.GONE);
                    Glide.with(this).load(new File(images.get(0))).centerCrop().into(ivCollectsetTitlebg);
                    onUploadClicked();
                    break;
                case 1:
                    newCategories = data.getStringExtra("categories");
                    categoryid = data.getStringExtra("categoriesid");
                    if (!newCategories.equals("")) {
                        // A new pick replaces the ids of the one before.
                        categoryList.clear();
                        // Each piece must parse as an integer; for example "3,7" gives 3 and 7.
                        String[] categoryIds = categoryid.split(",");
                        for(int i = 0;i < categoryIds.length;i++) {
                            categoryList.add(Integer.valueOf(categoryIds[i]));
                        }
                        // The display drops the trailing comma, so "a,b," shows as "a,b".
                        newCategories = newCategories.substring(0,newCategories.lastIndexOf(","));
                        tvCollectsetCategories.setText(newCategories);
                    } else if (newCategories.equals("")) {

                    }
                    break;
                case 2:
                    tagContent = data.getStringExtra("tagContent");
                    if (!tagContent.equals("")) {
                        // split drops the trailing empty piece, so "x,y," gives x and y. As with
                        // categories, a new pick replaces the one before.
                        tagList.clear();
                        String[] tagStr = tagContent.split(",");
                        for(int i = 0;i < tagStr.length;i++) {
                            tagList.add(tagStr[i]);
                        }
                        // Same trailing-comma trim as categories, so "x,y," is shown as "x,y".
                        tagContent = tagContent.substring(0,tagContent.lastIndexOf(","));
                        tvCollectsetTags.setText(tagContent);
                    } else if (tagContent.equals("")) {

                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Resumes the current task if it is for the same image and is not SUCCEED or CANCEL. Otherwise
     * a new task starts for the first selected image.
     */
    private void onUploadClicked() {
        // Returns without uploading when the first path is empty.
        if (TextUtils.isEmpty(images.get(0).toString()))
            return;

        if (mUploadTask != null && images.get(0).equals(mUploadPath) && (mUploadTask.getTaskState() != ITask.TaskState.SUCCEED && mUploadTask.getTaskState() != ITask.TaskState.CANCEL)) {
            BizService.getInstance().resume(mUploadTask);
        } else {
            // The path is recorded before the upload starts so that the success callback can check
            // it still matches.
            mUploadPath = images.get(0).toString();
            mUploadTask = createUploadTask(images.get(0).toString());
            Log.i("tags", mUploadTask.getTaskId() + "/aaa");
            BizService.getInstance().upload(mUploadTask);
        }
    }

    @Override
    protected UploadTask createUploadTask(final String mCurrPhotoPath) {
        // Each result is handed to mMainHandler so that fields and toasts are touched on the main
        // thread.
        PhotoUploadTask task = new PhotoUploadTask(mCurrPhotoPath, new IUploadTaskListener() {
            @Override
            public void onUploadSucceed(final FileInfo fileInfo) {
                CollectSetActivity.this.mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The URL is kept only while this task's file is still the current choice,
                        // so an older upload that finishes late cannot overwrite the URL of a
                        // newer pick. A URL for a stale path is dropped without a toast.
                        if(fileInfo.url != null && mCurrPhotoPath.equals(mUploadPath)) {
                            title_bg = fileInfo.url;
                        } else if (fileInfo.url == null){
                            Toast.makeText(getApplicationContext(),"上传失败",Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            @Override
            public void onUploadFailed(final int errorCode, final String msg) {
                // A failure is logged and shown to the user, and the preview keeps showing the
                // local picture.
                Log.i("tags", "onUploadFailed :" + msg);
                CollectSetActivity.this.mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),"上传失败",Toast.LENGTH_LONG).show();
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
        // A random UUID gives every task its own file id, so uploading the same picture twice does
        // not reuse an id. The auth is the sign obtained through getSign.
        task.setBucket(BizService.PHOTO_BUCKET);
        task.setFileId("titleBg_Id" + UUID.randomUUID());
        task.setAuth(sign);
        return task;
    }

    @Override
    public void updateStatus(ReportBean reportBean) {
        // Shows the message the server sent back.
        Toast.makeText(getApplicationContext(),reportBean.getData().getMessage(),Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateCollectSuccess(CollectDraftBean collectDraftBean) {
        // Closes the screen after a successful update, so the edits are not re-sent from here.
        Toast.makeText(getApplicationContext(),"修改成功",Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void getSign(SignBean signBean) {
        // Stored for createUploadTask, which reads it each time a task is built.
        sign = signBean.getData().getSign();
    }

    @Override
    public void addCategorys(List<CategoryBean.DataBean.CategoriesBean> categoriesBeen) {
        if(!categoriesBeen.equals("") || categoriesBeen != null) {
            // Appends to the list. The categories picker gets the list as it stands when the row
            // is tapped.
            categorys.addAll(categoriesBeen);
            Log.i("tags","addCategorys111："+categoriesBeen);
        }
    }
}
