/*
 * Shows one long-form work's detail page and drives every action on it. onCreate reads
 * "collect_id" and "user_id", builds the views, then makes three requests whose results come back
 * through updateView, addReadMenuInfo and getCollectCommentSuccess. Clicks pass through onClick,
 * which first sends logged-out users to the login guide for the gated actions and then dispatches
 * by view id to a presenter call or another screen. The fields userID, isLike, isFavorite and
 * isfollowing hold the latest server state, and the click handlers read them. The chapter and
 * comment lists are shared by reference with their adapters and are refilled in place.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.CollectCommentAdapter;
import com.zalritia.xiaocaomei.adapter.CollectDirectAdapter;
import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.CollectBean;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.CollectPresenter;
import com.zalritia.xiaocaomei.presenter.ReadMenuPresenter;
import com.zalritia.xiaocaomei.view.CollectInfoView;
import com.zalritia.xiaocaomei.view.ReadMenuView;
import com.zalritia.xiaocaomei.widget.AwardPopupWindow;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 长篇详情页：简介、作者、喜欢、收藏、关注、打赏和打赏榜、举报、删除自己的长篇，
 * 章节目录（点章节从该章开始阅读）和第一页评论。需要 "collect_id"，"user_id" 是作者 id（可无）。
 */
public class CollectInfoActivity extends BaseActivity implements View.OnClickListener, CollectInfoView, ReadMenuView {

    private ImageView ivCover, ivHead, ivLike, ivFavorite;
    private TextView tvTitle, tvNickname, tvFollow, tvContent, tvReport, tvDelete;
    private TextView tvLikecount, tvFavoritecount, tvCommentcount, tvAwardcount, tvMenu, tvNocomment;
    /**
     * Set only inside the popup's sendAward callback, to the popup's coin TextView, so that
     * awardResult can write the new balance into it.
     */
    private TextView tvAwardBalance;

    /**
     * Both presenters get this activity as their view, so their results arrive through the
     * CollectInfoView and ReadMenuView methods below.
     */
    private CollectPresenter collectPresenter = new CollectPresenter(this);
    private ReadMenuPresenter readMenuPresenter = new ReadMenuPresenter(this);
    private CollectDirectAdapter directAdapter;
    private CollectCommentAdapter commentAdapter;
    /**
     * Held by directAdapter by reference, so it is cleared and refilled rather than replaced.
     * itemClick indexes it by grid position, so it must match the order shown.
     */
    private List<CollectDirectorBean.DataBean.TablesBean> tablesBeenList = new ArrayList<>();
    /**
     * Held by commentAdapter by reference, so it is always refilled in place, as with the chapter
     * list.
     */
    private List<ArticleCommentBean.DataBean.CommentsBean> commentsBeen = new ArrayList<>();

