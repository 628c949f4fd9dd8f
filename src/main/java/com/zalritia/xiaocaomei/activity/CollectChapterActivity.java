/*
 * Screen that edits one chapter of a story in one of three modes chosen by intent extras: a new
 * chapter (type 1), an existing chapter loaded from a serialized ChapterBean (type 2), or a saved
 * draft whose title and content arrive as strings (booleanDraft 1). initView reads the extras,
 * decides which buttons are shown and clickable, fills the text fields and caps the title length.
 * onClick hands the chosen action to ChapterPresenter, and the text is exposed to it through
 * getChapterTitle and getChapterContent. Each ChapterView callback below closes the screen.
 */
package com.zalritia.xiaocaomei.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.bean.CollectChapterBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.presenter.ChapterPresenter;
import com.zalritia.xiaocaomei.view.ChapterView;

/**
 * 创建或编辑故事章节
 */
public class CollectChapterActivity extends BaseActivity implements ChapterView {


    /**
     * Button layout code read from the "state" extra.
     */
    private int state;
    @Bind(R.id.iv_chapter_artback)
    ImageView ivChapterArtback;
    @Bind(R.id.tv_chapter_saveart)
    TextView tvChapterSaveart;
    @Bind(R.id.tv_chapter_send)
    TextView tvChapterSend;
    @Bind(R.id.tv_chapter_zxing)
    TextView tvChapterZxing;
    @Bind(R.id.edt_chapter_arttitle)
    EditText edtChapterArttitle;
    @Bind(R.id.edt_chapter_artcontent)
    EditText edtChapterArtcontent;
    ChapterBean chapterBean;

    /**
     * Built with this activity as its ChapterView during field initialisation, before onCreate
     * runs.
     */
    private ChapterPresenter chapterPresenter = new ChapterPresenter(this);
    private String collect_id;//故事id
    private String chapter_id;//章节id
    private boolean isDraft;//是否草稿
    private String title = null;//标题
    private String content = null;//内容
    /**
     * 1 when an existing draft is opened; it overrides the state layout and switches send to the
     * draft request.
     */
    private int booleanDraft;//草稿
    private String draft_id = null;//草稿id


