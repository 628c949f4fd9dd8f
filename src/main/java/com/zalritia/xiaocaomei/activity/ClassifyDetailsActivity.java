/*
 * Shows one category on two swipeable pages, collections and articles, under a tab header with a
 * sliding indicator image. onCreate creates both presenters with this activity as their view, then
 * initView sizes the indicator and reads the title and category_id extras, then initViewPager
 * attaches the two fragments. Each fragment's onCreateView puts a fresh list and adapter into
 * static fields and asks its presenter for the category's data. The addFind callbacks append
 * results to those lists and update the counts. Tab taps and page selection keep the indicator and
 * tab colors in step with the page.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.ClassifyShortArticleAdapter;
import com.zalritia.xiaocaomei.adapter.FindHotLongArticleAdapter;
import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;
import com.zalritia.xiaocaomei.bean.FindHotShortArticleBean;
import com.zalritia.xiaocaomei.fragment.MyWorksFrmPagerAdapter;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.ClassifyLongArticlePresenter;
import com.zalritia.xiaocaomei.presenter.ClassifyShortArticlePresenter;
import com.zalritia.xiaocaomei.view.FindHotLongArticleView;
import com.zalritia.xiaocaomei.view.FindHotShortArticleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailsActivity extends FragmentActivity implements FindHotShortArticleView, FindHotLongArticleView {
    @Bind(R.id.classify_details_imageback)
    ImageView mDetailsBack;
    @Bind(R.id.classify_details_textcollect)
    TextView mDetailsCollect;
    @Bind(R.id.classify_details_textmaintitle)
    TextView mDetailsTitle;
    @Bind(R.id.classify_details_textcollectleft)
    TextView mDetailsCollectLeft;
    @Bind(R.id.classify_details_textcollectcount)
    TextView mDetailsCollectCount;
    @Bind(R.id.classify_details_textcollectright)
    TextView mDetailsCollectRight;
    @Bind(R.id.classify_details_textarttitle)
    TextView mDetailsArtTitle;
    @Bind(R.id.classify_details_textartleft)
    TextView mDetailsArtleft;
    @Bind(R.id.classify_details_textartcount)
    TextView mDetailsArtCount;
    @Bind(R.id.classify_details_textartright)
    TextView mDetailsArtRight;
    @Bind(R.id.classify_details_imagecontentfg)
    ImageView mDetailsImageContent;
    @Bind(R.id.classify_details_viewPager_main)
    ViewPager mDetailsViewPager;
    private List<Fragment> fragmentList;
    private Intent intent;
    private int bmpW;// 头标的宽度
    private int currentIndex;// 当前页卡索引
    private int offset;// 位移量
    ViewGroup.LayoutParams params;
    /**
     * These are static so that the nested static fragments can reach them. Each fragment's
     * onCreateView replaces its list and adapter, and onDestroy clears the presenters and adapters
     * but not the lists.
     */
    private static ClassifyLongArticlePresenter classifyLongArticlePresenter;
    private static List<FindHotLongArticleBean.DataBean.CollectsBean> collectsBeenList;
    private static FindHotLongArticleAdapter findHotLongArticleAdapter;
    private static ClassifyShortArticlePresenter classifyShortArticlePresenter;
    private static List<FindHotShortArticleBean.DataBean.ArticlesBean> articlesBeanList;
    private static ClassifyShortArticleAdapter findHotShortArticleAdapter;
    /**
     * Copied from the launching intent in initView and read by both fragments when their views are
     * built; it is 0 when the extra is absent.
     */
    private static int category_id;
    @Bind(R.id.classify_details_linearcollect)
    LinearLayout classifyDetailsLinearcollect;
    @Bind(R.id.classify_details_lineararticle)
    LinearLayout classifyDetailsLineararticle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_details);
        ButterKnife.bind(this);
        // The presenters must exist before the fragments build their views, because each fragment
        // calls its presenter straight away in onCreateView.
        classifyShortArticlePresenter = new ClassifyShortArticlePresenter(this);
        classifyLongArticlePresenter = new ClassifyLongArticlePresenter(this);
        PushAgent.getInstance(this).onAppStart();
        initView();
        initViewPager();
    }

    private void initView() {
        // bmpW is the decoded width of the indicator bitmap in pixels. It sets both the starting
        // offset here and the per-page step in MyOnPageChangeListener.
        bmpW = BitmapFactory.decodeResource(getResources(),
                R.drawable.works_fg).getWidth();//头标线图片宽度

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);//手机屏幕大小

        int screenW = dm.widthPixels;

        // Example: on a 1080-pixel-wide screen with a 100-pixel bitmap, the indicator view becomes
        // 540 wide and offset is (540 - 100) / 2 = 220, which centers the bitmap under the first
        // tab.
        params = mDetailsImageContent.getLayoutParams();
        params.width = screenW / 2;
        offset = ((screenW / 2) - bmpW) / 2;//偏移量
        mDetailsImageContent.setLayoutParams(params);
        // The matrix places the image at offset inside its view. Later moves animate the whole
        // view and leave this matrix alone.
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        mDetailsImageContent.setImageMatrix(matrix);// 设置动画初始位置
        /**获取跳转的其他Activity传递的title值*/
        intent = getIntent();
        // getStringExtra returns null when no title was passed, and the title view then shows
        // empty text.
        String title = intent.getStringExtra("title");
        category_id = intent.getIntExtra("category_id",0);
        Log.e("category_id","==="+category_id);
        mDetailsTitle.setText(title);
    }

    //初始化ViewPager
    public void initViewPager() {
        // The order of this list fixes the page indices: 0 is collections and 1 is articles, to
        // match the cases in onClick and updateTitleColor.
        fragmentList = new ArrayList<>();
        Frm_search_collect frm_search_collect = new Frm_search_collect();
        Frm_search_article frm_search_article = new Frm_search_article();
        fragmentList.add(frm_search_collect);
        fragmentList.add(frm_search_article);

        mDetailsViewPager.setAdapter(new MyWorksFrmPagerAdapter(getSupportFragmentManager(), fragmentList));
        mDetailsViewPager.setCurrentItem(0);
        // The listener has to be created here, after initView, because its step field is computed
        // from offset and bmpW when it is constructed.
        mDetailsViewPager.setOnPageChangeListener(new MyOnPageChangeListener());

    }

    @OnClick({R.id.classify_details_imageback, R.id.classify_details_linearcollect,
            R.id.classify_details_lineararticle})
    public void onClick(View view) {
        // A tab tap sets the colors at once. The page change made by setCurrentItem also reaches
        // onPageSelected, which moves the indicator.
        switch (view.getId()) {
            case R.id.classify_details_imageback:
                finish();
                break;
            case R.id.classify_details_linearcollect:
                mDetailsViewPager.setCurrentItem(0);
                updateTitleColor(0);
                break;
            case R.id.classify_details_lineararticle:
                mDetailsViewPager.setCurrentItem(1);
                updateTitleColor(1);
                break;
        }
    }

    /**
     * Appends collection results to the shared list. It does nothing until the collections
     * fragment has built its adapter, and that fragment creates collectsBeenList first, so the
     * list is non-null once past the guard. A null or empty batch still resets the adapter content
     * and refreshes the count.
     */
    @Override
    public void addFindHotCollectInfo(List<FindHotLongArticleBean.DataBean.CollectsBean> collects) {
        if (findHotLongArticleAdapter == null) return;
        if(collects!=null&&collects.size()>0){
            collectsBeenList.addAll(collects);
        }
        findHotLongArticleAdapter.setFindHotLongArticleContent(collectsBeenList);
        // The label shows the total accumulated so far; for example, two batches of 10 show 20.
        mDetailsCollectCount.setText(""+collectsBeenList.size());
        findHotLongArticleAdapter.notifyDataSetChanged();
    }

    /**
     * Follows the same flow as the collections callback, using the articles list, adapter and
     * count label.
     */
    @Override
    public void addFindHotArticleInfo(List<FindHotShortArticleBean.DataBean.ArticlesBean> articles) {
        if (findHotShortArticleAdapter == null) return;
        if(articles!=null&&articles.size()>0){
            articlesBeanList.addAll(articles);
        }
        findHotShortArticleAdapter.setFindHotShortArticleContent(articlesBeanList);
        mDetailsArtCount.setText(""+articlesBeanList.size());
        findHotShortArticleAdapter.notifyDataSetChanged();
    }


    /**
     * Moves the indicator to the selected page's tab. The step `one` is offset * 2 + bmpW; with
     * offset 220 and bmpW 100 it is 540, half of a 1080-pixel screen, so going from page 0 to page
     * 1 animates x from 0 to 540.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        //页面切换后调用   position新的页面位置
        private int one = offset * 2 + bmpW;
        @Override
        public void onPageSelected(int position) {
            // The start point comes from the previous page, so currentIndex must be read before
            // the next line overwrites it.
            Animation animation = new TranslateAnimation(one * currentIndex, one * position, 0, 0);
            currentIndex = position;
            // Without this the view would jump back to the first tab's slot once the animation
            // ended, because its layout position never changes.
            animation.setFillAfter(true);// true:图片停在动画结束位置
            animation.setDuration(300);
            mDetailsImageContent.startAnimation(animation);
            updateTitleColor(currentIndex);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //滑动状态改变的时候
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }
    }

    /**
     * The parameter hides the field of the same name. Index 0 gives the collection labels the
     * first color and the article labels the second, and index 1 does the reverse; any other index
     * leaves the colors unchanged.
     */
    public void updateTitleColor(int currentIndex) {
        switch (currentIndex) {
            case 0:
                mDetailsCollect.setTextColor(Color.parseColor("#fa7299"));
                mDetailsCollectLeft.setTextColor(Color.parseColor("#fa7299"));
                mDetailsCollectCount.setTextColor(Color.parseColor("#fa7299"));
                mDetailsCollectRight.setTextColor(Color.parseColor("#fa7299"));
                mDetailsArtTitle.setTextColor(Color.parseColor("#999999"));
                mDetailsArtleft.setTextColor(Color.parseColor("#999999"));
                mDetailsArtRight.setTextColor(Color.parseColor("#999999"));
                mDetailsArtCount.setTextColor(Color.parseColor("#999999"));
                break;
            case 1:
                mDetailsArtTitle.setTextColor(Color.parseColor("#fa7299"));
                mDetailsArtleft.setTextColor(Color.parseColor("#fa7299"));
                mDetailsArtRight.setTextColor(Color.parseColor("#fa7299"));
                mDetailsArtCount.setTextColor(Color.parseColor("#fa7299"));
                mDetailsCollect.setTextColor(Color.parseColor("#999999"));
                mDetailsCollectLeft.setTextColor(Color.parseColor("#999999"));
                mDetailsCollectCount.setTextColor(Color.parseColor("#999999"));
                mDetailsCollectRight.setTextColor(Color.parseColor("#999999"));
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the shared fields; then they stay.
        if (Frm_search_article.xRecyclerView == null || Frm_search_article.xRecyclerView.getContext() == this) {
            classifyLongArticlePresenter = null;
            classifyShortArticlePresenter = null;
            findHotLongArticleAdapter = null;
            findHotShortArticleAdapter = null;
            Frm_search_article.xRecyclerView = null;
        }
    }

    /**
     * Collections page. Each time its view is built, it starts a new shared collectsBeenList and
     * adapter and requests the current category's collections.
     */
    public static class Frm_search_collect extends Fragment {
        private View view;
        private XRecyclerView xRecyclerView;
        private int category_id;
        @Override
        @Nullable
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.frm_search_collect,container,false);
            ButterKnife.bind(view);
            xRecyclerView = (XRecyclerView) view.findViewById(R.id.frm_search_collect);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerView.setLayoutManager(layoutManager);
            //xrecycleview样式设置
            xRecyclerView.setRefreshProgressStyle(22);
            xRecyclerView.setLoadingMoreProgressStyle(7);
            xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            collectsBeenList = new ArrayList<>();
            collectsBeenList.clear();
            // This works because the activity's initView has already stored the value; the
            // fragment keeps its own copy.
            category_id = ClassifyDetailsActivity.category_id;
            // The activity's addFindHotCollectInfo appends whatever it receives to the list
            // created just above.
            classifyLongArticlePresenter.getFindHotLongArticleContent(category_id);
            xRecyclerView.setRefreshing(true);

            //上啦刷新下啦加载
            xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh requests no new data: after one second it redraws the
                    // adapter's current content and ends the refresh indicator. The guard covers
                    // the case where onDestroy cleared the adapter during the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (findHotLongArticleAdapter == null) return;
                            findHotLongArticleAdapter.notifyDataSetChanged();
                            xRecyclerView.refreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    // Load-more only ends its indicator after one second and requests no further
                    // items.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xRecyclerView.loadMoreComplete();
                        }
                    },1000);
                }
            });
            // The adapter is given collectsBeenList, and the click handlers below index that same
            // list by position.
            findHotLongArticleAdapter = new FindHotLongArticleAdapter(getContext());
            findHotLongArticleAdapter.setFindHotLongArticleContent(collectsBeenList);
            xRecyclerView.setAdapter(findHotLongArticleAdapter);
            findHotLongArticleAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    String collect_id = collectsBeenList.get(position).getCollect_id();
                    Intent intent = new Intent(getContext(), CollectInfoActivity.class);
                    intent.putExtra("collect_id", collect_id);
                    startActivity(intent);
                }

                @Override
                public void onUserinfoClick(int position) {
                    Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                    detailIntent.putExtra("user_id",collectsBeenList.get(position).getAuthor().getUser_id());
                    detailIntent.putExtra("nickname",collectsBeenList.get(position).getAuthor().getNick_name());
                    detailIntent.putExtra("headimg",collectsBeenList.get(position).getAuthor().getHead_img());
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
     * Articles page, built like the collections page except that its recycler view sits in a
     * static field. That field lets the activity's onDestroy tell which instance built it, and
     * lets the delayed tasks below notice that it was cleared.
     */
    public static class Frm_search_article extends Fragment {
        private View view;
        private static XRecyclerView xRecyclerView;
        private int category_id;
        private int LOAD_REAFRESH = 0;// 刷新
        private int LOAD_MORE = 1;// 加载更多
        @Override
        @Nullable
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.frm_search_article,container,false);
            ButterKnife.bind(view);
            xRecyclerView = (XRecyclerView) view.findViewById(R.id.frm_search_article);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerView.setLayoutManager(layoutManager);
            //xrecycleview样式设置
            xRecyclerView.setRefreshProgressStyle(22);
            xRecyclerView.setLoadingMoreProgressStyle(7);
            xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            articlesBeanList = new ArrayList<>();
            articlesBeanList.clear();
            category_id = ClassifyDetailsActivity.category_id;
            classifyShortArticlePresenter.getClassifyShortArticleContent(category_id);
            xRecyclerView.setRefreshing(true);
            //上啦刷新下啦加载
            xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Both checks are needed because onDestroy may null the shared view
                            // and adapter during the one-second delay.
                            if (xRecyclerView == null || findHotShortArticleAdapter == null) return;
                            findHotShortArticleAdapter.notifyDataSetChanged();
                            xRecyclerView.refreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (xRecyclerView == null) return;
                            xRecyclerView.loadMoreComplete();
                        }
                    },1000);
                }
            });

            findHotShortArticleAdapter = new ClassifyShortArticleAdapter(getContext());
            findHotShortArticleAdapter.setFindHotShortArticleContent(articlesBeanList);
            xRecyclerView.setAdapter(findHotShortArticleAdapter);

            findHotShortArticleAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // position indexes articlesBeanList directly, so the list must still hold the
                    // items the adapter is showing.
                    String article_id = articlesBeanList.get(position).getArticle_id();
                    Intent intent = new Intent(getContext(), ArticleInfoActivity.class);
                    intent.putExtra("article_id", article_id);
                    startActivity(intent);
                }

                @Override
                public void onUserinfoClick(int position) {
                    Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                    detailIntent.putExtra("user_id",articlesBeanList.get(position).getAuthor().getUser_id());
                    detailIntent.putExtra("nickname",articlesBeanList.get(position).getAuthor().getNick_name());
                    detailIntent.putExtra("headimg",articlesBeanList.get(position).getAuthor().getHead_img());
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
    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the call in onPause so the analytics agent records each resume and pause of
        // this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
