/*
 * Drives the main recommend screen through three separate requests against the recommends path: a
 * paged item list, the award board and the flashbox. Each request goes to a RecommendModelImpl
 * with this presenter as the listener. Each success callback forwards its result to the matching
 * RecommendView method, so the view receives items, board and flashbox through separate calls.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.AwardBoard;
import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.bean.Recommend_itemInfo;
import com.zalritia.xiaocaomei.model.OnRecommendListener;
import com.zalritia.xiaocaomei.model.RecommendModel;
import com.zalritia.xiaocaomei.model.impl.RecommendModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.RecommendView;

import java.util.List;

public class RecommendPresenter implements OnRecommendListener {
    private RecommendView recommendView;
    private RecommendModel recommendModel;

    public RecommendPresenter(RecommendView recommendView) {
        this.recommendView = recommendView;
        recommendModel = new RecommendModelImpl();
    }

    /**
     * Pages here hold five items, not the ten used by the other recommend presenters. A start of 5
     * asks for "?limit=5&offset=5".
     */
    public void getRecommendContent(int start) {
        String url = Ipconfig.getPath("recommends") + "?limit=5&offset=" + start;
        recommendModel.loadRecommendContent(url, this);
    }

    public void getHornContent() {
        String url = Ipconfig.getPath("recommends") + "awardboard";
        recommendModel.getHorn(url, this);
    }

    public void getAllFlashBox(Context mContext) {
        String url = Ipconfig.getPath("recommends") + "flashbox";
        recommendModel.getAllFlashBox(url, this);
    }

    @Override
    public void getAllAwardBoard(AwardBoard awardBoard) {
        recommendView.getAllAwardList(awardBoard);
    }

    @Override
    public void onSuccess(List<Recommend_itemInfo.DataBean.ItemsBean> datas) {
        recommendView.addRecommendInfo(datas);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onGetAllFlashBox(FlashboxBean flashboxBean) {
        recommendView.getAllFlashBox(flashboxBean);
    }
}
