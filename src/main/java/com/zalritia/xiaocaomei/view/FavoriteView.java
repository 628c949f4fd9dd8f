package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.Fbean;

import java.util.List;

public interface FavoriteView
{
    /**
     * Receives the favorites entries rather than the Fbean response.
     */
    void getFavoritesSuccess(List<Fbean.DataBean.FavoritesBean> favoritesBeen);
}
