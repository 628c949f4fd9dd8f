/*
 * Shows one article. onCreate reads the article id from the Intent, binds views, builds an
 * ArticlePresenter and asks it for the article; results come back through the ArticleInfoView
 * callbacks, which fill the views and keep the flags isLike, isFavorite and getIsfollowing in
 * step. getArticleInfos splits the text into screen-sized pages via initPage and shows the first
 * page. A single onClick routes taps: most actions send a user who is not logged in, according to
 * SharedPreferenceDb, to LoginGuideActivity, and otherwise call the presenter or open another
 * screen. A right-side sliding menu holds Frm_aticleRight, and an inner popup lets the user pick
 * and send an award amount.
 */
package com.zalritia.xiaocaomei.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.zalritia.xiaocaomei.adapter.AwardGvAdapter;
import com.zalritia.xiaocaomei.bean.AllDraftBean;
import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardItemBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReadBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.fragment.Frm_aticleRight;
import com.zalritia.xiaocaomei.presenter.ArticlePresenter;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.utils.DensityUtils;
import com.zalritia.xiaocaomei.view.ArticleInfoView;
import com.zalritia.xiaocaomei.view.readview.BookAdapter;
import com.zalritia.xiaocaomei.view.readview.BookLayout;
import com.zalritia.xiaocaomei.widget.ArticleReportDialog;
import com.zalritia.xiaocaomei.widget.CancelFollowingDialog;
import com.zalritia.xiaocaomei.widget.WordWrapView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both a SlidingFragmentActivity, which supplies setBehindContentView, getSlidingMenu, toggle and
 * untoggle, and the ArticleInfoView that the presenter calls back into. Those callbacks write to
 * bound views, so they must arrive after onCreate's ButterKnife.bind.
 */
public class ArticleInfoActivity extends SlidingFragmentActivity implements ArticleInfoView {
    @Bind(R.id.iv_shortartinfo_back)
    ImageView ivShortartinfoBack;
    @Bind(R.id.iv_shortartinfo_more)
    ImageView ivShortartinfoMore;
    @Bind(R.id.iv_shortarticle_userhead)
    ImageView ivShortarticleUserhead;
    @Bind(R.id.iv_shortartinfo_attention)
    ImageView ivShortartinfoAttention;
    @Bind(R.id.tv_shortartinfo_title)
    TextView tvShortartinfoTitle;
    @Bind(R.id.tv_shortartinfo_readcount)
    TextView tvShortartinfoReadcount;
    @Bind(R.id.tv_shortartinfo_content)
    TextView tvShortartinfoContent;
    @Bind(R.id.tv_shortartinfo_nickname)
    TextView tvShortartinfoNickname;
    @Bind(R.id.iv_shortartinfo_covers)
    ImageView ivShortartinfoCovers;
    @Bind(R.id.rel_shortartinfo_comment)
    RelativeLayout relShortartinfoComment;
    @Bind(R.id.rel_shortartinfo_like)
    RelativeLayout relShortartinfoLike;
    @Bind(R.id.rel_shortartinfo_favorite)
    RelativeLayout relShortartinfoCollect;
    @Bind(R.id.rel_shortartinfo_award)
    RelativeLayout relShortartinfoAward;
    @Bind(R.id.tv_shortartinfo_commentcount)
    TextView tvShortartinfoCommentcount;
    @Bind(R.id.iv_shortartinfo_like)
    ImageView ivShortartinfoLike;
    @Bind(R.id.tv_shortartinfo_likecount)
    TextView tvShortartinfoLikecount;
    @Bind(R.id.iv_shortartinfo_favorite)
    ImageView ivShortartinfoFavorite;
    @Bind(R.id.tv_shortartinfo_favoritecount)
    TextView tvShortartinfoFavoritecount;
    @Bind(R.id.tv_shortartinfo_awardcount)
    TextView tvShortartinfoAwardcount;
    @Bind(R.id.tv_shortartinfo_time)
    TextView tvShortartinfoTime;
    @Bind(R.id.ll_artingo_topmore)
    LinearLayout llArtingoTopmore;
    @Bind(R.id.iv_articleinfo_vip)
    ImageView ivArticleinfoVip;
    @Bind(R.id.ll_articleinfo_userinfos)
    LinearLayout llArticleinfoUserinfos;
    /**
     * Bound to the next-page view. initPage later overwrites this field with the adapter's page
     * view, while the click listener stays on the originally bound one.
     */
    @Bind(R.id.articleinfo_nextpage)
    View currentPage;
    @Bind(R.id.ll_shortartinfo_tags)
    WordWrapView llShortartinfoTags;
    private ArticlePresenter artPresenter;
    private String userID;
    /**
     * Replaced by every server response (getArticleInfos, updateLikeInfo) and passed unchanged to
     * likeArticle on each tap.
     */
    private boolean isLike;
    private boolean isFavorite;
    private String article_id;
    private String title_bg = "";
    private String content;
    /**
     * 1 means following the author and 0 means not following. onClick chooses follow or unfollow
     * from this value; any other value makes the attention tap do nothing.
     */
    private int awards,getIsfollowing;
    private String title, nickname;
    private String collectname;
    /**
     * Amount and grid index of the award last sent; awardResult reports collectprice to analytics.
     */
    private int collectprice;
    private int collectposition;
    private RelativeLayout tags_item;
    private Frm_aticleRight aticleRight = new Frm_aticleRight();
    List<AllDraftBean.DataBean.CategoriesBean> categoriesBeen = new ArrayList<>();
    private float defaultSize;
    private List<String> tags = new ArrayList<>();
    TextView tv_tags;
    /**
     * Set to true in onCreate and never reset in this class; being static, its value outlives this
     * activity.
     */
    public static boolean articleFlag = false;
    private boolean isMine;
    private int balance;
    /**
     * Assigned only by the AwardPopupWindow constructor and refreshed by awardResult, so it stays
     * null until the popup has been opened once.
     */
    private TextView tv_award_balance;
    private View mView;
    private TextView tv_title;
    ReadingTextView readingTextView;

