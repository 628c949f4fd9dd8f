/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): one user's IM kit. Login takes
 * any account with a user id and a password; there is no IM server to ask. Chats run in this
 * process (IMStore); at login, messages that came while the user was away are notified.
 */
package com.alibaba.mobileim;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.NotificationAdvice;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.ui.ChattingActivity;
import com.alibaba.mobileim.ui.ConversationActivity;

import java.util.List;

public class YWIMKit {

    private final String userId;
    private final String appKey;

    YWIMKit(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public IYWLoginService getLoginService() {
        return new IYWLoginService() {
            @Override
            public void login(final YWLoginParam param, final IWxCallback callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Only local checks decide this login. An empty user id or password, or a
                        // user id other than the kit's, fails with code 1, and anything else
                        // succeeds; the real SDK instead has its IM server authenticate the
                        // account.
                        if (TextUtils.isEmpty(param.userId) || TextUtils.isEmpty(param.password)
                                || !param.userId.equals(userId)) {
                            callback.onError(1, "invalid account");
                        } else {
                            IMStore.setOnline(userId);
                            notifyUnread();
                            callback.onSuccess(param.userId);
                        }
                    }
                });
            }
        };
    }

    public Intent getChattingActivityIntent(String contactId, String key) {
        return new Intent(YWAPI.getApplication(), ChattingActivity.class)
                .putExtra(ChattingActivity.EXTRA_USER_ID, userId)
                .putExtra(ChattingActivity.EXTRA_CONTACT_ID, contactId);
    }

    public Intent getConversationActivityIntent() {
        return new Intent(YWAPI.getApplication(), ConversationActivity.class)
                .putExtra(ChattingActivity.EXTRA_USER_ID, userId);
    }

    private void notifyUnread() {
        List<IMStore.Message> unread = IMStore.unread(userId);
        Class<?> advice = AdviceBinder.getAdvice(PointCutEnum.NOTIFICATION_POINTCUT);
        Application app = YWAPI.getApplication();
        if (unread.isEmpty() || advice == null || app == null) {
            return;
        }
        NotificationAdvice ui = (NotificationAdvice) AdviceBinder.newAdvice(PointCutEnum.NOTIFICATION_POINTCUT);
        IMStore.Message last = unread.get(unread.size() - 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(userId.hashCode(), new android.app.Notification.Builder(app)
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(ui.getTitle(last.from))
                .setContentText(ui.getText(last.from, last.text))
                .setContentIntent(android.app.PendingIntent.getActivity(app, 0,
                        getChattingActivityIntent(last.from, appKey), android.app.PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
