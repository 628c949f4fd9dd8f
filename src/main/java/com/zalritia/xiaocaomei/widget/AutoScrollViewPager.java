package com.zalritia.xiaocaomei.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Banner pager that turns to the next page by itself every interval milliseconds between
 * startAutoScroll and stopAutoScroll. At the last page it goes back to the first when cycle is on,
 * with a scroll animation only when borderAnimation is on; with cycle off it stays there.
 * A swipe by hand at the first or last page is left to the pager itself (slide border mode 0).
 */
public class AutoScrollViewPager extends ViewPager {
    private long interval = 1500;
    private boolean isCycle = true;
    private boolean isBorderAnimation = true;
    private int slideBorderMode = 0;
    private boolean isAutoScroll = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            if (isAutoScroll) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Only mode 0 is known, the pager's own handling of a swipe past its first or last page, so
     * the mode is kept but changes nothing.
     */
    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setBorderAnimation(boolean isBorderAnimation) {
        this.isBorderAnimation = isBorderAnimation;
    }

    /**
     * The first turn comes one interval after this call. Calling it again restarts the wait.
     */
    public void startAutoScroll() {
        isAutoScroll = true;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    /**
     * Turns one page forward. With fewer than two pages there is nothing to turn.
     */
    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next < adapter.getCount()) {
            setCurrentItem(next, true);
        } else if (isCycle) {
            setCurrentItem(0, isBorderAnimation);
        }
    }
}
