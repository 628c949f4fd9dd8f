/*
 * Shows the first-install guide. Tapping enter clears the first-install flag, opens MainActivity
 * and finishes this screen, so Back does not return to it.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

/**
 * 第一次安装时的引导页，点击进入后不再显示
 */
public class GuideActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide);
        findViewById(R.id.tv_guide_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before leaving, so the guide is not shown again.
                new SharedPreferenceDb(getApplicationContext()).setIsFirstInstall(false);
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });
    }
}
