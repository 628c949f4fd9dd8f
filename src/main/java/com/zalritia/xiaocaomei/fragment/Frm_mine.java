/*
 * Shows the user's profile screen and routes its taps to other activities. Profile text, counts,
 * avatar and badges come from SharedPreferenceDb, with a new instance created for each read.
 * onCreateView inflates the layout, has ButterKnife fill the view fields and sets a shortened
 * nickname. onResume then refreshes every field each time the fragment returns to the foreground,
 * so edits made in the opened activities show on return. onClick checks the stored login flag for
 * every entry except settings and sends a user who is not logged in to LoginGuideActivity, and
 * onDestroyView unbinds the fields.
 */
package com.zalritia.xiaocaomei.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.LoginGuideActivity;
import com.zalritia.xiaocaomei.activity.MineFavoriteActivity;
import com.zalritia.xiaocaomei.activity.MineFollowingActivity;
import com.zalritia.xiaocaomei.activity.MineWorksActivity;
import com.zalritia.xiaocaomei.activity.MyDynamicActivity;
import com.zalritia.xiaocaomei.activity.MyFollowerActivity;
import com.zalritia.xiaocaomei.activity.MyIncomeActivity;
import com.zalritia.xiaocaomei.activity.MyPurseActivity;
import com.zalritia.xiaocaomei.activity.MyVipActivity;
import com.zalritia.xiaocaomei.activity.SettingActivity;
import com.zalritia.xiaocaomei.activity.SignedActivity;
import com.zalritia.xiaocaomei.activity.UpdateUserinfoActivity;
import com.zalritia.xiaocaomei.app.MyApplication;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

public class Frm_mine extends Fragment {
    /**
     * Root view inflated in onCreateView, kept so it can be returned after binding.
     */
    private View view;
    @Bind(R.id.iv_myself_head)
    ImageView ivMyselfHead;
    @Bind(R.id.tv_myself_nickname)
    TextView tvMyselfNickname;
    @Bind(R.id.iv_myself_vip)
    ImageView ivMyselfVip;
    @Bind(R.id.tv_myself_attention)
    TextView tvMyselfAttention;
    @Bind(R.id.ll_mine_attention)
    LinearLayout llMineAttention;
    @Bind(R.id.tv_myself_fensi)
    TextView tvMyselfFensi;
    @Bind(R.id.ll_mine_fensi)
    LinearLayout llMineFensi;
    @Bind(R.id.iv_myself_bianji)
    ImageView ivMyselfBianji;
    @Bind(R.id.tv_myself_signature)
    TextView tvMyselfSignature;
    @Bind(R.id.rel_mine_favorite)
    RelativeLayout relMineFavorite;
    @Bind(R.id.rel_mine_works)
    RelativeLayout relMineWorks;
    /**
     * Bound to rel_mine_money despite the name; clicks on it open MyPurseActivity.
     */
    @Bind(R.id.rel_mine_money)
    RelativeLayout myMoney;
    @Bind(R.id.rel_mine_vip)
    RelativeLayout relMineVip;
    @Bind(R.id.rel_mine_dynamic)
    RelativeLayout relMineDynamic;
    @Bind(R.id.iv_mine_message)
    ImageView ivMyselfMessage;
    @Bind(R.id.rel_mine_income)
    RelativeLayout relMineIncome;
    @Bind(R.id.iv_myself_signed)
    ImageView ivMyselfSigned;
    @Bind(R.id.iv_mine_set)
    ImageView ivMyselfSet;
    @Bind(R.id.rel_mine_signed)
    RelativeLayout relMineSigned;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the fields are cleared once the view is torn down. Any use of them
        // after this point dereferences null until onCreateView binds again.
        ButterKnife.unbind(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.frm_mine, container, false);
        // Binding must come before initView, because initView writes to tvMyselfNickname.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    /**
     * Shows at most the first seven characters of the stored nickname. A ten-character name such
     * as abcdefghij becomes abcdefg, while a name of seven or fewer characters is shown whole, an
     * empty one included. onResume, which follows onCreateView, applies the same cut plus a
     * default for an empty name and overwrites this text.
     */
    private void initView() {
        String nickname = new SharedPreferenceDb(getContext()).getNickName();
        if (nickname.length() <= 7) {
            tvMyselfNickname.setText(nickname);
        } else if (nickname.length() > 7) {
            nickname = nickname.substring(0, 7);
            tvMyselfNickname.setText(nickname);
        }

        // Writes the stored avatar value to the log under the tag tags and changes no view.
        Log.i("tags","head：" + new SharedPreferenceDb(getContext()).getUserHead());

    }

    /**
     * The id list must match the twelve views that Frm_mine$$ViewBinder wires to this method.
     */
    @OnClick({R.id.iv_mine_set, R.id.iv_mine_message, R.id.ll_mine_attention, R.id.ll_mine_fensi, R.id.iv_myself_bianji,
            R.id.rel_mine_dynamic, R.id.rel_mine_favorite,
            R.id.rel_mine_works, R.id.rel_mine_vip, R.id.rel_mine_money, R.id.rel_mine_income, R.id.rel_mine_signed})
    public void onClick(View view) {
        // Starts null, and every case assigns it before startActivity. Only the settings case
        // skips the login check.
        Intent intent = null;
        switch (view.getId()) {
            // Settings opens whether or not the user is logged in.
            case R.id.iv_mine_set:
                intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_mine_message:
                // When the user is logged in, the intent comes from MyApplication.mIMKit rather
                // than an activity class; otherwise the login guide opens.
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = MyApplication.mIMKit.getConversationActivityIntent();
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_mine_attention://关注
                // The cases from here down share one pattern. A new SharedPreferenceDb reads the
                // login flag, true opens the feature activity and false opens LoginGuideActivity.
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), MineFollowingActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }
                // The followingCount extra is an empty string and is attached to whichever intent
                // was chosen, the login guide included.
                if (intent != null) {
                    intent.putExtra("followingCount", "");
                }
                startActivity(intent);

