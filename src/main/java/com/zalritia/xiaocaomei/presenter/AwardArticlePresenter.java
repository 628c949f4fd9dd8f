/*
 * Pairs an AwardArticleView with an AwardArticleModelImpl created at construction and registers
 * itself as the model's OnAwardArtListener.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.model.AwardArticleModel;
import com.zalritia.xiaocaomei.model.OnAwardArtListener;
import com.zalritia.xiaocaomei.model.impl.AwardArticleModelImpl;
import com.zalritia.xiaocaomei.view.AwardArticleView;

public class AwardArticlePresenter implements OnAwardArtListener {
    private AwardArticleView awardArticleView;
    /**
     * Created once per presenter in the constructor and never replaced.
     */
    private AwardArticleModel awardArticleModel;

    public AwardArticlePresenter(AwardArticleView awardArticleView) {
        this.awardArticleView = awardArticleView;
        awardArticleModel = new AwardArticleModelImpl();
    }

    //支付
    public void awardArticle(String articleId, String pay_type, String appenv, String client_ip) {

    }

    //回调接口

    @Override
    public void onAwardSuccess() {

    }

}
