/*
 * Loads recommended authors in pages of ten for a RecommendAuthorView. getAllRecommendAuthor
 * builds the request URL and hands it to a RecommendAuthorImpl model, with this presenter as the
 * listener. When the model reports success through getAllAuthorSuccess, the author list goes
 * straight on to the view's addRecommendAuthor.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.RecommendAuthorBean;
import com.zalritia.xiaocaomei.model.AuthorRecommendModel;
import com.zalritia.xiaocaomei.model.OnAuthorRecommendListener;
import com.zalritia.xiaocaomei.model.impl.RecommendAuthorImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.RecommendAuthorView;

import java.util.List;

/**
 * Presenter for the recommended authors.
 * Fetch the recommended authors under the recommend module, page by page
 */
public class RecommendAuthorPresenter implements OnAuthorRecommendListener {
    private RecommendAuthorView recommendAuthorView;
    private AuthorRecommendModel recommendModel;

    public RecommendAuthorPresenter(RecommendAuthorView recommendAuthorView) {
        this.recommendAuthorView = recommendAuthorView;
        recommendModel = new RecommendAuthorImpl();
    }

    /**
     * The page size is fixed at ten and start becomes the offset. For example, a start of 20
     * appends "author/?limit=10&offset=20" to the recommends path.
     */
    public void getAllRecommendAuthor(Context mContext, int start) {
        String url = Ipconfig.getPath("recommends") + "author/?limit=10&offset=" + start;
        recommendModel.getAllContent(mContext, url, this);
    }

    @Override
    public void getAllAuthorSuccess(List<RecommendAuthorBean.DataBean.AuthorsBean> weekBeans) {
        recommendAuthorView.addRecommendAuthor(weekBeans);
    }
}