                break;
            case R.id.ll_mine_fensi:
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), MyFollowerActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }

                startActivity(intent);
                break;
            // onResume shows the mine_bianji icon when the user is logged in and mine_login
            // otherwise, so this one button acts as edit or as sign-in to match its icon.
            case R.id.iv_myself_bianji://编辑
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), UpdateUserinfoActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rel_mine_dynamic:
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), MyDynamicActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rel_mine_favorite:
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), MineFavoriteActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }

                startActivity(intent);
                break;
            case R.id.rel_mine_works:
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), MineWorksActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }

                startActivity(intent);
                break;
            case R.id.rel_mine_vip:
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), MyVipActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }

                startActivity(intent);
                break;
            case R.id.rel_mine_money:
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), MyPurseActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }

                startActivity(intent);
                break;
            case R.id.rel_mine_income:
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), MyIncomeActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }

                startActivity(intent);
                break;
            // The signed entry opens SignedActivity. The ivMyselfSigned badge set in onResume
            // depends on the stored title, not on this click.
            case R.id.rel_mine_signed:
                if (new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), SignedActivity.class);
                } else if (!new SharedPreferenceDb(getContext()).getIsLogin()) {
                    intent = new Intent(getContext(), LoginGuideActivity.class);
                }

                startActivity(intent);
                break;
        }
    }

    /**
     * Runs after onCreateView and again whenever the fragment comes back, re-reading every stored
     * value so that changes made in the opened activities appear. The empty-string checks below
     * show a fixed default instead of a blank.
     */
    @Override
    public void onResume() {
        super.onResume();

        String nickname = new SharedPreferenceDb(getContext()).getNickName();
        // An empty nickname shows a fixed default name; any other name gets the same
        // seven-character cut as in initView.
        if (nickname.equals("")) {
            tvMyselfNickname.setText("小草莓");
        } else if (nickname.length() <= 7) {
            tvMyselfNickname.setText(nickname);
        } else if (nickname.length() > 7) {
            nickname = nickname.substring(0, 7);
            tvMyselfNickname.setText(nickname);
        }


        // An empty signature shows a fixed placeholder line instead of a blank label.
        if ((new SharedPreferenceDb(getContext()).getUserSignature()).equals("")) {
            tvMyselfSignature.setText("(。・`ω´・) 大神太冷，不愿意留下痕迹~~");
        } else {
            tvMyselfSignature.setText(new SharedPreferenceDb(getContext()).getUserSignature());
        }

        // Follower and following counts are stored as strings and shown as they are, with 0 shown
        // when empty.
        if (new SharedPreferenceDb(getContext()).getUserFollower().equals("")) {
            tvMyselfFensi.setText("0");
        } else {
            tvMyselfFensi.setText(new SharedPreferenceDb(getContext()).getUserFollower());
        }
        if (new SharedPreferenceDb(getContext()).getUserFollowing().equals("")) {
            tvMyselfAttention.setText("0");
        } else {
            tvMyselfAttention.setText(new SharedPreferenceDb(getContext()).getUserFollowing());
        }

        // With no stored avatar, the app logo is set directly. Otherwise Glide loads the stored
        // value, shows the logo until the load finishes and fades the image in.
        if (new SharedPreferenceDb(getContext()).getUserHead().equals("")) {
            ivMyselfHead.setImageResource(R.mipmap.logo);
        } else if (!(new SharedPreferenceDb(getContext()).getUserHead()).equals("")) {

            Glide.with(getContext())
                    .load(new SharedPreferenceDb(getContext()).getUserHead())
                    .placeholder(R.mipmap.logo)
                    .crossFade()
                    .into(ivMyselfHead);
        }

        // The signed badge is visible only when a non-empty title is stored.
        if (new SharedPreferenceDb(getContext()).getUserTitle().equals("")) {
            ivMyselfSigned.setVisibility(View.GONE);
        } else {
            ivMyselfSigned.setVisibility(View.VISIBLE);
        }

        // The VIP badge follows the stored VIP flag, which is also logged under the tag tags.
        if ((new SharedPreferenceDb(getContext()).getVipState())) {
            ivMyselfVip.setVisibility(View.VISIBLE);
        } else if (!(new SharedPreferenceDb(getContext()).getVipState())) {
            ivMyselfVip.setVisibility(View.GONE);
        }
        Log.e("tags","vipstate：" +  new SharedPreferenceDb(getContext()).getVipState());
        // The edit button's icon follows the login state, which matches where the iv_myself_bianji
        // case in onClick sends the tap.
        if ((new SharedPreferenceDb(getContext()).getIsLogin())) {
            ivMyselfBianji.setImageResource(R.mipmap.mine_bianji);
        } else if (!(new SharedPreferenceDb(getContext()).getIsLogin())) {
            ivMyselfBianji.setImageResource(R.mipmap.mine_login);
        }
    }

}