    /**
     * 1 creates a new chapter and 2 edits the chapter passed as the "chapter" extra; any other
     * value makes send do nothing unless a draft is open.
     */
    private int chapter_type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_createchapter);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        collect_id = getIntent().getStringExtra("collect_id");
        draft_id = getIntent().getStringExtra("draft_id");
        booleanDraft = getIntent().getIntExtra("booleanDraft", 0);
        chapter_type = getIntent().getIntExtra("type", 0);
        state = getIntent().getIntExtra("state", 0);

        // State 1 shows only send, 2 hides send, save and zxing, and 3 shows send and save; the
        // default 0 leaves the layout's own visibility.
        if (state == 1) {
            tvChapterSend.setVisibility(View.VISIBLE);
            tvChapterSaveart.setVisibility(View.GONE);
            tvChapterZxing.setVisibility(View.GONE);
        } else if (state == 2) {
            tvChapterSend.setVisibility(View.GONE);
            tvChapterSaveart.setVisibility(View.GONE);
            tvChapterZxing.setVisibility(View.GONE);
        } else if (state == 3) {
            tvChapterSend.setVisibility(View.VISIBLE);
            tvChapterSaveart.setVisibility(View.VISIBLE);
            tvChapterZxing.setVisibility(View.GONE);
        }
        // Runs after the state branch, so a draft always ends with send shown and save hidden
        // whatever state said, and its fields are filled from the title and content extras.
        if (booleanDraft == 1) {
            tvChapterSend.setVisibility(View.VISIBLE);
            tvChapterSaveart.setVisibility(View.GONE);
            edtChapterArttitle.setText(title);
            edtChapterArtcontent.setText(content);
            tvChapterSend.setClickable(true);
        }
        // For type 2 the "chapter" extra must hold a ChapterBean; its title and content replace
        // anything set above.
        if (chapter_type == 2) {
            chapterBean = (ChapterBean) getIntent().getSerializableExtra("chapter");
            Log.i("tags", "titel：" + chapterBean);
            edtChapterArttitle.setText(chapterBean.getData().getTitle());
            edtChapterArtcontent.setText(chapterBean.getData().getContent());
        }

        collect_id = getIntent().getStringExtra("collect_id");
        isDraft = getIntent().getBooleanExtra("draft", false);
        chapter_id = getIntent().getStringExtra("chapter_id");
        // Clickability from the "draft" extra applies only when no draft is open, because draft
        // mode has already made send clickable. For example, the story screen's new-chapter button
        // passes draft true, so send stays clickable.
        if (booleanDraft == 0) {
            if (!isDraft) {
                tvChapterSend.setClickable(false);
            } else if (isDraft) {
                tvChapterSend.setClickable(true);
            }
        }

        edtChapterArttitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            //标题最多18个字符
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the field itself rather than s; both hold the same text at this point.
                Editable editable = edtChapterArttitle.getText();
                int len = editable.length();

                // Example: pasting into a 16-character title so it becomes 20 characters, with the
                // cursor at 20, cuts the text to its first 18 characters and moves the cursor to
                // 18; a cursor at 5 stays at 5.
                if (len > 18) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    String newStr = str.substring(0, 18);
                    // setText calls this watcher again, but the text is then 18 long, so the
                    // branch is skipped and the recursion stops.
                    edtChapterArttitle.setText(newStr);
                    editable = edtChapterArttitle.getText();
                    int newLen = editable.length();
                    // The old cursor may point past the shortened text, so it is clamped to the
                    // new end before being restored.
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.iv_chapter_artback, R.id.tv_chapter_saveart, R.id.tv_chapter_send, R.id.tv_chapter_zxing})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_chapter_artback:
                finish();
                break;
            //保存草稿
            case R.id.tv_chapter_saveart:
                // Only the context and story id are passed; the title and content stay reachable
                // through getChapterTitle and getChapterContent.
                chapterPresenter.saveDraft(getApplicationContext(), collect_id);
                break;
            //发布
            case R.id.tv_chapter_send:
                Log.i("tags", "tv_chapter_send：" + chapter_type);
                // Without a draft, the chapter type picks the request: type 1 creates a chapter in
                // collect_id, and type 2 updates the loaded chapter using the ids inside
                // chapterBean rather than the id extras.
                if (booleanDraft == 0) {
                    if (chapter_type == 1) {
                        chapterPresenter.createChapter(getApplicationContext(), collect_id);
                    } else if (chapter_type == 2) {
                        chapterPresenter.putChapter(getApplicationContext(), chapterBean.getData().getCollect_id(), chapterBean.getData().getChapter_id());
                    }
                } else if (booleanDraft == 1) {
                    Log.i("tags", "boolea：" + edtChapterArtcontent.getText().toString());
                    // An open draft sends the current field text together with the story and draft
                    // ids.
                    chapterPresenter.getCollectDraft(getApplicationContext(), edtChapterArttitle.getText().toString(), edtChapterArtcontent.getText().toString(), collect_id, draft_id);
                }

                break;
            // The zxing button is bound but has no action.
            case R.id.tv_chapter_zxing:
                break;
        }
    }

    @Override
    public void createSuccess(CollectChapterBean chapterBean) {
        // RESULT_OK reaches a caller that started this screen for a result; CollectPublishActivity
        // uses it to delete the draft it had opened.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getChapterTitle() {
        return edtChapterArttitle.getText().toString();
    }

    @Override
    public String getChapterContent() {
        return edtChapterArtcontent.getText().toString();
    }

    //发布新章节
    @Override
    public void putChapterSuccess(ReportBean reportBean) {
        Toast.makeText(getApplicationContext(), "发布章节成功！", Toast.LENGTH_LONG).show();
        finish();
    }

    //保存草稿
    @Override
    public void saveDraftSuccess(CollectChapterBean chapterBean) {
        finish();
    }

    @Override
    public void updateDraftSuccess(ReportBean reportBean) {
        // Shows the server's message from the report before closing.
        Toast.makeText(getApplicationContext(), reportBean.getData().getMessage(), Toast.LENGTH_LONG).show();
        finish();
    }


}
