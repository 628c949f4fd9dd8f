package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.Fbean;

import java.util.List;

public interface DetailFavoriteView
{
    /**
     * Uses Fbean's favorites, a different type from the MineFavorites entries in FavoriteView.
     */
    void addDetailFavorite(List<Fbean.DataBean.FavoritesBean> fbeanData);
}
