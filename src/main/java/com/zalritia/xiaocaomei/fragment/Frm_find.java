/*
 * Builds the discover tab. It is a pull-to-refresh XRecyclerView whose header holds an
 * auto-scrolling banner pager and a category grid, and whose rows list hot short articles, hot
 * long collections, suggested authors and recommendations. onCreate makes one presenter per
 * section, each with this fragment as its view callback. onCreateView inflates the layout, wires
 * views in initView, then initData sets up adapters and listeners and starts the requests through
 * loadData. Each presenter answers through an add* callback that appends to that section's list
 * and hands the list back to its adapter, and the click handlers map list and banner positions
 * back onto these lists to open the matching activity.
 */
package com.zalritia.xiaocaomei.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.BannerWebActivity;
import com.zalritia.xiaocaomei.activity.ClassifyDetailsActivity;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.activity.FindClassifyActivity;
import com.zalritia.xiaocaomei.activity.HotLongArticleActivity;
import com.zalritia.xiaocaomei.activity.HotShortArticleActivity;
import com.zalritia.xiaocaomei.activity.LoginActivity;
import com.zalritia.xiaocaomei.activity.MoodsAuthorActivity;
import com.zalritia.xiaocaomei.activity.RecommendCmActivity;
import com.zalritia.xiaocaomei.activity.SearchActivity;
import com.zalritia.xiaocaomei.activity.SignedActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.adapter.FindGridViewAdapter;
import com.zalritia.xiaocaomei.adapter.FindListviewAdapter;
import com.zalritia.xiaocaomei.adapter.ImagePagerAdapter;
import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.FindClassifyBean;
import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;
import com.zalritia.xiaocaomei.bean.FindHotShortArticleBean;
import com.zalritia.xiaocaomei.bean.FindMayBeLikeBean;
import com.zalritia.xiaocaomei.bean.FindMoodsAuthorBean;
import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.ArticlePresenter;
import com.zalritia.xiaocaomei.presenter.FindClassifyPresenter;
import com.zalritia.xiaocaomei.presenter.FindFlashBoxPresenter;
import com.zalritia.xiaocaomei.presenter.FindHotLongArticlePresenter;
import com.zalritia.xiaocaomei.presenter.FindHotShortArticlePresenter;
import com.zalritia.xiaocaomei.presenter.FindMayBeLikePresenter;
import com.zalritia.xiaocaomei.presenter.FindMoodsAuthorPresenter;
import com.zalritia.xiaocaomei.view.ArticleInfoView;
import com.zalritia.xiaocaomei.view.FindClassifyView;
import com.zalritia.xiaocaomei.view.FindFlashBoxView;
import com.zalritia.xiaocaomei.view.FindGridView;
import com.zalritia.xiaocaomei.view.FindHotLongArticleView;
import com.zalritia.xiaocaomei.view.FindHotShortArticleView;
import com.zalritia.xiaocaomei.view.FindMayBeLikeView;
import com.zalritia.xiaocaomei.view.FindMoodsAuthorView;
import com.zalritia.xiaocaomei.widget.AutoScrollViewPager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现tab界面
 */
