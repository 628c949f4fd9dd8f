/*
 * Runs the login screen: a phone/password form, sign-in through Weibo, QQ and WeChat, and the
 * hand-off to the main screen once a user arrives. Every path ends in a LoginPresenter call that
 * also passes the push device token gathered in initView. The presenter is built with this
 * activity as its LoginView, whose getUsername, getPassword, onLoginError and moveToIndex methods
 * it can call back. QQ results return through onActivityResult, the QQ listener and mHandler,
 * Weibo results through AuthListener. A WeChat code placed in the static code field is sent on the
 * next onResume.
 */
package com.zalritia.xiaocaomei.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.app.MyApplication;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.LoginPresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.LoginView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginView{


    @Bind(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @Bind(R.id.edt_login_pwd)
    EditText edtLoginPwd;
    @Bind(R.id.iv_login_loginbtn)
    ImageView ivLoginLoginbtn;
    @Bind(R.id.rel_login_sina)
    RelativeLayout relLoginSina;
    @Bind(R.id.rel_login_qq)
    RelativeLayout relLoginQq;
    @Bind(R.id.rel_login_wechak)
    RelativeLayout relLoginWechak;
    @Bind(R.id.iv_login_back)
    ImageView ivLoginBack;

    /**
     * Public and static so any component can fill it; onResume sends it to the presenter whenever
     * it is non-empty, and nothing in this class resets it.
     */
    public static String code = "";

    private AuthInfo mAuthInfo;
    private SsoHandler mSsoHandler;

    private Tencent mTencent;

    /**
     * Kept as a field because onActivityResult must hand the QQ result to the same listener that
     * loginForQq created; it is null until the QQ option has been pressed once.
     */
    private IUiListener iUiListener;

    /**
     * Static handle to the current instance so other screens can reach it; onDestroy clears it
     * only while it still points at this instance.
     */
    public static Activity loginActivity;
    private Oauth2AccessToken accessToken;

    /**
     * Built during field initialisation, before onCreate has bound any views, so the presenter
     * must not read the form fields until the layout is bound.
     */
    private LoginPresenter loginPresenter = new LoginPresenter(this);

    /**
     * Set asynchronously by the push registration callback; until that succeeds it is null and is
     * passed to the presenter as null.
     */
    String device_token;
    PushAgent mPushAgent = null;

    //声明LinearLayout，用于显示加载条
    public static LinearLayout ll_loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        // Binding has to follow setContentView because it looks the views up in the layout just
        // inflated; initView relies on the same layout for its findViewById calls.
        ButterKnife.bind(this);
        loginActivity = this;
        initView();

    }

    private void initView(){
        // 友盟token获取
        mPushAgent = PushAgent.getInstance(this);
        // register reports through callbacks, so a login tapped before onSuccess runs still sends
        // the unset token.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                device_token = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i("tags","register："+s+"/"+s1);
            }
        });

        //注册sina openApi
        mAuthInfo = new AuthInfo(this,"YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");


        // mAuthInfo and mTencent are prepared once here and reused by every Weibo or QQ button
        // press.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

        ll_loading = (LinearLayout) findViewById(R.id.ll_login_loading);

        //loading
        SpinKitView spinKitView = (SpinKitView) findViewById(R.id.spin_kit);
        TextView tv_name = (TextView) findViewById(R.id.tv_login_loading);
        // The spinner style is chosen by its position in Style.values(), so a different enum order
        // would change the animation shown.
        Style style = Style.values()[7];
        tv_name.setText("正在登录...");
        Sprite drawable = SpriteFactory.create(style);
        spinKitView.setIndeterminateDrawable(drawable);
    }

    @OnClick({R.id.iv_login_back,R.id.tv_login_forgetpwd,R.id.iv_login_loginbtn,R.id.rel_login_sina,
                R.id.rel_login_qq,R.id.rel_login_wechak})
    public void onClick(View view){
        // One method serves every bound click, and the clicked view's id picks the branch.
        switch  (view.getId()){
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.tv_login_forgetpwd:
                startActivity(new Intent(LoginActivity.this,ForgetPwdActivity.class));
                break;
            case R.id.iv_login_loginbtn:

                // Only emptiness is checked, so whitespace-only input counts as filled and is sent
                // on to the presenter.
                if (getUsername().equals("") || getPassword().equals("")){
                    Log.i("tags","login："+"aaaaa");
                    Toast.makeText(this,"请输入正确信息",Toast.LENGTH_SHORT).show();
                }
                else if (!getUsername().equals("") && !getPassword().equals("")) {
                    loginPresenter.login(getApplicationContext(),2,device_token);
                }
                break;
            case R.id.rel_login_sina:
                LoginForSina();
                break;
            case R.id.rel_login_qq:
                loginForQq();
                break;
            case R.id.rel_login_wechak:
                loginForWx();
                break;
            default:
                break;
        }
    }

    /**
     * The request goes through the shared API object held in MyApplication; the boolean from
     * sendReq is only logged, and no result of the authorization is handled in this method.
     */
    public void loginForWx(){
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_state";
        boolean ret = MyApplication.api.sendReq(req);

        Log.i("tags","req："+req+" "+ret);
    }

    private void LoginForSina(){
        // A new SsoHandler is made on each press and kept in the field so onActivityResult can
        // forward the authorization result to it.
        mSsoHandler = new SsoHandler(this, mAuthInfo);
        mSsoHandler.authorize(new AuthListener());
    }

    //用QQ登录
    private void loginForQq() {

        // Each press replaces the previous listener, and onActivityResult always delivers to
        // whichever listener is current.
        iUiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                if (o == null) {
                    Log.i("tags","loginForQq:"+"登录失败");
                } else {
                    JSONObject jsonResponse = (JSONObject) o;
                    // A null result or an empty JSON object counts as failure and is only logged;
                    // any other response goes on to mHandler.
                    if (jsonResponse != null && jsonResponse.length() == 0) {
                        Log.i("tags","loginForQq:"+"返回结果为空");
                    } else {
                        Log.i("tags","登录成功");
                        // Message what 0 carries the QQ JSON response in obj, and handleMessage
                        // only acts on that code.
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = o;
                        mHandler.sendMessage(msg);

                    }
                }
            }

            @Override
            public void onError(UiError uiError) {
                Log.i("tags","QError："+uiError.toString());
            }

            @Override
            public void onCancel() {
                Log.i("tags","登录取消");
            }
        };

        mTencent.login(this, "all", iUiListener);
    }

    /**
     * Created during field initialisation, so it is tied to the looper of the thread constructing
     * the activity, and the presenter call runs from that thread's message queue.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                try {
                    JSONObject qqJson = (JSONObject) msg.obj;
                    String openid = qqJson.getString("openid");
                    String accessToken = qqJson.getString("access_token");
                    // expires_in is read as a string and parsed, so "3600" becomes the int 3600
                    // passed to the presenter.
                    int expires = Integer.parseInt(qqJson.getString("expires_in"));
                    loginPresenter.qqLogin(LoginActivity.this,openid,accessToken,expires,device_token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ login request code, RESULT_OK
        if (requestCode == 11101 && resultCode == -1) {
            // Tencent routes the returned data to iUiListener's onComplete, onError or onCancel.
            Tencent.handleResultData(data, iUiListener);
        }
        // The Weibo handler receives every result whatever the request code, but it exists only
        // after the Weibo option has been used.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    private class AuthListener implements WeiboAuthListener {
        @Override
        public void onComplete(Bundle values) {
            accessToken = Oauth2AccessToken.parseAccessToken(values);
            // The presenter is called only when the bundle parses into a token with a valid
            // session; otherwise the result is dropped without a message.
            if (accessToken != null && accessToken.isSessionValid()) {
                Log.i("tags:", "uid：" + accessToken.getUid());
                Log.i("tags:","uid："+accessToken.getExpiresTime());
                loginPresenter.sinaLogin(LoginActivity.this,accessToken.getUid(),accessToken.getToken(),(int)accessToken.getExpiresTime(),accessToken.getRefreshToken(),device_token);
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            Toast.makeText(LoginActivity.this, e.getMessage()+"///", Toast.LENGTH_LONG).show();
        }

        /**
         * Cancelling Weibo authorization leaves the screen as it was.
         */
        @Override
        public void onCancel() {

        }
    }

    @Override
    public void moveToIndex(final UserinfoBean userBean) {

        Log.i("tags","article："+userBean.getData().getCollect_count()+"/"+userBean.getData().getArticle_count());
        //在这里显示加载条
        ll_loading.setVisibility(View.VISIBLE);

        Utils.saveUserinfo(getApplicationContext(), userBean);

        Handler handlers = new Handler();
        handlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                //停止加载条
                ll_loading.setVisibility(View.GONE);

                // The IM kit must be stored before imLogin, which reads its login service from
                // MyApplication.mIMKit.
                MyApplication.mIMKit = (YWIMKit) YWAPI.getIMKitInstance(userBean.getData().getUid(), "YOUR_OPENIM_APP_KEY");

                imLogin(userBean);


                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                if (MainActivity.mainActivity != null){
                    MainActivity.mainActivity.finish();
                }
                if (UserDetailActivity.userDetailActivity != null){
                    UserDetailActivity.userDetailActivity.finish();
                }
                if (LoginGuideActivity.loginguideActivity != null){
                    LoginGuideActivity.loginguideActivity.finish();
                }

                //等待动画后，关闭loginActivity
                finish();
            }
        }, 2000);


    }

    /**
     * Saves the OpenIM password and uid in SharedPreferenceDb, then logs in with the same pair; no
     * callback branch acts on success, progress or errors.
     */
    private void imLogin(UserinfoBean userBean){
        IYWLoginService loginService = MyApplication.mIMKit.getLoginService();
        SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(this);
        sharedPreferenceDb.setOpenim_pw(userBean.getData().getOpenim_pw());
        sharedPreferenceDb.setUId(userBean.getData().getUid());
        YWLoginParam loginParam = YWLoginParam.createLoginParam(userBean.getData().getUid(),
                userBean.getData().getOpenim_pw());
        loginService.login(loginParam, new IWxCallback() {
            @Override
            public void onSuccess(Object... arg0) {
            }

            @Override
            public void onProgress(int arg0) {
            }

            @Override
            public void onError(int errCode, String description) {
            }
        });

    }


    @Override
    public String getUsername() {
        // Returns the raw field text; an empty field yields "", which is what onClick tests for.
        return edtLoginPhone.getText().toString();
    }

    @Override
    public String getPassword() {
        return edtLoginPwd.getText().toString();
    }

    @Override
    public void onLoginError() {
        Toast.makeText(getApplicationContext(),"用户名或密码错误，请重新输入！",Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On each resume, a stored logged-in flag starts an automatic presenter login with 1,
        // where the login button passes 2.
        if (new SharedPreferenceDb(getApplicationContext()).getIsLogin()){
            loginPresenter.login(getApplicationContext(),1,device_token);
        }

        if (!code.isEmpty()){
            loginPresenter.wxLogin(this,code,device_token);
        }
    }

    @Override
    protected void onDestroy() {
        // The guard keeps a destroyed older instance from clearing a reference that a newer
        // LoginActivity has already replaced.
        if (loginActivity == this) {
            loginActivity = null;
        }
        super.onDestroy();
    }
}
