/*
 * Searches collects by keyword for a SearchCollectView. getFindHotLongArticleContent passes an
 * encoded search URL to a SearchCollectModelImpl and registers this presenter as listener.
 * onSuccess logs the received list and then hands it to the view's getSearchCollectContent. Unlike
 * the author search, no Context is passed to the model.
 */
package com.zalritia.xiaocaomei.presenter;

import android.net.Uri;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.SearchCollectBean;
import com.zalritia.xiaocaomei.model.OnSearchCollectListener;
import com.zalritia.xiaocaomei.model.SearchCollectModel;
import com.zalritia.xiaocaomei.model.impl.SearchCollectModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.SearchCollectView;

import java.util.List;

/**
 * Presenter for the long article search.
 * Search collects by keyword
 */
public class SearchLongArticlePresenter implements OnSearchCollectListener {

    private SearchCollectView searchCollectView;
    private SearchCollectModel searchCollectModel;

    public SearchLongArticlePresenter(SearchCollectView searchCollectView) {
        this.searchCollectView = searchCollectView;
        searchCollectModel = new SearchCollectModelImpl();
    }

    public void getFindHotLongArticleContent(String searchcontent) {
        // The keyword is escaped with Uri.encode so that characters such as spaces or ampersands
        // cannot break the q parameter.
        searchCollectModel.getSearchArticle(Ipconfig.getPath("searchcollect")+"?q="+Uri.encode(searchcontent), this);
    }

    @Override
    public void onSuccess(List<SearchCollectBean.DataBean.CollectsBean> collectBeen) {
        // Logs under the tag "tags" using the list's string form, before the view is updated.
        Log.i("tags","getFindHotLongArticleContent Success：" + collectBeen);
        searchCollectView.getSearchCollectContent(collectBeen);
    }

    @Override
    public void onFailure() {

    }
}
