package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.MineFavorites;

import java.util.List;

public interface FavoriteView
{
    /**
     * Receives the favorites entries rather than the MineFavorites response.
     */
    void getFavoritesSuccess(List<MineFavorites.DataBean.FavoritesBean> favoritesBeen);
}
