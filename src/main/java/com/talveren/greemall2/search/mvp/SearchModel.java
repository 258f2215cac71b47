/*
 * Sends the search-history requests over HTTP: each method builds a new parameter map with the
 * caller's source and the logged-in user's id, read at call time, and posts it to one endpoint
 * through the inherited post helper, which answers the given callback. The lifecycle subject is
 * handed unchanged to GetNetData.
 */
package com.talveren.greemall2.search.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.ResultResponse;
import com.talveren.greemall2.bean.response.SearchHistoryResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

public class SearchModel extends GetNetData implements SearchContract.ISearchModel {
    public SearchModel(PublishSubject<ActivityLifeCycleEvent> lifeCycle) {
        super(lifeCycle);
    }

    @Override
    public void getList(int source, OnHttpCallBack<List<SearchHistoryResponse>> onHttpCallBack) {
        HashMap<String, Object> params= new HashMap<>();
        params.put("source",source);
        params.put("userId", LoginUserManager.getLoginUid());
        // Lists the stored history for this source and user; the presenter treats a null or empty
        // result as nothing to show.
        post(SearchHistoryResponse.class, "mallv2/search/search_history/list", params, onHttpCallBack);
    }

    @Override
    public void addData(String content, int source, OnHttpCallBack<ResultResponse> onHttpCallBack) {
        HashMap<String, Object> params= new HashMap<>();
        params.put("name",content);
        params.put("source",source);
        params.put("userId", LoginUserManager.getLoginUid());
        // The typed text goes under the "name" key, next to the same source and user id.
        post(ResultResponse.class, "mallv2/search/search_history/save", params, onHttpCallBack);
    }

    @Override
    public void clearData(int source, OnHttpCallBack<ResultResponse> onHttpCallBack) {
        HashMap<String, Object> params= new HashMap<>();
        params.put("source",source);
        params.put("userId", LoginUserManager.getLoginUid());
        post(ResultResponse.class, "mallv2/search/search_history/flashAll", params, onHttpCallBack);

    }
}
