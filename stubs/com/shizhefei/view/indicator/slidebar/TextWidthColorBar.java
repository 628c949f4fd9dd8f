/*
 * Stand-in for the ViewPagerIndicator library's TextWidthColorBar (not served): the bar that
 * ScrollIndicatorView draws along the bottom of the selected tab, as wide as the tab's text, filled
 * with the given drawable or colour resource.
 */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public class TextWidthColorBar {

    private final Drawable drawable;
    private final int height;

    /**
     * The bar is drawn on indicatorView; resId names a drawable or a colour; height is in pixels.
     */
    public TextWidthColorBar(Context context, ScrollIndicatorView indicatorView, int resId, int height) {
        this.drawable = ContextCompat.getDrawable(context, resId);
        this.height = height;
    }

    /** Draws the bar under tab, in the coordinates of the tab's parent. */
    public void draw(Canvas canvas, View tab) {
        int width = tab.getWidth();
        if (tab instanceof TextView) {
            TextView text = (TextView) tab;
            width = Math.min(width, (int) text.getPaint().measureText(text.getText().toString()));
        }
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        drawable.setBounds(left, tab.getBottom() - height, left + width, tab.getBottom());
        drawable.draw(canvas);
    }
}
