/*
 * Hosts a two-page ViewPager with collects at index 0 and articles at index 1, under a tab header
 * whose texts recolour and an indicator image that slides beneath the chosen tab. onCreate binds
 * the views, then initView measures the screen and places the indicator, then initViewPager builds
 * the fragments and the page listener. That order must hold, because the listener reads offset and
 * bmpW, which initView sets. Tab clicks and swipes both end in onPageSelected, and each fragment
 * reports its item count back into the matching count text.
 */
package com.zalritia.xiaocaomei.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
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
import com.zalritia.xiaocaomei.bean.UserLongArticleBean;
import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.fragment.Frm_mine_article;
import com.zalritia.xiaocaomei.fragment.Frm_mine_collects;
import com.zalritia.xiaocaomei.fragment.MyWorksFrmPagerAdapter;
import com.zalritia.xiaocaomei.view.UserLongArticleView;
import com.zalritia.xiaocaomei.view.UserShortArticleView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class MineWorksActivity extends FragmentActivity implements UserLongArticleView, UserShortArticleView {

    private List<Fragment> fragmentList;

    @Bind(R.id.iv_works_back)
    ImageView ivWorlsBack;
    @Bind(R.id.tv_works_collect)
    TextView tvWorksCollect;
    @Bind(R.id.tv_works_collectleft)
    TextView tvWorksCollectleft;
    @Bind(R.id.tv_works_collectcount)
    TextView tvWorksCollectcount;
    @Bind(R.id.tv_works_collectright)
    TextView tvWorksCollectright;
    @Bind(R.id.tv_works_arttitle)
    TextView tvWorksArttitle;
    @Bind(R.id.tv_works_artleft)
    TextView tvWorksArtleft;
    @Bind(R.id.tv_works_artcount)
    TextView tvWorksArtcount;
    @Bind(R.id.tv_works_artright)
    TextView tvWorksArtright;
    @Bind(R.id.iv_contentfg)
    ImageView ivContentfg;
    @Bind(R.id.works_viewPager_main)
    ViewPager worksViewPager;
    @Bind(R.id.ll_works_collect)
    LinearLayout llWorksCollect;
    @Bind(R.id.ll_works_article)
    LinearLayout llWorksArticle;


    private int offset;// 动画图片偏移量
    private int currentIndex;// 当前页卡编号
    private int bmpW;// 动画图片宽度
    ViewGroup.LayoutParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_works);
        ButterKnife.bind(this);

        PushAgent.getInstance(MineWorksActivity.this).onAppStart();
        initView();
        initViewPager();

    }

    /**
     * Sizes the indicator to half the screen width and centres the drawable's bitmap inside that
     * half. For example, screenW 1080 and bmpW 200 give a width of 540 and an offset of (540 -
     * 200) / 2 = 170. A bitmap wider than half the screen makes offset negative.
     */
    private void initView() {
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.works_fg).getWidth();

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // 获取布局参数
        params = ivContentfg.getLayoutParams();
        // 给定参数一个宽度
        params.width = screenW/2;
        offset = ((screenW/2) - bmpW) / 2;// 计算偏移量
        ivContentfg.setLayoutParams(params);

        Matrix matrix = new Matrix();
        // Shifting the image matrix by offset sets the bitmap's starting point inside the
        // half-width view. The later TranslateAnimation moves the whole view on top of this shift.
        matrix.postTranslate(offset, 0);
        ivContentfg.setImageMatrix(matrix);// 设置动画初始位置
    }

    public void initViewPager() {
        fragmentList = new ArrayList<>();
        // Each fragment gets a callback that it calls with its item count; the activity just
        // writes that number into the matching tab's count text.
        Frm_mine_article frm_article = new Frm_mine_article(new Frm_mine_article.OnArticleListener() {

            @Override
            public void getArticleSize(int size) {
                tvWorksArtcount.setText(size+"");
            }
        });
        Frm_mine_collects frm_collect = new Frm_mine_collects(new Frm_mine_collects.OnCollectListener() {

            @Override
            public void getCollectSize(int size) {
                tvWorksCollectcount.setText(size+"");
            }
        });

        // Insertion order fixes the page indexes: collects is page 0 and articles is page 1, which
        // onClick and updateTitleColor both assume.
        fragmentList.add(frm_collect);
        fragmentList.add(frm_article);

        worksViewPager.setAdapter(new MyWorksFrmPagerAdapter(getSupportFragmentManager(),fragmentList));
        worksViewPager.setCurrentItem(0);//默认显示第一个页面
        // The listener is created only now, after initView has set offset and bmpW, because it
        // computes its step width once in its field initialiser.
        worksViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Distance between the two indicator positions. With offset 170 and bmpW 200, one is 170 *
         * 2 + 200 = 540, a full half screen.
         */
        private int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Animates from the previous page's position to the new one, both multiples of one;
            // going from page 0 to 1 moves from 0 to 540 px. currentIndex must be read here,
            // before it is overwritten below.
            Animation animation = new TranslateAnimation(currentIndex * one, one * position, 0, 0);

            currentIndex = position;
            // Without fillAfter the view would snap back to its layout position when the animation
            // ends, since a view animation does not move the view itself.
            animation.setFillAfter(true);
            animation.setDuration(300);
            ivContentfg.startAnimation(animation);

            updateTitleColor(currentIndex);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    /**
     * The back image closes the activity. Each tab header just selects its page, and the resulting
     * onPageSelected handles the animation and the colours.
     */
    @OnClick({R.id.iv_works_back, R.id.ll_works_collect, R.id.ll_works_article})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_works_back:
                finish();
                break;
            case R.id.ll_works_collect:
                worksViewPager.setCurrentItem(0);
                break;
            case R.id.ll_works_article:
                worksViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void getUserLongArticleContent(List<UserLongArticleBean.DataBean.CollectsBean> collectsBean) {

    }

    @Override
    public void getUserShortArticleContent(List<MineArticleInfoBean.DataBean.ArticlesBean> articleBeen) {

    }

    /**
     * Highlights the four texts of the selected tab and greys the other tab's four; indexes other
     * than 0 and 1 change nothing.
     */
    public void updateTitleColor(int currentIndex) {
        switch (currentIndex) {

            case 0:
                tvWorksCollect.setTextColor(Color.parseColor("#fa7299"));
                tvWorksCollectleft.setTextColor(Color.parseColor("#fa7299"));
                tvWorksCollectcount.setTextColor(Color.parseColor("#fa7299"));
                tvWorksCollectright.setTextColor(Color.parseColor("#fa7299"));

                tvWorksArttitle.setTextColor(Color.parseColor("#999999"));
                tvWorksArtleft.setTextColor(Color.parseColor("#999999"));
                tvWorksArtright.setTextColor(Color.parseColor("#999999"));
                tvWorksArtcount.setTextColor(Color.parseColor("#999999"));

                break;
            case 1:
                tvWorksArttitle.setTextColor(Color.parseColor("#fa7299"));
                tvWorksArtleft.setTextColor(Color.parseColor("#fa7299"));
                tvWorksArtright.setTextColor(Color.parseColor("#fa7299"));
                tvWorksArtcount.setTextColor(Color.parseColor("#fa7299"));

                tvWorksCollect.setTextColor(Color.parseColor("#999999"));
                tvWorksCollectleft.setTextColor(Color.parseColor("#999999"));
                tvWorksCollectcount.setTextColor(Color.parseColor("#999999"));
                tvWorksCollectright.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so Umeng can time how long the activity is
        // shown.
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