public class Frm_find extends Fragment implements FindClassifyView, FindMayBeLikeView
        , FindHotShortArticleView, FindFlashBoxView, FindMoodsAuthorView, FindHotLongArticleView
        , ArticleInfoView {
    private View view;
    private ImageView mLoginBtn;
    private SharedPreferenceDb mShared;
    /**
     * Read once in initView to decide whether the login footer is added; it is not checked again
     * while this view exists.
     */
    private boolean isLogin;

    /**
     * Carries the banner pager, the category grid and the "all categories" row, and is added as
     * the list header in initView.
     */
    private View headView;
    /**
     * Login prompt footer holding mLoginBtn, attached to the list only for users who are not
     * logged in.
     */
    private View footView;
    private XRecyclerView listView;
    private FindGridView gridView;
    private AutoScrollViewPager viewPager;
    private LinearLayout mSearchLinearLayout;
    private FindListviewAdapter listviewAdapter;
    private FindGridViewAdapter gridViewAdapter;
    private List<ImageView> imageViews = new ArrayList<>();

    private FindClassifyPresenter findClassifyPresenter;//分类
    private FindMayBeLikePresenter findMayBeLikePresenter;//为您推荐
    private FindHotShortArticlePresenter findHotShortArticlePresenter;//热门短篇
    private FindHotLongArticlePresenter findHotLongArticlePresenter;//热门长篇
    private FindFlashBoxPresenter findFlashBoxPresenter;//焦点图盒子
    private FindMoodsAuthorPresenter findMoodsAuthorPresenter;//要你关注的作者
    /**
     * Used only to follow an author from the suggested-author rows; every ArticleInfoView callback
     * it could trigger is empty below.
     */
    private ArticlePresenter artPresenter;

    private RelativeLayout find_linear_login;
    private RelativeLayout relativeAll;

    /**
     * Set in onAttach and used by initView and initData for inflating, preferences and intents, so
     * it must be set before onCreateView runs, which the fragment lifecycle ensures.
     */
    private Context context;
    /**
     * Each section list is created once in initData, cleared by loadData on refresh and refilled
     * by its add* callback; the click handlers index into these lists, so their sizes must match
     * the rows the adapter shows.
     */
    private List<FindMayBeLikeBean.DataBean.ArticlesBean> articlesFindMayBeLikeList;//为你推荐
    private List<FindHotShortArticleBean.DataBean.ArticlesBean> articlesFindHotShortArticleList;//热门短篇
    private List<FindHotLongArticleBean.DataBean.CollectsBean> articlesFindHotLongArticleList;//热门长篇
    private List<FlashboxBean.DataBean.FlashboxesBean> articlesFindFlashBoxList;//焦点图
    private List<FindMoodsAuthorBean.DataBean.AuthorsBean> articlesFindAuthorsBeanList;//要你关注的作者
    private List<FindClassifyBean.DataBean.CateGories> mGridViewList;//分类

    /**
     * Codes for loadData: LOAD_REAFRESH clears and re-requests every section except the banner,
     * while LOAD_MORE does nothing.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    /**
     * Last page position reported by onPageScrolled; the banner click reads the item at this
     * index.
     */
    private int indexs = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findClassifyPresenter = new FindClassifyPresenter(this);
        findHotShortArticlePresenter = new FindHotShortArticlePresenter(this);
        findMayBeLikePresenter = new FindMayBeLikePresenter(this);
        findFlashBoxPresenter = new FindFlashBoxPresenter(this);
        findMoodsAuthorPresenter = new FindMoodsAuthorPresenter(this);
        findHotLongArticlePresenter = new FindHotLongArticlePresenter(this);
        artPresenter = new ArticlePresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frm_find, container, false);
        initView(view);
        initData();
        gridViewAdapter = new FindGridViewAdapter(context);
        gridView.setAdapter(gridViewAdapter);
        return view;
    }

    //View的控件和对象初始化映射
    private void initView(View view) {

        find_linear_login = (RelativeLayout) view.findViewById(R.id.find_linear_loginss);
        listView = (XRecyclerView) view.findViewById(R.id.frm_find_listview);
        //搜索界面
        mSearchLinearLayout = (LinearLayout) view.findViewById(R.id.frm_find_linearsearch);

        // attachToRoot is false, so the head and foot views are only inflated here; the head is
        // added to the list below, and the foot only when the user is logged out.
        headView = LayoutInflater.from(context).inflate(R.layout.frm_find_headview, (ViewGroup) view.findViewById(android.R.id.content), false);
        footView = LayoutInflater.from(context).inflate(R.layout.find_login, (ViewGroup) view.findViewById(android.R.id.content), false);
        relativeAll = (RelativeLayout) headView.findViewById(R.id.frm_find_all);

        mLoginBtn = (ImageView) footView.findViewById(R.id.find_login_btnq);

        //GridView滚动显示的界面
        gridView = (FindGridView) headView.findViewById(R.id.frm_find_gridview);

        listView.addHeaderView(headView);
        //isLogin初始化
        mShared = new SharedPreferenceDb(context);
        // Logged-in users get no login footer; logging in later does not change this until the
        // view is created again.
        isLogin = mShared.getIsLogin();
        if (true == isLogin) {
            listView.removeView(footView);
        } else {
            listView.addFootView(footView);
        }

        listView.setHasFixedSize(true);
        listView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Sets up the list, starts the first load, creates the list adapter and binds the section
     * lists to it, then wires every click listener and the banner pager. loadData runs before
     * listviewAdapter is created while the add* callbacks call into it, so presenter results are
     * expected to arrive after this method returns.
     */
    private void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        listView.setLayoutManager(layoutManager);

        listView.setRefreshProgressStyle(22);
        listView.setLoadingMoreProgressStyle(7);
        listView.setArrowImageView(R.drawable.iconfont_downgrey);
        listView.setRefreshing(true);

        articlesFindMayBeLikeList = new ArrayList<>();
        articlesFindHotShortArticleList = new ArrayList<>();
        mGridViewList = new ArrayList<>();
        articlesFindHotLongArticleList = new ArrayList<>();
        articlesFindFlashBoxList = new ArrayList<>();
        articlesFindAuthorsBeanList = new ArrayList<>();

        loadData(LOAD_REAFRESH);
        listviewAdapter = new FindListviewAdapter(context);

        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh waits 1000 ms on a Handler for the calling thread's looper, then
                // clears and re-requests the sections, redraws both adapters and ends the
                // pull-to-refresh spinner; the banner list is not reloaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // load data here
                        loadData(LOAD_REAFRESH);
                        listviewAdapter.notifyDataSetChanged();
                        listView.refreshComplete();
                        gridViewAdapter.notifyDataSetChanged();
                        gridView.refreshDrawableState();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is stopped first; loadData(LOAD_MORE) has an empty branch,
                        // so no rows are appended.
                        listView.loadMoreComplete();
                        loadData(LOAD_MORE);
                        listviewAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });

        // Hands the adapter the section lists; each add* callback passes its list again after
        // every append.
        listviewAdapter.setFindMayBeLikeData(articlesFindMayBeLikeList);
        listviewAdapter.setFindHotShortArticleData(articlesFindHotShortArticleList);
        listviewAdapter.setFindHotLongArticleData(articlesFindHotLongArticleList);
        listviewAdapter.setFindAuthorData(articlesFindAuthorsBeanList);
        listView.setAdapter(listviewAdapter);
        listviewAdapter.notifyDataSetChanged();

        // The banner is requested only here, once per view creation; refresh neither clears nor
        // re-requests it.
        findFlashBoxPresenter.getFindFlashBoxContent();//焦点图盒子

        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            }
        });
        listviewAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                if (i == 0) {
                    Intent hotshortArticleIntent = new Intent(context, HotShortArticleActivity.class);
                    startActivity(hotshortArticleIntent);
                } else if (i == articlesFindHotShortArticleList.size() + 1) {
                    Intent hotlongArticleIntent = new Intent(context, HotLongArticleActivity.class);
                    startActivity(hotlongArticleIntent);
                } else if (i == articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1) {
                    Intent moodsAuthorIntent = new Intent(context, MoodsAuthorActivity.class);
                    startActivity(moodsAuthorIntent);
                } else if (i < articlesFindHotShortArticleList.size() + 1) {
                    // i-1 turns the list position into a short-article index because position 0 is
                    // the section header, so position 1 opens index 0.
                    String article_id = articlesFindHotShortArticleList.get(i - 1).getArticle_id();
                    Intent intent = new Intent(context, ArticleInfoActivity.class);
                    intent.putExtra("article_id", article_id);
                    startActivity(intent);
                } else if (i < articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1) {
                    int longCount = articlesFindHotShortArticleList.size() + 1;
                    String collect_id = articlesFindHotLongArticleList.get(i - longCount - 1).getCollect_id();
                    Intent intent = new Intent(context, CollectInfoActivity.class);
                    intent.putExtra("collect_id", collect_id);
                    startActivity(intent);
                } else if (i < articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1 + articlesFindAuthorsBeanList.size() + 1) {
                    int authorCount = articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1;
                    Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                    detailIntent.putExtra("user_id", articlesFindAuthorsBeanList.get(i - authorCount - 1).getUser_id());
                    startActivity(detailIntent);
                } else if (i > articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1 + articlesFindAuthorsBeanList.size() + 1) {
                    int myBeLikeCount = articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1 + articlesFindAuthorsBeanList.size() + 1;
                    String article_id = articlesFindMayBeLikeList.get(i - myBeLikeCount - 1).getArticle_id();
                    Intent intent = new Intent(context, ArticleInfoActivity.class);
                    intent.putExtra("article_id", article_id);
                    startActivity(intent);
                }
            }

            @Override
            public void onUserinfoClick(int position) {
                if (position < articlesFindHotShortArticleList.size() + 1) {
                    Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                    detailIntent.putExtra("user_id", articlesFindHotShortArticleList.get(position - 1).getAuthor().getUser_id());
                    startActivity(detailIntent);
                } else if (position < articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1) {
                    int longCount = articlesFindHotShortArticleList.size() + 1;
                    Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                    detailIntent.putExtra("user_id", articlesFindHotLongArticleList.get(position - longCount - 1).getAuthor().getUser_id());
                    startActivity(detailIntent);
                } else if (position < articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1 + articlesFindAuthorsBeanList.size() + 1) {
                    int authorCount = articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1;
                    artPresenter.addAttention(articlesFindAuthorsBeanList.get(position - authorCount - 1).getUser_id(),getContext());
                    // Clearing before the new request keeps addFindMoodsAuthorInfo's append from
                    // stacking the new authors onto the old ones.
                    articlesFindAuthorsBeanList.clear();
                    listviewAdapter.notifyDataSetChanged();
                    findMoodsAuthorPresenter.getFindClassifyContent(getContext());
                } else if (position > articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1 + articlesFindAuthorsBeanList.size() + 1) {
                    int myBeLikeCount = articlesFindHotShortArticleList.size() + 1 + articlesFindHotLongArticleList.size() + 1 + articlesFindAuthorsBeanList.size() + 1;
                    Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                    detailIntent.putExtra("user_id", articlesFindMayBeLikeList.get(position - myBeLikeCount - 1).getAuthor().getUser_id());
                    startActivity(detailIntent);
                }

            }
        });

        relativeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FindClassifyActivity.class);
                startActivity(intent);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    MobclickAgent.onEvent(getActivity(), "classify_baihe");
                } else if (i == 1) {
                    MobclickAgent.onEvent(getActivity(), "classify_dushi");
                } else if (i == 2) {
                    MobclickAgent.onEvent(getActivity(), "classify_chongsheng");
                } else if (i == 3) {
                    MobclickAgent.onEvent(getActivity(), "classify_gufeng");
                } else if (i == 4) {
                    MobclickAgent.onEvent(getActivity(), "classify_xiaoyuan");
                } else if (i == 5) {
                    MobclickAgent.onEvent(getActivity(), "classify_xuanhuan");
                }

                Intent intent = new Intent(context, ClassifyDetailsActivity.class);
                intent.putExtra("title", mGridViewList.get(i).getTitle());
                intent.putExtra("category_id", mGridViewList.get(i).getCategory_id());
                startActivity(intent);
            }
        });

        //点击事件跳转
        mSearchLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });

        Log.i("tags", "size：" + imageViews.size());

        // The adapter gets the banner list at construction; addFindFlashBoxInfo later appends to
        // that list and only calls notifyDataSetChanged.
        imagePagerAdapter = new ImagePagerAdapter(getContext(), articlesFindFlashBoxList);
        imagePagerAdapter.setListener(new ImagePagerAdapter.OnImagePagerListener() {

            @Override
            public void onImageClick(int index) {
                String type = articlesFindFlashBoxList.get(indexs).getType();
                if (!type.equals("") && !articlesFindFlashBoxList.get(indexs).getValue().equals("")) {
                    Log.i("tags", "typessss：" + type + "/" + articlesFindFlashBoxList.get(indexs).getValue() + "/" + indexs);
                    bannerClick(type, indexs);
                }
            }
        });
        viewPager = (AutoScrollViewPager) headView.findViewById(R.id.frm_find_viewpager);
        viewPager.setAdapter(imagePagerAdapter);
        // Pages advance every 2000 ms and wrap around because cycle is on; auto-scroll is started
        // in onResume and stopped in onPause.
        viewPager.setInterval(2000);
        viewPager.setSlideBorderMode(0);
        viewPager.setCycle(true);
        viewPager.setBorderAnimation(true);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag or an auto-scroll, so indexs
                // tracks the first page currently displayed.
                indexs = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onAttach(Activity activity) {
        // context is captured before super.onAttach; initView and initData use it, and they run
        // from onCreateView, which the lifecycle calls after onAttach.
        context = getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        // viewPager is assigned in initData, so pausing and resuming assume onCreateView has
        // already run.
        viewPager.stopAutoScroll();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager.startAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Maps the banner type to a target activity and passes its value as an id or a web address.
     * Category values go through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException. want_contract and caomei_top open their screens with no extras.
     */
    private void bannerClick(String type, int index) {
        Intent bannerClick = null;

        if (type.equals("article")) {
            bannerClick = new Intent(getContext(), ArticleInfoActivity.class);
            bannerClick.putExtra("article_id", articlesFindFlashBoxList.get(index).getValue());
        } else if (type.equals("collect")) {
            bannerClick = new Intent(getContext(), CollectInfoActivity.class);
            bannerClick.putExtra("collect_id", articlesFindFlashBoxList.get(index).getValue());
        } else if (type.equals("user")) {
            bannerClick = new Intent(getContext(), UserDetailActivity.class);
            bannerClick.putExtra("user_id", articlesFindFlashBoxList.get(index).getValue());
        } else if (type.equals("category")) {
            bannerClick = new Intent(getContext(), ClassifyDetailsActivity.class);
            bannerClick.putExtra("title", articlesFindFlashBoxList.get(index).getTitle());
            bannerClick.putExtra("category_id", Integer.parseInt(articlesFindFlashBoxList.get(index).getValue()));
        } else if (type.equals("want_contract")) {
            bannerClick = new Intent(getContext(), SignedActivity.class);
        } else if (type.equals("caomei_top")) {
            bannerClick = new Intent(getContext(), RecommendCmActivity.class);
        } else if (type.equals("url")) {
            bannerClick = new Intent(getContext(), BannerWebActivity.class);
            bannerClick.putExtra("webInfo", articlesFindFlashBoxList.get(index).getValue());
        }
        // unknown banner types have no target
        if (bannerClick != null) {
            startActivity(bannerClick);
        }
    }

    /**
     * The ArticleInfoView callbacks are left empty; this fragment ignores the follow result and
     * refreshes the author list itself instead.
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
    public void cancelFollowing(FollowingSuccessBean followingSuccessBean) {

    }

    /**
     * Built in initData and notified by addFindFlashBoxInfo when banner data arrives.
     */
    ImagePagerAdapter imagePagerAdapter;


    @Override
    public void addFindHotCollectInfo(List<FindHotLongArticleBean.DataBean.CollectsBean> collects) {
        if (collects != null && collects.size() > 0) {
            // Appends without clearing; loadData clears the list right before each request.
            articlesFindHotLongArticleList.addAll(collects);
        }
        listviewAdapter.setFindHotLongArticleData(articlesFindHotLongArticleList);
    }

    @Override
    public void addFindMoodsAuthorInfo(List<FindMoodsAuthorBean.DataBean.AuthorsBean> authorsBeen) {
        if (authorsBeen != null && authorsBeen.size() > 0) {
            articlesFindAuthorsBeanList.addAll(authorsBeen);
        }
        listviewAdapter.setFindAuthorData(articlesFindAuthorsBeanList);
    }

    @Override
    public void addFindFlashBoxInfo(List<FlashboxBean.DataBean.FlashboxesBean> flashBoxes) {
        if (flashBoxes != null && flashBoxes.size() > 0) {
            articlesFindFlashBoxList.addAll(flashBoxes);
        }
        // Banner data is never cleared, so each call adds its items onto whatever the pager
        // already shows.
        imagePagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void addFindHotArticleInfo(List<FindHotShortArticleBean.DataBean.ArticlesBean> articles) {
        if (articles != null && articles.size() > 0) {
            articlesFindHotShortArticleList.addAll(articles);
        }
        listviewAdapter.setFindHotShortArticleData(articlesFindHotShortArticleList);
    }

    @Override
    public void addFindMayBeLikeInfo(List<FindMayBeLikeBean.DataBean.ArticlesBean> articlesBeen) {
        if (articlesBeen != null && articlesBeen.size() > 0) {
            articlesFindMayBeLikeList.addAll(articlesBeen);
        }
        listviewAdapter.setFindMayBeLikeData(articlesFindMayBeLikeList);
    }

    @Override
    public void addFindClassifyInfo(List<FindClassifyBean.DataBean.CateGories> cateGories) {
        if (cateGories != null && cateGories.size() > 0) {
            mGridViewList.addAll(cateGories);
        }
        // Setting the adapter again after setmData makes the grid rebuild its cells from the new
        // categories.
        gridViewAdapter.setmData(mGridViewList);
        gridView.setAdapter(gridViewAdapter);
    }

    /**
     * Each section's list is cleared right before its request, so its add* callback appends onto
     * an empty list. With LOAD_MORE nothing is cleared or requested, and the banner is handled
     * outside this method.
     */
    public void loadData(int code) {
        if (code == LOAD_MORE) {

        } else if (code == LOAD_REAFRESH) {
            articlesFindHotShortArticleList.clear();
            findHotShortArticlePresenter.getFindHotShortArticleContent();

            articlesFindMayBeLikeList.clear();
            findMayBeLikePresenter.getFindMayBeLikeContent(context);

            mGridViewList.clear();
            findClassifyPresenter.getFindClassifyContent();

            articlesFindAuthorsBeanList.clear();
            // Despite its method name, this call goes to findMoodsAuthorPresenter, which was built
            // with this fragment as its FindMoodsAuthorView.
            findMoodsAuthorPresenter.getFindClassifyContent(getContext());

            articlesFindHotLongArticleList.clear();
            findHotLongArticlePresenter.getFindHotLongArticleContent();
        }
    }
}
