package com.zalritia.xiaocaomei.activity;

import android.app.Activity;

/**
 * 界面的基类
 */
public class BaseActivity extends Activity {
}
