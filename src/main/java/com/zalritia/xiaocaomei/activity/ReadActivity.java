/*
 * Shows a collection's chapters as pages of text and handles the reader's actions around them.
 * onCreate reads the starting chapter or the saved progress, estimates how many characters fit on
 * a page, and asks the presenters for the collection details and the chapter table.
 * addReadMenuInfo resolves the chapter index and either fetches the chapter or starts a purchase;
 * getChapterContent then checks the price and hands the text to changeText, which cuts it into
 * fixed-length pages. Left and right taps step through those pages and cross into the neighbouring
 * chapter at either end, and onDestroy stores the page and chapter so a later open resumes there.
 * The paging state and the text views are static so the static changeText can reach them, which
 * means onCreate must assign them before any chapter arrives.
 */
package com.zalritia.xiaocaomei.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.bean.ChapterPurchaseBean;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.bean.CollectBean;
import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.ReadBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.db.SearchDataHelper;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.db.UserInfo;
import com.zalritia.xiaocaomei.fragment.Frm_aticleRight;
import com.zalritia.xiaocaomei.presenter.ChapterPuarsePresenter;
import com.zalritia.xiaocaomei.presenter.CollectPresenter;
import com.zalritia.xiaocaomei.presenter.ReadChapterPresenter;
import com.zalritia.xiaocaomei.presenter.ReadMenuPresenter;
import com.zalritia.xiaocaomei.view.ChapterPurchaseView;
import com.zalritia.xiaocaomei.view.CollectInfoView;
import com.zalritia.xiaocaomei.view.ReadChapterView;
import com.zalritia.xiaocaomei.view.ReadMenuView;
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

