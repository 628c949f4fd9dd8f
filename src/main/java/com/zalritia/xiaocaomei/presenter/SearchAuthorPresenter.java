/*
 * Searches authors by keyword and shows the matching users in a SearchUserView.
 * getSearchAuthorContent sends the encoded query to a SearchUserModelImpl with this presenter as
 * listener. onSuccess forwards the user list to the view's getSearchUserContent.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;
import android.net.Uri;

import com.zalritia.xiaocaomei.bean.SearchBean;
import com.zalritia.xiaocaomei.model.OnSearchUserListener;
import com.zalritia.xiaocaomei.model.SearchUserModel;
import com.zalritia.xiaocaomei.model.impl.SearchUserModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.SearchUserView;

import java.util.List;

/**
 * Presenter for the author search.
 * Search for author
 */
public class SearchAuthorPresenter implements OnSearchUserListener {
    private SearchUserView searchUserView;
    private SearchUserModel searchUserModel;

    public SearchAuthorPresenter(SearchUserView searchUserView) {
        this.searchUserView = searchUserView;
        searchUserModel = new SearchUserModelImpl();
    }

    public void getSearchAuthorContent(Context context, String searchcontent) {
        // Uri.encode percent-escapes the keyword so that spaces, ampersands or non-ASCII text stay
        // inside the q parameter. Without it, such characters could split the query string.
        searchUserModel.getSearchUser(context,Ipconfig.getPath("searchauthor")+"?q="+Uri.encode(searchcontent), this);
    }

    @Override
    public void onSuccess(List<SearchBean.DataBean.UserBean> userBeen) {
        searchUserView.getSearchUserContent(userBeen);
    }

    @Override
    public void onFailure() {

    }

}
