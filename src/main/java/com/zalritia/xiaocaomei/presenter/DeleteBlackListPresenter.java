/*
 * Removes a user from the blacklist. It builds the URL from the "user" prefix and the user id,
 * sends it through DeleteBlackListModelImpl, and passes the server's reply to the view.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.DeleteBlackListBean;
import com.zalritia.xiaocaomei.model.DeleteBlackListModel;
import com.zalritia.xiaocaomei.model.OnDeleteBlackListListener;
import com.zalritia.xiaocaomei.model.impl.DeleteBlackListModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.DeleteBlackListView;

public class DeleteBlackListPresenter implements OnDeleteBlackListListener {
    private DeleteBlackListView deleteBlackListView;
    private DeleteBlackListModel deleteBlackListModel;
    public DeleteBlackListPresenter(DeleteBlackListView deleteBlackListView){
        this.deleteBlackListView = deleteBlackListView;
        deleteBlackListModel = new DeleteBlackListModelImpl();
    }
    /**
     * The path puts "blacklist/" before the id, so id 7 gives the prefix plus "blacklist/7".
     * DetailMenuPresenter.addBlack builds this identical URL, so only the model call tells
     * removing from adding.
     */
    public void deleteBlackList(Context mContext, String user_id){
        String url = Ipconfig.getPath("user")
                +"blacklist/"+user_id;
        deleteBlackListModel.deleteBlackList(mContext,url,this);
    }
    @Override
    public void deleteBlackListSuccess(DeleteBlackListBean deleteBlackListBean) {
        deleteBlackListView.deleteBlackList(deleteBlackListBean);
    }
}