public class ReadActivity extends SlidingFragmentActivity implements View.OnClickListener, CollectInfoView
        , ReadChapterView,ReadMenuView,ChapterPurchaseView {

    /**
     * Assigned by ButterKnife.bind in onCreate; initView assigns several of these again with
     * findViewById on the same ids.
     */
    @Bind(R.id.read_head_relative)
    LinearLayout headRelative;
    @Bind(R.id.read_foot_relative)
    LinearLayout footRelative;

    @Bind(R.id.read_relative)
    RelativeLayout relativeLayout;

    @Bind(R.id.read_view_center)
    View centerView;
    @Bind(R.id.read_view_left)
    View leftView;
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

    @Bind(R.id.read_text_favorite)
    TextView textFavorite;
    @Bind(R.id.read_text_like)
    TextView textLike;
    @Bind(R.id.read_text_comment)
    TextView textComment;
    @Bind(R.id.read_text_playtour)
    TextView textPlaytour;

    @Bind(R.id.read_title)
    TextView textTite;

    /**
     * A new popup is created on each award tap, and only the latest one is held here.
     */
    private AwardPopupWindow awardPopupWindow;


    private boolean isLike; //是否喜欢
    private boolean isFavorite;//是否收藏
    private boolean isMine; //是否自己的文章
    /**
     * Starts as the user_id extra and is replaced by the author's id in updateView. It is compared
     * with the stored user id to decide isMine for the menu fragment and to let the author read
     * charged chapters without paying.
     */
    private String userID;

    /**
     * Static handles set in onCreate. The static changeText builds its BookLayout and BookAdapter
     * from context, and collectId is the key for every presenter call and for the saved progress.
     */
    public static Context context;
    private Intent intent;
    public static String collectId;
    private String collectname, nickname;
    /**
     * Id of the chapter being shown or requested. The value "0" from the intent means resume from
     * saved progress, and the current value is written back in onDestroy.
     */
    private String chapterId;

    public static ReadActivity activity;

    /**
     * Fragment placed behind the main content in the right-hand sliding menu; it receives isMine
     * in its arguments.
     */
    private Fragment aticleRight = new Frm_aticleRight();

    /**
     * Both presenters are built in field initializers with this activity as their view, before
     * onCreate runs. Their results return through updateView, addReadMenuInfo and the other
     * callbacks below.
     */
    private CollectPresenter collectPresenter = new CollectPresenter(this);
    private ReadMenuPresenter readMenuPresenter =new ReadMenuPresenter(this);
    private ReadChapterPresenter readChapterPresenter;
    private ChapterPuarsePresenter chapterPuarsePresenter;

    /**
     * Index of the award chosen in the popup, stored by sendAward.
     */
    private int collectposition;
    /**
     * Index into tablesBeenList of the current chapter. -1 means the index is still unknown, and
     * addReadMenuInfo will find it by chapterId or fall back to 0.
     */
    private int chapterPosition =0;
    /**
     * Amount of the last award sent; awardResult reports it in the analytics event.
     */
    private int collectprice;
    private Dialog dialog;

    /**
     * Created in a field initializer with the activity as context. It holds the auto-purchase flag
     * that onCreate reads and the pay dialog's toggle writes.
     */
    private SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(this);
    private List<UserInfo> userInfoList = new ArrayList<UserInfo>();
    private SearchDataHelper searchDataHelper;
    /**
     * Chapter table filled by addReadMenuInfo. chapterPosition indexes into it, and paging across
     * chapters reads each entry's id and status.
     */
    private List<CollectDirectorBean.DataBean.TablesBean> tablesBeenList;

    /**
     * Price of the last fetched chapter, from getChapterContent. It is shown on the buy button and
     * compared with the stored balance.
     */
    private int chapterBalance;
    /**
     * When true, priced chapters are bought at once through chapterPuarsePresenter instead of
     * opening the pay dialog. It is loaded from preferences in onCreate and changed by the
     * dialog's toggle.
     */
    private boolean checkFlag;
    /**
     * Starts as a detached TextView so it is never null. showChapterDialog replaces it with the
     * dialog's button each time it inflates the layout.
     */
    TextView chapterBtn;
    /**
     * Last non-empty chapter text. A response with empty content leaves it unchanged, so
     * changeText pages the previous text again.
     */
    private String chapterContent = "";

    /**
     * Text size in pixels at start. changeFontSize keeps the size within six pixels of it, plus
     * one final two-pixel step.
     */
    private float defaultSize;

    private int balance;
    private Dialog rechargeDialog;

    /**
     * Page count from the last changeText run: the content length divided by showLength, rounded
     * up.
     */
    public static int size;
    /**
     * Pixel values used only by ReadingTextView.getEstimatedLength to size a page.
     */
    private int marginWidth = 15; // 左右边距
    private int marginHeight = 20; // 上下边距
    private int m_fontSize = 65;//字体大小

    /**
     * Built in onCreate only to estimate page length; it is never added to the layout.
     */
    ReadingTextView readingTextView;
    private float mVisibleHeight;
    private float mVisibleWidth;
    private int mLineCount;
    private static TextView textContent;
    private static TextView textNumber;

    /**
     * Pages of the current chapter. Each changeText call clears and rebuilds this list and hands
     * it to a new BookAdapter.
     */
    private static List<ReadBean> readBeanList = new ArrayList<ReadBean>();

    private static BookAdapter mPageAdapter;

    /**
     * After changeText, currentPage holds the adapter view for indexPage. The two tap handlers set
     * prevPage and nextPage to null.
     */
    private static View currentPage;
    private static View prevPage;
    private static View nextPage;

    /**
     * Zero-based page within the current chapter; the counter shows it plus one. It carries the
     * saved page on resume, is reset to 0 when moving to the next chapter, and is set to the last
     * page when changeText runs with flag false.
     */
    private static int indexPage = 0;
    private static int totalPageNum;

    /**
     * Direction of the last chapter move. True opens the new chapter at indexPage, and false opens
     * it at its last page; the "next" extra sets the starting value.
     */
    private static boolean prevflag = true;

    /**
     * True from onCreate until onDestroy.
     */
    public static boolean changeFlag = false;

    /**
     * Order matters here. The static views and showLength are set before initView fires the
     * requests whose callbacks page the text. userID is read from the intent before
     * initSlidingMenu compares it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        ButterKnife.bind(this);
        chapterBtn = new TextView(this);
        activity = this;
        changeFlag = true;
        context = this;


        intent = getIntent();
        // Both chapter_id and collect_id are needed; a missing chapter_id makes the equals call
        // below throw.
        chapterId = intent.getStringExtra("chapter_id");
        collectId = intent.getStringExtra("collect_id");
        userID =intent.getStringExtra("user_id");
        prevflag = intent.getBooleanExtra("next",true);
        searchDataHelper = new SearchDataHelper(this);
        userInfoList = new ArrayList<>();

        // Saved reading progress written by onDestroy. An empty list means nothing is saved, so
        // reading starts at page 0 with the chapter index still unknown.
        userInfoList = searchDataHelper.GetCollectList();
        if (userInfoList.size() ==0){
            indexPage=0;
            chapterPosition = -1;
        }
        // Resume case: take the saved chapter id and page for this collection. chapterPosition
        // stays -1 so the chapter table lookup finds its index. If the collection has no saved
        // entry, chapterId stays "0" and addReadMenuInfo starts at the first chapter.
        if(chapterId.equals("0")){
            chapterPosition = -1;
            for (int i = 0; i < userInfoList.size(); i++) {
                if (collectId.equals(userInfoList.get(i).getCollectid())){
                    chapterId = userInfoList.get(i).getCollectchapterid();
                    indexPage = userInfoList.get(i).getCollectpage();
                    chapterPosition = -1;
                    break;
                }
            }
        }else {
            // An explicit chapter opens at its first page, at the index passed by the caller (0
            // when absent).
            chapterPosition = intent.getIntExtra("chapterposition",0);
            indexPage = 0;
        }

        // Assigned to the static fields that changeText reads.
        textContent = (TextView) findViewById(R.id.read_content);
        textNumber = (TextView) findViewById(R.id.read_number);

        // Tells the Umeng push agent that the app has started.
        PushAgent.getInstance(this).onAppStart();
        readChapterPresenter = new ReadChapterPresenter(this);

        readingTextView = new ReadingTextView(this);

        chapterPuarsePresenter = new ChapterPuarsePresenter(this);

        // One less than the estimated characters per page, and every page is cut at this length.
        // In the 1080 by 1920 example in getEstimatedLength, 448 becomes 447. The value must not
        // be 0, because changeText divides by it.
        showLength = readingTextView.getEstimatedLength()-1;

        textContent.setMaxEms(showLength);

        // Read before any font change, so it records the layout's own size.
        defaultSize = textContent.getTextSize();
        checkFlag = sharedPreferenceDb.getChapterpay();
        initView();
        changeBackgroud();
        initSlidingMenu();


    }

    /**
     * Writes the one-based page counter from indexPage and the totalPageNum of the previous
     * pagination. getChapterContent calls it just before changeText, which writes the counter
     * again from the new pages.
     */
    private void initData() {
        if (indexPage >=0 && indexPage <= totalPageNum -1) {
            if(totalPageNum ==0){
                textNumber.setText("1/1");

            }else {
                textNumber.setText(indexPage + 1 + "/" + totalPageNum);
            }
        }
    }


    private void initView() {
        getIntent();
        // The collection details return through updateView, and the chapter table returns through
        // addReadMenuInfo, which starts the chapter fetch.
        collectPresenter.getCollect(this,collectId);
        readMenuPresenter.getReadMenuContent(this,collectId);
        // Fresh list that addReadMenuInfo clears and fills.
        tablesBeenList = new ArrayList<CollectDirectorBean.DataBean.TablesBean>();
        textFavorite = (TextView) findViewById(R.id.read_text_favorite);
        textLike = (TextView) findViewById(R.id.read_text_like);
        textComment = (TextView) findViewById(R.id.read_text_comment);
        textPlaytour = (TextView) findViewById(R.id.read_text_playtour);
        textNumber = (TextView) findViewById(R.id.read_number);
        imageMenu  = (ImageView) findViewById(R.id.read_menu);
        imageMore = (ImageView) findViewById(R.id.read_slidingmenu);
        imageFavorite = (ImageView) findViewById(R.id.read_image_favorite);
        imageLike = (ImageView) findViewById(R.id.read_image_like);
        imageComment = (ImageView) findViewById(R.id.read_image_comment);
        imagePlaytour = (ImageView) findViewById(R.id.read_image_playtour);
        // Both bars start hidden; a tap on the center zone shows them.
        headRelative.setVisibility(View.GONE);
        footRelative.setVisibility(View.GONE);



        centerView.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        imageLeft.setOnClickListener(this);
        imageMenu.setOnClickListener(this);
        imageMore.setOnClickListener(this);
        imageFavorite.setOnClickListener(this);
        imageLike.setOnClickListener(this);
        imageComment.setOnClickListener(this);
        imagePlaytour.setOnClickListener(this);
    }

    /**
     * Picks one of two fixed colour sets from the stored mode flag; the text stays black in both.
     */
    public void changeBackgroud() {
        SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(this);
        boolean modelFlag = sharedPreferenceDb.getModel();
        if (!modelFlag) {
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With prevflag false, a previous chapter opens at its last page once changeText pages
            // it.
            case R.id.read_view_left:
                prevflag = false;
                prevPage = null;
                String prevContent = null;
                // Content of the page before this one, read only when such a page exists.
                if (indexPage > 0) {
                    prevContent = mPageAdapter.content(indexPage - 1);
                }
                // On the first page the tap leaves the chapter. At chapter 0, or with an unknown
                // index, it only shows a first-page toast. Otherwise it steps the index back and
                // requests that chapter.
                if (indexPage == 0) {
                    if(chapterPosition <=0){
                        Toast.makeText(this, "这是第一页", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    --chapterPosition;
                    chapterId = tablesBeenList.get(chapterPosition).getChapter_id();
                    readChapterPresenter.getChapter(this, collectId, chapterId);
                    break;
                }
                // The counter is written before the decrement, so indexPage is already the new
                // one-based number. From indexPage 3 the label reads 3/total, and indexPage
                // becomes 2.
                textContent.setText(prevContent);
                textNumber.setText(indexPage + "/" + totalPageNum);
                indexPage = indexPage - 1;
                break;

            case R.id.read_view_center:
                // The bars and the page counter swap visibility, so only one of the two shows at a
                // time.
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
                // With prevflag true, the next chapter opens at indexPage, which is reset to 0
                // below.
                prevflag = true;
                Log.e("tags", "chapterPosition0001：" + chapterPosition);
                nextPage = null;
                String nextContent = null;
                // Without a chapter table there is nowhere to move, so only the last-page toast
                // shows.
                if (tablesBeenList.size() > 0) {
                    if (indexPage < totalPageNum - 1) {
                        nextContent = mPageAdapter.content(indexPage + 1);
                    }
                    // No next page means the end of this chapter. On the last chapter only a toast
                    // shows; otherwise the index advances and the chapter's status decides how it
                    // is fetched.
                    if (nextContent == null) {
                        if ((tablesBeenList.size() - 1 )== chapterPosition) {
                            Toast.makeText(this, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        indexPage=0;
                        ++chapterPosition;
                        SharedPreferenceDb db = new SharedPreferenceDb(getApplicationContext());
                        CollectDirectorBean.DataBean.TablesBean chapterBean = tablesBeenList.get(chapterPosition);
                        chapterId = chapterBean.getChapter_id();
                        Log.e("getStatus", "=="+chapterBean.getStatus()+"==="+chapterPosition);
                        // Free and purchased chapters are fetched directly. A charged chapter is
                        // fetched directly for VIP users and for the author. For anyone else it is
                        // bought at once when auto-purchase is on, or otherwise fetched so that
                        // getChapterContent can show the pay dialog for its price.
                        if (chapterBean.getStatus().equals("free")) {
                            readChapterPresenter.getChapter(this, collectId, chapterId);
                        } else if (chapterBean.getStatus().equals("purchased")) {
                            readChapterPresenter.getChapter(this, collectId, chapterId);
                        } else if (chapterBean.getStatus().equals("charge")){
                            if (db.getVipState() || db.getUId().equals(userID)) {//是会员和自己的用户不扣费
                                readChapterPresenter.getChapter(this, collectId, chapterId);
                            } else {
                                if (checkFlag) {
                                    chapterPuarsePresenter.getChapterPuarseContent(this,collectId,chapterId);
                                } else {
                                    readChapterPresenter.getChapter(this, collectId, chapterId);
                                }
                            }
                        }
                        break;
                    }
                    Log.e("tags", "chapterPosition0sds1：");
                    // Within the chapter, the counter is written after the increment: from
                    // indexPage 2 it becomes 3 and the label reads 4/total.
                    textContent.setText(nextContent);
                    indexPage = indexPage + 1;
                    textNumber.setText(indexPage +1 + "/" + totalPageNum);

                } else {
                    Toast.makeText(this, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.read_image_like:
                // Sends the current state. The server's answer comes back through updateLikeInfo
                // and replaces isLike.
                collectPresenter.likeArticle(getApplicationContext(), collectId, isLike);
                break;

            case R.id.read_image_favorite:
                // The result returns through updateFavoriteInfo.
                collectPresenter.isFavorite(getApplicationContext(), collectId, isFavorite);
                break;
            case R.id.read_image_playtour: //打赏
                awardPopupWindow = new AwardPopupWindow(this);
                // Anchored to the bottom center of the reading layout.
                awardPopupWindow.showAtLocation((View) findViewById(R.id.read_relative), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                awardPopupWindow.setAwardInfo(new AwardPopupWindow.AwardInfo() {
                    @Override
                    public void sendAward(int price, int position, TextView tv_award_balance) {
                        // Stored for awardResult, which logs the price.
                        collectposition = position;
                        collectprice = price;
                        // From here on textPlaytour points at the popup's balance label, so
                        // awardResult writes the new balance there instead of into the award
                        // count.
                        textPlaytour = tv_award_balance;
                        // The award may not exceed the stored balance: with a balance of 50, an
                        // award of 50 is sent.
                        if (price <= new SharedPreferenceDb(ReadActivity.this).getBalance()) {
                            collectPresenter.awardArticle(getApplicationContext(), collectId, price);
                            // The icon changes when the award is sent, before any result arrives.
                            imagePlaytour.setImageResource(R.mipmap.playtour);
                        } else {
                            Toast.makeText(getApplicationContext(), "余额不足，请充值！", Toast.LENGTH_LONG).show();

                        }
                    }

                    @Override
                    public void getAwardList() {
                        // The list returns through getCollectAwardList, which opens
                        // AwardListActivity.
                        collectPresenter.getAllAwardList(getApplicationContext(), collectId);
                    }

                    @Override
                    public void toMyPurse() {
                        Intent intentPurse = new Intent(getApplicationContext(), MyPurseActivity.class);
                        startActivity(intentPurse);
                    }
                });
                break;
            case R.id.read_left:
                finish();
                break;

            case R.id.read_menu:
                // Opens the chapter menu for this collection, passing the done flag and the user
                // id as extras.
                Intent intentMenu = new Intent(this, ReadMenuActivity.class);
                intentMenu.putExtra("collect_id", collectId);
                intentMenu.putExtra("done",true);
                intentMenu.putExtra("user_id", userID);
                startActivity(intentMenu);
                break;

            case R.id.read_slidingmenu:
                toggle();
                break;
            case R.id.read_image_comment:
                Intent intent = new Intent(this, ArticleCommentActivity.class);
                intent.putExtra("collect_id", collectId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Here balance is the shortfall, not the stored balance. The dismiss button and a cancel both
     * finish the activity as well, while the pay button opens the purse and leaves this dialog
     * open.
     */
    private void showRechargeDialog(int balance){
        rechargeDialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_chapter, null);
        Button dismissBtn = (Button)view.findViewById(R.id.dialog_chapter_dismiss);
        Button gopayBtn = (Button)view.findViewById(R.id.dialog_chapter_gopay);
        TextView text = (TextView)view.findViewById(R.id.dialog_chapter_count);
        text.setText("您还差"+balance+"个草莓粒!");

        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rechargeDialog.dismiss();
                finish();
            }
        });
        gopayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReadActivity.this,MyPurseActivity.class);
                startActivity(intent);
            }
        });

        rechargeDialog.setContentView(view,new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        // A tap outside cannot close the dialog, so only the buttons or back dismiss it.
        rechargeDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = rechargeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        rechargeDialog.show();
        rechargeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * The Dialog object is created once and reused. Each call inflates a fresh layout and points
     * chapterBtn at its button, so the price text and the listeners always belong to the visible
     * dialog.
     */
    private void showChapterDialog(final String chapter_id){
        if (dialog ==null){
            dialog = new Dialog(context,R.style.dialog);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_chapter_pay,null);
        chapterBtn = (TextView) view.findViewById(R.id.chapter_dialog_btn);
        chapterBtn.setText("购买此章节  "+chapterBalance + " 草莓粒");
        chapterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(context);
                if (sharedPreferenceDb.getIsLogin()){
                    // Buying needs a login, a non-zero balance and a balance of at least the
                    // chapter price. Otherwise the shortfall goes to the recharge dialog: a price
                    // of 30 with a balance of 12 shows 18.
                    if (sharedPreferenceDb.getBalance() >=chapterBalance && sharedPreferenceDb.getBalance()!=0){
                        chapterPuarsePresenter.getChapterPuarseContent(context,collectId,chapter_id);
                    }else {
                        int balance = chapterBalance - sharedPreferenceDb.getBalance();
                        dialog.dismiss();
                        showRechargeDialog(balance);
                    }
                }else{
                    Intent intent = new Intent(ReadActivity.this,LoginGuideActivity.class);
                    startActivity(intent);
                }

            }
        });
        final ToggleButton chapterBox = (ToggleButton) view.findViewById(R.id.chapter_dialog_checkbox);
        // The toggle stores auto-purchase both in checkFlag and in preferences, so later priced
        // chapters skip this dialog.
        chapterBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    chapterBox.setBackgroundResource(R.mipmap.checktrue);
                    checkFlag = true;
                }else {
                    chapterBox.setBackgroundResource(R.mipmap.checkbox);
                    checkFlag = false;
                }
                sharedPreferenceDb.setChapterpay(b);
            }

        });

        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Full-width window with its y offset set to the display height. The attributes are
        // applied through onWindowAttributesChanged before show.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        dialog.setCanceledOnTouchOutside(false);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.show();
        // Cancelling the pay dialog, for example with back, closes the reader.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

    }

    /**
     * Characters per page, set once in onCreate; it is static so changeText can use it.
     */
    private static int showLength;
    private void initSlidingMenu() {
        // isMine is true only when the stored user id equals userID, which at this point is still
        // the intent extra.
        if (new SharedPreferenceDb(getApplicationContext()).getUId().equals(userID)) {
            isMine = true;
        } else if (!new SharedPreferenceDb(getApplicationContext()).getUId().equals(userID)) {
            isMine = false;
        }
        setBehindContentView(R.layout.frm_article_right);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMine", isMine);
        aticleRight.setArguments(bundle);
        // The fragment reads isMine from these arguments, which are set before the transaction
        // commits.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, aticleRight).commit();
        // 自定义SlidingMenu参数
        SlidingMenu sm = getSlidingMenu();
        // The menu slides in from the right. TOUCHMODE_NONE means it opens only through toggle
        // from the menu icon.
        sm.setMode(SlidingMenu.RIGHT);
        sm.setShadowWidthRes(R.dimen.dp15);
        sm.setShadowDrawable(null);
        sm.setBehindOffsetRes(R.dimen.dp100);
        sm.setFadeDegree(0.35f);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        sm.setBehindScrollScale(0f);
    }

    //添加关注回调
    @Override
    public void addFollowingSuccess(FollowingSuccessBean attBean) {
    }

    /**
     * Fills the bottom bar from the collection details. It also records the title, the author's
     * nickname and the author's id for the award list and the analytics event.
     */
    @Override
    public void updateView(CollectBean collectBean) {
        collectname = collectBean.getData().getTitle();
        nickname = collectBean.getData().getAuthor().getNick_name();
        // Overwrites the intent's user id with the author's; later charge checks compare this
        // value with the stored user id.
        userID = collectBean.getData().getAuthor().getUser_id();
        textComment.setText(collectBean.getData().getComment_count() + "");
        textLike.setText(collectBean.getData().getLike_count() + "");
        textFavorite.setText(collectBean.getData().getFavorite_count() + "");
        textPlaytour.setText(collectBean.getData().getAward_count() + "");
        isLike = collectBean.getData().isIs_like();
        if (isLike) {//如果已经赞过
            imageLike.setImageResource(R.mipmap.like_short_already);
        } else if (!isLike) {
            imageLike.setImageResource(R.mipmap.like_short_default);
        }
        isFavorite = collectBean.getData().isIs_favorite();
        if (isFavorite) {//如果已经收藏
            imageFavorite.setImageResource(R.mipmap.favorite);
        } else if (!isFavorite) {
            imageFavorite.setImageResource(R.mipmap.favorite_star_default);
        }

    }

    //打赏get回调
    @Override
    public void awardResult(AwardSuccessBean awardSuccessBean) {
        // Only the status "success" counts. On success an analytics event records the author id,
        // the title and the amount, and the label held in textPlaytour shows the stored balance.
        if (awardSuccessBean.getData().getStatus().equals("success")) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("exceptionaluid", userID);
            map.put("exceptionalname", collectname);
            map.put("exceptionalcount", collectprice + "");
            MobclickAgent.onEvent(this, "rechargeuser", map);
            Toast.makeText(getApplicationContext(), "打赏成功", Toast.LENGTH_LONG).show();
            textPlaytour.setText(new SharedPreferenceDb(getApplicationContext()).getBalance() + "");
        } else {
            Toast.makeText(getApplicationContext(), "打赏失败", Toast.LENGTH_LONG).show();
        }

    }

    //删除文章回调
    @Override
    public void deleteArtSuccess(ReportBean reportBean) {
        // Shows the server's message and leaves the deleted article.
        Toast.makeText(getApplicationContext(), reportBean.getData().getMessage(), Toast.LENGTH_LONG).show();
        finish();

    }

    //喜欢回调
    @Override
    public void updateLikeInfo(ArticleLikeBean artLikeBean) {
        // The server's state replaces isLike, so the next tap sends the updated value.
        isLike = artLikeBean.getData().getIs_like();
        int likeCount = artLikeBean.getData().getLike_count();
        textLike.setText(likeCount + "");
        if (isLike) {
            imageLike.setImageResource(R.mipmap.like_short_already);
        } else if (!isLike) {
            imageLike.setImageResource(R.mipmap.like_short_default);
        }


    }

    //收藏回调
    @Override
    public void updateFavoriteInfo(ArticleFavoriteBean artFavoriteBean) {

        isFavorite = artFavoriteBean.getData().getIs_favorite();
        // The count arrives as text. It is parsed for preferences, so a non-numeric value throws
        // NumberFormatException, and it is shown as received.
        String favoriteCount = artFavoriteBean.getData().getFavorite_count();
        new SharedPreferenceDb(getApplicationContext()).setFavoriteCount(Integer.parseInt(favoriteCount));
        textFavorite.setText(favoriteCount);
        if (isFavorite) {
            imageFavorite.setImageResource(R.mipmap.favorite);
        } else if (!isFavorite) {
            imageFavorite.setImageResource(R.mipmap.favorite_star_default);
        }


    }

    //文章举报
    @Override
    public void artReportSuccess(ReportBean reportBean) {
        String info = reportBean.getData().getMessage();
        Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getCollectAwardList(AwardListBean awardListBean) {
        // Opens the award list with the title and nickname from updateView and the whole response
        // as a Serializable extra.
        Intent intentList = new Intent(this, AwardListActivity.class);
        intentList.putExtra("title", collectname);
        intentList.putExtra("nickname", nickname);
        Bundle bundle = new Bundle();
        bundle.putSerializable("awardList", awardListBean);
        intentList.putExtras(bundle);
        startActivity(intentList);
    }

    @Override
    public void getCollectCommentSuccess(ArticleCommentBean commentBean) {

    }

    /**
     * Receives every fetched chapter. A positive price either starts an immediate purchase when
     * auto-purchase is on, or shows the pay dialog with its buy button priced; a price of 0 skips
     * both. The text is then paged in the direction set by prevflag.
     */
    @Override
    public void getChapterContent(ChapterBean chapterBeanList) {
        chapterBalance = chapterBeanList.getData().getPrice();
        Log.e("chapterBalance", "=" + chapterBalance);
        if (chapterBalance > 0) {
            if (checkFlag) {
                chapterPuarsePresenter.getChapterPuarseContent(this, collectId, chapterId);
            } else {
                showChapterDialog(chapterId);
                chapterBtn.setText("购买此章节  "+chapterBalance + " 草莓粒");
            }
        }
        // initData runs only when new text arrives.
        if (!chapterBeanList.getData().getContent().equals("")) {
            chapterContent = chapterBeanList.getData().getContent();
            initData();
        }
        changeText(chapterContent,prevflag);
    }

    /**
     * Splits the text into pages of showLength characters and shows one of them. With showLength
     * 447 and 1000 characters, the remainder is 106, so size is 3 and the pages cover 0-447,
     * 447-894 and 894-1000. With flag true the page at indexPage shows; with flag false indexPage
     * moves to the last page.
     */
    public static void changeText(String chapterContent,boolean flag) {

        if(flag) {
            readBeanList.clear();
            BookLayout bookLayout = new BookLayout(context);
            bookLayout.setFocusableInTouchMode(true);

            // The page count is rounded up, and an exact multiple adds no empty page.
            int remainder = chapterContent.length() % showLength;
            int showsize = chapterContent.length() / showLength;
            if (remainder == 0) {
                size = showsize;
            } else {
                size = showsize + 1;

            }

            for (int i = 0; i < size; i++) {
                String showcontent;
                // The first page is the whole text when the text is shorter than a page, and the
                // last page takes whatever remains.
                if (i == 0) {
                    if (showLength > chapterContent.length()) {
                        showcontent = chapterContent.substring(0, chapterContent.length());
                    } else {
                        showcontent = chapterContent.substring(0, showLength);
                    }
                } else if (i == size - 1) {
                    showcontent = chapterContent.substring(showLength * i);
                } else {
                    showcontent = chapterContent.substring(showLength * i, (i + 1) * showLength);
                }
                ReadBean readBean = new ReadBean(showcontent);
                readBeanList.add(readBean);
            }
            mPageAdapter = new BookAdapter(context);
            mPageAdapter.addItem(readBeanList);
            bookLayout.setPageAdapter(mPageAdapter);
            totalPageNum = mPageAdapter.getCount();
            // Uses the current indexPage, so a resumed page number shows where reading stopped.
            currentPage = mPageAdapter.getView(indexPage);
            String content = mPageAdapter.content(indexPage);
            textContent.setText(content);
            textNumber.setText(indexPage + 1 + "/" + totalPageNum);
        }else {
            // Same splitting as above; only the page chosen afterwards differs.
            readBeanList.clear();
            BookLayout bookLayout = new BookLayout(context);
            bookLayout.setFocusableInTouchMode(true);

            int remainder = chapterContent.length() % showLength;
            int showsize = chapterContent.length() / showLength;
            if (remainder == 0) {
                size = showsize;
            } else {
                size = showsize + 1;
            }

            for (int i = 0; i < size; i++) {
                String showcontent;
                if (i == 0) {
                    if (showLength > chapterContent.length()) {
                        showcontent = chapterContent.substring(0, chapterContent.length());
                    } else {
                        showcontent = chapterContent.substring(0, showLength);
                    }
                } else if (i == size - 1) {
                    showcontent = chapterContent.substring(showLength * i);
                } else {
                    showcontent = chapterContent.substring(showLength * i, (i + 1) * showLength);
                }
                ReadBean readBean = new ReadBean(showcontent);
                readBeanList.add(readBean);
            }
            mPageAdapter = new BookAdapter(context);
            mPageAdapter.addItem(readBeanList);
            bookLayout.setPageAdapter(mPageAdapter);
            totalPageNum = mPageAdapter.getCount();
            // The adapter view is taken for the old indexPage, before indexPage moves to the last
            // page.
            currentPage = mPageAdapter.getView(indexPage);
            indexPage = totalPageNum-1;
            String content = mPageAdapter.content(totalPageNum-1);
            textContent.setText(content);
            textNumber.setText(indexPage + 1 + "/" + totalPageNum);
        }

    }

    /**
     * Replaces the chapter table and picks the chapter to open. An unknown index is looked up by
     * chapterId, and if no entry matches, the first chapter opens at page 0.
     */
    @Override
    public void addReadMenuInfo(List<CollectDirectorBean.DataBean.TablesBean> tablesBeen) {
        tablesBeenList.clear();
        tablesBeenList.addAll(tablesBeen);
        Log.i("tags","chapterPosition："+new SharedPreferenceDb(getApplicationContext()).getVipState() +"/"+ userID);
        if (tablesBeenList.size() > 0) {
            if (chapterPosition <0){
                for (int j = 0; j < tablesBeenList.size(); j++) {
                    if(tablesBeenList.get(j).getChapter_id().equals(chapterId)) {
                        chapterPosition = j;
                        break;
                    }
                }
            }
            // Neither the intent nor the saved progress matched a chapter, so reading starts at
            // the first one.
            if(chapterPosition<0){
                chapterPosition = 0;
                indexPage = 0;
                chapterId = tablesBeenList.get(0).getChapter_id();
            }
            // Free chapters, purchased chapters, VIP reads of charged chapters and the author's
            // own charged chapters are fetched directly. Otherwise auto-purchase decides between
            // buying now and fetching so that the pay dialog appears. A status other than these
            // three sends no request.
            if (tablesBeenList.get(chapterPosition).getStatus().equals("free")) {

                readChapterPresenter.getChapter(this, collectId, chapterId);
            } else {
                if (tablesBeenList.get(chapterPosition).getStatus().equals("purchased")) {
                    readChapterPresenter.getChapter(this, collectId, chapterId);

                } else {
                    if (tablesBeenList.get(chapterPosition).getStatus().equals("charge")
                            && (!new SharedPreferenceDb(getApplicationContext()).getVipState())) {
                        if (userID.equals(new SharedPreferenceDb(getApplicationContext()).getUId())) {//是自己的用户不扣费
                            readChapterPresenter.getChapter(this, collectId, chapterId);
                        } else {
                            if (checkFlag) {
                                chapterPuarsePresenter.getChapterPuarseContent(this, collectId, chapterId);
                            } else {
                                readChapterPresenter.getChapter(this, collectId, chapterId);
                            }
                        }
                    }else if (tablesBeenList.get(chapterPosition).getStatus().equals("charge") && new SharedPreferenceDb(getApplicationContext()).getVipState()) {
                        readChapterPresenter.getChapter(this, collectId, chapterId);
                    }
                }
            }
        }


    }
    @Override
    public void addChapterPurchaseInfo(ChapterPurchaseBean dataBeen) {
        // On success the pay dialog closes if it is open and a toast confirms the purchase. In
        // either case the chapter is fetched again, and its content passes through
        // getChapterContent.
        if (dataBeen.getStatus().equals("success")) {
            if (dialog !=null &&dialog.isShowing()) {
                dialog.dismiss();

            }
            readChapterPresenter.getChapter(this, collectId, chapterId);
            Toast.makeText(context, "已购买", Toast.LENGTH_SHORT).show();
        }else {
            readChapterPresenter.getChapter(this, collectId, chapterId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the activity; repeats from a held key go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {

        // Saves progress: the page, the chapter id and the collection id. onCreate reads these
        // back when chapter_id is "0".
        changeFlag = false;
        UserInfo userInfo = new UserInfo(indexPage, chapterId, collectId);
        searchDataHelper.SaveCollectInfo(userInfo);
        super.onDestroy();
    }

    /**
     * A state of 0 enlarges the text by two pixels and 1 shrinks it by two; any other value does
     * nothing. Growth is allowed while the size is at most defaultSize+6, and shrinking while it
     * is at least defaultSize-6, so from 42 px the size ranges from 34 to 50. setTextSize takes
     * sp, hence the division by scaledDensity.
     */
    public void changeFontSize(int state) {
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float size = textContent.getTextSize();
        Log.i("tags", "size：" + size);
        if (state == 0) {
            if (size <= defaultSize+6) {
                size = size + 2;
                textContent.setTextSize(size / scaled);
            }
        } else {
            if (state == 1) {
                if (size >=defaultSize-6) {
                    size = size - 2;
                    textContent.setTextSize(size / scaled);

                }
            }
        }
    }



    //举报
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void report() {
        // Closes the sliding menu before showing the dialog. The chosen reason is reported with
        // the current collection and chapter, and the result comes back through artReportSuccess.
        this.untoggle();
        ArticleReportDialog reportDialog = new ArticleReportDialog(this, R.style.CollectSetDialogs, new ArticleReportDialog.OnReportListener() {
            @Override
            public void onReportClick(String info) {
                collectPresenter.reportCollectChapter(getApplicationContext(), info, collectId, chapterId);
            }
        });
        reportDialog.show();

        this.untoggle();
    }





    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking, paired with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * TextView subclass used only to estimate how many characters fit on one page.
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
         * 返回一页字数
         *
         * @return 一页大约能显示字数
         */
        public int getEstimatedLength() {
            // On a 1080 by 1920 display the visible width is 1050 and the height 1880. 1880/65
            // gives 28 lines and 1050/65 gives 16 characters per line, so the estimate is 448.
            // Both quotients are truncated, and the call also writes mVisibleWidth, mVisibleHeight
            // and mLineCount on the activity.
            WindowManager wm = (WindowManager) getContext()
                    .getSystemService(Context.WINDOW_SERVICE);

            int height = wm.getDefaultDisplay().getHeight();// 手机屏幕的高度　
            int width = wm.getDefaultDisplay().getWidth();
            mVisibleWidth = width - marginWidth * 2;
            mVisibleHeight = height - marginHeight * 2;
            mLineCount = (int) (mVisibleHeight / m_fontSize);// 可显示的行
            float linewords = mVisibleWidth / m_fontSize;
            return (int) linewords * mLineCount;
        }
    }







}
