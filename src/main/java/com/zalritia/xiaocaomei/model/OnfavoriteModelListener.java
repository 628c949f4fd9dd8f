package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.Fbean;

import java.util.List;

/**
 * Only a success callback is declared, carrying the Fbean favorites list.
 */
public interface OnfavoriteModelListener {
    void onGetFavoritesSuccess(List<Fbean.DataBean.FavoritesBean> data);
}
