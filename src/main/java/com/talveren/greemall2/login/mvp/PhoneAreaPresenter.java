/*
 * Loads phone area codes: it shows progress, requests the full list, flattens the letter groups
 * into one list of countries and hands that to the view. On failure the view gets the ApiException
 * instead; both outcomes hide progress afterwards.
 */
package com.talveren.greemall2.login.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.response.PhoneAreaResponse;

import java.util.ArrayList;
import java.util.List;

public class PhoneAreaPresenter {
    private LoginContract.PhoneAreaView mView;
    private LoginContract.ILoginModel mModel;

    public PhoneAreaPresenter(LoginContract.PhoneAreaView view) {
        this.mView = view;
        this.mModel = new LoginModel(view.getLifeCycle());
    }

    public void getPhoneArea() {
        mView.showPb();
        mModel.getPhoneArea(new OnHttpCallBack<PhoneAreaResponse>() {
            @Override
            public void onSuccessful(PhoneAreaResponse data) {
                List<PhoneAreaResponse.CountryBean> areaList = new ArrayList<>();
                // Concatenates each group's entries in response order; for example, groups A with
                // 2 entries and B with 3 give 5 countries, A's first.
                for (PhoneAreaResponse.LettersBean bean : data.list) {
                    areaList.addAll(bean.areaCode);
                }
                mView.getAreaSuccess(areaList);
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });

    }
}
