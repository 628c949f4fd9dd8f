/*
 * Shows one user's profile, chosen by the "user_id" intent extra, and lets the viewer follow,
 * message or browse that user's four content tabs. onCreate asks UserDetailPresenter for the
 * profile, and the reply arrives in initView, which fills the header, sets the follow button's
 * state and adds the first tab. onClick is the single tap handler: it greys the tab labels, opens
 * one FragmentTransaction that hides every tab, acts on the tapped id, and then lets
 * changeFragment show the chosen or remembered tab and commit. Follow and unfollow replies come
 * back through addFollowSuccess and cancelFollowing, which flip cancelFlag and adjust the cached
 * following count.
 */
package com.zalritia.xiaocaomei.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.app.MyApplication;
import com.zalritia.xiaocaomei.bean.FollowingBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.fragment.Frm_userArticle;
import com.zalritia.xiaocaomei.fragment.Frm_userCollect;
import com.zalritia.xiaocaomei.fragment.Frm_userDynamic;
import com.zalritia.xiaocaomei.fragment.Frm_userFavorite;
import com.zalritia.xiaocaomei.presenter.FollowingPresenter;
import com.zalritia.xiaocaomei.presenter.UserDetailPresenter;
import com.zalritia.xiaocaomei.view.FollowingView;
import com.zalritia.xiaocaomei.view.UserDetailView;
import com.zalritia.xiaocaomei.widget.CancelFollowingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Implements both view interfaces so the two presenters built below can report back to this same
 * instance.
 */
public class UserDetailActivity extends AppCompatActivity implements UserDetailView, FollowingView {


    @Bind(R.id.iv_details_back)
    ImageView ivDetailsBack;
    @Bind(R.id.rel_details_more)
    RelativeLayout relDetailsMore;
    @Bind(R.id.iv_details_userhead)
    ImageView ivDetailsUserhead;
    @Bind(R.id.iv_details_signed)
    ImageView ivDetailsSigned;
    @Bind(R.id.tv_details_nickname)
    TextView tvDetailsNickname;
    @Bind(R.id.iv_details_vip)
    ImageView ivDetailsVip;
    @Bind(R.id.tv_details_attention)
    TextView tvDetailsAttention;
    @Bind(R.id.ll_details_attention)
    LinearLayout llDetailsAttention;
    @Bind(R.id.tv_details_fensi)
    TextView tvDetailsFensi;
    @Bind(R.id.ll_details_fensi)
    LinearLayout llDetailsFensi;
    @Bind(R.id.iv_details_follow)
    ImageView ivDetailsFollow;
    @Bind(R.id.iv_details_message)
    ImageView ivDetailsMessage;
    @Bind(R.id.tv_details_signature)
    TextView tvDetailsSignature;
    @Bind(R.id.tv_details_dynamiccount)
    TextView tvDetailsDynamiccount;
    @Bind(R.id.ll_details_dynamic)
    LinearLayout llDetailsDynamic;
    @Bind(R.id.tv_details_collectcount)
    TextView tvDetailsCollectcount;
    @Bind(R.id.ll_details_collect)
    LinearLayout llDetailsCollect;
    @Bind(R.id.tv_details_articlecount)
    TextView tvDetailsArticlecount;
    @Bind(R.id.ll_details_article)
    LinearLayout llDetailsArticle;
    @Bind(R.id.tv_details_favoritecount)
    TextView tvDetailsFavoritecount;
    @Bind(R.id.ll_details_favorite)
    LinearLayout llDetailsFavorite;
    @Bind(R.id.tv_details_empty)
    TextView tvDetailsEmpty;
    /**
     * Profile values copied in initView and handed to tabs that changeFragment creates later.
     * Until initView runs they hold null, false or 0.
     */
    private String nickname;
    private String headimg;
    private String userTitle;
    private boolean vipState;
    private int followCount;

    @Bind(R.id.details_frame)
    FrameLayout detailsFrame;
    @Bind(R.id.tv_details_dynamic)
    TextView tvDetailsDynamic;
    @Bind(R.id.tv_details_collect)
    TextView tvDetailsCollect;
    @Bind(R.id.tv_details_article)
    TextView tvDetailsArticle;
    @Bind(R.id.tv_details_favorite)
    TextView tvDetailsFavorite;