    /**
     * Page geometry in pixels, filled by ReadingTextView.getEstimatedLength. The visible area is
     * the display minus marginWidth or marginHeight on each side, and m_fontSize is treated as the
     * size of one character cell.
     */
    private int mVisibleWidth;
    private int mVisibleHeight;
    private int mLineCount;
    private int m_fontSize=65;
    private int marginWidth=15;
    private int marginHeight=20;
    private int linewords;
    /**
     * The page index, count and adapter are static, so they are shared across instances. indexPage
     * is never changed in this class, so initPage always shows page 0; onDestroy drops the
     * adapter.
     */
    private static int indexPage = 0;//当前的下标
    private static int totalPageNum;//总页数
    private static BookAdapter mPageAdapter;
    private int showLength;
    /**
     * Page count from the last initPage run; public static, so it reflects whichever instance ran
     * initPage last.
     */
    public static int size;
    private List<ReadBean> readBeans = new ArrayList<>();

    /**
     * Order matters here. The layout must be set before ButterKnife.bind, and bind must come
     * before the presenter request because getArticleInfos writes to bound views. readingTextView
     * must exist before any page split, since initPage asks it for the page length.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        mView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_report, null);
        // article_id and uid come from the starting Intent. getArticleInfos later replaces userID
        // with the author's id and article_id with the id in the response.
        article_id = getIntent().getStringExtra("article_id");
        userID = getIntent().getStringExtra("uid");
        setContentView(R.layout.articleinfo_short);
        articleFlag = true;
        readingTextView = new ReadingTextView(this);
        ButterKnife.bind(this);
        artPresenter = new ArticlePresenter(this);
        artPresenter.getArticleInfo(getApplicationContext(), article_id);
        initSlidingMenu();
    }

    /**
     * Splits contenta into pages of showLength characters, wraps each in a ReadBean, hands the
     * list to a new BookAdapter and shows page indexPage's text in the content view. The page
     * count is the ceiling of length / showLength: for 1000 characters and showLength 448,
     * remainder 104 and quotient 2 give 3 pages.
     */
    private void initPage(String contenta) {
        showLength = readingTextView.getEstimatedLength();
        BookLayout bk = new BookLayout(this);
        bk.setFocusableInTouchMode(true);
        int remainder = contenta.length() % showLength;//取余
        int showsize = contenta.length() / showLength;//取整
        // An empty string gives remainder 0 and quotient 0, so size is 0 and no page is built.
        if(remainder == 0){
            size = showsize;//总的页面数
        }else{
            size = showsize+1;//最后一页
        }
        for (int i = 0; i < size; i++) {
            String showcontent;
            // The first page takes the whole text when it is shorter than one page. For exactly
            // showLength characters, size is 1 and substring(0, showLength) returns all of it.
            if (i == 0){
                if(showLength > contenta.length()){
                    showcontent = contenta.substring(0,contenta.length());
                }else{
                    showcontent = contenta.substring(0,showLength);
                }
            }else if(i == size-1){
                showcontent =contenta.substring(showLength*i);
            }else{
                showcontent =contenta.substring(showLength*i,(i+1)*showLength);
            }
            ReadBean readBean = new ReadBean(showcontent);
            readBeans.add(readBean);
        }
        //添加适配器
        mPageAdapter = new BookAdapter(this);
        // readBeans is not cleared here, so a second initPage on the same instance appends its
        // pages after the earlier ones.
        mPageAdapter.addItem(readBeans);
        bk.setPageAdapter(mPageAdapter);
        //得到总的页面数
        totalPageNum = mPageAdapter.getCount();
        //得到当前的页面对应的view
        currentPage = mPageAdapter.getView(indexPage);
        String content = mPageAdapter.content(indexPage);
        tvShortartinfoContent.setText(content);
    }