    private String collectId;
    /**
     * Starts as the "user_id" extra, which may be null, and is replaced by the server's author id
     * in updateView.
     */
    private String userID;
    private String title, nickname;
    private boolean isLike;
    private boolean isFavorite;
    /**
     * A value of 1 means already following. A follow click sends a request only while this is 0.
     */
    private int isfollowing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_detail);
        PushAgent.getInstance(this).onAppStart();
        collectId = getIntent().getStringExtra("collect_id");
        userID = getIntent().getStringExtra("user_id");
        // initView must run before the requests, because their callbacks write into the views and
        // adapters it creates.
        initView();
        collectPresenter.getCollect(getApplicationContext(), collectId);
        readMenuPresenter.getReadMenuContent(getApplicationContext(), collectId);
        collectPresenter.getCollectComment(getApplicationContext(), collectId, 0);
    }

    private void initView() {
        ivCover = (ImageView) findViewById(R.id.iv_collectdetail_cover);
        ivHead = (ImageView) findViewById(R.id.iv_collectdetail_head);
        ivLike = (ImageView) findViewById(R.id.iv_collectdetail_like);
        ivFavorite = (ImageView) findViewById(R.id.iv_collectdetail_favorite);
        tvTitle = (TextView) findViewById(R.id.tv_collectdetail_title);
        tvNickname = (TextView) findViewById(R.id.tv_collectdetail_nickname);
        tvFollow = (TextView) findViewById(R.id.tv_collectdetail_follow);
        tvContent = (TextView) findViewById(R.id.tv_collectdetail_content);
        tvReport = (TextView) findViewById(R.id.tv_collectdetail_report);
        tvDelete = (TextView) findViewById(R.id.tv_collectdetail_delete);
        tvLikecount = (TextView) findViewById(R.id.tv_collectdetail_likecount);
        tvFavoritecount = (TextView) findViewById(R.id.tv_collectdetail_favoritecount);
        tvCommentcount = (TextView) findViewById(R.id.tv_collectdetail_commentcount);
        tvAwardcount = (TextView) findViewById(R.id.tv_collectdetail_awardcount);
        tvMenu = (TextView) findViewById(R.id.tv_collectdetail_menu);
        tvNocomment = (TextView) findViewById(R.id.tv_collectdetail_nocomment);
        // Only these ids get this activity as their listener. A new button needs both an entry
        // here and a case in onClick.
        int[] clickIds = {R.id.tv_collectdetail_back, R.id.tv_collectdetail_report, R.id.tv_collectdetail_delete,
                R.id.ll_collectdetail_author, R.id.tv_collectdetail_follow, R.id.ll_collectdetail_like,
                R.id.ll_collectdetail_favorite, R.id.ll_collectdetail_comment, R.id.ll_collectdetail_award,
                R.id.tv_collectdetail_read, R.id.tv_collectdetail_menu, R.id.tv_collectdetail_awardlist,
                R.id.tv_collectdetail_allcomment};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
        // Runs first with the intent's user id and runs again in updateView once the server's
        // author id is known.
        showMine();

        // The adapter keeps tablesBeenList itself, so addReadMenuInfo only has to refill the list
        // and notify.
        directAdapter = new CollectDirectAdapter(this);
        directAdapter.setCollectDirectorBean(tablesBeenList);
        directAdapter.setChapterChangeListener(new CollectDirectAdapter.ChapterChange() {
            @Override
            public void deleteChapter(int p) {
            }

            @Override
            public void itemClick(int p) {
                // 同目录页：从点中的章节开始阅读
                Intent intent = new Intent(CollectInfoActivity.this, ReadActivity.class);
                // The position p is both the list index and the "chapterposition" extra. For
                // example, tapping the third cell sends p = 2 and the chapter_id of
                // tablesBeenList.get(2).
                intent.putExtra("chapter_id", tablesBeenList.get(p).getChapter_id());
                intent.putExtra("collect_id", collectId);
                intent.putExtra("chapterposition", p);
                intent.putExtra("next", true);
                intent.putExtra("user_id", userID);
                startActivity(intent);
            }
        });
        ((GridView) findViewById(R.id.gv_collectdetail_chapters)).setAdapter(directAdapter);

        commentAdapter = new CollectCommentAdapter(this);
        commentAdapter.setCommentsBeen(commentsBeen);
        ((GridView) findViewById(R.id.gv_collectdetail_comments)).setAdapter(commentAdapter);
    }

    /**
     * 自己的长篇：显示删除，不显示举报和关注
     */
    private void showMine() {
        // With a null userID, equals returns false, so the page shows report and follow and hides
        // delete until the author id arrives.
        boolean isMine = new SharedPreferenceDb(getApplicationContext()).getUId().equals(userID);
        tvDelete.setVisibility(isMine ? View.VISIBLE : View.GONE);
        tvReport.setVisibility(isMine ? View.GONE : View.VISIBLE);
        tvFollow.setVisibility(isMine ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        SharedPreferenceDb db = new SharedPreferenceDb(getApplicationContext());
        // 这些操作要先登录
        switch (view.getId()) {
            case R.id.ll_collectdetail_author:
            case R.id.tv_collectdetail_follow:
            case R.id.ll_collectdetail_like:
            case R.id.ll_collectdetail_favorite:
            case R.id.ll_collectdetail_comment:
            case R.id.tv_collectdetail_allcomment:
                if (!db.getIsLogin()) {
                    startActivity(new Intent(this, LoginGuideActivity.class));
                    return;
                }
                break;
            default:
                break;
        }
        switch (view.getId()) {
            case R.id.tv_collectdetail_back:
                finish();
                break;
            case R.id.tv_collectdetail_report:
                collectPresenter.reportArticle(getApplicationContext(), collectId);
                break;
            case R.id.tv_collectdetail_delete:
                collectPresenter.deleteArticle(getApplicationContext(), collectId);
                break;
            case R.id.ll_collectdetail_author:
                Intent intentDetail = new Intent(this, UserDetailActivity.class);
                intentDetail.putExtra("user_id", userID);
                startActivity(intentDetail);
                break;
            case R.id.tv_collectdetail_follow:
                // When isfollowing is 1, the click does nothing. This page has no unfollow path.
                if (isfollowing == 0) {
                    collectPresenter.addAttention(userID, getApplicationContext());
                }
                break;
            case R.id.ll_collectdetail_like:
                // Sends the current isLike flag. The new state and count come back through
                // updateLikeInfo.
                collectPresenter.likeArticle(getApplicationContext(), collectId, isLike);
                break;
            case R.id.ll_collectdetail_favorite:
                // Sends the current isFavorite flag. The result comes back through
                // updateFavoriteInfo.
                collectPresenter.isFavorite(getApplicationContext(), collectId, isFavorite);
                break;
            case R.id.ll_collectdetail_comment:
            case R.id.tv_collectdetail_allcomment:
                Intent intentComment = new Intent(this, ArticleCommentActivity.class);
                intentComment.putExtra("collect_id", collectId);
                startActivity(intentComment);
                break;
            case R.id.ll_collectdetail_award:
                // The own-work check comes first, then the login check, and only then does the
                // popup open.
                if (db.getUId().equals(userID)) {
                    Toast.makeText(getApplicationContext(), "自己不能打赏给自己!", Toast.LENGTH_LONG).show();
                } else if (!db.getIsLogin()) {
                    startActivity(new Intent(this, LoginGuideActivity.class));
                } else {
                    showAward();
                }
                break;
            case R.id.tv_collectdetail_awardlist:
                collectPresenter.getAllAwardList(getApplicationContext(), collectId);
                break;
            case R.id.tv_collectdetail_read:
                // The list stays empty until addReadMenuInfo fills it, so a tap before the
                // chapters load also shows this toast.
                if (tablesBeenList.size() == 0) {
                    Toast.makeText(getApplicationContext(), "还没有章节", Toast.LENGTH_SHORT).show();
                    break;
                }
                // chapter_id "0"：接着上次读到的地方，没读过就从第一章开始
                Intent intentRead = new Intent(this, ReadActivity.class);
                intentRead.putExtra("chapter_id", "0");
                intentRead.putExtra("collect_id", collectId);
                intentRead.putExtra("next", true);
                intentRead.putExtra("user_id", userID);
                startActivity(intentRead);
                break;
            case R.id.tv_collectdetail_menu:
                Intent intentMenu = new Intent(this, ReadMenuActivity.class);
                intentMenu.putExtra("collect_id", collectId);
                intentMenu.putExtra("user_id", userID);
                startActivity(intentMenu);
                break;
            default:
                break;
        }
    }

    private void showAward() {
        AwardPopupWindow awardPopupWindow = new AwardPopupWindow(this);
        // Anchors the popup to the bottom centre of ll_collectdetail_main. The callback set next
        // connects its buttons to the presenter.
        awardPopupWindow.showAtLocation((View) findViewById(R.id.ll_collectdetail_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        awardPopupWindow.setAwardInfo(new AwardPopupWindow.AwardInfo() {
            @Override
            public void toMyPurse() {
                startActivity(new Intent(CollectInfoActivity.this, MyPurseActivity.class));
            }

            @Override
            public void getAwardList() {
                collectPresenter.getAllAwardList(getApplicationContext(), collectId);
            }

            @Override
            public void sendAward(int money, int number, TextView coin) {
                tvAwardBalance = coin;
                // Balance is checked locally before any request is sent. With a balance of 50, an
                // award of 50 passes because the test is <=, while an award of 100 only shows the
                // toast.
                if (money <= new SharedPreferenceDb(getApplicationContext()).getBalance()) {
                    collectPresenter.awardArticle(getApplicationContext(), collectId, money);
                } else {
                    Toast.makeText(getApplicationContext(), "余额不足请充值！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void updateView(CollectBean collectBean) {
        CollectBean.DataBean data = collectBean.getData();
        // 作者 id 以服务器返回的为准
        userID = data.getAuthor().getUser_id();
        // Rerun so that the delete, report and follow visibility follows the author id from the
        // server, not the intent extra.
        showMine();
        title = data.getTitle();
        nickname = data.getAuthor().getNick_name();
        tvTitle.setText(title);
        // An empty or null nickname falls back to a fixed display name.
        tvNickname.setText(TextUtils.isEmpty(nickname) ? "小草莓" : nickname);
        tvContent.setText(data.getContent());
        // With no head image URL, the logo resource is set directly. Otherwise Glide loads the URL
        // and shows the logo while it loads.
        if (TextUtils.isEmpty(data.getAuthor().getHead_img())) {
            ivHead.setImageResource(R.drawable.logo);
        } else {
            Glide.with(getApplicationContext()).load(data.getAuthor().getHead_img())
                    .placeholder(R.drawable.logo).crossFade().into(ivHead);
        }
        // With no title_bg, the cover is hidden entirely rather than showing a default image.
        if (TextUtils.isEmpty(data.getTitle_bg())) {
            ivCover.setVisibility(View.GONE);
        } else {
            ivCover.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(data.getTitle_bg())
                    .placeholder(R.drawable.collect_default).crossFade().into(ivCover);
        }
        isfollowing = data.getAuthor().getIsfollowing();
        // Only the value 1 shows as followed; any other value shows the follow label.
        tvFollow.setText(isfollowing == 1 ? "已关注" : "关注");
        // The + "" turns each int into a String, so setText takes text and not an int resource id.
        tvLikecount.setText(data.getLike_count() + "");
        tvFavoritecount.setText(data.getFavorite_count() + "");
        tvCommentcount.setText(data.getComment_count() + "");
        tvAwardcount.setText(data.getAward_count() + "");
        isLike = data.isIs_like();
        ivLike.setImageResource(isLike ? R.mipmap.like_short_already : R.mipmap.like_short_default);
        isFavorite = data.isIs_favorite();
        ivFavorite.setImageResource(isFavorite ? R.mipmap.favorite_star_already : R.mipmap.favorite_star_default);
    }

    @Override
    public void addReadMenuInfo(List<CollectDirectorBean.DataBean.TablesBean> tablesBeanList) {
        // Clearing first means a null list leaves the page with no chapters, and the label reads
        // 共0章.
        tablesBeenList.clear();
        if (tablesBeanList != null) {
            tablesBeenList.addAll(tablesBeanList);
        }
        // For example, 12 chapters give "目录（共12章）".
        tvMenu.setText("目录（共" + tablesBeenList.size() + "章）");
        directAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCollectCommentSuccess(ArticleCommentBean collectCommentBean) {
        commentsBeen.clear();
        // A null data or a null comments list both leave commentsBeen empty, which shows
        // tvNocomment.
        if (collectCommentBean.getData() != null && collectCommentBean.getData().getComments() != null) {
            commentsBeen.addAll(collectCommentBean.getData().getComments());
        }
        tvNocomment.setVisibility(commentsBeen.size() == 0 ? View.VISIBLE : View.GONE);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateLikeInfo(ArticleLikeBean bean) {
        isLike = bean.getData().getIs_like();
        tvLikecount.setText(bean.getData().getLike_count() + "");
        ivLike.setImageResource(isLike ? R.mipmap.like_short_already : R.mipmap.like_short_default);
    }

    @Override
    public void updateFavoriteInfo(ArticleFavoriteBean bean) {
        isFavorite = bean.getData().getIs_favorite();
        // favorite_count is a String in ArticleFavoriteBean, so it goes to setText without
        // conversion.
        tvFavoritecount.setText(bean.getData().getFavorite_count());
        ivFavorite.setImageResource(isFavorite ? R.mipmap.favorite_star_already : R.mipmap.favorite_star_default);
    }

    @Override
    public void addFollowingSuccess(FollowingSuccessBean bean) {
        // Updates the flag and label locally, without fetching the work again.
        isfollowing = 1;
        tvFollow.setText("已关注");
    }

    @Override
    public void artReportSuccess(ReportBean reportBean) {
        Toast.makeText(getApplicationContext(), reportBean.getData().getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void deleteArtSuccess(ReportBean reportBean) {
        Toast.makeText(getApplicationContext(), reportBean.getData().getMessage(), Toast.LENGTH_LONG).show();
        // The page closes after a successful delete.
        finish();
    }

    @Override
    public void awardResult(AwardSuccessBean successBean) {
        // Only the exact status "success" counts. The balance shown is whatever SharedPreferenceDb
        // holds at this moment.
        if (successBean.getData().getStatus().equals("success")) {
            Toast.makeText(getApplicationContext(), "打赏成功", Toast.LENGTH_LONG).show();
            tvAwardBalance.setText(new SharedPreferenceDb(getApplicationContext()).getBalance() + "");
        } else {
            Toast.makeText(getApplicationContext(), "打赏失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void getCollectAwardList(AwardListBean awardListBean) {
        // title and nickname come from updateView. If the details have not arrived yet, they are
        // null.
        Intent intentList = new Intent(this, AwardListActivity.class);
        intentList.putExtra("title", title);
        intentList.putExtra("nickname", nickname);
        Bundle bundle = new Bundle();
        // AwardListBean and its nested beans implement Serializable, which lets them go into the
        // Bundle.
        bundle.putSerializable("awardList", awardListBean);
        intentList.putExtras(bundle);
        startActivity(intentList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause are paired calls to Umeng's MobclickAgent for session statistics.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
