/*
 * Sets up the app's third-party services at process start and keeps process-wide static state.
 * onCreate first stores the application context, then configures Umeng analytics and push and
 * registers the WeChat API. Next it reads the audit flag from SharedPreferenceDb, and then
 * initializes OpenIM and binds the custom conversation, chat and notification UIs. The instance
 * and the main-thread Handler are assigned only at the end of onCreate, after the early return for
 * the TCMS service process.
 */
package com.zalritia.xiaocaomei.app;

import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.wxlib.util.SysUtil;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.ui.ChattingUI;
import com.zalritia.xiaocaomei.ui.MessageUI;
import com.zalritia.xiaocaomei.ui.NotificationUI;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class MyApplication extends MultiDexApplication {

    private static final String TAG = "MyApplication";
    private static MyApplication sInstance;
    /**
     * Main-thread Handler; it stays null until the end of onCreate, and in the TCMS process it is
     * never set, so runOnUIThread would throw there.
     */
    private static Handler mHandler = null;

    /**
     * 微信Api
     */
    public static IWXAPI api;

    private SharedPreferenceDb sharedPreferenceDb;
    public static boolean audit = false;
    public static final String APP_KEY = "YOUR_BAICHUAN_APP_KEY";//阿里百川APP_KEY
    public static final String NAMESPACE = "openimZalriTia";
    private static Context context;
    public static YWIMKit mIMKit;

    public static Context getContext() {

        return context;
    }


    public static MyApplication getInstance() {
        return sInstance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getContext works for everything that runs later in onCreate.
        context = getApplicationContext();


        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);//友盟

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",
                true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        sharedPreferenceDb = new SharedPreferenceDb(getApplicationContext());


        PushAgent mPushAgent = PushAgent.getInstance(this);
        // The success callback saves the returned device token through the sharedPreferenceDb
        // field, which must already be assigned above.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                // 注册成功会返回device token
                sharedPreferenceDb.setToken(deviceToken);
                Log.i("tags", "registerss：" + deviceToken);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                Log.i("tags",errorCode + "--" + errorMessage);
            }
        });

        PushAgent.getInstance(context).onAppStart();


        SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(this);
        // Copies the stored audit flag into the static field once per process start; a later
        // change to the stored value is seen only after the next start.
        audit = sharedPreferenceDb.getAudit();

        /**
         * OpenIM SDK提供了扩展功能，开发者可以通过简单的配置，在设定的位置中显示自己的Activity
         * 如果对默认UI不满意，可以按照如下方法扩展或替换OpenIM的相关Activity以达到定制UI的目的
         */

        SysUtil.setApplication(this);

        // TCMS服务进程中直接返回，不做初始化
        if (SysUtil.isTCMSServiceProcess(this)) {
            // Returning here skips OpenIM init, the UI bindings, and the assignment of sInstance
            // and mHandler in the TCMS process.
            return;
        }

        // YWAPI.init runs only in the main process, while the AdviceBinder calls below still run
        // in any other non-TCMS process.
        if (SysUtil.isMainProcess()) {
            //IM SDK初始化，这里的第二个参数是开发者注册应用后申请的AppKey
            YWAPI.init(this, APP_KEY);
        }


        /**
         * 替换消息页面
         */
        AdviceBinder.bindAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT,
                MessageUI.class);

        /**
         * 扩展或替换聊天页面
         */
        AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT,
                ChattingUI.class);


        /**
         * 扩展或替换通知显示
         */
        AdviceBinder.bindAdvice(PointCutEnum.NOTIFICATION_POINTCUT,
                NotificationUI.class);

        sInstance = this;
        // Created on the main thread during onCreate, so Runnables posted through runOnUIThread
        // run on the main looper.
        mHandler = new Handler();

    }


    /**
     * 在UI线程运行
     *
     * @param r
     */
    public static void runOnUIThread(Runnable r) {
        getMainHandler().post(r);
    }

    public static Handler getMainHandler() {
        return mHandler;
    }

}
