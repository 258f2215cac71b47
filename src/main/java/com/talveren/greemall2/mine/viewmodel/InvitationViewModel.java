/*
 * Fetches three pieces of invitation data: the invitation info, an invitation QR value and the
 * invitation record. Each is posted to an endpoint named in UrlConstant and published into its own
 * LiveData. Only the info query reports failures, through postException. The QR and record queries
 * publish null on failure with no message, so their observers must treat null as the error case.
 * The three queries share no state and can be issued in any order.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.InvitationInfoRequest;
import com.talveren.greemall2.bean.request.InvitationQrRequest;
import com.talveren.greemall2.bean.request.InvitationRecordRequest;
import com.talveren.greemall2.bean.response.InvitationInfo;
import com.talveren.greemall2.bean.response.InvitationRecord;
import com.talveren.greemall2.constant.UrlConstant;

public class InvitationViewModel extends BaseViewModel{
    protected MutableLiveData<InvitationInfo> invitationInfo = new MutableLiveData<>();
    protected MutableLiveData<InvitationRecord> invitationRecord = new MutableLiveData<>();
    protected MutableLiveData<String> invitationQr = new MutableLiveData<>();


    public InvitationViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryInvitationInfo(InvitationInfoRequest request) {

        requestHelper.post(InvitationInfo.class, UrlConstant.QUERY_INVITATION_INFO, request, new OnHttpCallBack<InvitationInfo>() {

            @Override
            public void onSuccessful(InvitationInfo response) {
                invitationInfo.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                invitationInfo.setValue(null);
            }
        });
    }

    public MutableLiveData<InvitationInfo> getInvitationInfo() {
        return invitationInfo;
    }

    public MutableLiveData<String> getInvitationQr() {
        return invitationQr;
    }

    public void queryInvitationQr(InvitationQrRequest request) {

        // The QR is parsed as a plain String and passed to observers unchanged; interpreting or
        // rendering it is left to the screen.
        requestHelper.post(String.class, UrlConstant.QUERY_INVITATION_QR, request, new OnHttpCallBack<String>() {

            @Override
            public void onSuccessful(String invitationQrStr) {
                invitationQr.setValue(invitationQrStr);
            }

            @Override
            public void onFailed(ApiException e) {
                invitationQr.setValue(null);
            }
        });
    }

    public void queryInvitationRecord(InvitationRecordRequest request) {

        // The record response replaces the previous value as a whole, so any paging or appending
        // is handled by the observer, not here.
        requestHelper.post(InvitationRecord.class, UrlConstant.QUERY_INVATATION_RECORD, request, new OnHttpCallBack<InvitationRecord>() {

            @Override
            public void onSuccessful(InvitationRecord response) {
                invitationRecord.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                invitationRecord.setValue(null);
            }
        });
    }

    public MutableLiveData<InvitationRecord> getInvitationRecord() {
        return invitationRecord;
    }
}
