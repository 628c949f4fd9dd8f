/*
 * Stand-in for the SpinKit loading indicator library (not served): a ProgressBar that shows the
 * Sprite given to setIndeterminateDrawable and runs it while it is shown.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
