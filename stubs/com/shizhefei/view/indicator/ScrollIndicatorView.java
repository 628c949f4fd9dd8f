/*
 * Stand-in for the ViewPagerIndicator library's ScrollIndicatorView (not served): a horizontally
 * scrolling strip of tabs. The selected tab gets the transition listener's selected colour and the
 * scroll bar under it, and is scrolled into view. IndicatorViewPager fills it and ties it to a
 * ViewPager.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.TextWidthColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class ScrollIndicatorView extends HorizontalScrollView {

    final LinearLayout tabs;
    private TextWidthColorBar scrollBar;
    private OnTransitionTextListener transitionListener;
    private int currentItem;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollBar(TextWidthColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        transitionListener = listener;
        setCurrentItem(currentItem);
    }

    void setCurrentItem(int position) {
        currentItem = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setSelected(i == position);
            if (transitionListener != null) {
                transitionListener.onTransition(tab, i == position);
            }
        }
        final View selected = tabs.getChildAt(position);
        if (selected != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View selected = tabs.getChildAt(currentItem);
        if (scrollBar != null && selected != null) {
            canvas.save();
            canvas.translate(tabs.getLeft(), tabs.getTop());
            scrollBar.draw(canvas, selected);
            canvas.restore();
        }
    }
}
