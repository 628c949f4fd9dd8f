/*
 * The dialog's content is built in code when it is first created: a centered vertical column with
 * a spinner and the loading text below it, with no layout resource involved.
 */
package com.zalritia.xiaocaomei.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog in the given theme: a spinner over the text "加载中...". It shows until dismissed.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout main = new LinearLayout(getContext());
        main.setOrientation(LinearLayout.VERTICAL);
        main.setGravity(Gravity.CENTER);
        // The padding is given in raw pixels, 30 on each side, so it does not scale with screen
        // density.
        main.setPadding(30, 30, 30, 30);
        main.addView(new ProgressBar(getContext()));
        TextView tv_loading = new TextView(getContext());
        tv_loading.setText("加载中...");
        main.addView(tv_loading);
        setContentView(main);
    }
}
