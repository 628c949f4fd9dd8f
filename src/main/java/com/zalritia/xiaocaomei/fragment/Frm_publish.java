/*
 * Each of the three entries opens an activity chosen in onClick: the login guide when no one is
 * logged in, otherwise the draft box or the article editor with its kind as the "type" extra.
 */
package com.zalritia.xiaocaomei.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.DraftActivity;
import com.zalritia.xiaocaomei.activity.LoginGuideActivity;
import com.zalritia.xiaocaomei.activity.PublishArticleArticleActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

/**
 * 发布页：写短篇、写长篇、草稿箱。未登录时先去登录引导页
 */
public class Frm_publish extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frm_publish, container, false);
        view.findViewById(R.id.rel_publish_short).setOnClickListener(this);
        view.findViewById(R.id.rel_publish_long).setOnClickListener(this);
        view.findViewById(R.id.rel_publish_draft).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The login check comes first, so a logged-out tap on any entry, drafts included, goes to
        // the login guide.
        if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
            intent = new Intent(getContext(), LoginGuideActivity.class);
        } else if (v.getId() == R.id.rel_publish_draft) {
            intent = new Intent(getContext(), DraftActivity.class);
        } else {
            //创建长篇是1，创建短篇是2
            intent = new Intent(getContext(), PublishArticleArticleActivity.class);
            // Any clicked view that is not the long entry or drafts counts as short, e.g.
            // rel_publish_short gives type 2.
            intent.putExtra("type", v.getId() == R.id.rel_publish_long ? 1 : 2);
        }
        startActivity(intent);
    }
}
