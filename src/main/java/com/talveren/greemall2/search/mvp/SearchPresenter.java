/*
 * Drives the search-history screen: each action reads the current source, plus the typed text when
 * saving, from the view at call time, hands them to a SearchModel built on the view's lifecycle,
 * and maps the callback back onto the view. Saving asks the view to refresh, while loading decides
 * whether the history section is shown.
 */
package com.talveren.greemall2.search.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.response.ResultResponse;
import com.talveren.greemall2.bean.response.SearchHistoryResponse;

import java.util.List;

public class SearchPresenter implements SearchContract.ISearchPresenter {
    private SearchContract.SearchView mView;
    private SearchModel mModel;

    public SearchPresenter(SearchContract.SearchView view) {
        this.mView = view;
        // The view must already provide its lifecycle subject here, because the model is created
        // once in the constructor.
        this.mModel = new SearchModel(mView.getLifeCycle());

    }
    @Override
    public void getList() {
        mModel.getList(mView.getSource(), new OnHttpCallBack<List<SearchHistoryResponse>>() {
            @Override
            public void onSuccessful(List<SearchHistoryResponse> data) {
                // Example: an empty list takes the else branch and hides the section, just as a
                // null one does.
                if (data != null&&data.size()>0) {
                    mView.showSearchHistory(data);
                }else {
                    mView.hideSearchHistory();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hideSearchHistory();
            }
        });
    }

    @Override
    public void addData() {
        mModel.addData(mView.getSearchContent(),mView.getSource(), new OnHttpCallBack<ResultResponse>() {
            @Override
            public void onSuccessful(ResultResponse data) {
                mView.refresh();
            }

            @Override
            public void onFailed(ApiException e) {

            }
        });
    }

    @Override
    public void clearData() {
        mModel.clearData(mView.getSource(), new OnHttpCallBack<ResultResponse>() {
            @Override
            public void onSuccessful(ResultResponse data) {
                // The section is hidden whether the clear succeeds or fails.
                mView.hideSearchHistory();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.hideSearchHistory();
            }
        });
    }

}
