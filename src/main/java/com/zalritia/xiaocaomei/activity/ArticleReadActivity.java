/*
 * Shows one article as text split into fixed-size pages, lets the reader step through them by
 * tapping left or right zones, and offers like, favorite, comment, reward, report, edit and delete
 * actions. onCreate reads the article from the intent, restores the last page index from
 * SearchDataHelper, asks the ArticlePresenter for article details, then paginates the text in
 * changeText. The presenter is built with this activity, whose ArticleInfoView methods update
 * counts, icons and flags from the beans handed to them. Paging state lives in static fields
 * shared by every instance; onDestroy saves the current page and clears that state only when this
 * instance still owns the static context. A right-side sliding menu hosts Frm_aticleRight, while
 * changeFontSize, report, editorArticle and deleteArt are public actions not reached from onClick.
 */
package com.zalritia.xiaocaomei.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.AllDraftBean;
import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReadBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.db.SearchDataHelper;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.db.UserInfo;
import com.zalritia.xiaocaomei.fragment.Frm_aticleRight;
import com.zalritia.xiaocaomei.presenter.ArticlePresenter;
import com.zalritia.xiaocaomei.view.ArticleInfoView;
import com.zalritia.xiaocaomei.view.readview.BookAdapter;
import com.zalritia.xiaocaomei.view.readview.BookLayout;
import com.zalritia.xiaocaomei.widget.ArticleReportDialog;
import com.zalritia.xiaocaomei.widget.AwardPopupWindow;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleReadActivity extends SlidingFragmentActivity implements View.OnClickListener, ArticleInfoView {
    @Bind(R.id.read_head_relative)
    LinearLayout headRelative;
    @Bind(R.id.read_foot_relative)
    LinearLayout footRelative;
    @Bind(R.id.read_relative)
    RelativeLayout relativeLayout;
    @Bind(R.id.read_view_left)
    View leftView;
    @Bind(R.id.read_view_center)
    View centerView;
    @Bind(R.id.read_view_right)
    View rightView;
    @Bind(R.id.read_left)
    ImageView imageLeft;
    @Bind(R.id.read_menu)
    ImageView imageMenu;
    @Bind(R.id.read_slidingmenu)
    ImageView imageMore;
    @Bind(R.id.read_image_favorite)
    ImageView imageFavorite;
    @Bind(R.id.read_image_like)
    ImageView imageLike;
    @Bind(R.id.read_image_comment)
    ImageView imageComment;
    @Bind(R.id.read_image_playtour)
    ImageView imagePlaytour;

    @Bind(R.id.read_text_playtour)
    TextView textPlaytour;
    @Bind(R.id.read_number)
    TextView textNumber;
    @Bind(R.id.read_title)
    TextView textTite;
    TextView textFavorite, textLike, textComment;
    /**
     * Page views and the adapter are static, so they outlive the instance; onDestroy nulls them
     * only when context still points at this activity.
     */
    private static View currentPage;
    private static View nextPage;
    private static View prevPage;
    public static  Context context;
    private static TextView textContent;
    private static BookAdapter mPageAdapter;
    private static int totalPageNum;
    /**
     * Zero-based index of the page on screen: restored in onCreate, read by changeText to pick the
     * first page shown, moved by the tap zones and saved in onDestroy.
     */
    private static int indexPage = 0;
    private static List<ReadBean> pageList = new ArrayList<>();
    public static String article_id;
    private boolean isMine;
    /**
     * Set to true in onCreate and back to false in onDestroy of an instance.
     */
    public static boolean changeFlag = false;

    private List<CollectDirectorBean.DataBean.TablesBean> tablesBeenList;
    private Fragment aticleRight = new Frm_aticleRight();
    private ArticlePresenter artPresenter = new ArticlePresenter(this);
    private boolean isLike;
    private boolean isFavorite;
    private String userID;
    private AwardPopupWindow awardPopupWindow;
    private int collectposition, collectprice;
    private String collectname, title, nickname, content,title_bg;
    List<AllDraftBean.DataBean.CategoriesBean> categoriesBeen = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    private SearchDataHelper searchDataHelper;
    private Intent intent;
    private List<UserInfo> userInfoList = new ArrayList<>();
    /**
     * Characters per page, as returned by ReadingTextView.getEstimatedLength.
     */
    private static int showLength;
    int remainder = 0;
    /**
     * Page count from changeText: text length divided by showLength, plus one when there is a
     * remainder.
     */
    public static int size;
    private float mVisibleHeight;
    private float mVisibleWidth;
    private int marginWidth = 15; // 左右与边缘的距离
    private int marginHeight = 20; // 上下与边缘的距离
    /**
     * Used as both the width and the height of one character, in pixels, when estimating how many
     * characters fit on a page.
     */
    private int m_fontSize = 65;
    /**
     * Text size in pixels taken right after the first page is shown; changeFontSize bounds its
     * steps around this value.
     */
    private float defaultSize;
    private int mLineCount; // 每页可以显示的行数

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read);
        // context is set first so that onDestroy can later tell whether this instance still owns
        // the shared static state.
        context = this;
        ButterKnife.bind(this);
        changeFlag = true;
        PushAgent.getInstance(this).onAppStart();
        textContent = (TextView) findViewById(R.id.read_content);
        searchDataHelper = new SearchDataHelper(this);
        intent = getIntent();
        article_id = intent.getStringExtra("article_id");
        userID = intent.getStringExtra("user_id");
        content = intent.getStringExtra("content");
        title_bg = intent.getStringExtra("title_bg");

        // 恢复上次阅读到的页码
        userInfoList = searchDataHelper.GetArticleList();
        // Each non-matching entry sets indexPage to 0, and the break on the first match keeps that
        // entry's page, so a saved page is used only when a row for this article_id is found.
        for (int i = 0; i < userInfoList.size(); i++) {

            if (article_id.equals(userInfoList.get(i).getArticleid())) {
                indexPage = userInfoList.get(i).getArticlepage();
                break;
            } else {
                indexPage = 0;
            }
        }

        // Details are requested here, but the text that gets paginated is the intent's content
        // extra passed to changeText at the end of onCreate.
        artPresenter.getArticleInfo(getApplicationContext(), article_id);

        initView();
        changeBackgroud();

        initSlidingMenu();

        // Pagination runs last because it reads the indexPage restored above and writes to
        // textContent and textNumber, which must already be found and bound.
        changeText(content);
    }

    /**
     * Colors follow the stored model flag: false gives a tan page with dark bars, true a white
     * page with a pink header and white footer; text is black in both.
     */
    public void changeBackgroud() {
        SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(this);
        boolean modelFlag = sharedPreferenceDb.getModel();
        if (modelFlag == false) {
            relativeLayout.setBackgroundColor(Color.parseColor("#d6b997"));
            textContent.setTextColor(Color.BLACK);
            headRelative.setBackgroundColor(Color.parseColor("#3B3B3B"));
            footRelative.setBackgroundColor(Color.parseColor("#3B3B3B"));
        } else {
            relativeLayout.setBackgroundColor(Color.WHITE);
            textContent.setTextColor(Color.BLACK);
            headRelative.setBackgroundColor(Color.parseColor("#fa7299"));
            footRelative.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    // 初始化右侧的SlindingMenu
    private void initSlidingMenu() {
        // isMine is true only when the stored user id equals the user_id extra; it must be settled
        // before the bundle below is built, since the fragment receives it only through its
        // arguments.
        if (new SharedPreferenceDb(getApplicationContext()).getUId().equals(userID)) {
            isMine = true;
        } else if (!new SharedPreferenceDb(getApplicationContext()).getUId().equals(userID)) {
            isMine = false;
        }
        setBehindContentView(R.layout.frm_article_right);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMine", isMine);
        aticleRight.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, aticleRight).commit();

        // With TOUCHMODE_NONE the menu cannot be opened by swiping over the content, so toggle()
        // from the more button is the way to open it; a behind scroll scale of 0 keeps the menu
        // still while the content slides.
        SlidingMenu sm = getSlidingMenu();
        sm.setMode(SlidingMenu.RIGHT);
        sm.setShadowWidthRes(R.dimen.dp15);
        sm.setShadowDrawable(null);

        sm.setBehindOffsetRes(R.dimen.dp100);
        sm.setFadeDegree(0.35f);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        sm.setBehindScrollScale(0.0f);

    }


    private void initView() {
        userID = getIntent().getStringExtra("user_id");

        tablesBeenList = new ArrayList<CollectDirectorBean.DataBean.TablesBean>();
        // The favorite, like and comment count labels have no @Bind annotation, so they are looked
        // up here; getArticleInfos and the update callbacks write to them.
        textFavorite = (TextView) findViewById(R.id.read_text_favorite);
        textLike = (TextView) findViewById(R.id.read_text_like);
        textComment = (TextView) findViewById(R.id.read_text_comment);
        textPlaytour = (TextView) findViewById(R.id.read_text_playtour);
        textNumber = (TextView) findViewById(R.id.read_number);
        imageMenu = (ImageView) findViewById(R.id.read_menu);
        imageMore = (ImageView) findViewById(R.id.read_slidingmenu);
        imageFavorite = (ImageView) findViewById(R.id.read_image_favorite);
        imageLike = (ImageView) findViewById(R.id.read_image_like);
        imageComment = (ImageView) findViewById(R.id.read_image_comment);
        imagePlaytour = (ImageView) findViewById(R.id.read_image_playtour);

        // Both bars start hidden, which leaves the page number visible; the center tap zone
        // switches between these two states.
        headRelative.setVisibility(View.GONE);
        footRelative.setVisibility(View.GONE);
        imageMenu.setVisibility(View.GONE);

        centerView.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        imageLeft.setOnClickListener(this);
        imageMore.setOnClickListener(this);
        imageFavorite.setOnClickListener(this);
        imageLike.setOnClickListener(this);
        imageComment.setOnClickListener(this);
        imagePlaytour.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // At index 0 the activity finishes. Otherwise the label is written before the
            // decrement: with indexPage 3 the text of index 2 is shown, the label reads 3/N and
            // indexPage becomes 2, matching the one-based page now on screen.
            case R.id.read_view_left:
                String prevContent = null;
                prevPage = null;
                if (indexPage > 0) {
                    prevContent = mPageAdapter.content(indexPage - 1);
                }
                if (indexPage == 0) {
                    finish();
                } else {
                    textContent.setText(prevContent);
                    textNumber.setText(indexPage + "/" + totalPageNum);
                    indexPage--;
                }

                break;
            case R.id.read_view_center:
                // Tapping while both bars are visible hides them and shows the page number; any
                // other state shows both bars and hides the number.
                if (headRelative.isShown() && footRelative.isShown()) {
                    headRelative.setVisibility(View.GONE);
                    footRelative.setVisibility(View.GONE);
                    textNumber.setVisibility(View.VISIBLE);
                } else {
                    headRelative.setVisibility(View.VISIBLE);
                    footRelative.setVisibility(View.VISIBLE);
                    textNumber.setVisibility(View.GONE);
                }
                break;
            case R.id.read_view_right:
                currentPage = null;
                String nextContent = null;
                // nextContent stays null on the last page, so with indexPage 4 and totalPageNum 5
                // the toast appears; a null from the adapter has the same effect. Here the
                // increment comes before the label, so the label shows the new one-based number.
                if (indexPage < totalPageNum - 1) {
                    nextContent = mPageAdapter.content(indexPage + 1);
                }
                if (nextContent == null) {
                    Toast.makeText(this, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                } else {
                    textContent.setText(nextContent);
                    indexPage++;
                    textNumber.setText(indexPage + 1 + "/" + totalPageNum);
                }
                break;
            case R.id.read_image_comment:  // 评论
                Intent intent = new Intent(this, ArticleCommentActivity.class);
                intent.putExtra("article_id", article_id);
                startActivity(intent);
                break;
            case R.id.read_image_like:  // 喜欢
                artPresenter.likeArticle(this, article_id, isLike);
                break;
            case R.id.read_image_favorite:          // 收藏
                artPresenter.isFavorite(this, article_id, isFavorite);
                break;
            case R.id.read_image_playtour: // 打赏
                // A new popup is built on each tap and anchored at the bottom center of the
                // reading area.
                awardPopupWindow = new AwardPopupWindow(this);
                awardPopupWindow.showAtLocation((View) findViewById(R.id.read_relative),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                awardPopupWindow.setAwardInfo(new AwardPopupWindow.AwardInfo() {
                    @Override
                    public void sendAward(int price, int position, TextView tv_award_balance) {

                        // The price is kept for awardResult, which reports it in the analytics
                        // event; textPlaytour is replaced by the popup's balance label.
                        collectposition = position;

                        collectprice = price;
                        textPlaytour = tv_award_balance;
                        // The price may equal the balance that the sheet shows, as stored now.
                        if (price <= new SharedPreferenceDb(getApplicationContext()).getBalance()) {
                            // The reward icon changes as soon as the request is made, before
                            // awardResult reports whether the reward succeeded.
                            artPresenter.awardArticle(ArticleReadActivity.this,
                                    article_id, price);
                            imagePlaytour.setImageResource(R.mipmap.playtour);
                        } else {
                            Toast.makeText(getApplicationContext(), "余额不足，请充值！", Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void getAwardList() {
                        artPresenter.getAwardList(ArticleReadActivity.this, article_id);
                    }

                    @Override
                    public void toMyPurse() {
                        Intent intentPurse = new Intent(getApplicationContext(), MyPurseActivity.class);
                        startActivity(intentPurse);
                    }
                });
                break;
            case R.id.read_left:  // 返回
                finish();
                break;
            case R.id.read_slidingmenu: // 更多
                toggle();
                break;
        }
    }

    // 按每页估算的字数把内容分页
    public void changeText(String chapterContent) {
        // This ReadingTextView exists only to supply the page size estimate; it is local and is
        // not added to any layout.
        ReadingTextView readingTextView = new ReadingTextView(this);
        showLength = readingTextView.getEstimatedLength();
        showLength = readingTextView.getEstimatedLength();
        // pageList is static, so it is cleared here to keep a second call from appending to pages
        // built earlier.
        pageList.clear();
        BookLayout bookLayout = new BookLayout(this);
        bookLayout.setFocusableInTouchMode(true);

        // Empty content finishes the activity instead of showing zero pages.
        if (chapterContent.length() > 0) {
            // Example with showLength 448 and 1000 characters: remainder 104, showsize 2, size 3,
            // and the pages cover 0 to 448, 448 to 896 and 896 to 1000. With 300 characters size
            // is 1 and the first branch takes the whole text.
            remainder = chapterContent.length() % showLength;
            int showsize = chapterContent.length() / showLength;
            if (remainder == 0) {
                size = showsize;
            } else {
                size = showsize + 1;
            }

            for (int i = 0; i < size; i++) {
                String showcontent;
                // When the text is shorter than one page, the first page is clipped to the text
                // length and is also the only page.
                if (i == 0) {
                    if (showLength > chapterContent.length()) {
                        showcontent = chapterContent.substring(0, chapterContent.length());
                    } else {
                        showcontent = chapterContent.substring(0, showLength);
                    }
                } else if (i == size - 1 && remainder != 0) {
                    showcontent = chapterContent.substring(showLength * i,
                            showLength * i + remainder);
                } else {
                    showcontent = chapterContent.substring(showLength * i,
                            (i + 1) * showLength);
                }

                ReadBean readBean = new ReadBean(showcontent);
                pageList.add(readBean);
            }
            mPageAdapter = new BookAdapter(this);
            mPageAdapter.addItem(pageList);
            bookLayout.setPageAdapter(mPageAdapter);
            totalPageNum = mPageAdapter.getCount();
            // The first page shown is the restored indexPage, not necessarily page 0.
            currentPage = mPageAdapter.getView(indexPage);
            String content = mPageAdapter.content(indexPage);
            textContent.setText(content);
            // Captured after the first text is set and before any font change, so it serves as the
            // baseline for changeFontSize.
            defaultSize = textContent.getTextSize();

            textNumber.setText(indexPage + 1 + "/" + totalPageNum);

        } else {
            finish();
        }

    }

    /**
     * Declared as an inner class so it can write the activity's mVisibleWidth, mVisibleHeight and
     * mLineCount fields while estimating.
     */
    class ReadingTextView extends TextView {
        public ReadingTextView(Context context) {
            super(context);
        }

        public ReadingTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ReadingTextView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * Treats each character as an m_fontSize square inside the full display minus fixed
         * margins. For a 1080x1920 display: visible 1050x1880, 28 lines (1880/65 truncated), 16
         * characters per line (1050/65 truncated), so 448 characters per page.
         */
        public int getEstimatedLength() {
            WindowManager wm = (WindowManager) getContext().getSystemService(
                    Context.WINDOW_SERVICE);
            int height = wm.getDefaultDisplay().getHeight();
            int width = wm.getDefaultDisplay().getWidth();

            mVisibleWidth = width -marginWidth * 2;
            mVisibleHeight = height - marginHeight * 2;

            mLineCount = (int) (mVisibleHeight / m_fontSize);

            float linewords = mVisibleWidth / m_fontSize;

            // The cast applies to linewords alone, so characters per line are truncated before
            // they are multiplied by the line count.
            return (int) linewords * mLineCount;
        }
    }

    @Override
    public void getArticleInfos(NewArticleBean artBean) {
        collectname = artBean.getData().getTitle();
        textComment.setText(artBean.getData().getComment_count() + "");
        textLike.setText(artBean.getData().getLike_count() + "");
        textFavorite.setText(artBean.getData().getFavorite_count() + "");

        if (artBean.getData().getCategories().size() > 0) {
            for (int i = 0; i < artBean.getData().getCategories().size(); i++) {
                // Categories are appended to categoriesBeen, which editorArticle passes on to the
                // editor.
                categoriesBeen.add(new AllDraftBean.DataBean.CategoriesBean(artBean.getData().
                        getCategories().get(i).getCategory_id(), artBean.getData().getCategories().get(i).getTitle()));
            }
        }
        title = artBean.getData().getTitle();
        nickname = artBean.getData().getAuthor().getNick_name();
        if (artBean.getData().getTags() != null && !artBean.getData().getTags().equals("")) {
            tags = artBean.getData().getTags();
        }

        // Non-empty server content replaces the intent's content for editorArticle only; the pages
        // already built from the intent's text are not rebuilt.
        if (artBean.getData().getContent() != null && !artBean.getData().getContent().equals("")) {
            content = artBean.getData().getContent();
        }

        // userID becomes the author's id, which awardResult later reports as the rewarded user.
        userID = artBean.getData().getAuthor().getUser_id();
        Log.i("tags", "isMine：" + isMine);
        isFavorite = artBean.getData().isIs_favorite();
        if (isFavorite) {
            imageFavorite.setImageResource(R.mipmap.favorite);

        } else if (!isFavorite) {
            imageFavorite.setImageResource(R.mipmap.favorite_star_default);
        }

        isLike = artBean.getData().isIs_like();
        if (isLike) {
            imageLike.setImageResource(R.mipmap.like_short_already);
        } else if (!isLike) {
            imageLike.setImageResource(R.mipmap.like_short_default);
        }

        article_id = artBean.getData().getArticle_id();
        // This can only turn isMine to true, and it does not change the fragment arguments already
        // built in initSlidingMenu.
        if (artBean.getData().getAuthor().getUser_id().equals(
                new SharedPreferenceDb(getApplicationContext()).getUId()
        )) {
            isMine = true;
        }

    }

    // 喜欢操作返回
    @Override
    public void updateLikeInfo(ArticleLikeBean artLikeBean) {
        isLike = artLikeBean.getData().getIs_like();

        textLike.setText(artLikeBean.getData().getLike_count() + "");
        if (isLike) {
            imageLike.setImageResource(R.mipmap.like_short_already);
        } else if (!isLike) {
            imageLike.setImageResource(R.mipmap.like_short_default);
        }
    }

    // 收藏操作返回
    @Override
    public void updateFavoriteInfo(ArticleFavoriteBean artFavoriteBean) {
        isFavorite = artFavoriteBean.getData().getIs_favorite();
        // The favorite count is parsed as an int for the stored value, so it must be a plain
        // integer string, or parseInt throws NumberFormatException before the label and icon are
        // updated.
        new SharedPreferenceDb(getApplicationContext()).setFavoriteCount(Integer
                .parseInt(artFavoriteBean.getData().getFavorite_count()));
        textFavorite.setText(artFavoriteBean.getData().getFavorite_count() + "");

        if (isFavorite) {
            imageFavorite.setImageResource(R.mipmap.favorite);
        } else if (!isFavorite) {
            imageFavorite.setImageResource(R.mipmap.unfavorite);
        }
    }

    @Override
    public void artReportSuccess(ReportBean reportBean) {
        String info = reportBean.getData().getMessage();
        Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG).show();
    }

    @Override
    public void addAttentionSuccess(FollowingSuccessBean attBean) {
    }

    @Override
    public void awardResult(AwardSuccessBean awardSuccessBean) {
        // Only a status of exactly success counts; any other value shows the failure toast. The
        // event carries the author id, the article title and the price saved by sendAward.
        if (awardSuccessBean.getData().getStatus().equals("success")) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("exceptionaluid", userID);
            map.put("exceptionalname", collectname);
            map.put("exceptionalcount", "" + collectprice);

            MobclickAgent.onEvent(this,"rechargeuser", map);
            Toast.makeText(getApplicationContext(), "打赏成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), "打赏失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void deleteArtSuccess(ReportBean reportBean) {
        // Any ReportBean handed here shows its message and then closes the activity.
        Toast.makeText(getApplicationContext(), reportBean.getData().getMessage(),
                Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void getAllAwardList(AwardListBean awardListBean) {
        // Opens the reward list with the title and author nickname stored by getArticleInfos; the
        // whole bean travels in the extras as a Serializable.
        Intent intentList = new Intent(this, AwardListActivity.class);
        intentList.putExtra("title", title);
        intentList.putExtra("nickname", nickname);
        Bundle bundle = new Bundle();
        bundle.putSerializable("awardList", awardListBean);
        intentList.putExtras(bundle);
        startActivity(intentList);
    }

    @Override
    public void cancelFollowing(FollowingSuccessBean followingSuccessBean) {

    }

    @Override
    protected void onDestroy() {
        changeFlag = false;
        // 保存当前阅读页码
        UserInfo userInfo = new UserInfo(article_id, indexPage);
        searchDataHelper.SaveArticleInfo(userInfo);
        // A newer instance may already have replaced context; clearing only when it still points
        // here keeps that instance's static pages and adapter intact.
        if (context == this) {
            context = null;
            textContent = null;
            currentPage = null;
            nextPage = null;
            prevPage = null;
            mPageAdapter = null;
        }
        super.onDestroy();

    }

    // 字体大小改变
    public void changeFontSize(int state) {
        // getTextSize is in pixels while setTextSize(float) takes scaled pixels, so each new size
        // is divided by scaledDensity. State 0 grows by 2 px while the size is at most
        // defaultSize+6, so from a default of 40 it steps 42, 44, 46, 48 and stops; state 1
        // shrinks the same way down to defaultSize-8; other states do nothing.
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float size = textContent.getTextSize();
        Log.i("tags", "size：" + size);
        if (state == 0) { // 字体变大
            if (size<=defaultSize+6) {
                size = size + 2;
                textContent.setTextSize(size / scaled);
            }
        } else if (state == 1) {
            if (size>=defaultSize-6) {
                size = size - 2;
                textContent.setTextSize(size / scaled);
            }
        }
    }

    //书籍举报
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void report() {
        // The sliding menu is closed before the dialog opens; the reason text picked in the dialog
        // is sent to the presenter with article_id.
        untoggle();
        final ArticleReportDialog reportDialog = new ArticleReportDialog(this,
                R.style.CollectSetDialogs,
                new ArticleReportDialog.OnReportListener() {
                    @Override
                    public void onReportClick(String info) {
                        artPresenter.reportArticle(getApplicationContext(),
                                info, article_id);
                    }
                });
        reportDialog.show();
        untoggle();
    }

    // 编辑文章
    public void editorArticle() {
        Intent editorIntent = new Intent(this, PublishArticleArticleActivity.class);

        // title is set only by getArticleInfos, so a call before that leaves it null and
        // title.toString() throws NullPointerException. The draft carries title, title_bg,
        // categories, tags and content as the editor's starting values.
        AllDraftBean.DataBean.DraftsBean draftsBean = new AllDraftBean.DataBean.DraftsBean(title.toString(),
                title_bg, categoriesBeen, tags, content);

        Bundle bundle = new Bundle();
        bundle.putSerializable("article", draftsBean);
        editorIntent.putExtras(bundle);
        editorIntent.putExtra("type", 2);
        editorIntent.putExtra("editor", 1);
        editorIntent.putExtra("article_id", article_id);
        startActivity(editorIntent);
    }

    public void deleteArt() {
        artPresenter.deleteArticle(getApplicationContext(), article_id);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each onResume is paired with the onPause below so the analytics agent can time the
        // session.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
