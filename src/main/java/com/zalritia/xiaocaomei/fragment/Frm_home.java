/*
 * Builds the home screen as five swipeable pages under a scrolling tab strip. An
 * IndicatorViewPager links the ScrollIndicatorView to the ViewPager, and MyAdapter supplies each
 * tab's label from names and each page's fragment by position. Tab text colours change with the
 * selection through a transition listener, and the pages are managed by this fragment's child
 * FragmentManager.
 */
package com.zalritia.xiaocaomei.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.utils.DensityUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.TextWidthColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 首页的ViewPager fragment
 * 可以左右滑动切换界面，并且上方有界面指示器
 */

public class Frm_home extends Fragment{
    private View view;
    private IndicatorViewPager indicatorViewPager;

    private ScrollIndicatorView scrollIndicatorView;
    /**
     * Assigned in onCreateView before setAdapter, because getViewForTab inflates every tab label
     * from it.
     */
    private LayoutInflater inflate;
    private String[] names = {"推荐", "关注", "长篇", "短篇", "热门"};
    /**
     * Computed once from names when the fragment is constructed; getCount returns it, and
     * getFragmentForPage has cases only for positions 0 to 4.
     */
    private int size = names.length;
    private View topView;
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    private int page = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frm_home, container, false);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.moretab_viewPager);
        scrollIndicatorView = (ScrollIndicatorView) view.findViewById(R.id.moretab_indicator);
        // 滚动条颜色
        int indicatorColorId = R.drawable.indicator_bg;
        scrollIndicatorView.setScrollBar(new TextWidthColorBar(getContext(), scrollIndicatorView, indicatorColorId, 8));

        // 指示器选中与没选中的字的颜色
        int selectColorId = R.color.tab_top_text_2;
        int unSelectColorId = R.color.tab_top_text_1;
        // The selected tab uses the first colour resource and the others use the second, with the
        // change driven by the pager's movement.
        scrollIndicatorView.setOnTransitionListener(
                new OnTransitionTextListener().setColorId(getContext(), selectColorId, unSelectColorId));

        // A limit of 4 covers all five pages, so once created they stay alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager,0);

        inflate = LayoutInflater.from(getContext());

        // The pages are handed to this fragment's child FragmentManager.
        indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

        return view;
    }

    /**
     * Adapts the pages to IndicatorViewPager: tab views come from names, page fragments are
     * created by position, and fragment holds whichever one was created last.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private Fragment fragment;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return size;
        }

        //这里决定指示器栏所占高度
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused as it is; only a missing one is inflated from tab_top,
            // whose root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside names; positions 0 to 4 are left unchanged, so
            // position 1 shows the second title.
            textView.setText(names[position % names.length]);
            //设置指示器所占宽度
            int padding = DensityUtils.dpTopx(getContext(),10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        // ViewPager中的fragment
        @Override
        public Fragment getFragmentForPage(int position) {
            // Positions 0 to 4 create a new fragment. Any other position returns the last stored
            // fragment, which is null on the first call.
            switch (position){
                case 0:
                    fragment = new Frm_recommend();
                    break;
                case 1:
                    fragment = new Frm_following();
                    break;
                case 2:
                    fragment = new Frm_long();
                    break;
                case 3:
                    fragment = new Frm_shortArticle();
                    break;
                case 4:
                    fragment = new Frm_hotCollect();
                    break;
            }
            return fragment;
        }

        /**
         * POSITION_NONE reports every page as gone, so a data-set change makes the pager destroy
         * its pages and request them again instead of keeping the old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

}
