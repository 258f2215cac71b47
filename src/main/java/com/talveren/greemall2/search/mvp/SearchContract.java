/*
 * Defines the three layers of the search-history screen: the view supplies the source and typed
 * text and shows or hides the history, the presenter offers parameterless actions, and the model
 * takes those values explicitly and answers through HTTP callbacks.
 */
package com.talveren.greemall2.search.mvp;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.response.ResultResponse;
import com.talveren.greemall2.bean.response.SearchHistoryResponse;

import java.util.List;

public interface SearchContract {

    interface SearchView extends IBaseView {

        void showSearchHistory(List<SearchHistoryResponse> data);

        void hideSearchHistory();

        /**
         * The presenter reads this for each of the three model calls.
         */
        int getSource();

        String getSearchContent();

        void refresh();
    }

    interface ISearchPresenter {
        void getList();

        void addData();

        void clearData();
    }

    interface ISearchModel {
        void getList(int source, OnHttpCallBack<List<SearchHistoryResponse>> onHttpCallBack);

        void addData(String name, int source, OnHttpCallBack<ResultResponse> onHttpCallBack);

        void clearData(int source, OnHttpCallBack<ResultResponse> onHttpCallBack);
    }
}
