/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): the conversation list. Its title
 * and empty text come from the class bound to PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT; a tap
 * on a conversation opens its chat. Views are built in code.
 */
package com.alibaba.mobileim.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.mobileim.IMStore;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.ConversationPageAdvice;
import com.alibaba.mobileim.aop.PointCutEnum;

import java.util.List;

public class ConversationActivity extends Activity {

    private String userId;
    private LinearLayout list;
    private ConversationPageAdvice advice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra(ChattingActivity.EXTRA_USER_ID);
        advice = (ConversationPageAdvice) AdviceBinder.newAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(advice != null ? advice.getTitle() : "");
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        list.removeAllViews();
        List<IMStore.Message> conversations = IMStore.conversations(userId);
        if (conversations.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(advice != null ? advice.getEmptyText() : "");
            empty.setPadding(24, 24, 24, 24);
            list.addView(empty);
        }
        for (IMStore.Message m : conversations) {
            final String contact = m.from.equals(userId) ? m.to : m.from;
            TextView row = new TextView(this);
            row.setText(contact + "\n" + m.text);
            row.setPadding(24, 16, 24, 16);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ConversationActivity.this, ChattingActivity.class)
                            .putExtra(ChattingActivity.EXTRA_USER_ID, userId)
                            .putExtra(ChattingActivity.EXTRA_CONTACT_ID, contact));
                }
            });
            list.addView(row);
        }
    }
}