    /**
     * Id of the profile owner, taken from the intent. It is passed to both presenters, to every
     * tab and to the follow-list screens.
     */
    private String user_id;
    /**
     * Static reference to the live screen, readable from other classes. It is set in onCreate and
     * cleared in onDestroy.
     */
    public static Activity userDetailActivity;
    private Frm_userDynamic userDynamic;

    private Frm_userCollect userCollect;
    private Frm_userArticle userArticle;
    private Frm_userFavorite userFavorite;
    /**
     * Both presenters are created during field initialisation with this activity as their view, so
     * their replies land in this class's view callbacks.
     */
    private UserDetailPresenter detailPresenter = new UserDetailPresenter(this);
    private FollowingPresenter followingPresenter = new FollowingPresenter(this);


    private FragmentManager fm;

    private SharedPreferenceDb sharedPreferenceDb;
    /**
     * When true, the shown user is already followed, so a tap on the follow button asks to
     * unfollow. When false, the tap sends a follow request. It is set by initView and by the two
     * follow replies.
     */
    private boolean cancelFlag;
    /**
     * Currently selected tab, from 1 to 4: dynamic, collect, article and favourite. It starts at 1
     * to match the tab that initView adds. Taps that leave the tab bar alone show this tab again
     * after onClick has hidden all of them.
     */
    private int index = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_details);
        ButterKnife.bind(this);
        userDetailActivity = this;

        user_id = getIntent().getStringExtra("user_id");
        Log.i("tags", "nicknamess：" + nickname + "/" + headimg + "/" + user_id);
        detailPresenter.getUserinfo(getApplicationContext(), user_id);
        sharedPreferenceDb = new SharedPreferenceDb(this);
        fm = getSupportFragmentManager();
        // Tabs that the system restored after re-creating this screen are taken up again, so they
        // are not added a second time.
        userDynamic = (Frm_userDynamic) fm.findFragmentByTag("FRM_DYNAMIC");
        userCollect = (Frm_userCollect) fm.findFragmentByTag("FRM_COLLECT");
        userArticle = (Frm_userArticle) fm.findFragmentByTag("FRM_ARTICLE");
        userFavorite = (Frm_userFavorite) fm.findFragmentByTag("FRM_FAVORITE");


    }

    /**
     * Called with the loaded profile. Besides filling the header, it keeps the nickname, head
     * image, title and VIP state for tabs created later. It adds the dynamic tab in a separate,
     * committed transaction unless onCreate already found that tab by its tag.
     */
    @Override
    public void initView(UserinfoBean bean) {
        userTitle = bean.getData().getTitle();

        if (userDynamic == null) {
            userDynamic = new Frm_userDynamic(user_id, bean.getData().getNick_name(), bean.getData().getHead_img());
            fm.beginTransaction().add(R.id.details_frame, userDynamic, "FRM_DYNAMIC").commit();
        }
        tvDetailsDynamic.setTextColor(Color.parseColor("#fa7299"));
        tvDetailsDynamiccount.setTextColor(Color.parseColor("#fa7299"));
        // A title of "author" shows the signed badge and an empty title hides it. Any other title
        // leaves the badge as the layout set it.
        if (bean.getData().getTitle().equals("author")) {
            ivDetailsSigned.setVisibility(View.VISIBLE);

        } else if (bean.getData().getTitle().equals("")) {
            ivDetailsSigned.setVisibility(View.GONE);
        }
        // The follow button is hidden when the profile's uid equals the uid stored for the
        // logged-in user, which is the case on the viewer's own profile.
        if (bean.getData().getUid().equals(new SharedPreferenceDb(getApplicationContext()).getUId())) {
            ivDetailsFollow.setVisibility(View.GONE);
        } else if (!bean.getData().getUid().equals(new SharedPreferenceDb(getApplicationContext()).getUId())) {
            ivDetailsFollow.setVisibility(View.VISIBLE);
        }
        Log.e("tags", "collect_length：" + bean.getData().getCollect_count() + "/" + bean.getData().getArticle_count() + "/" + bean.getData().getFavorite_count());
        vipState = bean.getData().is_vip();
        nickname = bean.getData().getNick_name();
        headimg = bean.getData().getHead_img();

        tvDetailsAttention.setText("" + bean.getData().getFollowing_count());
        followCount = bean.getData().getFollowing_count();
        tvDetailsNickname.setText(bean.getData().getNick_name());
        tvDetailsFensi.setText("" + bean.getData().getFollower_count());
        tvDetailsSignature.setText(bean.getData().getSignature());
        // An empty head-image URL shows the logo. Otherwise Glide loads the URL, showing the logo
        // as a placeholder and cross-fading to the loaded image.
        if (bean.getData().getHead_img().equals("")) {
            ivDetailsUserhead.setImageResource(R.mipmap.logo);
        } else if (!bean.getData().getHead_img().equals("")) {
            Glide.with(getApplicationContext()).load(bean.getData().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(ivDetailsUserhead);
        }

        // A VIP gets the vip_head badge image; for anyone else the badge is hidden.
        if (bean.getData().is_vip()) {
            ivDetailsVip.setImageResource(R.mipmap.vip_head);
        } else if (!bean.getData().is_vip()) {
            ivDetailsVip.setVisibility(View.GONE);
        }

        tvDetailsCollectcount.setText("" + bean.getData().getCollect_count());
        tvDetailsArticlecount.setText("" + bean.getData().getArticle_count());
        tvDetailsFavoritecount.setText("" + bean.getData().getFavorite_count());

        // All three blocks write to the same tvDetailsEmpty, so the last one decides: the label
        // ends up visible exactly when getFavorite_count() is 0, with the text from the last block.
        if (bean.getData().getCollect_count() == 0) {
            tvDetailsEmpty.setText("暂无长篇");
            tvDetailsEmpty.setVisibility(View.VISIBLE);
        } else if (bean.getData().getCollect_count() >= 0) {
            tvDetailsEmpty.setVisibility(View.GONE);
        }

        if (bean.getData().getArticle_count() == 0) {
            tvDetailsEmpty.setText("暂无短篇");
            tvDetailsEmpty.setVisibility(View.VISIBLE);
        } else if (bean.getData().getArticle_count() >= 0) {
            tvDetailsEmpty.setVisibility(View.GONE);
        }

        if (bean.getData().getFavorite_count() == 0) {
            tvDetailsEmpty.setText("暂无收藏");
            tvDetailsEmpty.setVisibility(View.VISIBLE);
        } else if (bean.getData().getFavorite_count() >= 0) {
            tvDetailsEmpty.setVisibility(View.GONE);
        }

        Log.i("tags", "isfollower:" + bean.getData().isfollower() + "/");
        // The follow state comes from two flags. Following without being followed back shows
        // attention_already_big, not following shows attention_big, and mutual following shows
        // follow_both_big. For example, isfollower 1 with isfollowing 1 fails the first two tests
        // and takes the third, so cancelFlag becomes true. Flag values other than 0 and 1 match no
        // branch and leave both the image and cancelFlag unchanged.
        if (bean.getData().isfollower() == 0 && bean.getData().isfollowing() == 1) {
            ivDetailsFollow.setImageResource(R.mipmap.attention_already_big);
            cancelFlag = true;
        } else if (bean.getData().isfollowing() == 0) {
            ivDetailsFollow.setImageResource(R.mipmap.attention_big);
            cancelFlag = false;
            ivDetailsFollow.setClickable(true);
        } else if (bean.getData().isfollower() == 1 && bean.getData().isfollowing() == 1) {
            ivDetailsFollow.setImageResource(R.mipmap.follow_both_big);
            cancelFlag = true;

        }

    }

    /**
     * Only queues hide operations on tx, which take effect when the caller commits. Tabs that were
     * never created are skipped.
     */
    public void hideAllFragment(FragmentTransaction tx) {
        if (userDynamic != null) {
            tx.hide(userDynamic);
        }
        if (userCollect != null) {
            tx.hide(userCollect);
        }
        if (userArticle != null) {
            tx.hide(userArticle);
        }
        if (userFavorite != null) {
            tx.hide(userFavorite);
        }

    }

    /**
     * Every case except back ends in changeFragment on the same tx, which shows a tab and commits.
     * That is why branches that only open another screen still call it with the current index: the
     * hides queued at the top take effect with that commit, and showing index again keeps one tab
     * visible. On back, finish() runs and tx is never committed.
     */
    @OnClick({R.id.iv_details_back, R.id.rel_details_more, R.id.ll_details_attention, R.id.ll_details_fensi, R.id.iv_details_follow, R.id.iv_details_message, R.id.ll_details_dynamic, R.id.tv_details_dynamiccount, R.id.ll_details_collect, R.id.ll_details_article, R.id.ll_details_favorite})
    public void onClick(View view) {
        // Order matters here. initColor greys every label before changeFragment paints only the
        // chosen pair, and hideAllFragment hides every tab before changeFragment shows one.
        initColor();
        FragmentTransaction tx = fm.beginTransaction();
        hideAllFragment(tx);
        switch (view.getId()) {
            case R.id.iv_details_back:
                finish();
                break;
            case R.id.rel_details_more:
                // For each login-only action, LoginGuideActivity opens instead when the stored
                // login flag is false.
                if (sharedPreferenceDb.getIsLogin()) {
                    Intent intentMore = new Intent(this, DetailMenuDialogActivity.class);
                    intentMore.putExtra("user_id", user_id);
                    startActivity(intentMore);
                    changeFragment(index, tx);
                } else {
                    changeFragment(index, tx);
                    Intent intent = new Intent(this, LoginGuideActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_details_attention:
                if (sharedPreferenceDb.getIsLogin()) {
                    changeFragment(index, tx);
                    Intent intentFollowing = new Intent(this, MineFollowingActivity.class);
                    intentFollowing.putExtra("user_id", user_id);
                    intentFollowing.putExtra("followCount", followCount);
                    startActivity(intentFollowing);
                } else {
                    changeFragment(index, tx);
                    Intent intent = new Intent(this, LoginGuideActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_details_fensi:
                if (sharedPreferenceDb.getIsLogin()) {
                    changeFragment(index, tx);
                    Intent intentFollower = new Intent(this, MyFollowerActivity.class);
                    intentFollower.putExtra("user_id", user_id);
                    startActivity(intentFollower);
                } else {
                    changeFragment(index, tx);
                    Intent intent = new Intent(this, LoginGuideActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_details_follow:
                if (sharedPreferenceDb.getIsLogin()) {
                    // With cancelFlag set, the dialog's sure() sends the unfollow and switches the
                    // icon to attention_big at once, before any reply arrives. cancelFollowing
                    // then clears cancelFlag. Without cancelFlag, addFollow is sent, and
                    // addFollowSuccess later sets the icon and cancelFlag.
                    if (cancelFlag) {
                        CancelFollowingDialog dialog = new CancelFollowingDialog(this, new CancelFollowingDialog.OnCancelFollowing() {
                            @Override
                            public void sure() {
                                followingPresenter.cancelFollowing(getApplicationContext(), user_id);
                                ivDetailsFollow.setImageResource(R.mipmap.attention_big);
                            }
                        });
                        dialog.show();
                        changeFragment(index, tx);
                    } else if (!cancelFlag) {
                        detailPresenter.addFollow(getApplicationContext(), user_id);
                        cancelFlag = false;
                        changeFragment(index, tx);
                    }
                } else {
                    changeFragment(index, tx);
                    Intent intent = new Intent(this, LoginGuideActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_details_message:
                changeFragment(index, tx);
                if (sharedPreferenceDb.getIsLogin()) {
                    // Opens a chat with user_id through the application-wide IM kit.
                    Intent intent = MyApplication.mIMKit.getChattingActivityIntent(user_id, "YOUR_IM_APP_KEY");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LoginGuideActivity.class);
                    startActivity(intent);
                }
                break;
            // Both the dynamic row and its count text select tab 1.
            case R.id.ll_details_dynamic:
                index = 1;
                changeFragment(index, tx);
                break;
            case R.id.tv_details_dynamiccount:
                index = 1;
                changeFragment(index, tx);
                break;
            case R.id.ll_details_collect:
                index = 2;
                changeFragment(index, tx);
                break;
            case R.id.ll_details_article:
                index = 3;
                changeFragment(index, tx);
                break;
            case R.id.ll_details_favorite:
                index = 4;
                changeFragment(index, tx);
                break;
        }

    }

    /**
     * Shows the follower count returned in the reply, marks the user as followed, and raises the
     * logged-in user's cached following count by one: a stored "12" becomes "13". Integer.parseInt
     * throws NumberFormatException if the stored value is not a decimal integer.
     */
    @Override
    public void addFollowSuccess(FollowingSuccessBean attBean) {
        tvDetailsFensi.setText("" + attBean.getData().getFollower_count());
        ivDetailsFollow.setImageResource(R.mipmap.attention_already_big);
        cancelFlag = true;

        int oldCount = Integer.parseInt(new SharedPreferenceDb(getApplicationContext()).getUserFollowing());
        new SharedPreferenceDb(getApplicationContext()).setUserFollowing(("" + (oldCount + 1)));

    }

    /**
     * frmIndex picks one of four tabs. It paints that tab's title and count pink, then either adds
     * the fragment to details_frame under its tag on first use or shows the existing one, and
     * finally commits tx. Any other index adds nothing and commits only what tx already holds. The
     * tags match the ones onCreate looks up, so fragments the system restored are reused rather
     * than added twice.
     */
    public void changeFragment(int frmIndex, FragmentTransaction tx) {
        switch (frmIndex) {
            case 1:
                tvDetailsDynamic.setTextColor(Color.parseColor("#fa7299"));
                tvDetailsDynamiccount.setTextColor(Color.parseColor("#fa7299"));
                if (userDynamic == null) {
                    userDynamic = new Frm_userDynamic(user_id, nickname, headimg);
                    tx.add(R.id.details_frame, userDynamic, "FRM_DYNAMIC");
                } else {
                    tx.show(userDynamic);
                }
                break;
            case 2:
                tvDetailsCollect.setTextColor(Color.parseColor("#fa7299"));
                tvDetailsCollectcount.setTextColor(Color.parseColor("#fa7299"));
                if (userCollect == null) {
                    userCollect = new Frm_userCollect(user_id, nickname, headimg, userTitle, vipState);
                    tx.add(R.id.details_frame, userCollect, "FRM_COLLECT");
                } else {
                    tx.show(userCollect);
                }
                break;
            case 3:

                tvDetailsArticle.setTextColor(Color.parseColor("#fa7299"));
                tvDetailsArticlecount.setTextColor(Color.parseColor("#fa7299"));
                if (userArticle == null) {
                    userArticle = new Frm_userArticle(user_id, nickname, headimg, userTitle, vipState);
                    tx.add(R.id.details_frame, userArticle, "FRM_ARTICLE");
                } else {
                    tx.show(userArticle);
                }
                break;
            case 4:
                tvDetailsFavorite.setTextColor(Color.parseColor("#fa7299"));
                tvDetailsFavoritecount.setTextColor(Color.parseColor("#fa7299"));
                if (userFavorite == null) {
                    userFavorite = new Frm_userFavorite(user_id, nickname, headimg);
                    tx.add(R.id.details_frame, userFavorite, "FRM_FAVORITE");
                } else {
                    tx.show(userFavorite);
                }
                break;
        }


        tx.commit();
    }

    /**
     * Greys all eight tab labels; callers then repaint the selected pair.
     */
    public void initColor() {
        tvDetailsDynamic.setTextColor(Color.parseColor("#333333"));
        tvDetailsCollect.setTextColor(Color.parseColor("#333333"));
        tvDetailsArticle.setTextColor(Color.parseColor("#333333"));
        tvDetailsFavorite.setTextColor(Color.parseColor("#333333"));

        tvDetailsFavoritecount.setTextColor(Color.parseColor("#333333"));
        tvDetailsArticlecount.setTextColor(Color.parseColor("#333333"));
        tvDetailsDynamiccount.setTextColor(Color.parseColor("#333333"));
        tvDetailsCollectcount.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("tags", "detail ：onStop");
    }

    @Override
    public void getFollowings(List<FollowingBean.DataBean.FollowingsBean> bean) {

    }

    /**
     * On success, the reply's follower count replaces the number shown and the cached following
     * count drops by one, for example from "13" to "12". The follow icon was already switched in
     * the dialog's sure().
     */
    @Override
    public void cancelFollowing(FollowingSuccessBean bean) {
        // The toast and the follow state updates apply only to a success reply.
        if (bean.getStatus().equals("success")) {
            Toast.makeText(this, "取消关注成功", Toast.LENGTH_SHORT).show();
            cancelFlag = false;
            tvDetailsFensi.setText("" + bean.getData().getFollower_count());
            int oldCount = Integer.parseInt(new SharedPreferenceDb(getApplicationContext()).getUserFollowing());
            new SharedPreferenceDb(getApplicationContext()).setUserFollowing(("" + (oldCount - 1)));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking: this call in onResume pairs with the one in onPause so that the
        // time spent on this screen is recorded.
        MobclickAgent.onResume(this);
        Log.i("tags", "detail ：onStart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        Log.i("tags", "detail ：onPause");

    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance. A newer instance
        // created before this one is destroyed thus keeps its own entry.
        if (userDetailActivity == this) {
            userDetailActivity = null;
        }
        super.onDestroy();
    }
}
