/*
 * Loads the user's employee voucher flow page and voucher balance, each from its own endpoint,
 * into separate LiveData that screens observe through the getters. A failed flow query reports the
 * error through postException and publishes null. A failed balance query publishes null without
 * any error report.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.EmployeeVoucherListRequest;
import com.talveren.greemall2.bean.response.EmployeeVoucherListResponse;

import java.util.HashMap;

public class EmployeeVoucherViewModel  extends BaseViewModel {
    protected MutableLiveData<EmployeeVoucherListResponse> employeeVoucherList = new MutableLiveData<>();
    protected MutableLiveData<String> balance = new MutableLiveData<>();

    public EmployeeVoucherViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getBalance() {
        return balance;
    }

    public void queryEmployeeVoucherList(EmployeeVoucherListRequest request) {

        requestHelper.post(EmployeeVoucherListResponse.class, "mallv2/coupon/employee_coupon_flow/query_page_user", request, new OnHttpCallBack<EmployeeVoucherListResponse>() {


            @Override
            public void onSuccessful(EmployeeVoucherListResponse response) {

                employeeVoucherList.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                employeeVoucherList.setValue(null);
            }
        });

    }

    public MutableLiveData<EmployeeVoucherListResponse> getEmployeeVoucherList() {
        return employeeVoucherList;
    }

    public void queryUserBalance () {
        // Sends a GET with an empty parameter map, so this code adds no query parameters. The
        // balance arrives as a raw String rather than a parsed number.
        requestHelper.get(String.class, "mallv2/coupon/employee_coupon/query_user_balance_for_user", new HashMap<>(), new OnHttpCallBack<String>() {
            @Override
            public void onSuccessful(String response) {
                balance.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                // Null is the only failure signal here, with no toast and no postException, so the
                // screen must handle it itself.
                balance.setValue(null);
            }
        });
    }
}
