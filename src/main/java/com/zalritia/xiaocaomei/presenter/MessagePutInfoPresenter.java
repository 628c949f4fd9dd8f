/*
 * Saves changed message settings from the personal settings page. The eight boolean switches, the
 * context and the "pushsetting" path go to MessagePutInfoModelImpl. The result returns through the
 * same OnMessageGetInfoListener callback that the load presenter uses, and reaches the same view
 * method, addMessageGetInfo. So after a save, the view is refreshed exactly as it is after a load.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.MessageInfoBean;
import com.zalritia.xiaocaomei.model.MessagePutInfoModel;
import com.zalritia.xiaocaomei.model.OnMessageGetInfoListener;
import com.zalritia.xiaocaomei.model.impl.MessagePutInfoModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.MessageGetInfoView;

/**
 * Description:个人设置页面的消息设置
 */
public class MessagePutInfoPresenter implements OnMessageGetInfoListener{

    private MessageGetInfoView messageGetInfoView;
    private MessagePutInfoModel messageInfoModel;

    public MessagePutInfoPresenter(MessageGetInfoView messageGetInfoView){
        this.messageGetInfoView = messageGetInfoView;
        this.messageInfoModel = new MessagePutInfoModelImpl();
    }

    /**
     * 修改消息设置信息
     */
    public void getMessagePutInfoContent(boolean isLiked, boolean isCommented, boolean isFollowed,
                                         boolean isAwarded,boolean isRecommend,boolean isMsg,
                                         boolean isFollow_update,boolean isAt, Context context){
        // The flags are passed by position, in the same order as the parameters. All of them are
        // booleans, so swapping two would compile and quietly change the wrong setting.
        messageInfoModel.loadMessagePutInfoContent(isLiked,isCommented,isFollowed,isAwarded,isRecommend,isMsg,isFollow_update,isAt,
                context, Ipconfig.getPath("pushsetting"), this);
    }



    @Override
    public void onSuccess(MessageInfoBean messageInfoBean) {
        messageGetInfoView.addMessageGetInfo(messageInfoBean);
    }

    @Override
    public void onFailure() {

    }

    public static MessageInfoBean getMessage() {
        return null;
    }
}