    /**
     * Presenter callback carrying the loaded article. It records author, ownership, follow, like
     * and favorite state, tags, categories and content, fills the header and counter views,
     * chooses the cover layout, then paginates the content. The fields set here (userID, title,
     * nickname, content, title_bg, categoriesBeen, tags) are what onClick, editorArticle and the
     * award flow use later.
     */
    @Override
    public void getArticleInfos(NewArticleBean artBean) {
        // From here on, userID is the author's id rather than the uid extra; the award, follow and
        // profile actions all target it.
        userID = artBean.getData().getAuthor().getUser_id();
        if (artBean.getData().getAuthor().is_vip()) {
            ivArticleinfoVip.setVisibility(View.VISIBLE);
        } else if (!artBean.getData().getAuthor().is_vip()) {
            ivArticleinfoVip.setVisibility(View.GONE);
        }

        // Comparing the stored uid with the author decides isMine. The follow button is hidden on
        // one's own article, and isMine is passed to the side menu's initView.
        if (new SharedPreferenceDb(getApplicationContext()).getUId().equals(userID)) {
            ivShortartinfoAttention.setVisibility(View.GONE);
            isMine = true;
        } else if (!new SharedPreferenceDb(getApplicationContext()).getUId().equals(userID)) {
            ivShortartinfoAttention.setVisibility(View.VISIBLE);
            isMine = false;
        }
        //判断菜单是否控制显示，然后初始化菜单
        aticleRight.initView(isMine);
        // The read event sends the author id as articleuid when logged in, and the literal
        // anonymous otherwise; articleoid is the author id in both cases.
        if (new SharedPreferenceDb(this).getIsLogin()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("articleuid", userID);//uid 文章作者
            map.put("articleoid", artBean.getData().getAuthor().getUser_id());
            map.put("articlename", artBean.getData().getTitle());//文章名称
            map.put("articleid", article_id);//文章id
            MobclickAgent.onEvent(this, "articleread", map);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("articleuid", "anonymous");
            map.put("articleoid", artBean.getData().getAuthor().getUser_id());
            map.put("articlename", artBean.getData().getTitle());//文章名称
            map.put("articleid", article_id);//文章id
            MobclickAgent.onEvent(this, "articleread", map);
        }
        //收藏相关属性需要的
        collectname = artBean.getData().getTitle();
        getIsfollowing = artBean.getData().getAuthor().getIsfollowing();

        // Read before any font change, so this is the layout's initial size in pixels;
        // changeFontSize measures its limits from it.
        defaultSize = tvShortartinfoContent.getTextSize();
        Log.i("tags", "size：" + defaultSize);

        // Categories are copied into AllDraftBean category beans so that editorArticle can pass
        // them on. Each response appends to the list without clearing it.
        if (artBean.getData().getCategories().size() > 0) {
            for (int i = 0; i < artBean.getData().getCategories().size(); i++) {
                categoriesBeen.add(new AllDraftBean.DataBean.CategoriesBean(artBean.getData().getCategories().get(i).getCategory_id(), artBean.getData().getCategories().get(i).getTitle()));
            }
        }
        title = artBean.getData().getTitle();
        nickname = artBean.getData().getAuthor().getNick_name();

        //标签处理
        if (artBean.getData().getTags() != null && !artBean.getData().getTags().equals("")) {
            tags = artBean.getData().getTags();
            for (String tag : tags) {
                addTags(tag, llShortartinfoTags, getLayoutInflater());
            }
        }
        //文章内容处理
        if (artBean.getData().getContent() != null && !artBean.getData().getContent().equals("")) {
            content = artBean.getData().getContent();
        }

        tv_title = (TextView) findViewById(R.id.tv_shortartinfo_title);
        // tv_title is looked up by the same id as tvShortartinfoTitle, so both branches write to
        // the same view.
        if (!"".equals(artBean.getData().getTitle())) {
            tv_title.setText(artBean.getData().getTitle());
        } else if ("".equals(artBean.getData().getTitle())) {
            tvShortartinfoTitle.setText("");
        }

        // An empty nickname shows a fixed fallback name instead.
        if (!artBean.getData().getAuthor().getNick_name().equals("")) {
            tvShortartinfoNickname.setText(artBean.getData().getAuthor().getNick_name());
        } else {
            tvShortartinfoNickname.setText("小草莓");
        }
        Log.i("tags", "isMine：" + isMine);
        if (artBean.getData().getAuthor().isIs_vip()) {
            ivArticleinfoVip.setVisibility(View.VISIBLE);
        } else if (!artBean.getData().getAuthor().isIs_vip()) {
            ivArticleinfoVip.setVisibility(View.GONE);
        }
        // The button image follows the server's follow flag; any other value leaves the image as
        // the layout set it.
        if (artBean.getData().getAuthor().getIsfollowing() == 1) {
            ivShortartinfoAttention.setImageResource(R.mipmap.attention_already);
            ivShortartinfoAttention.setClickable(true);
        } else if (artBean.getData().getAuthor().getIsfollowing() == 0) {
            ivShortartinfoAttention.setImageResource(R.mipmap.attention_add);
            ivShortartinfoAttention.setClickable(true);
        }
        Log.e("contenta1111", artBean.getData().getContent() + "=");
        tvShortartinfoReadcount.setText(artBean.getData().getRead_count() + "");
        tvShortartinfoLikecount.setText(artBean.getData().getLike_count() + "");
        tvShortartinfoFavoritecount.setText(artBean.getData().getFavorite_count() + "");
        tvShortartinfoCommentcount.setText(artBean.getData().getComment_count() + "");
        tvShortartinfoAwardcount.setText(artBean.getData().getAward_count() + "");

        isFavorite = artBean.getData().isIs_favorite();
        if (isFavorite) {
            ivShortartinfoFavorite.setImageResource(R.mipmap.favorite_star_already);
        } else if (!isFavorite) {
            ivShortartinfoFavorite.setImageResource(R.mipmap.favorite_star_default);
        }

        isLike = artBean.getData().isIs_like();
        if (isLike) {
            ivShortartinfoLike.setImageResource(R.mipmap.like_short_already);
        } else if (!isLike) {
            ivShortartinfoLike.setImageResource(R.mipmap.like_short_default);
        }

        // An empty avatar URL shows the logo; otherwise Glide loads the URL with the logo as
        // placeholder.
        if (artBean.getData().getAuthor().getHead_img().equals("")) {
            ivShortarticleUserhead.setImageResource(R.drawable.logo);
        } else if (!artBean.getData().getAuthor().getHead_img().equals("")) {
            Glide.with(getApplicationContext()).load(artBean.getData().getAuthor().getHead_img())
                    .placeholder(R.drawable.logo)
                    .crossFade().into(ivShortarticleUserhead);
        }

        // content is reset from the response, with null mapped to an empty string, overwriting the
        // value stored by the earlier check.
        content = artBean.getData().getContent() != null ? artBean.getData().getContent() : "";
        // With no cover image, the cover is hidden and the preview text gets up to 10 lines. With
        // a cover, its height is fixed at 270 dp with zero margins, the preview is limited to 3
        // lines, title_bg is kept for the next-page and edit intents, and Glide loads the image.
        if (artBean.getData().getTitle_bg().equals("")) {
            ivShortartinfoCovers.setVisibility(View.GONE);
            tvShortartinfoContent.setMaxLines(10);
            tvShortartinfoContent.setMaxEms(30);
            Log.e("lengthcontent", content.substring(0, linewords * 10));
        } else if (!artBean.getData().getTitle_bg().equals("")) {
            //大图封面处理
            int imgHeight = DensityUtils.dpTopx(getApplicationContext(), 270);
            // The params are rebuilt as LinearLayout.LayoutParams from the existing ones, which
            // requires the cover's parent to be a LinearLayout.
            ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ivShortartinfoCovers.getLayoutParams());
            marginParams.setMargins(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(marginParams);
            params.height = imgHeight;
            ivShortartinfoCovers.setLayoutParams(params);
            title_bg = artBean.getData().getTitle_bg();
            tvShortartinfoContent.setMaxLines(3);
            Log.e("lengthcontent", content.substring(0, linewords * 3));
            ivShortartinfoCovers.setVisibility(View.VISIBLE);

            Glide.with(getApplicationContext()).load(artBean.getData().getTitle_bg())
                    .placeholder(R.drawable.collect_default)
                    .crossFade()
                    .into(ivShortartinfoCovers);

        }

        article_id = artBean.getData().getArticle_id();
        tvShortartinfoTime.setText(DateUtils.getStrTime("" + artBean.getData().getUpdated_time()));

        if (artBean.getData().getAuthor().getUser_id().equals(new SharedPreferenceDb(getApplicationContext()).getUId())) {
            isMine = true;
        }
        // Pagination runs only when the server sent content; initPage needs readingTextView and
        // the bound content view, both ready after onCreate.
        if (artBean.getData().getContent() != null) {
            initPage(artBean.getData().getContent());
        }
    }

