/*
 * Fetches a user's favorites through FavoriteModelImpl, with this presenter as the listener, and
 * passes the list to the view.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.Fbean;
import com.zalritia.xiaocaomei.model.FavoriteModel;
import com.zalritia.xiaocaomei.model.OnfavoriteModelListener;
import com.zalritia.xiaocaomei.model.impl.FavoriteModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FavoriteView;

import java.util.List;

public class FavoritePresenter implements OnfavoriteModelListener {
    private FavoriteView favoriteView;
    private FavoriteModel favoriteModel;
    /**
     * Each presenter builds its own FavoriteModelImpl, and all of its requests share it.
     */
    public FavoritePresenter(FavoriteView favoriteView) {
        this.favoriteView = favoriteView;
        favoriteModel = new FavoriteModelImpl();
    }
    public void getFavorites(Context mContext,String userId){
        // Uses the same URL as DetailFavoritePresenter.getDetailFavorite, and results arrive as
        // Fbean beans, with no paging parameters.
        String url = Ipconfig.getPath("user")+userId+"/favorites";
        favoriteModel.getFavorites(mContext,url,this);
    }

    /**
     * Gets the FavoritesBean list already taken out of the Fbean reply and forwards it unchanged.
     */
    @Override
    public void onGetFavoritesSuccess(List<Fbean.DataBean.FavoritesBean>  datas) {
        favoriteView.getFavoritesSuccess(datas);
    }
}
