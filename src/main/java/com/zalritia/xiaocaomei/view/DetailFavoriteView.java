package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.Fbean;

import java.util.List;

public interface DetailFavoriteView
{
    /**
     * Uses Fbean's favorites, the same entries as FavoriteView.
     */
    void addDetailFavorite(List<Fbean.DataBean.FavoritesBean> fbeanData);
}