    /**
     * A TextView created only to reach a Context and estimate how many characters fit on one
     * screen; this class never attaches it to a layout.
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
         * Returns characters per line times lines per screen, treating every character as an
         * m_fontSize square. On a 1080 x 1920 display, width 1080 - 30 = 1050 gives 16 characters
         * per line and height 1920 - 40 = 1880 gives 28 lines, so 448 characters per page. It also
         * stores linewords and the visible sizes in the activity's fields.
         */
        public int getEstimatedLength() {
            WindowManager wm = (WindowManager) getContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            int height = wm.getDefaultDisplay().getHeight();
            int width = wm.getDefaultDisplay().getWidth();
            mVisibleWidth = width - marginWidth * 2;
            mVisibleHeight = height - marginHeight * 2;
            mLineCount = (int) (mVisibleHeight / m_fontSize);
            linewords = (int) (mVisibleWidth / m_fontSize);
            return linewords * mLineCount;
        }
    }



     /**
      * Inflates one tag_item_show chip, sets its text to category, wraps it in a centered
      * RelativeLayout and appends it to ll. tags_item and tv_tags keep only the most recent chip.
      */
     private void addTags(String category, WordWrapView ll, LayoutInflater inflater) {

        RelativeLayout rel_main = new RelativeLayout(getApplicationContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);

        tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
        tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
        tv_tags.setText(category);
        rel_main.addView(tags_item);
        ll.addView(rel_main);
    }

    /**
     * Replaces the local like flag and count with the server's answer, so the next like tap sends
     * the new state.
     */
    @Override
    public void updateLikeInfo(ArticleLikeBean artLikeBean) {
        isLike = artLikeBean.getData().getIs_like();
        int likeCount = artLikeBean.getData().getLike_count();
        tvShortartinfoLikecount.setText(likeCount + "");
        if (isLike) {
            ivShortartinfoLike.setImageResource(R.mipmap.like_short_already);
        } else if (!isLike) {
            ivShortartinfoLike.setImageResource(R.mipmap.like_short_default);
        }
    }

    /**
     * Does the same for favorites and also stores the count in SharedPreferenceDb. The count
     * arrives as a string, so Integer.parseInt throws NumberFormatException if it is not a whole
     * number.
     */
    @Override
    public void updateFavoriteInfo(ArticleFavoriteBean artFavoriteBean) {
        isFavorite = artFavoriteBean.getData().getIs_favorite();
        String favoriteCount = artFavoriteBean.getData().getFavorite_count();
        new SharedPreferenceDb(getApplicationContext()).setFavoriteCount(Integer.parseInt(favoriteCount));
        tvShortartinfoFavoritecount.setText(favoriteCount);
        if (isFavorite) {
            ivShortartinfoFavorite.setImageResource(R.mipmap.favorite_star_already);
        } else if (!isFavorite) {
            ivShortartinfoFavorite.setImageResource(R.mipmap.favorite_star_default);
        }
    }


    @Override
    public void artReportSuccess(ReportBean reportBean) {
        String info = reportBean.getData().getMessage();
        Toast.makeText(getApplicationContext(),info,Toast.LENGTH_LONG).show();
    }

    /**
     * Marks the author as followed, so the next tap opens the unfollow dialog, logs the event, and
     * adds one to the following count that SharedPreferenceDb keeps as a string.
     */
    @Override
    public void addAttentionSuccess(FollowingSuccessBean attBean) {
        getIsfollowing = 1;
        ivShortartinfoAttention.setImageResource(R.mipmap.attention_already);
        //添加关注后个人信息fragment中的关注数量也要发生变化
        HashMap<String, String> map = new HashMap<>();
        map.put("attentionuid", userID);//uid 被关注的
        map.put("attentionoid", attBean.getData().getUser_id());//oid 关注的人
        map.put("attentioncount", attBean.getData().getFollower_count());//关注总数
        MobclickAgent.onEvent(this, "authorattention", map);
        int oldCount = Integer.parseInt(new SharedPreferenceDb(getApplicationContext()).getUserFollowing());
        new SharedPreferenceDb(getApplicationContext()).setUserFollowing((oldCount + 1) + "");
    }

    /**
     * When the status is success, logs the award with collectname and collectprice and refreshes
     * the popup's balance text from SharedPreferenceDb; any other status shows a failure toast.
     * tv_award_balance is set by the popup constructor, which runs before any award request is
     * sent.
     */
    @Override
    public void awardResult(AwardSuccessBean awardSuccessBean) {
        if (awardSuccessBean.getData().getStatus().equals("success")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("exceptionaluid", userID);
            map.put("exceptionalname", collectname);
            map.put("exceptionalcount", collectprice + "");
            MobclickAgent.onEvent(this, "exceptionaluser", map);

            Toast.makeText(getApplicationContext(), "打赏成功", Toast.LENGTH_LONG).show();
            tv_award_balance.setText(new SharedPreferenceDb(getApplicationContext()).getBalance() + "");
        } else {
            Toast.makeText(getApplicationContext(), "打赏失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the server's message and closes this screen.
     */
    @Override
    public void deleteArtSuccess(ReportBean reportBean) {
        Toast.makeText(getApplicationContext(), reportBean.getData().getMessage(), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Opens AwardListActivity with the title and nickname from getArticleInfos and the whole award
     * list as a Serializable extra.
     */
    @Override
    public void getAllAwardList(AwardListBean awardListBean) {
        Intent intentList = new Intent(this, AwardListActivity.class);
        intentList.putExtra("title", title);
        intentList.putExtra("nickname", nickname);
        Bundle bundle = new Bundle();
        bundle.putSerializable("awardList", awardListBean);
        intentList.putExtras(bundle);
        startActivity(intentList);
    }

    /**
     * Mirrors addAttentionSuccess: the author is set back to not-followed and the stored following
     * count drops by one.
     */
    @Override
    public void cancelFollowing(FollowingSuccessBean followingSuccessBean) {
        getIsfollowing = 0;
        ivShortartinfoAttention.setImageResource(R.mipmap.attention_add);
        int oldCount = Integer.parseInt(new SharedPreferenceDb(getApplicationContext()).getUserFollowing());
        new SharedPreferenceDb(getApplicationContext()).setUserFollowing((oldCount - 1) + "");
    }

    /**
     * One handler for every id the binder wires. Comment, like, favorite, award, attention and the
     * profile row send logged-out users to LoginGuideActivity. The avatar opens the profile
     * without that check, and the next-page view opens ArticleReadActivity whatever the login
     * state.
     */
    @OnClick({R.id.iv_shortartinfo_back, R.id.ll_artingo_topmore, R.id.ll_articleinfo_userinfos, R.id.iv_shortarticle_userhead, R.id.iv_shortartinfo_attention, R.id.rel_shortartinfo_comment, R.id.rel_shortartinfo_like, R.id.rel_shortartinfo_favorite, R.id.rel_shortartinfo_award,R.id.articleinfo_nextpage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shortartinfo_back:
                finish();
                break;
            case R.id.ll_artingo_topmore:
                toggle();
                break;

            case R.id.ll_articleinfo_userinfos:
                Intent intentDetails = null;
                if (!new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                    intentDetails = new Intent(this, LoginGuideActivity.class);
                } else if (new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                    intentDetails = new Intent(this, UserDetailActivity.class);
                    intentDetails.putExtra("user_id", userID);
                }
                startActivity(intentDetails);
                break;
            case R.id.iv_shortarticle_userhead:
                Intent intentDetail = new Intent(this, UserDetailActivity.class);
                intentDetail.putExtra("user_id", userID);
                startActivity(intentDetail);
                break;

            // When not following, either follow or send the user to log in first; when following,
            // show a confirmation dialog and unfollow only on sure.
            case R.id.iv_shortartinfo_attention:
                if (getIsfollowing == 0) {
                    if (!new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                        Intent intent = new Intent(this, LoginGuideActivity.class);
                        startActivity(intent);
                    }else if (new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                        artPresenter.addAttention(userID, getApplicationContext());
                    }
                } else if (getIsfollowing == 1) {
                    CancelFollowingDialog dialog = new CancelFollowingDialog(this, new CancelFollowingDialog.OnCancelFollowing() {
                        @Override
                        public void sure() {
                            artPresenter.cancelFollowing(getApplicationContext(), userID);
                        }
                    });
                    dialog.show();
                }

                break;
            case R.id.rel_shortartinfo_comment:
                Intent intent = null;
                if (!new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                    intent = new Intent(this, LoginGuideActivity.class);
                } else if (new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                    intent = new Intent(this, ArticleCommentActivity.class);
                    intent.putExtra("article_id", article_id);
                }
                startActivity(intent);
                break;
            case R.id.rel_shortartinfo_like:
                if (!new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                    Intent intentLike = new Intent(this, LoginGuideActivity.class);
                    startActivity(intentLike);
                }else if (new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                        // Sends the current isLike, which updateLikeInfo later replaces with the
                        // server's value.
                        artPresenter.likeArticle(getApplicationContext(), article_id, isLike);

                }
                break;
            case R.id.rel_shortartinfo_favorite:
                if (!new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                    Intent intentCollect = new Intent(this, LoginGuideActivity.class);
                    startActivity(intentCollect);

                }else if (new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                        artPresenter.isFavorite(getApplicationContext(), article_id, isFavorite);
                }


                break;
            case R.id.rel_shortartinfo_award:
                // Awarding one's own article is refused before the login check. For others, the
                // popup opens anchored to the bottom centre of rel_articleinfo_main.
                if (userID.equals(new SharedPreferenceDb(getApplicationContext()).getUId())) {
                    Toast.makeText(getApplicationContext(), "自己不能打赏给自己!", Toast.LENGTH_LONG).show();
                } else if (!userID.equals(new SharedPreferenceDb(getApplicationContext()).getUId())) {
                    if (!new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                        Intent intentAward = new Intent(this, LoginGuideActivity.class);
                        startActivity(intentAward);
                    }else if (new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                        awardPopupWindow = new AwardPopupWindow(getApplicationContext());
                        awardPopupWindow.showAtLocation((View) findViewById(R.id.rel_articleinfo_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
                break;
            // The reader receives the full content and cover stored by getArticleInfos; before
            // that response arrives, content is still null and title_bg is empty.
            case R.id.articleinfo_nextpage:
                    Intent intent1 = new Intent(this,ArticleReadActivity.class);
                    intent1.putExtra("article_id",article_id);
                    intent1.putExtra("user_id",userID);
                    intent1.putExtra("content",content);
                    intent1.putExtra("title_bg",title_bg);
                    startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化侧滑菜单
     */
    private void initSlidingMenu() {
        // The behind view must be set before the fragment is placed into menu_frame. The menu
        // opens from the right and dragging on the content is turned off (TOUCHMODE_NONE), so here
        // it opens only through toggle from the top-more row and closes through untoggle.
        setBehindContentView(R.layout.frm_article_right);
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, aticleRight).commit();
        // customize the SlidingMenu
        SlidingMenu sm = getSlidingMenu();
        sm.setMode(SlidingMenu.RIGHT);// 设置右侧菜单
        sm.setShadowWidthRes(R.dimen.dp15);
        sm.setShadowDrawable(null);
        sm.setBehindOffsetRes(R.dimen.dp80);
        sm.setFadeDegree(0.35f);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        sm.setBehindScrollScale(0.0f);
    }

    /**
     * Closes the side menu and shows the report dialog; the reason the user picks is sent to the
     * presenter together with article_id.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void report() {
        untoggle();
        ArticleReportDialog reportDialog = new ArticleReportDialog(this, R.style.CollectSetDialogs, new ArticleReportDialog.OnReportListener() {
            @Override
            public void onReportClick(String info) {
                artPresenter.reportArticle(getApplicationContext(), info, article_id);
            }
        });
        reportDialog.show();
        untoggle();
    }

    /**
     * Opens the editor with a draft bean built from the loaded title, cover, categories, tags and
     * content, plus type 2, editor 1 and the article id. title is null until getArticleInfos has
     * run, so title.toString() needs that response first.
     */
    public void editorArticle() {

        Intent editorIntent = new Intent(this, PublishArticleArticleActivity.class);

        AllDraftBean.DataBean.DraftsBean draftsBean = new AllDraftBean.DataBean.DraftsBean(title.toString(), title_bg, categoriesBeen, tags, content);
        Bundle bundle = new Bundle();
        bundle.putSerializable("article", draftsBean);
        editorIntent.putExtras(bundle);
        editorIntent.putExtra("type", 2);
        editorIntent.putExtra("editor", 1);//编辑以发表文章参数1
        editorIntent.putExtra("article_id", article_id);//编辑以发表文章id

        startActivity(editorIntent);
    }

    /**
     * Asks the presenter to delete the current article; deleteArtSuccess then closes the screen.
     */
    public void deleteArt() {
        artPresenter.deleteArticle(getApplicationContext(), article_id);
    }


    private AwardPopupWindow awardPopupWindow;

    /**
     * Bottom sheet for sending an award. It holds a grid of eight fixed prices, a balance row that
     * opens MyPurseActivity, a list button that requests the award list, and a send button. head,
     * price and state are parallel arrays indexed by grid position.
     */
    class AwardPopupWindow extends PopupWindow implements View.OnClickListener {
        public View awardMenu;
        private ImageView iv_award_cancel, iv_award_list;
        private LinearLayout ll_award_balance;
        private ImageView iv_award_send;
        private GridView gvAwardPopinfo;
        private int[] head = {R.mipmap.award_first, R.mipmap.award_two, R.mipmap.award_three, R.mipmap.award_four, R.mipmap.award_five, R.mipmap.award_six, R.mipmap.award_seven, R.mipmap.award_eight};
        private int[] price = {11, 22, 33, 44, 55, 66, 77, 88};
        private List<AwardItemBean> itemBeen = new ArrayList<>();
        private List<AwardItemBean> newItemBeen = new ArrayList<>();
        private boolean[] state = {false, false, false, false, false, false, false, false};
        private AwardGvAdapter gvAdapter;
        AwardItemBean awardItemBean;

        /**
         * Reads the balance once, into the activity's balance field, and shows it. The popup fills
         * the width, is focusable, closes on outside touches and uses a translucent black
         * background.
         */
        public AwardPopupWindow(Context context) {
            super(context);
            awardMenu = ((LayoutInflater) context.getApplicationContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.award_popupwindow, null);
            tv_award_balance = (TextView) awardMenu.findViewById(R.id.tv_award_balance);
            iv_award_cancel = (ImageView) awardMenu.findViewById(R.id.iv_award_cancel);
            iv_award_cancel.setOnClickListener(this);
            iv_award_send = (ImageView) awardMenu.findViewById(R.id.iv_award_send);
            iv_award_send.setOnClickListener(this);
            iv_award_list = (ImageView) awardMenu.findViewById(R.id.iv_award_list);
            iv_award_list.setOnClickListener(this);
            balance = new SharedPreferenceDb(getApplicationContext()).getBalance();
            tv_award_balance.setText(balance + "");
            ll_award_balance = (LinearLayout) awardMenu.findViewById(R.id.ll_award_balance);
            ll_award_balance.setOnClickListener(this);

            //设置SubMenuView的视图
            setContentView(awardMenu);
            //设置宽
            setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            //设置高
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置SubMenuView可以点击
            setFocusable(true);
            //实例化一个ColorDrawable颜色为半透明
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            //设置SubMenuView的Background
            setBackgroundDrawable(dw);
            //SubMenuView的动画效果
            setAnimationStyle(R.style.take_photo_anim);

            setOutsideTouchable(true);

            // A release above the top of ll_award_main, in the dimmed area, dismisses the popup;
            // returning true consumes the touches that reach the root view.
            awardMenu.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    int height = awardMenu.findViewById(R.id.ll_award_main).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
            initView();
        }

        /**
         * itemBeen backs the adapter and newItemBeen is the working copy; both start with all
         * eight items unselected (state 0).
         */
        private void initView() {
            gvAwardPopinfo = (GridView) awardMenu.findViewById(R.id.gv_award_popinfo);
            for (int i = 0; i < head.length; i++) {
                itemBeen.add(new AwardItemBean(head[i], price[i], R.mipmap.award_coin, 0));
                newItemBeen.add(new AwardItemBean(head[i], price[i], R.mipmap.award_coin, 0));
            }
            gvAdapter = new AwardGvAdapter(getApplicationContext(), itemBeen);
            gvAwardPopinfo.setAdapter(gvAdapter);

            gvAwardPopinfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int i, long id) {
                    for (int j = 0; j < state.length; j++) {
                        state[j] = false;
                        newItemBeen.get(j).setState(0);
                    }
                    state[i] = true;
                    if (state[i]) {
                        awardItemBean = new AwardItemBean(head[i], price[i], R.mipmap.award_coin, 1);
                    }
                    newItemBeen.set(i, awardItemBean);
                    itemBeen.clear();
                    itemBeen.addAll(newItemBeen);
                    gvAdapter = new AwardGvAdapter(getApplicationContext(), itemBeen);
                    gvAwardPopinfo.setAdapter(gvAdapter);
                }
            });
        }

        /**
         * Cancel dismisses the popup, the balance row opens the wallet screen, the list icon asks
         * the presenter for this article's awards, and send checks the author and the price before
         * sending.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_award_cancel:
                    dismiss();
                    break;
                case R.id.ll_award_balance:
                    Intent intentBalance = new Intent(ArticleInfoActivity.this, MyPurseActivity.class);
                    ArticleInfoActivity.this.startActivity(intentBalance);
                    break;
                case R.id.iv_award_list:
                    artPresenter.getAwardList(getApplicationContext(), article_id);
                    break;
                case R.id.iv_award_send:
                    if (userID.equals(new SharedPreferenceDb(getApplicationContext()).getUId())) {
                        Toast.makeText(getApplicationContext(), "自己不能给自己打赏！", Toast.LENGTH_LONG).show();
                    } else if (!userID.equals(new SharedPreferenceDb(getApplicationContext()).getUId())) {
                        // state has at most one true entry, so at most one award request goes out,
                        // and with nothing selected the tap does nothing. The price may not exceed
                        // the balance stored when the sheet opened.
                        for (int i = 0; i < state.length; i++) {
                            if (state[i]) {
                                if (price[i] <= balance) {
                                    collectprice = price[i];
                                    collectposition = i;
                                    artPresenter.awardArticle(getApplicationContext(), article_id, price[i]);

                                } else if (price[i] > balance) {
                                    Toast.makeText(getApplicationContext(), "余额不足请充值！", Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * state 0 enlarges and state 1 shrinks the content text by 2 px per call; other values do
     * nothing. The limit is checked before each step, so from a defaultSize of 42 growth stops at
     * 50 and shrinking stops at 34. getTextSize returns pixels while setTextSize takes sp, hence
     * the division by scaledDensity: 44 px at density 3 is set as about 14.7 sp.
     */
    public void changeFontSize(int state) {
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float size = tvShortartinfoContent.getTextSize();
        Log.i("tags", "size：" + size);
        if (state == 0) {
            if (size <= defaultSize + 6) {
                size += 2;
                tvShortartinfoContent.setTextSize(size / scaled);
            }
        } else if (state == 1) {
            if (size >= defaultSize - 6) {
                size -= 2;
                tvShortartinfoContent.setTextSize(size / scaled);
            }
        }
    }

    /**
     * Starts the analytics session for this screen; onPause ends it, so each resume is paired with
     * a pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Drops the static adapter, which was built with this activity, so the next instance starts
     * from a fresh one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPageAdapter = null;
    }
}
