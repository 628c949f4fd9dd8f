/*
 * Stand-in for the ViewPagerIndicator library's IndicatorViewPager (not served): ties a
 * ScrollIndicatorView to a support ViewPager. The adapter gives each page's tab view and fragment;
 * tapping a tab shows its page, and turning the page selects its tab.
 */
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class IndicatorViewPager {

    private final ScrollIndicatorView indicatorView;
    private final ViewPager viewPager;
    private final int startPage;

    /** startPage is the page shown when the adapter is set. */
    public IndicatorViewPager(ScrollIndicatorView indicatorView, ViewPager viewPager, int startPage) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        this.startPage = startPage;
        // Only onPageSelected is heard here, so the tab colours and the bar under the selected tab
        // jump once a page settles. The library also follows onPageScrolled and slides them along
        // while the page is dragged.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicatorView.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter.pagerAdapter);
        indicatorView.tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getViewForTab(i, null, indicatorView.tabs);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            indicatorView.tabs.addView(tab);
        }
        viewPager.setCurrentItem(startPage, false);
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    /** Gives each page its tab view and its fragment. */
    public abstract static class IndicatorFragmentPagerAdapter {

        private final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }

                @Override
                public int getItemPosition(Object object) {
                    return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }
    }
}
