/*
 * Shows the settings screen. onCreate binds the views and creates the LoginOutPresenter. initData
 * then fills in the cache size and shows the logout button only when SharedPreferenceDb reports a
 * login, and initListener sends clicks from seven views to onClick. onClick opens the message or
 * blacklist screens, confirms and clears the cache, or signs out. Signing out asks the presenter
 * to log out remotely, resets the stored profile values and deletes the saved user, article and
 * collect data. It also finishes MainActivity if it is still referenced and opens LoginActivity.
 * addLoginOutInfo shows a toast only when the reply's status is not "success".
 */
package com.zalritia.xiaocaomei.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.LoginOutBean;
import com.zalritia.xiaocaomei.db.SearchDataHelper;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.LoginOutPresenter;
import com.zalritia.xiaocaomei.view.LoginOutView;
import com.zalritia.xiaocaomei.widget.DataCleanManager;
import com.umeng.analytics.MobclickAgent;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * 设置的页面。
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, LoginOutView {

    @Bind(R.id.setting_back)
    ImageView mSttingBack;
    @Bind(R.id.setting_linear_newmeaasge)
    PercentLinearLayout mLinearNewMessage;      // 新消息 按钮
    @Bind(R.id.setting_linear_blacklist)
    PercentLinearLayout mLinearBlackList;       // 黑名单
    @Bind(R.id.setting_linear_remove)
    PercentLinearLayout mLinearRemoveCache;     // 移除缓存
    @Bind(R.id.setting_linear_update)
    PercentLinearLayout mLinearUpdate;          // 版本更新
    @Bind(R.id.setting_linear_aboutus)
    PercentLinearLayout mLinearAboutUs;         // 关于我们
    @Bind(R.id.setting_cache)
    TextView mTextCache;                        // 清除缓存框
    @Bind(R.id.setting_text_version)
    TextView mTextCurrentVersion;
    @Bind(R.id.setting_version)
    TextView mTextVersion;
    @Bind(R.id.setting_btn_loginout)
    Button mBtnLoginout;                       // 退出登录按钮

    /**
     * The default is replaced in initData by the stored login state.
     */
    private boolean isLogin = true;              //判断登录状态
    private AlertDialog myDialog = null;
    private SharedPreferenceDb mShared;
    private String cache;                        // 缓存内容
    private LoginOutPresenter loginOutPresenter;

    private LoginOutBean.DataBean dataBeanList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // Built with this activity as its LoginOutView, so the presenter's reply reaches
        // addLoginOutInfo here.
        loginOutPresenter = new LoginOutPresenter(this);
        dataBeanList = new LoginOutBean.DataBean();
        // Both calls write to bound views, so they must come after ButterKnife.bind.
        initData();
        initListener();
    }

    /**
     * 初始化页面
     */
    private void initData() {
        // If the size lookup throws, cache stays null and the label keeps its layout text; the
        // login check below still runs.
        try {
            cache = DataCleanManager.getTotalCacheSize(this);
            mTextCache.setText("当前" + cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mShared = new SharedPreferenceDb(this);
        isLogin = mShared.getIsLogin();   //获取登录状态
        // Visibility is only set here during onCreate, so a login change made while this screen is
        // open shows up only when it is created again.
        if (isLogin) {
            mBtnLoginout.setVisibility(View.VISIBLE);
        } else {
            mBtnLoginout.setVisibility(View.GONE);
        }

    }

    /**
     * 添加监听器
     */
    private void initListener() {
        // Every registered view sends its click to onClick, which switches on the view id; the
        // three text views get no listener.
        mSttingBack.setOnClickListener(this);
        mBtnLoginout.setOnClickListener(this);
        mLinearNewMessage.setOnClickListener(this);
        mLinearBlackList.setOnClickListener(this);
        mLinearRemoveCache.setOnClickListener(this);
        mLinearUpdate.setOnClickListener(this);
        mLinearAboutUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.setting_linear_newmeaasge:    // 新消息 按钮逻辑
                Intent mMessageInfromIntent = new Intent(this, MessageInformActivity.class);
                startActivity(mMessageInfromIntent);

                break;
            case R.id.setting_linear_blacklist:     //黑名单
                Intent mBlackListIntent = new Intent(this, BlackListActivity.class);
                startActivity(mBlackListIntent);
                break;
            case R.id.setting_linear_remove:        // 清除缓存
                // A null cache from initData falls through to the clear dialog. It matches only the
                // exact string "0K" from getTotalCacheSize for an empty cache.
                if ("0K".equals(cache)) {
                    Toast.makeText(SettingActivity.this, "当前没有缓存数据", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder alertCache = new AlertDialog.Builder(SettingActivity.this);
                    alertCache.setMessage("确定清除所有数据与图片？");
                    alertCache.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The size is read again after clearing, which updates both the label
                            // and cache. For example, if it now reads "0K", the next tap shows the
                            // no-cache toast instead of another dialog.
                            DataCleanManager.clearAllCache(SettingActivity.this);
                            try {
                                cache = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                                mTextCache.setText("当前" + cache);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).create();
                    // Builder.show builds the dialog and displays it; the negative button only
                    // dismisses it.
                    alertCache.show();
                }
                break;
            case R.id.setting_linear_aboutus:       // 关于我们
                Toast.makeText(getApplicationContext(),"小草莓APP，原创优质耽美文推荐阅读，治愈文荒。",Toast.LENGTH_LONG).show();
                break;
            case R.id.setting_btn_loginout:
                // Local sign-out never waits for this request, and it is sent while the login is
                // still stored, so its Authorization header names the session to close.
                loginOutPresenter.getLoginoutContent(SettingActivity.this);
                //点击退出登录按钮
                //把isLogin标记改成未登录
                SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(SettingActivity.this);
                // Clearing this flag is what initData reads next time, so the logout button is
                // hidden until the user logs in again.
                sharedPreferenceDb.setIsLogin(false);
                //清除用户信息
                new SharedPreferenceDb(getApplicationContext()).setNickName("小草莓");
                new SharedPreferenceDb(getApplicationContext()).setUserHead("");
                new SharedPreferenceDb(getApplicationContext()).setUserFollowing("0");
                new SharedPreferenceDb(getApplicationContext()).setUserFollower("0");
                new SharedPreferenceDb(getApplicationContext()).setUId("");
                new SharedPreferenceDb(getApplicationContext()).setSId("");
                new SharedPreferenceDb(getApplicationContext()).setVipState(false);
                new SharedPreferenceDb(getApplicationContext()).setUserTitle("");
                new SharedPreferenceDb(getApplicationContext()).setUserSignature("(。・`ω´・) 大神太冷，不愿意留下痕迹~~");
                //删除数据库中所有信息
                SearchDataHelper searchDataHelper = new SearchDataHelper(SettingActivity.this);
                // Deletes the stored user, article and collect records through SearchDataHelper.
                searchDataHelper.DelUser();
                searchDataHelper.DelArticle();
                searchDataHelper.DelCollect();
                // Tells Umeng's analytics that the current profile has signed off.
                MobclickAgent.onProfileSignOff();
                //关闭MainActivity
                if (MainActivity.mainActivity != null) {
                    MainActivity.mainActivity.finish();
                }
                //跳转到登陆界面
                Intent intent = new Intent(this,LoginActivity.class);
                startActivity(intent);
                // Finishing here after starting LoginActivity removes settings from the back
                // stack, so Back from the login screen does not return to it.
                finish();

                break;

        }
    }

    @Override
    public void addLoginOutInfo(LoginOutBean loginOutBean) {
        // A success status is handled silently; only a different status gives the user a failure
        // toast.
        if(!loginOutBean.getStatus().equals("success")){
            Toast.makeText(SettingActivity.this,"退出失败",Toast.LENGTH_SHORT).show();
        }
    }
}
