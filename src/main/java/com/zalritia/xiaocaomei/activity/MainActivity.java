/*
 * Runs the main screen, where four tab fragments share one FrameLayout and a bottom bar of four
 * rows (icon plus label) switches between them. onCreate binds the views and starts the push and
 * analytics agents. It also restores the fragments by tag after recreation, or adds only the home
 * fragment on a fresh start. Each tap in onClick builds one transaction that hides every known
 * fragment, resets all four tabs to their default look, highlights the tapped tab, and shows or
 * first adds its fragment. Login data read through SharedPreferenceDb drives an analytics sign-in
 * event and a push alias.
 */
package com.zalritia.xiaocaomei.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.fragment.Frm_find;
import com.zalritia.xiaocaomei.fragment.Frm_home;
import com.zalritia.xiaocaomei.fragment.Frm_mine;
import com.zalritia.xiaocaomei.fragment.Frm_publish;
import com.zalritia.xiaocaomei.utils.BizService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;

/**
 * 主界面
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The bottom-bar rows, whose clicks reach onClick. These fields are package-visible so that
     * the binder in this package can assign them.
     */
    @Bind(R.id.ll_btm_home)
    LinearLayout llBtmHome;
    @Bind(R.id.ll_btm_publish)
    LinearLayout llBtmPublish;
    @Bind(R.id.ll_btm_find)
    LinearLayout llBtmFind;
    @Bind(R.id.ll_btm_mine)
    LinearLayout llBtmMine;
    /**
     * The container that every tab fragment is added to.
     */
    @Bind(R.id.frm_main)
    FrameLayout frmMain;

    /**
     * Icons that switch between the default image and the selected image.
     */
    @Bind(R.id.iv_btm_home)
    ImageView ivBtmHome;
    @Bind(R.id.iv_btm_publish)
    ImageView ivBtmPublish;
    @Bind(R.id.iv_btm_find)
    ImageView ivBtmFind;
    @Bind(R.id.iv_btm_mine)
    ImageView ivBtmMine;

    /**
     * Labels that switch between the neutral color and the highlight color.
     */
    @Bind(R.id.tv_home)
    TextView tvHome;
    @Bind(R.id.tv_publish)
    TextView tvPublish;
    @Bind(R.id.tv_find)
    TextView tvFind;
    @Bind(R.id.tv_mine)
    TextView tvMine;

    /**
     * Set in onCreate and used by every onClick transaction.
     */
    private FragmentManager fm;
    /**
     * A null entry means that fragment is not in the manager yet, so onClick adds it instead of
     * showing it. The tags FRM_HOME, FRM_PUBLISH, FRM_FIND and FRM_MINE tie these fields to the
     * instances restored later.
     */
    private Fragment frm_home, frm_publish, frm_find, frm_mine;
    private SharedPreferenceDb sharedPreferenceDb;
    /**
     * Set to the latest instance in onCreate and cleared in onDestroy if it still refers to it.
     */
    public static Activity mainActivity;
    PushAgent mPushAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        MainActivity.mainActivity = MainActivity.this;
        PushAgent.getInstance(this).onAppStart();
        mPushAgent = PushAgent.getInstance(this);

        fm = getSupportFragmentManager();
        // After recreation the FragmentManager already holds every fragment added before, so they
        // are found by tag rather than created again. A tab that was never opened comes back null
        // and is added on its first tap.
        if (savedInstanceState != null) {
            frm_home = fm.findFragmentByTag("FRM_HOME");
            frm_publish = fm.findFragmentByTag("FRM_PUBLISH");
            frm_find = fm.findFragmentByTag("FRM_FIND");
            frm_mine = fm.findFragmentByTag("FRM_MINE");
        } else {
            // On a fresh start only home is created here; the other three are created when their
            // tab is first tapped.
            frm_home = new Frm_home();
        }
        // Must exist before initData, which reads the login state from it.
        sharedPreferenceDb = new SharedPreferenceDb(this);
        initData();
        // Home is added only on a fresh start. On restore the manager brings it back itself, so
        // adding it again would stack a second home fragment in the container.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.frm_main, frm_home, "FRM_HOME").commit();
        }

        BizService.getInstance().init(MainActivity.this);

        // A push alias is registered only when a non-empty user id is stored.
        if (!sharedPreferenceDb.getUId().equals("")) {
            mPushAgent.addAlias(sharedPreferenceDb.getUId(), "xiaocaomei", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {

                }
            });
        }
    }

    /**
     * Does nothing unless the user is logged in. For each of the four platform values it signs the
     * analytics profile in with that platform and the uid, then logs an event carrying the uid
     * under loginuid. For example, "QQ" leads to onProfileSignIn("QQ", uid) and the event
     * loginforqq. Any other platform value records nothing.
     */
    private void initData() {
        if (sharedPreferenceDb.getIsLogin()) {
            if (sharedPreferenceDb.getPlatform().equals("CZR")) {
                MobclickAgent.onProfileSignIn("CZR", sharedPreferenceDb.getUId());
                HashMap<String, String> map = new HashMap<>();
                map.put("loginuid", sharedPreferenceDb.getUId());
                MobclickAgent.onEvent(this, "loginforphone", map);
            } else if (sharedPreferenceDb.getPlatform().equals("QQ")) {
                MobclickAgent.onProfileSignIn("QQ", sharedPreferenceDb.getUId());
                HashMap<String, String> map = new HashMap<>();
                map.put("loginuid", sharedPreferenceDb.getUId());
                MobclickAgent.onEvent(this, "loginforqq", map);
            } else if (sharedPreferenceDb.getPlatform().equals("WB")) {
                MobclickAgent.onProfileSignIn("WB", sharedPreferenceDb.getUId());
                HashMap<String, String> map = new HashMap<>();
                map.put("loginuid", sharedPreferenceDb.getUId());
                MobclickAgent.onEvent(this, "loginforsina", map);
            } else if (sharedPreferenceDb.getPlatform().equals("WX")) {
                MobclickAgent.onProfileSignIn("WX", sharedPreferenceDb.getUId());
                HashMap<String, String> map = new HashMap<>();
                map.put("loginuid", sharedPreferenceDb.getUId());
                MobclickAgent.onEvent(this, "loginforwx", map);
            }
        }
    }

    @OnClick({R.id.ll_btm_home, R.id.ll_btm_publish, R.id.ll_btm_find, R.id.ll_btm_mine})
    public void onClick(View v) {
        FragmentTransaction tx = fm.beginTransaction();
        // Hiding every fragment first means the single fragment shown below is the only one
        // visible. An id outside the four cases falls to default, so the commit then leaves all
        // fragments hidden and all tabs in their default look.
        hideAllFragment(tx);
        setColor();

        switch (v.getId()) {
            case R.id.ll_btm_home:
                tvHome.setTextColor(Color.parseColor("#fa7299"));
                ivBtmHome.setImageResource(R.mipmap.home_already);
                // On the first tap of a tab its fragment is null, so it is created and added under
                // its tag. On later taps it is just shown. For example, the first Find tap adds a
                // new Frm_find as FRM_FIND, and the next Find tap only shows it.
                if (frm_home == null) {
                    frm_home = new Frm_home();
                    tx.add(R.id.frm_main, frm_home, "FRM_HOME");
                } else {
                    tx.show(frm_home);
                }
                break;
            case R.id.ll_btm_publish:
                tvPublish.setTextColor(Color.parseColor("#fa7299"));
                ivBtmPublish.setImageResource(R.mipmap.publish_already);
                if (frm_publish == null) {
                    frm_publish = new Frm_publish();
                    tx.add(R.id.frm_main, frm_publish, "FRM_PUBLISH");
                } else {
                    tx.show(frm_publish);
                }
                break;
            case R.id.ll_btm_find:
                tvFind.setTextColor(Color.parseColor("#fa7299"));
                ivBtmFind.setImageResource(R.mipmap.find_already);
                if (frm_find == null) {
                    frm_find = new Frm_find();
                    tx.add(R.id.frm_main, frm_find, "FRM_FIND");
                } else {
                    tx.show(frm_find);
                }
                break;
            case R.id.ll_btm_mine:
                tvMine.setTextColor(Color.parseColor("#fa7299"));
                ivBtmMine.setImageResource(R.mipmap.mine_already);
                if (frm_mine == null) {
                    frm_mine = new Frm_mine();
                    tx.add(R.id.frm_main, frm_mine, "FRM_MINE");
                } else {
                    tx.show(frm_mine);
                }
                break;
            default:
                break;
        }
        // The hides and the show or add are applied together in this one commit.
        tx.commit();
    }

    /**
     * Skips any fragment not yet created, because hiding it would need an instance to pass.
     */
    public void hideAllFragment(FragmentTransaction tx) {
        if (frm_home != null) {
            tx.hide(frm_home);
        }
        if (frm_publish != null) {
            tx.hide(frm_publish);
        }
        if (frm_find != null) {
            tx.hide(frm_find);
        }
        if (frm_mine != null) {
            tx.hide(frm_mine);
        }
    }

    /**
     * Resets all four tabs to the neutral label color and default icon. onClick then overrides
     * only the tapped tab, so this has to run before the highlight.
     */
    public void setColor() {
        tvHome.setTextColor(Color.parseColor("#999999"));
        tvPublish.setTextColor(Color.parseColor("#999999"));
        tvFind.setTextColor(Color.parseColor("#999999"));
        tvMine.setTextColor(Color.parseColor("#999999"));

        ivBtmHome.setImageResource(R.mipmap.home_default);
        ivBtmPublish.setImageResource(R.mipmap.publish_default);
        ivBtmFind.setImageResource(R.mipmap.find_default);
        ivBtmMine.setImageResource(R.mipmap.mine_default);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent can measure how long this screen stays in
        // front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // A newer MainActivity may already have stored itself in its onCreate before this one is
        // destroyed. The identity check keeps that newer reference from being wiped.
        if (MainActivity.mainActivity == this) {
            MainActivity.mainActivity = null;
        }
        super.onDestroy();
    }
}
