/*
 * Fetches a user's favorites through DetailFavoriteImpl and passes the favorites list to the view.
 * The presenter holds no state beyond its view and its model.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.Fbean;
import com.zalritia.xiaocaomei.model.DetailFavoriteModel;
import com.zalritia.xiaocaomei.model.OnDetailFavoriteLisenter;
import com.zalritia.xiaocaomei.model.impl.DetailFavoriteImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.DetailFavoriteView;

import java.util.List;

public class DetailFavoritePresenter implements OnDetailFavoriteLisenter {
    private DetailFavoriteView detailFavoriteView;
    private DetailFavoriteModel detailFavoriteModel;

    /**
     * The model is created here instead of being passed in, so each presenter gets its own
     * DetailFavoriteImpl.
     */
    public DetailFavoritePresenter(DetailFavoriteView detailFavoriteView) {
        this.detailFavoriteView = detailFavoriteView;
        detailFavoriteModel = new DetailFavoriteImpl();
    }

    /**
     * Gets the whole favorites list in one request, with no limit or offset. FavoritePresenter
     * requests the same URL and reads the same Fbean answer.
     */
    public void getDetailFavorite(Context mContext, String user_id) {
        String url = Ipconfig.getPath("user")
                + user_id + "/favorites";
        detailFavoriteModel.getAllDetailFavorite(mContext, url, this);

    }

    /**
     * Receives the list already taken out of the Fbean reply, so the view sees only the
     * FavoritesBean entries.
     */
    @Override
    public void getAllDetailFavoriteSuccess(List<Fbean.DataBean.FavoritesBean> dataBeans) {
        detailFavoriteView.addDetailFavorite(dataBeans);
    }

}
