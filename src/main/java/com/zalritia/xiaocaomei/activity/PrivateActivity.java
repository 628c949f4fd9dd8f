/*
 * Shows the registration agreement layout. Its back text view finishes the screen.
 */
package com.zalritia.xiaocaomei.activity;

import android.os.Bundle;
import android.view.View;

import com.zalritia.xiaocaomei.R;

/**
 * 注册协议页
 */
public class PrivateActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.private_policy);
        findViewById(R.id.tv_private_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen opened this one.
                finish();
            }
        });
    }
}
