/*
 * Searches short articles by keyword and shows them in a SearchArticleView.
 * getFindHotShortArticleContent builds the "searcharticle" query and starts loadSearchArticle on a
 * SearchArticleModelImpl, with this presenter as listener. onSuccess passes the article list
 * unchanged to the view's getSearchArticleContent.
 */
package com.zalritia.xiaocaomei.presenter;

import android.net.Uri;

import com.zalritia.xiaocaomei.bean.SearchBean;
import com.zalritia.xiaocaomei.model.OnSearchArticleListener;
import com.zalritia.xiaocaomei.model.SearchArticleModel;
import com.zalritia.xiaocaomei.model.impl.SearchArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.SearchArticleView;

import java.util.List;

/**
 * Presenter for the short article search.
 * Search for short articles based on the keywords entered by the user
 */
public class SearchShortArticlePresenter implements OnSearchArticleListener {

    private SearchArticleView searchArticleView;
    private SearchArticleModel searchArticleModel;

    public SearchShortArticlePresenter(SearchArticleView searchArticleView) {
        this.searchArticleView = searchArticleView;
        searchArticleModel = new SearchArticleModelImpl();
    }

    public void getFindHotShortArticleContent(String searchcontent) {
        // Uri.encode keeps the user's keyword, including spaces, ampersands or non-ASCII
        // characters, confined to the single q parameter.
        searchArticleModel.loadSearchArticle(Ipconfig.getPath("searcharticle")+"?q="+Uri.encode(searchcontent), this);
    }

    @Override
    public void onSuccess(List<SearchBean.DataBean.ArticleBean> articleBeen) {
        searchArticleView.getSearchArticleContent(articleBeen);
    }

    @Override
    public void onFailure() {
    }
}
