/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): the chat page. Its title comes
 * from the class bound to PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT; messages go through IMStore.
 * Views are built in code: the title, the messages, an input and a send button.
 */
package com.alibaba.mobileim.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.IMStore;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.ChattingPageAdvice;
import com.alibaba.mobileim.aop.PointCutEnum;

public class ChattingActivity extends Activity {

    public static final String EXTRA_USER_ID = "im_user_id";
    public static final String EXTRA_CONTACT_ID = "im_contact_id";

    private String userId;
    private String contactId;
    private LinearLayout messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        contactId = getIntent().getStringExtra(EXTRA_CONTACT_ID);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        ChattingPageAdvice advice = (ChattingPageAdvice) AdviceBinder.newAdvice(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT);
        title.setText(advice != null ? advice.getTitle(contactId) : contactId);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);

        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(bar);
        setContentView(root);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                if (!IMStore.isOnline(userId)) {
                    Toast.makeText(ChattingActivity.this, "未登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                IMStore.send(userId, contactId, text);
                input.setText("");
                showMessages();
            }
        });
        showMessages();
    }

    private void showMessages() {
        messages.removeAllViews();
        for (IMStore.Message m : IMStore.chat(userId, contactId)) {
            TextView tv = new TextView(this);
            tv.setText(m.from + "：" + m.text);
            tv.setPadding(24, 12, 24, 12);
            messages.addView(tv);
        }
    }
}
