/*
 * Loads the user's message settings and shows them. The model requests the "pushsetting" path from
 * Ipconfig, with this presenter as its listener. When the model calls onSuccess, the
 * MessageInfoBean it returns goes straight to the view's addMessageGetInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.MessageInfoBean;
import com.zalritia.xiaocaomei.model.MessageGetInfoModel;
import com.zalritia.xiaocaomei.model.OnMessageGetInfoListener;
import com.zalritia.xiaocaomei.model.impl.MessageGetInfoModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.MessageGetInfoView;

public class MessageGetInfoPresenter implements OnMessageGetInfoListener{

    private MessageGetInfoView messageGetInfoView;
    private MessageGetInfoModel messageInfoModel;

    public MessageGetInfoPresenter(MessageGetInfoView loginOutView){
        this.messageGetInfoView = loginOutView;
        messageInfoModel = new MessageGetInfoModelImpl();
    }

    /**
     * 获取消息设置信息
     * @param context
     */
    public void getMessageGetInfoContent(Context context){
        // The result does not come back as a return value. It arrives later through onSuccess
        // below, so the view must still be attached when that happens.
        messageInfoModel.loadMessageGetInfoContent(context, Ipconfig.getPath("pushsetting"), this);
    }

    @Override
    public void onSuccess(MessageInfoBean messageInfoBean) {
        messageGetInfoView.addMessageGetInfo(messageInfoBean);
    }

    @Override
    public void onFailure() {

    }
}
