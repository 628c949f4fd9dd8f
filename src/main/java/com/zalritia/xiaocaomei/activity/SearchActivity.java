/*
 * Runs a search screen with a stored search history list, a search box and three result pages in a
 * ViewPager with a sliding indicator. A term comes from the keyboard's search action or a tap on a
 * history row; either one stores it in the static searchContent and, when it is not empty, calls
 * initViewPager, which records the term through SearchDataHelper and builds three fresh fragments.
 * Each fragment, on creating its view, reads searchContent, creates its adapter in a static field
 * and asks its presenter. The reply comes back through the matching getSearch...Content callback,
 * which fills the shared static list and count. The presenters and searchContent must be set
 * before any fragment view is created.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.SearchArticleAdapter;
import com.zalritia.xiaocaomei.adapter.SearchCollectAdapter;
import com.zalritia.xiaocaomei.adapter.SearchListviewAdapter;
import com.zalritia.xiaocaomei.adapter.SearchUserAdapter;
import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.FollowingBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.bean.SearchBean;
import com.zalritia.xiaocaomei.bean.SearchCollectBean;
import com.zalritia.xiaocaomei.bean.SearchListviewBean;
import com.zalritia.xiaocaomei.db.SearchDataHelper;
import com.zalritia.xiaocaomei.db.UserInfo;
import com.zalritia.xiaocaomei.fragment.MyWorksFrmPagerAdapter;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.ArticlePresenter;
import com.zalritia.xiaocaomei.presenter.FollowingPresenter;
import com.zalritia.xiaocaomei.presenter.SearchAuthorPresenter;
import com.zalritia.xiaocaomei.presenter.SearchLongArticlePresenter;
import com.zalritia.xiaocaomei.presenter.SearchShortArticlePresenter;
import com.zalritia.xiaocaomei.view.ArticleInfoView;
import com.zalritia.xiaocaomei.view.FollowingView;
import com.zalritia.xiaocaomei.view.SearchArticleView;
import com.zalritia.xiaocaomei.view.SearchCollectView;
import com.zalritia.xiaocaomei.view.SearchUserView;
import com.zalritia.xiaocaomei.widget.CancelFollowingDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */

public class SearchActivity extends FragmentActivity implements SearchArticleView, SearchCollectView,
        SearchUserView, ArticleInfoView, FollowingView {

    /**
     * Bound by ButterKnife.bind in onCreate; they are package-private so the binder can assign
     * them.
     */
    @Bind(R.id.search_cancle) Button mCancleBtn;
    @Bind(R.id.search_editsearch) EditText mEditSearch;
    /**
     * Each tab header is four labels (title, left, count, right) that updateTitleColor colours
     * together; the count label shows how many results that tab received.
     */
    @Bind(R.id.search_textshortarticle) TextView textShortArticle;
    @Bind(R.id.search_textshortarticleleft) TextView textShortArticleLeft;
    @Bind(R.id.search_textshortarticlecount) TextView textShortArticleCount;
    @Bind(R.id.search_textshortarticleright) TextView textShortArticleRight;
    @Bind(R.id.search_textlongarticlecollect) TextView textLongArticle;
    @Bind(R.id.search_textlongarticlecollectleft) TextView textLongArticleLeft;
    @Bind(R.id.search_textlongarticlecollectcount) TextView textLongArticleCount;
    @Bind(R.id.search_textlongarticlecollectright) TextView textLongArticleRight;
    @Bind(R.id.search_textauthor) TextView textAuthor;
    @Bind(R.id.search_textauthorleft) TextView textAuthorLeft;
    @Bind(R.id.search_textauthorcount) TextView textAuthorCount;
    @Bind(R.id.search_textauthorright) TextView textAuthorRight;
    @Bind(R.id.search_viewPager_main) ViewPager viewPager;
    @Bind(R.id.search_imagecontentfg) ImageView imageContentfg;
    @Bind(R.id.search_linear) LinearLayout searchLinear;
    @Bind(R.id.search_text) TextView searchText;
    /**
     * Layout params of imageContentfg, kept after initView has resized the view to half the screen
     * width.
     */
    ViewGroup.LayoutParams params;
    @Bind(R.id.search_imagedelete) ImageView imageDelete;
    private int rowNo =0;
    private List<Fragment> fragmentList;
    /**
     * Tab the indicator currently sits under; onPageSelected uses it as the start of the next
     * slide and then replaces it.
     */
    private int currentIndex;
    private int bmpW;           // 动画图片宽度
    private int offset;         // 动画图片偏移量

    private RelativeLayout relativeDelete;
    private View searchFootView;

    private List<SearchListviewBean> searchList;
    private SearchListviewBean searchListviewBean;
    private SearchListviewAdapter searchListviewAdapter;
    /**
     * The result lists, adapters, presenters and history list are static because the nested
     * fragments are static classes and reach them only this way: fragments create the lists and
     * adapters, the activity's callbacks fill them, and onDestroy clears the presenters, adapters
     * and views.
     */
    private static List<SearchBean.DataBean.UserBean> userBeenList;
    public static List<SearchBean.DataBean.ArticleBean> articleBeenList;
    private static List<SearchCollectBean.DataBean.CollectsBean> collectBeanList;
    private static SearchAuthorPresenter searchAuthorPresenter;
    private static SearchCollectAdapter searchCollectAdapter;
    private static SearchUserAdapter searchUserAdapter;
    private static SearchArticleAdapter searchArticleAdapter;
    private static SearchShortArticlePresenter searchShortArticlePresenter;
    private static SearchLongArticlePresenter searchLongArticlePresenter;
    private static SearchDataHelper searchDataHelper;
    private static  List<UserInfo> userInfos;
    private static UserInfo userInfo;
    private static ArticlePresenter artPresenter;
    private static FollowingPresenter followingPresenter;
    private static ListView mListView;
    public  static  View footview;
    /**
     * Result counts of the three tabs from the latest replies; noData compares all three with
     * zero.
     */
    private int articlesize,collectsize,usersize;
    /**
     * The active search term, written by the search action or a history tap and read by every
     * fragment when it builds its view.
     */
    public static String searchContent;
    public String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must follow setContentView because the lookups need the inflated layout; everything
        // below uses the bound fields.
        ButterKnife.bind(this);
        PushAgent.getInstance(this).onAppStart();
        // The history footer is inflated once and kept in a static field; its text view clears the
        // stored history.
        footview =LayoutInflater.from(this).inflate(R.layout.search_listview_item_footview,null);
        TextView deleteListview= (TextView) footview.findViewById(R.id.search_listview_item_content);
        // The history ListView is held statically so Frm_search_article can hide it once results
        // are shown.
        mListView= (ListView) findViewById(R.id.search_listview);
        searchShortArticlePresenter=new SearchShortArticlePresenter(this);
        searchLongArticlePresenter=new SearchLongArticlePresenter(this);
        searchAuthorPresenter=new SearchAuthorPresenter(this);
        artPresenter=new ArticlePresenter(this);
        followingPresenter =new FollowingPresenter(this);
        searchList=new ArrayList<>();
        userInfos =new ArrayList<>();
        searchDataHelper= new SearchDataHelper(this);
        userInfos.clear();
        // The history list gets an adapter and footer here only when stored entries exist; with
        // none, neither is set up in onCreate.
        userInfos =searchDataHelper.GetUserList();
        if (userInfos.size()!=0){
            searchListviewAdapter=new SearchListviewAdapter(userInfos,this);
            mListView.setAdapter(searchListviewAdapter);
            // Passing false for isSelectable keeps the footer out of item clicks, so positions in
            // onItemClick refer only to history rows.
            mListView.addFooterView(footview, null, false);
        }
        deleteListview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls DelUser, reads the history again and rebuilds the adapter; the footer is
                // added again only while entries remain and is hidden otherwise.
                searchDataHelper.DelUser();
                userInfos =searchDataHelper.GetUserList();
                searchListviewAdapter=new SearchListviewAdapter(userInfos,SearchActivity.this);
                mListView.setAdapter(searchListviewAdapter);
                if(userInfos.size()!=0){
                mListView.addFooterView(footview, null, false);
                }else {
                    footview.setVisibility(View.GONE);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // position indexes userInfos; the chosen term becomes the shared searchContent
                // before any fragment is built.
                searchContent = userInfos.get(position).getContent();
                Toast.makeText(SearchActivity.this, searchContent, Toast.LENGTH_SHORT).show();
                viewPager.setCurrentItem(0);
                // An empty stored term hides the whole results area; any other term is put in the
                // box, initViewPager starts a fresh search, and the results area, indicator and
                // delete icon are shown.
                if (searchContent.equals("")) {
                    searchLinear.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    imageContentfg.setVisibility(View.GONE);
                    searchText.setVisibility(View.GONE);
                }else {
                    mEditSearch.setText(searchContent);
                    initViewPager();
                    imageDelete.setVisibility(View.VISIBLE);
                    searchText.setVisibility(View.GONE);
                    searchLinear.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    imageContentfg.setVisibility(View.VISIBLE);
                }
            }
        });
        // initView runs last, after the history list is set up, and hides the results area until a
        // search is made.
        initView();
    }

    /**
     * Sets the starting state with the results area, indicator and delete icon hidden, wires the
     * keyboard search action, and sizes the tab indicator.
     */
    private void initView() {
        searchLinear.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        imageContentfg.setVisibility(View.GONE);
        imageDelete.setVisibility(View.GONE);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true;
                // returning false leaves every other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        // The results are hidden first, so an empty term leaves no old results on
                        // screen.
                        searchLinear.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        imageContentfg.setVisibility(View.GONE);
                    viewPager.setCurrentItem(0);
                    // The soft keyboard is hidden only while the input method reports itself
                    // active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken()   , 0);
                    }
                    searchContent = mEditSearch.getText().toString();
                    // Same two outcomes as a history tap: an empty term hides everything, and any
                    // other term starts a new search through initViewPager and reveals the results
                    // area.
                    if (searchContent.equals("")) {
                        searchLinear.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        imageContentfg.setVisibility(View.GONE);
                        searchText.setVisibility(View.GONE);
                    }else {
                        initViewPager();
                        imageDelete.setVisibility(View.VISIBLE);
                        searchText.setVisibility(View.GONE);
                        searchLinear.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.VISIBLE);
                        imageContentfg.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                return false;
            }
        });
        searchFootView =LayoutInflater.from(this).inflate(R.layout.search_listview_item_footview,null);
        relativeDelete= (RelativeLayout) searchFootView.findViewById(R.id.search_listview_item_relative);
        searchList=new ArrayList<>();
        relativeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The indicator view is made half the screen wide and the bitmap is shifted to its middle:
        // with a 1080 px screen and a 100 px bitmap, the width is 540 and offset is (540 - 100) /
        // 2 = 220.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.works_fg).getWidth();
        DisplayMetrics dm= new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        params= imageContentfg.getLayoutParams();
        params.width=screenW/2;
        offset=(screenW/2-bmpW)/2;
        imageContentfg.setLayoutParams(params);
        Matrix matrix = new Matrix();
        // The offset is applied through the image matrix rather than the layout, so it moves the
        // bitmap inside the view.
        matrix.postTranslate(offset, 0);
        imageContentfg.setImageMatrix(matrix);
    }

    /**
     * Starts a search for searchContent by storing the term in the history, resetting the three
     * counts and giving the ViewPager three new fragments; each fragment sends its actual request
     * when it creates its view.
     */
    public void initViewPager(){
        Log.i("tags","initViewPager");
        userInfos =searchDataHelper.GetUserList();
        // Stored entries equal to the term are deleted before it is saved again, so the history
        // holds the term once however often it is searched.
        for (int i=0;i< userInfos.size();i++){
            if (searchContent.equals(userInfos.get(i).getContent())){
                searchDataHelper.DelUserInfo(userInfos.get(i).getContent());
            }
        }
        userInfo =new UserInfo(searchContent);
        // userInfos is reused as a one-item list only to pass the new entry to SaveUserInfo.
        userInfos.clear();
        userInfos.add(userInfo);
        searchDataHelper.SaveUserInfo(userInfos);
        // -1 until this search's own reply has come
        articlesize=collectsize=usersize=-1;
        // Three fresh fragments are built for each search, and each sends its own request from
        // onCreateView using the current searchContent.
        fragmentList= new ArrayList<>();
        Frm_search_article frm_search_article =new Frm_search_article();
        Frm_search_collect frm_search_collect=new Frm_search_collect();
        Frm_search_user frm_search_user=new Frm_search_user();
        fragmentList.add(frm_search_article);
        fragmentList.add(frm_search_collect);
        fragmentList.add(frm_search_user);
        // A limit of 3 keeps all three pages alive from page 0, so all three fragments create
        // their views and send their requests at once; noData can then get all three counts
        // without the user visiting each tab.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MyWorksFrmPagerAdapter(getSupportFragmentManager(),fragmentList));
        viewPager.setCurrentItem(0);
        // The listener animates the indicator and recolours the titles on each page change,
        // reading and updating the activity's currentIndex.
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    // 监听避免重复点击
    @OnClick({R.id.search_imagedelete,R.id.search_cancle, R.id.search_linearshortarticle, R.id.search_linearlongarticle, R.id.search_linearauthor,})
    public void onClick(View view){
        // Tab rows switch the page and also recolour the titles directly, because setCurrentItem
        // reports no change for a page that is already shown, and onPageSelected alone would miss
        // that case.
        switch (view.getId()){
            // The delete icon only empties the box and hides itself; results already shown stay
            // visible.
            case R.id.search_imagedelete:
                mEditSearch.setText("");
                imageDelete.setVisibility(View.GONE);
                break;
            case R.id.search_cancle:
                finish();
                break;
            case R.id.search_linearshortarticle:
                viewPager.setCurrentItem(0);
                updateTitleColor(0);
                break;
            case R.id.search_linearlongarticle:
                viewPager.setCurrentItem(1);
                updateTitleColor(1);
                break;
            case R.id.search_linearauthor:
                viewPager.setCurrentItem(2);
                updateTitleColor(2);
                break;
        }
    }

    /**
     * The ArticleInfoView and FollowingView callbacks do nothing here; after a follow change, the
     * author tab queries the list again instead of reading these results.
     */
    @Override
    public void getArticleInfos(NewArticleBean artBean) {

    }

    @Override
    public void updateLikeInfo(ArticleLikeBean artLikeBean) {

    }

    @Override
    public void updateFavoriteInfo(ArticleFavoriteBean artFavoriteBean) {

    }

    @Override
    public void artReportSuccess(ReportBean reportBean) {

    }

    @Override
    public void addAttentionSuccess(FollowingSuccessBean attBean) {

    }

    @Override
    public void awardResult(AwardSuccessBean awardSuccessBean) {

    }

    @Override
    public void deleteArtSuccess(ReportBean reportBean) {

    }

    @Override
    public void getAllAwardList(AwardListBean awardListBean) {

    }

    @Override
    public void getFollowings(List<FollowingBean.DataBean.FollowingsBean> followingsBeen) {

    }

    @Override
    public void cancelFollowing(FollowingSuccessBean followingSuccessBean) {

    }

    /**
     * Slides the indicator and recolours the tab titles when the page changes, whether by swipe or
     * by setCurrentItem.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Computed once, when initViewPager builds the listener, as one third of the screen width,
         * the distance between neighbouring tabs. With a 1080 px screen, one = 360.
         */
        private int one=getResources().getDisplayMetrics().widthPixels/3;

        /**
         * Only the selected page matters here; scroll progress and scroll state changes are
         * ignored.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // The slide runs from the old tab's position to the new one: with one = 360, going
            // from tab 0 to tab 2 moves the indicator from 0 to 720 px.
            Animation animation = new TranslateAnimation(one*currentIndex, one*arg0, 0, 0);
            currentIndex=arg0;
            // Keeps the indicator at the end position after the 300 ms slide, which is where the
            // next slide starts.
            animation.setFillAfter(true);
            animation.setDuration(300);
            imageContentfg.startAnimation(animation);
            updateTitleColor(currentIndex);
        }
    }

    /**
     * Colours the four labels of tab index (0 to 2) in the first colour and the other two tabs'
     * labels in the second colour; any other index changes nothing.
     */
    public void updateTitleColor(int index){
        switch (index){
            case 0:
                textShortArticle.setTextColor(Color.parseColor("#fa7299"));
                textShortArticleLeft.setTextColor(Color.parseColor("#fa7299"));
                textShortArticleCount.setTextColor(Color.parseColor("#fa7299"));
                textShortArticleRight.setTextColor(Color.parseColor("#fa7299"));

                textLongArticle.setTextColor(Color.parseColor("#999999"));
                textLongArticleLeft.setTextColor(Color.parseColor("#999999"));
                textLongArticleRight.setTextColor(Color.parseColor("#999999"));
                textLongArticleCount.setTextColor(Color.parseColor("#999999"));

                textAuthor.setTextColor(Color.parseColor("#999999"));
                textAuthorLeft.setTextColor(Color.parseColor("#999999"));
                textAuthorCount.setTextColor(Color.parseColor("#999999"));
                textAuthorRight.setTextColor(Color.parseColor("#999999"));
                break;
            case 1:
                textLongArticle.setTextColor(Color.parseColor("#fa7299"));
                textLongArticleLeft.setTextColor(Color.parseColor("#fa7299"));
                textLongArticleCount.setTextColor(Color.parseColor("#fa7299"));
                textLongArticleRight.setTextColor(Color.parseColor("#fa7299"));

                textShortArticle.setTextColor(Color.parseColor("#999999"));
                textShortArticleLeft.setTextColor(Color.parseColor("#999999"));
                textShortArticleCount.setTextColor(Color.parseColor("#999999"));
                textShortArticleRight.setTextColor(Color.parseColor("#999999"));

                textAuthor.setTextColor(Color.parseColor("#999999"));
                textAuthorLeft.setTextColor(Color.parseColor("#999999"));
                textAuthorCount.setTextColor(Color.parseColor("#999999"));
                textAuthorRight.setTextColor(Color.parseColor("#999999"));
                break;

            case 2:
                textAuthor.setTextColor(Color.parseColor("#fa7299"));
                textAuthorLeft.setTextColor(Color.parseColor("#fa7299"));
                textAuthorCount.setTextColor(Color.parseColor("#fa7299"));
                textAuthorRight.setTextColor(Color.parseColor("#fa7299"));

                textShortArticle.setTextColor(Color.parseColor("#999999"));
                textShortArticleLeft.setTextColor(Color.parseColor("#999999"));
                textShortArticleCount.setTextColor(Color.parseColor("#999999"));
                textShortArticleRight.setTextColor(Color.parseColor("#999999"));

                textLongArticle.setTextColor(Color.parseColor("#999999"));
                textLongArticleLeft.setTextColor(Color.parseColor("#999999"));
                textLongArticleRight.setTextColor(Color.parseColor("#999999"));
                textLongArticleCount.setTextColor(Color.parseColor("#999999"));
                break;
            default:
                break;
        }

    }

    /**
     * Clears the static presenters, adapters and views only if the static mListView still points
     * at this activity's list, so a newer SearchActivity whose onCreate has already replaced them
     * keeps its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListView == findViewById(R.id.search_listview)) {
            mListView = null;
            footview = null;
            searchAuthorPresenter = null;
            searchShortArticlePresenter = null;
            searchLongArticlePresenter = null;
            artPresenter = null;
            followingPresenter = null;
            searchDataHelper = null;
            searchArticleAdapter = null;
            searchCollectAdapter = null;
            searchUserAdapter = null;
            // With the adapters and the first page's static recycler view set to null, the null
            // checks in the reply callbacks and in the delayed runnables stop late work from
            // touching this destroyed screen.
            Frm_search_article.xRecyclerView = null;
        }
    }
    @Override
    public void getSearchArticleContent(List<SearchBean.DataBean.ArticleBean> articleBeen) {
        // A reply is dropped when no adapter exists, as after onDestroy; otherwise the static list
        // is cleared and refilled in place, because the page's click listener indexes this same
        // list object, and the list is handed to the adapter again below.
        if (searchArticleAdapter == null) return;
        articleBeenList.clear();
        // A null reply is treated like an empty one.
        if (articleBeen!=null && articleBeen.size()>0){
            articleBeenList.addAll(articleBeen);
        }
        // An empty reply gives a count of 0, which lets noData tell no hits apart from a reply not
        // yet received (-1); for 5 articles, articlesize becomes 5 and the label shows 5.
        articlesize= articleBeenList.size();
        searchArticleAdapter.setSearchArticleContent(articleBeenList);
        textShortArticleCount.setText(""+ articleBeenList.size());
        searchArticleAdapter.notifyDataSetChanged();
        noData();
    }

    @Override
    public void getSearchCollectContent(List<SearchCollectBean.DataBean.CollectsBean> collectBeen) {
        // Same flow as the article reply, for the second page's list, count and label.
        if (searchCollectAdapter == null) return;
        collectBeanList.clear();
        if (collectBeen!=null && collectBeen.size()>0){
            collectBeanList.addAll(collectBeen);
            collectsize= collectBeanList.size();
            Log.e("==collectsize=",collectsize+"+=");
        }
       // collectsize is always set from the list at this point, so a null or empty reply gives 0.
       collectsize= collectBeanList.size();
        searchCollectAdapter.setSearchCollectContent((collectBeanList));
        textLongArticleCount.setText(""+ collectBeanList.size());
        searchCollectAdapter.notifyDataSetChanged();
        noData();
    }

    @Override
    public void getSearchUserContent(List<SearchBean.DataBean.UserBean> userBeen) {
        // Same flow for the author page; this list is also emptied and refilled after each follow
        // change in Frm_search_user.
        if (searchUserAdapter == null) return;
        userBeenList.clear();
        if (userBeen!=null && userBeen.size()>0){
            userBeenList.addAll(userBeen);
        }
        usersize= userBeenList.size();
        searchUserAdapter.setSearchUserContent(userBeenList);
        textAuthorCount.setText(""+ userBeenList.size());
        searchUserAdapter.notifyDataSetChanged();
        noData();
    }

    /**
     * Each reply runs this check: once all three replies of this search have come without hits,
     * the search asks for another word.
     */
    private void noData() {
        // With the article and collection replies at 0 and the author reply still at -1, nothing
        // changes; when the author reply then arrives empty, the results area is hidden and the
        // no-data text is shown.
        if (articlesize==0 && collectsize==0 && usersize==0){
            searchLinear.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            imageContentfg.setVisibility(View.GONE);
            searchText.setVisibility(View.VISIBLE);
            searchText.setText("没有相关数据，换个词试试？");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are reported to the analytics agent as a pair, one call in each
        // lifecycle method.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * First results page: it hides the history list, builds its recycler view and adapter, and
     * sends the request for searchContent through searchShortArticlePresenter.
     */
    public static class Frm_search_article extends Fragment {
        /**
         * Static so the activity's onDestroy can set it to null, which the delayed runnables below
         * check.
         */
        private static XRecyclerView xRecyclerView;
        private View view;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Once a results page is created, the history list is hidden; this relies on the
            // activity having already set mListView.
            mListView.setVisibility(View.GONE);
            view = LayoutInflater.from(getContext()).inflate(R.layout.frm_search_article, container, false);
            ButterKnife.bind(view);
            xRecyclerView = (XRecyclerView) view.findViewById(R.id.frm_search_article);
            //创建默认的线性LayoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            //设置为垂直布局，这也是默认的
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerView.setLayoutManager(layoutManager);
            // The progress styles and arrow image only set how the refresh and load-more
            // indicators look.
            xRecyclerView.setRefreshProgressStyle(22);
            xRecyclerView.setLoadingMoreProgressStyle(7);
            xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            // A fresh list is published in the static articleBeenList before the request, so
            // getSearchArticleContent fills the list this page's adapter and click handler use.
            articleBeenList = new ArrayList<>();
            articleBeenList.clear();
            Log.i("tags", "contents：" + searchContent);
            // The request goes out before searchArticleAdapter is assigned below; if a reply
            // arrived before that while no adapter existed, the null check in
            // getSearchArticleContent would drop it.
            searchShortArticlePresenter.getFindHotShortArticleContent(searchContent);

            // The refresh indicator is turned on while the request is in flight;
            // getSearchArticleContent does not end it, and refreshComplete is called only from the
            // refresh runnable below.
            xRecyclerView.setRefreshing(true);
            xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh does not ask the presenter again: after 1000 ms it only
                    // redraws the current list and ends the refresh indicator, unless the screen
                    // was destroyed in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (searchArticleAdapter == null || xRecyclerView == null) return;
                            searchArticleAdapter.notifyDataSetChanged();
                            xRecyclerView.refreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    // Loading more fetches nothing; after 1000 ms the load-more indicator is
                    // simply ended.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (xRecyclerView == null) return;
                            xRecyclerView.loadMoreComplete();
                        }
                    }, 1000);
                }
            });
            // The adapter starts on the list created above, which the reply then fills before
            // notifying this adapter through the static field.
            searchArticleAdapter = new SearchArticleAdapter(getContext());
            searchArticleAdapter.setSearchArticleContent((articleBeenList));
            xRecyclerView.setAdapter(searchArticleAdapter);
            searchArticleAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes articleBeenList, the list the reply fills; a row opens
                    // ArticleInfoActivity with its article_id.
                    String article_id = articleBeenList.get(position).getArticle_id();
                    Intent intent = new Intent(getContext(), ArticleInfoActivity.class);
                    intent.putExtra("article_id", article_id);
                    startActivity(intent);
                }

                @Override
                public void onUserinfoClick(int position) {
                    // The author part of a row opens UserDetailActivity with the author's id,
                    // nickname and head image.
                    Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                    detailIntent.putExtra("user_id", articleBeenList.get(position).getAuthor().getUser_id());
                    detailIntent.putExtra("nickname", articleBeenList.get(position).getAuthor().getNick_name());
                    detailIntent.putExtra("headimg", articleBeenList.get(position).getAuthor().getHead_img());
                    startActivity(detailIntent);
                }
            });
            return view;
        }
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            ButterKnife.unbind(this);
        }
    }

    /**
     * Second results page, set up like the first, except that its request goes to
     * searchLongArticlePresenter and its rows open CollectInfoActivity.
     */
    public static class Frm_search_collect extends Fragment {
        private XRecyclerView xRecyclerView;
        private View view;
        private String content;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.frm_search_collect, container, false);
            ButterKnife.bind(view);
            xRecyclerView = (XRecyclerView) view.findViewById(R.id.frm_search_collect);
            //创建默认的线性LayoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            //设置为垂直布局，这也是默认的
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerView.setLayoutManager(layoutManager);
            xRecyclerView.setRefreshProgressStyle(22);
            xRecyclerView.setLoadingMoreProgressStyle(7);
            xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            // As in the first page, a fresh static list is set before the request, so the reply
            // fills the list this page reads.
            collectBeanList = new ArrayList<>();
            collectBeanList.clear();
            content = searchContent;
            Log.e("content", "==" + content);
            searchLongArticlePresenter.getFindHotLongArticleContent(content);
            xRecyclerView.setRefreshing(true);
            xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // As in the first page, refresh only redraws after 1000 ms; this runnable
                    // checks the adapter but not the recycler view.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (searchCollectAdapter == null) return;
                            searchCollectAdapter.notifyDataSetChanged();
                            xRecyclerView.refreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xRecyclerView.loadMoreComplete();
                        }
                    }, 1000);
                }
            });
            searchCollectAdapter = new SearchCollectAdapter(getContext());
            searchCollectAdapter.setSearchCollectContent((collectBeanList));
            xRecyclerView.setAdapter(searchCollectAdapter);
            searchCollectAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A collection row opens CollectInfoActivity with its collect_id; the author
                    // part opens UserDetailActivity as in the first page.
                    String collect_id = collectBeanList.get(position).getCollect_id();
                    Intent intent = new Intent(getContext(), CollectInfoActivity.class);
                    intent.putExtra("collect_id", collect_id);
                    startActivity(intent);
                }

                @Override
                public void onUserinfoClick(int position) {
                    Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                    detailIntent.putExtra("user_id", collectBeanList.get(position).getAuthor().getUser_id());
                    detailIntent.putExtra("nickname", collectBeanList.get(position).getAuthor().getNick_name());
                    detailIntent.putExtra("headimg", collectBeanList.get(position).getAuthor().getHead_img());
                    startActivity(detailIntent);
                }
            });
            return view;
        }
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            ButterKnife.unbind(this);
        }
    }

    /**
     * Author results page; besides listing authors, it lets the user follow or unfollow one and
     * then asks for the author list again.
     */
    public static class Frm_search_user extends Fragment {
        private XRecyclerView xRecyclerView;
        private View view;
        private String content;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.frm_search_user, container, false);
            ButterKnife.bind(view);
            xRecyclerView = (XRecyclerView) view.findViewById(R.id.frm_search_user);
            //创建默认的线性LayoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            //设置为垂直布局，这也是默认的
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerView.setLayoutManager(layoutManager);
            xRecyclerView.setRefreshProgressStyle(22);
            xRecyclerView.setLoadingMoreProgressStyle(7);
            xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            userBeenList = new ArrayList<>();
            userBeenList.clear();
            // The term is kept in the fragment because the follow handlers below repeat the search
            // with it.
            content = searchContent;
            searchAuthorPresenter.getSearchAuthorContent(getContext(), content);
            xRecyclerView.setRefreshing(true);
            xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (searchUserAdapter == null) return;
                            searchUserAdapter.notifyDataSetChanged();
                            xRecyclerView.refreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xRecyclerView.loadMoreComplete();
                        }
                    }, 1000);
                }
            });
            searchUserAdapter = new SearchUserAdapter(getContext());
            searchUserAdapter.setSearchUserContent(userBeenList);
            xRecyclerView.setAdapter(searchUserAdapter);
            searchUserAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Tapping a row opens UserDetailActivity with only the user's id.
                    Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                    detailIntent.putExtra("user_id", userBeenList.get(position).getUser_id());
                    startActivity(detailIntent);
                }

                @Override
                public void onUserinfoClick(final int position) {
                    // 已关注时确认后取消关注，未关注时直接关注，然后重新查询作者列表
                    if (userBeenList.get(position).getIsfollowing() != 0) {
                        CancelFollowingDialog dialog = new CancelFollowingDialog(getContext(), new CancelFollowingDialog.OnCancelFollowing() {
                            @Override
                            public void sure() {
                                // Once the dialog calls sure, the unfollow request goes to
                                // followingPresenter, the list is emptied, and after a 100 ms
                                // pause the same term is searched again; the reply refills the
                                // list through getSearchUserContent.
                                followingPresenter.cancelFollowing(getContext(), userBeenList.get(position).getUser_id());
                                userBeenList.clear();
                                try {
                                    Thread.sleep(100);
                                } catch (Exception e) {

                                }
                                searchAuthorPresenter.getSearchAuthorContent(getContext(), content);
                                searchUserAdapter.notifyDataSetChanged();
                            }
                        });
                        dialog.show();
                    } else if (userBeenList.get(position).getIsfollowing() == 0) {
                        // An author not yet followed is followed at once through artPresenter, and
                        // then the list is emptied and queried again in the same way.
                        artPresenter.addAttention(userBeenList.get(position).getUser_id(), getContext());
                        userBeenList.clear();
                        try {
                            // The 100 ms pause runs on the thread handling the click, and an
                            // interrupt during it is ignored.
                            Thread.sleep(100);
                        } catch (Exception e) {

                        }
                        searchAuthorPresenter.getSearchAuthorContent(getContext(), content);
                        searchUserAdapter.notifyDataSetChanged();
                    } else if (userBeenList.get(position).getIsfollower() != 0 && userBeenList.get(position).getIsfollowing() != 0) {
                        CancelFollowingDialog dialog = new CancelFollowingDialog(getContext(), new CancelFollowingDialog.OnCancelFollowing() {
                            @Override
                            public void sure() {
                                followingPresenter.cancelFollowing(getContext(), userBeenList.get(position).getUser_id());
                                userBeenList.clear();
                                try {
                                    Thread.sleep(100);
                                } catch (Exception e) {

                                }
                                searchAuthorPresenter.getSearchAuthorContent(getContext(), content);
                                searchUserAdapter.notifyDataSetChanged();
                            }
                        });
                        dialog.show();
                    }
                }
            });
            return view;
        }
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            ButterKnife.unbind(this);
        }
    }

}
