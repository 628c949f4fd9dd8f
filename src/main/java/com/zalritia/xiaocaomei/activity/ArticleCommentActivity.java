/*
 * Shows the comments of one article or collection and lets the user post, reply to, like, delete
 * and report them. initView reads the intent extras to choose the id and type, sets up the
 * XRecyclerView and adapter callbacks, and starts the first load. All requests go through
 * ArticleCommentPresenter, which answers through the ArticleCommentView callbacks below. Each
 * callback edits mData, which was handed to the adapter, then calls notifyDataSetChanged. The
 * reply state (isRefer, ref_id) is set by tapping a comment item or the bottom bar and is read
 * when the send icon is tapped.
 */
package com.zalritia.xiaocaomei.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.AlertInfoAdapter;
import com.zalritia.xiaocaomei.adapter.ArticleCommentAdapter;
import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentDeleteBean;
import com.zalritia.xiaocaomei.bean.CommentBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnCommentItemClick;
import com.zalritia.xiaocaomei.model.OnCommentItemClickListener;
import com.zalritia.xiaocaomei.presenter.ArticleCommentPresenter;
import com.zalritia.xiaocaomei.view.ArticleCommentView;
import com.zalritia.xiaocaomei.widget.ArticleReportDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ArticleCommentActivity extends BaseActivity implements ArticleCommentView {

    @Bind(R.id.tv_articlecomment_topcount)
    TextView tvArticlecommentTopcount;
    @Bind(R.id.tv_artcomment_null)
    TextView tvArtcommentNull;
    private XRecyclerView mRecyclerView;
    /**
     * Holds the loaded pages plus comments the user posted here; a refresh clears it before
     * loading again.
     */
    private List<ArticleCommentBean.DataBean.CommentsBean> mData;
    /**
     * 2 when an article_id extra is present, otherwise 1; it is passed unchanged to every load,
     * comment and reply request.
     */
    private int type;
    /**
     * Request codes understood by loadData; any other code makes loadData do nothing.
     */
    private int LOAD_REAFRESH = 0, LOAD_MORE = 1;

    /**
     * Offset sent with each load request: refresh resets it to 0 and each load-more adds 10, so
     * two load-mores after a refresh ask for offset 20.
     */
    private int page;
    private int mPosition;
    private List<ArticleCommentBean.DataBean.CommentsBean> mPendingDeletes = new ArrayList<>();

    private AlertInfoAdapter mAdapter;

    private ArticleCommentPresenter artCommentPresenter = new ArticleCommentPresenter(this);
    @Bind(R.id.rel_articlecomment_btm)
    RelativeLayout relArticlecommentBtm;
    @Bind(R.id.ll_comment_content)
    LinearLayout llCommentContent;
    @Bind(R.id.iv_artcomment_send)
    ImageView ivArtcommentSend;
    @Bind(R.id.edt_comment_content)
    EditText edtCommentContent;
    /**
     * Obtained in initView and fetched again in onTouchEvent; the focus listener and both post
     * callbacks use it to hide the keyboard.
     */
    InputMethodManager imm;
    private String article_id;
    private String collect_id;
    /**
     * Whichever of article_id or collect_id decided type; every request uses this id, not the two
     * raw extras.
     */
    private String newArticle_id;

    /**
     * True after a comment item is tapped and false after the bottom bar is tapped; it decides
     * whether send posts a reply or a top-level comment.
     */
    private boolean isRefer;
    private String ref_id;

    private ArticleCommentAdapter artCommentAdapter;
    @Bind(R.id.iv_comment_back)
    ImageView ivCommentBack;

    private String ref_artId;
    private int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_comment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        article_id = getIntent().getStringExtra("article_id");
        collect_id = getIntent().getStringExtra("collect_id");
        // A missing or empty article_id falls back to collect_id with type 1; for example, intent
        // extras {collect_id="c1"} give type 1 and newArticle_id "c1".
        if (null != article_id && !article_id.equals("")) {
            //文章
            type = 2;
            newArticle_id = article_id;
        } else {
            type = 1;
            newArticle_id = collect_id;
        }
        mRecyclerView = (XRecyclerView) findViewById(R.id.lv_artcomment_main);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mData = new ArrayList<>();
        loadData(LOAD_REAFRESH);
        // Shows the pull-down header while the initial load started just above is in flight.
        mRecyclerView.setRefreshing(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 1000 ms delay it reloads from offset 0, refreshes the adapter and then
                // closes the refresh header.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        artCommentAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Also delayed 1000 ms; the footer is closed first, then the next offset is
                // requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.loadMoreComplete();
                        loadData(LOAD_MORE);
                        artCommentAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });
        // The adapter is built over mData, so the callbacks below change only mData and then
        // notify it.
        artCommentAdapter = new ArticleCommentAdapter(getApplicationContext(), mData);
        mRecyclerView.setAdapter(artCommentAdapter);
        artCommentAdapter.setOnCommentClickListener(new OnCommentItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLike, String comment_id) {
                artCommentPresenter.likeComment(getApplicationContext(), comment_id, isLike);
            }

            @Override
            public void onDeleteClick(String comment_id, int position) {
                // Each pending delete keeps the item it was tapped on, in request order, so
                // onDeleteSuccess removes that item even if the list changed in the meantime.
                mPosition = position;
                mPendingDeletes.add(mData.get(position));
                artCommentPresenter.deleteComment(getApplicationContext(), comment_id);
            }

            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onReportClick(String comment_id) {
                // The dialog collects a reason; the comment_id captured from this callback goes to
                // the presenter together with that reason.
                ArticleReportDialog reportDialog = new ArticleReportDialog(ArticleCommentActivity.this, R.style.CollectSetDialogs, new ArticleReportDialog.OnReportListener() {
                    @Override
                    public void onReportClick(String info) {
                        artCommentPresenter.reportComment(getApplicationContext(), comment_id, info);
                    }
                });
                reportDialog.show();
            }
        });

        artCommentAdapter.setOnCommentItemClick(new OnCommentItemClick() {
            @Override
            public void onCommentItemClick(View view,String artId, String refer_id, String name) {
                ref_id = refer_id;
                ref_artId = artId;
                isRefer = true;
                edtCommentContent.requestFocus();
                edtCommentContent.setHint("回复" + name + ":");
                relArticlecommentBtm.setVisibility(View.GONE);
                llCommentContent.setVisibility(View.VISIBLE);
            }
        });

        imm = (InputMethodManager) edtCommentContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Gaining focus shows the keyboard and the input row; losing focus restores the bottom bar
        // and hides the keyboard, so focus alone keeps the two rows exclusive.
        edtCommentContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    relArticlecommentBtm.setVisibility(View.GONE);
                    llCommentContent.setVisibility(View.VISIBLE);
                } else {
                    relArticlecommentBtm.setVisibility(View.VISIBLE);
                    llCommentContent.setVisibility(View.GONE);
                    imm.hideSoftInputFromWindow(edtCommentContent.getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so taps on empty
        // areas close the keyboard.
        imm = (InputMethodManager) edtCommentContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtCommentContent.getWindowToken(), 0);
        return super.onTouchEvent(event);
    }

    /**
     * Refresh sets the offset to 0 and empties mData before requesting; load-more requests offset
     * page+10. The results are appended by addCommentInfo.
     */
    public void loadData(int code) {
        if (code == LOAD_REAFRESH) {
            page = 0;
            if (mData.size() > 0) {
                mData.clear();
                artCommentPresenter.getArticleComments(getApplicationContext(), newArticle_id, page, type);
            } else {
                artCommentPresenter.getArticleComments(getApplicationContext(), newArticle_id, page, type);
            }
        } else if (code == LOAD_MORE) {
            page += 10;
            artCommentPresenter.getArticleComments(getApplicationContext(), newArticle_id, page, type);
        }
    }

    @OnClick({R.id.iv_comment_back, R.id.rel_articlecomment_btm, R.id.iv_artcomment_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_comment_back:
                finish();
                break;
            case R.id.rel_articlecomment_btm:
                // Tapping the bar clears reply mode, so the next send posts a top-level comment
                // even if an item was tapped earlier.
                isRefer = false;
                relArticlecommentBtm.setVisibility(View.GONE);
                llCommentContent.setVisibility(View.VISIBLE);
                edtCommentContent.requestFocus();
                break;
            case R.id.iv_artcomment_send:
                // Only an exactly empty text is rejected with a toast; whitespace-only text is
                // still sent.
                if (!edtCommentContent.getText().toString().equals("")) {
                    if (isRefer == true) {
                        artCommentPresenter.referComment(getApplicationContext(), newArticle_id, ref_id, edtCommentContent.getText().toString(), type);
                    } else if (isRefer == false) {
                        artCommentPresenter.commentArticle(getApplicationContext(), newArticle_id, edtCommentContent.getText().toString(), type);
                    }
                } else if (edtCommentContent.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入评论内容!", Toast.LENGTH_LONG).show();
                }
                // Runs for both the empty and non-empty cases, so the input row always collapses
                // after send is tapped.
                relArticlecommentBtm.setVisibility(View.VISIBLE);
                llCommentContent.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCommentEmpty() {
        if (mData.size() == 0) {
            tvArtcommentNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addCommentInfo(List<ArticleCommentBean.DataBean.CommentsBean> commentsBeen) {
        for (int i = 0; i < commentsBeen.size(); i++) {
            mData.add(commentsBeen.get(i));
        }
        if (mData.size() == 0) {
            tvArtcommentNull.setVisibility(View.VISIBLE);
        } else if (mData.size() > 0) {
            tvArtcommentNull.setVisibility(View.GONE);
        }
        tvArticlecommentTopcount.setText(mData.size()+"");
        artCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentSuccess(CommentBean commentBean) {
        edtCommentContent.setText("");
        tvArtcommentNull.setVisibility(View.GONE);
        Log.i("tags", "commentBean:" + commentBean.getData().getComment_id());
        imm.hideSoftInputFromWindow(edtCommentContent.getWindowToken(), 0);
        String comment_id = commentBean.getData().getComment_id();
        String content = commentBean.getData().getContent();
        ArticleCommentBean.DataBean.CommentsBean dataBean = new ArticleCommentBean.DataBean.CommentsBean();
        dataBean.setComment_id(comment_id);
        dataBean.setContent(content);
        ArticleCommentBean.DataBean.CommentsBean.AuthorBean authorBean = new ArticleCommentBean.DataBean.CommentsBean.AuthorBean();
        authorBean.setUser_id(new SharedPreferenceDb(getApplicationContext()).getUId());
        authorBean.setGender(new SharedPreferenceDb(getApplicationContext()).getUserGender());
        authorBean.setHead_img(new SharedPreferenceDb(getApplicationContext()).getUserHead());
        authorBean.setNick_name(new SharedPreferenceDb(getApplicationContext()).getNickName());
        authorBean.setTitle(new SharedPreferenceDb(getApplicationContext()).getUserTitle());
        dataBean.setAuthor(authorBean);
        dataBean.setIs_like(false);
        // Device time in milliseconds, stored as a string in created_time.
        long curDate = new Date().getTime();
        Log.i("tags", "times:" + curDate);
        dataBean.setCreated_time(String.valueOf(curDate));
        mData.add(dataBean);
        tvArticlecommentTopcount.setText(mData.size()+"");
        artCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuccess(ArticleCommentDeleteBean deleteBean) {
        String msg = deleteBean.getData().getMessage();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        // The oldest pending item is removed by identity; if a refresh already cleared it, nothing
        // is removed.
        if (!mPendingDeletes.isEmpty()) {
            mData.remove(mPendingDeletes.remove(0));
        }
        // Restores the empty label when the last comment was deleted, and updates the count label
        // to match.
        if (mData.size() > 0) {
            tvArtcommentNull.setVisibility(View.GONE);
        } else if (mData.size() == 0) {
            tvArtcommentNull.setVisibility(View.VISIBLE);
        }
        tvArticlecommentTopcount.setText(mData.size()+"");
        artCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReferSuccess(CommentBean commentBean) {
        edtCommentContent.setText("");
        imm.hideSoftInputFromWindow(edtCommentContent.getWindowToken(), 0);
        String comment_id = commentBean.getData().getComment_id();
        String content = commentBean.getData().getContent();
        // Built the same way as onCommentSuccess, plus refer_id.
        ArticleCommentBean.DataBean.CommentsBean dataBean = new ArticleCommentBean.DataBean.CommentsBean();
        dataBean.setComment_id(comment_id);
        dataBean.setContent(content);
        ArticleCommentBean.DataBean.CommentsBean.AuthorBean authorBean = new ArticleCommentBean.DataBean.CommentsBean.AuthorBean();
        authorBean.setUser_id(new SharedPreferenceDb(getApplicationContext()).getUId());
        authorBean.setGender(new SharedPreferenceDb(getApplicationContext()).getUserGender());
        authorBean.setHead_img(new SharedPreferenceDb(getApplicationContext()).getUserHead());
        authorBean.setNick_name(new SharedPreferenceDb(getApplicationContext()).getNickName());
        authorBean.setTitle(new SharedPreferenceDb(getApplicationContext()).getUserTitle());
        dataBean.setAuthor(authorBean);
        // The refer_id comes from the server response, not from the ref_id field set when the item
        // was tapped.
        dataBean.setRefer_id(commentBean.getData().getRefer_id());
        dataBean.setIs_like(false);
        long curDate = new Date().getTime();
        Log.i("tags", "times:" + curDate);
        dataBean.setCreated_time(String.valueOf(curDate));
        mData.add(dataBean);
        tvArticlecommentTopcount.setText(mData.size()+"");
        artCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReportCommentSuccess(ReportBean reportBean) {
        Toast.makeText(getApplicationContext(), reportBean.getData().getMessage(), Toast.LENGTH_LONG).show();
    }
}
