package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.MineFavorites;

import java.util.List;

/**
 * Only a success callback is declared, carrying the MineFavorites favorites list.
 */
public interface OnfavoriteModelListener {
    void onGetFavoritesSuccess(List<MineFavorites.DataBean.FavoritesBean> data);
}
