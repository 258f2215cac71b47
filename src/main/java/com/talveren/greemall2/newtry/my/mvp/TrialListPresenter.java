/*
 * Drives the current user's paged trial list and the delivery address step for a trial.
 * onRefresh(int) fixes the page size and then calls the paging base's onRefresh. getNetData's
 * callback shows the records or signals an empty result, and setData appends them to the view's
 * list. registerDeliveryAddress asks whether the user has an address and opens one of two address
 * screens.
 */
package com.talveren.greemall2.newtry.my.mvp;

import android.content.Intent;
import android.widget.Toast;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.base.pag.PagingLoadPresenter;
import com.talveren.greemall2.bean.response.MyTrialListResponse;
import com.talveren.greemall2.mine.view.AddAddressActivity;
import com.talveren.greemall2.mine.view.TrialUpdateAddressActivity;
import com.talveren.greemall2.order.view.mvp.AddressStatusModel;

import java.util.List;

public class TrialListPresenter extends PagingLoadPresenter<MyTrialListResponse.RecordsBean> {

    private final TrialListModel mModel;
    private final TrialListView mView;
    private final AddressStatusModel mAddressModel;
    /**
     * Page size sent with every list request. Only onRefresh(int) sets it, turning zero or a
     * negative value into 10.
     */
    private int mPageSize;

    public TrialListPresenter(TrialListView view) {
        super(view);
        this.mView = view;
        mModel = new TrialListModel(view.getLifeCycle());
        mAddressModel = new AddressStatusModel(view.getLifeCycle());
    }

    public void onRefresh(int pageSize) {
        mPageSize = pageSize <= 0 ? 10 : pageSize;
        super.onRefresh();
    }

    @Override
    public void getNetData(int pageIndex, int pageSize) {
        // The pageSize argument is not sent. mPageSize is used instead, along with the view's
        // current status.
        mModel.getMyTrialList(pageIndex, mPageSize, mView.getStatus(), new OnHttpCallBack<MyTrialListResponse>() {
            @Override
            public void onSuccessful(MyTrialListResponse myTrialListResponse) {
                List<MyTrialListResponse.RecordsBean> records = myTrialListResponse.getRecords();
                // An empty page in state 2 marks no more data. In any other state it hides the
                // progress bar and reports an error with no exception.
                if (records.size() <= 0) {
                    if (state != 2) {
                        mView.hintPb();
                        mView.onError(null);
                    } else {
                        mView.setNoMore();
                    }
                    return;
                }
                showDta(records);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
            }
        });
    }

    @Override
    public void setData(List<MyTrialListResponse.RecordsBean> data) {
        mView.getData().addAll(data);
    }


    public void registerDeliveryAddress(String trialId) {
        mView.showPb();
        mAddressModel.getAddressStatus(new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean isUseAddress) {
                mView.hintPb();
                Intent intent;
                // True opens the address update screen with the user id, an empty string, the
                // trial id and the login name. False opens the add address screen for the trial.
                if (isUseAddress) {
                    intent = TrialUpdateAddressActivity.createIntent(mView.getContext(), LoginUserManager.getLoginUid(),
                            "", trialId, LoginUserManager.getLoginName());
                } else {
                    intent = AddAddressActivity.getStartIntentForTrail(mView.getContext(), trialId, LoginUserManager.getLoginName());
                }
                mView.startAct(intent);
            }

            @Override
            public void onFailed(ApiException e) {
                // On failure the progress bar is hidden and the error message is shown; no screen
                // opens.
                mView.hintPb();
                Toast.makeText(mView.getContext(), e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
