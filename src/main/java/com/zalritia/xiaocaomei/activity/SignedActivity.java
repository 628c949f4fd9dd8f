/*
 * Shows the signed-author information layout. Its back text view finishes the screen.
 */
package com.zalritia.xiaocaomei.activity;

import android.os.Bundle;
import android.view.View;

import com.zalritia.xiaocaomei.R;

/**
 * 签约作者说明页
 */
public class SignedActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signed);
        findViewById(R.id.tv_signed_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen opened this one.
                finish();
            }
        });
    }
}
