package com.zalritia.xiaocaomei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Award picture in a cell of the award grid. It is always square: its height follows the width
 * that the grid column gives it.
 */
public class AwardIcon extends ImageView {

    public AwardIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
