/*
 * Drives the trial details screen: loadDetail fetches the trial through TrialDetailsModel, hands
 * it to the view, then turns its apply, activity, selection and audit statuses into a tip text, a
 * countdown and a button action. The button's click listener dispatches on that action to apply,
 * browse or buy, register an address or open report screens, mostly through view.jumpTo. Applying
 * may first check the user's auth state through ApiRequester and show a lazily built auth dialog,
 * which the view releases with dismissAuthDialog. All three models share the view's lifecycle
 * subject, and a successful application reloads the details.
 */
package com.talveren.greemall2.newtry.details.mvp;

import android.content.Intent;
import android.view.View;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.custom.TrialReportBean;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.TrialApplyResponse;
import com.talveren.greemall2.bean.response.TrialDetailsResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.mine.view.AddAddressActivity;
import com.talveren.greemall2.mine.view.SendSmsAuthActivity;
import com.talveren.greemall2.mine.view.TrialUpdateAddressActivity;
import com.talveren.greemall2.newtry.report.AddTrialReportActivity;
import com.talveren.greemall2.newtry.report.ReportDetailsActivity;
import com.talveren.greemall2.order.view.mvp.AddressStatusModel;
import com.talveren.greemall2.widget.CommonDialog;

public class TrialDetailsPresenter implements TrialDetailsContract.ITrialDetailsPresenter {
    private final TrialDetailsContract.TrialDetailsView view;
    private final TrialDetailsModel trialModel;
    private final AddressStatusModel addressModel;
    /**
     * Built on first need in showAuthDialog and reused until dismissAuthDialog clears it.
     */
    private CommonDialog authDialog;
    private ApiRequester userModel;

    public TrialDetailsPresenter(TrialDetailsContract.TrialDetailsView view) {
        this.view = view;
        // All three models take the same lifecycle subject, read from the view once per model.
        trialModel = new TrialDetailsModel(view.getLifecycleProvider());
        addressModel = new AddressStatusModel(view.getLifecycleProvider());
        userModel = new ApiRequester(view.getLifecycleProvider());
    }

    @Override
    public void loadDetail() {
        // Loading is hidden on every callback path, including a null response.
        view.showLoading2();
        String goodsId = view.getGoodsId();
        trialModel.getTrialDetails(goodsId, new OnHttpCallBack<TrialDetailsResponse>() {
            @Override
            public void onSuccessful(TrialDetailsResponse trialDetailsResponse) {
                view.hideLoading();
                // A null response leaves the screen as it was: no details and no button rebinding.
                if (trialDetailsResponse == null) {
                    return;
                }

                view.showDetails(trialDetailsResponse);

                // Status binding runs after showDetails so the button matches the data just shown.
                bindStatus(trialDetailsResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                view.hideLoading();
                view.onError(e);
            }
        });
    }

    private void applyTrial(String goodsId) {
        // Without a token the login screen opens and nothing is sent; after returning, onResume
        // reloads and the user presses the button again.
        if (!view.hasToken()) {
            view.jumpTo(new Intent(view.getContext(), LoginActivity.class));
            return;
        }

        view.showLoading2();
        trialModel.applyTrial(goodsId, new OnHttpCallBack<TrialApplyResponse>() {
            @Override
            public void onSuccessful(TrialApplyResponse response) {
                view.hideLoading();
                // On success the details are reloaded so bindStatus moves the screen to its
                // applied state; a response that is not successful only hides loading.
                if (response.isIsSuccess()) {
                    view.showToast("申请成功");
                    loadDetail();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                view.hideLoading();
                // Error code 4033 gets a modal message dialog; every other failure is shown as a
                // toast.
                if (e.getCode() == 4033) {
                    view.showMessageDialog(e.getDisplayMessage());
                } else {
                    view.showToast(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * Queries the current user's base info to read the auth state before applying.
     */
    private void checkAuthAndApply(String goodsId) {
        userModel.postRequest(UserInfoResponse.class,
                "mallv2/user/user_account/query_base_info",
                new UserIdRequest(UserSession.getUserId()),
                new OnHttpCallBack<UserInfoResponse>() {
                    @Override
                    public void onSuccessful(UserInfoResponse t) {
                        // The fetched auth state is stored in UserSession; only an explicit false
                        // stops the application and shows the auth dialog, while a null body
                        // proceeds to applyTrial.
                        if (t != null) {
                            UserSession.setAuthState(t.isAuthState());
                            if (!t.isAuthState()) {
                                showAuthDialog();
                            } else {
                                applyTrial(goodsId);
                            }
                        } else {
                            applyTrial(goodsId);
                        }
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // A failed check does not block applying; applyTrial still sends users
                        // without a token to login.
                        applyTrial(goodsId);
                    }
                });


    }

    private void goToAddress(String selectedRecordId) {
        view.showLoading2();
        addressModel.getAddressStatus(new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean aBoolean) {
                view.hideLoading();
                Intent intent;
                // The address status picks the screen: true opens TrialUpdateAddressActivity with
                // an empty string as its third argument, false opens AddAddressActivity; both
                // carry the selected record id and the session phone.
                if (aBoolean) {
                    intent = TrialUpdateAddressActivity.createIntent(view.getContext(),
                            UserSession.getUserId(), "", selectedRecordId, UserSession.getPhone());
                } else {
                    intent = AddAddressActivity.getStartIntentForTrail(view.getContext(),
                            selectedRecordId, UserSession.getPhone());
                }
                view.jumpTo(intent);
            }

            @Override
            public void onFailed(ApiException e) {
                // On failure only the loading indicator is hidden; no screen opens and no error is
                // shown.
                view.hideLoading();
            }
        });
    }

    private void bindButton(TrialDetailsResponse response, long remainTime, String tipText, String btnText,
                            int action) {
        // The listener captures this response and action; each reload replaces it through
        // showTrialStatus.
        view.showTrialStatus(tipText, remainTime, btnText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 8 and any other value match no case, so the button does nothing when
                // clicked.
                switch (action) {
                    case 1:
                        // Action 1: a logged-in user applies directly, while others first run the
                        // auth check, whose fall-through paths reach applyTrial and its login
                        // redirect.
                        if (UserSession.isLoggedIn()) {
                            applyTrial(response.getId());
                        } else {
                            checkAuthAndApply(response.getId());
                        }
                        break;
                    case 2:
                    // Actions 2 and 3 both open the product page.
                    case 3:
                        view.navigateToProduct(response);
                        break;
                    case 4:
                        goToAddress(response.getSelectedRecordId());
                        break;
                    case 5:
                    // Actions 5 and 6 both open the report editor with a bean filled from the
                    // response, with applyId turned into a string; the braces scope this intent so
                    // case 7 can declare its own.
                    case 6: {
                        TrialReportBean trialReportBean = new TrialReportBean();
                        trialReportBean.setTrialReportId(response.getReportId());
                        trialReportBean.setApplyId(String.valueOf(response.getApplyId()));
                        trialReportBean.setTrialActivityId(response.getTrialActivityId());
                        trialReportBean.setTrialCommodityId(response.getId());
                        trialReportBean.setShopId(response.getShopId());
                        trialReportBean.setSkuId(response.getSkuId());
                        trialReportBean.setSkuName(response.getSkuName());
                        trialReportBean.setSkuUrl(response.getThumbUrl());

                        Intent intent = AddTrialReportActivity.newIntent(view.getContext(),
                                trialReportBean);
                        view.jumpTo(intent);
                    }
                    break;
                    case 7:
                        Intent intent = ReportDetailsActivity.createIntent(view.getContext(),
                                response.getReportId(),
                                response.getCommodityId(),
                                response.getSkuId());
                        view.jumpTo(intent);
                        break;
                }
            }
        });
    }


    /**
     * Maps the response to one of eight actions. Example: applyId 0 with activityStatus 20 gives
     * action 1 (apply); applyId 5, activityStatus 40, selectedStatus 30 and auditStatus 20 gives
     * action 7 (view report). Any combination not listed falls back to action 2 with the buy text.
     */
    private void bindStatus(TrialDetailsResponse response) {
        int activityStatus = response.getActivityStatus();
        int selectedStatus = response.getSelectedStatus();
        long remainTime = 0;
        String serverTime = response.getServerTime();
        // Remaining time is measured against the server time in the response, not the device
        // clock; with no end time it stays 0, which hides the countdown.
        if (response.getEndTime() != null) {
            remainTime = TimeUtils.getTimeSpan(response.getEndTime(), serverTime, TimeConstants.MSEC);
        }

        String tipText, btnText;
        int action;
        // An applyId of 0 leads only to the apply or buy buttons; any other value goes through the
        // post-application branches.
        if (response.getApplyId() == 0) {
            if (activityStatus == 20) {
                tipText = "距结束申请";
                btnText = "申请试用";
                action = 1;
            } else {
                tipText = "活动已结束";
                btnText = "喜欢就买";
                action = 2;
            }
        } else {
            if (activityStatus == 20 || activityStatus == 30) {
                tipText = "距结果公布";
                btnText = "已申请，去逛逛";
                action = 3;
            } else if (activityStatus == 40) {
                // Within activityStatus 40, selectedStatus picks between registering an address
                // (10), writing a report (20) and the audit-based report buttons (30).
                if (selectedStatus == 10) {
                    tipText = "距结束登记";
                    btnText = "登记收货信息";
                    action = 4;
                } else if (selectedStatus == 20) {
                    btnText = "填写试用报告";
                    action = 5;
                    tipText = "距结束";
                } else if (selectedStatus == 30) {
                    int auditStatus = response.getAuditStatus();
                    // Audit statuses 10 and 30 both let the user edit the report.
                    if (auditStatus == 10 || auditStatus == 30) {
                        btnText = "编辑试用报告";
                        action = 6;
                        tipText = "距结束";
                    } else if (auditStatus == 20) {
                        btnText = "查看试用报告";
                        action = 7;
                        tipText = "距结束";
                    } else if (auditStatus == 40) {
                        btnText = "试用报告不合格";
                        action = 8;
                        tipText = "距结束";
                    } else {
                        tipText = "距结束";
                        btnText = "喜欢就买";
                        action = 2;
                    }
                } else {
                    tipText = "活动已结束";
                    btnText = "喜欢就买";
                    action = 2;
                }
            } else {
                tipText = "活动已结束";
                btnText = "喜欢就买";
                action = 2;
            }
        }

        bindButton(response, remainTime, tipText, btnText, action);
    }

    private void showAuthDialog() {
        // The dialog is created once; later calls only reset its content text from resources
        // before showing it again.
        if (authDialog == null) {
            authDialog = new CommonDialog(view.getContext());
            authDialog.setContent(view.getContext().getString(R.string.login_message_trial_auth_dialog_tip))
                    .allowOutsideCancel(true)
                    .setHideConfirm(true)
                    .setCancelText(StringUtils.getString(R.string.login_message_auth_dialog_goto_auth))
                    .allowCancel(true)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onCancel() {
                            // The confirm button is hidden, so the cancel button, labelled to go
                            // to auth, both dismisses the dialog and opens SMS auth.
                            authDialog.dismiss();
                            if (view.getContext() != null) {
                                view.getContext().startActivity(SendSmsAuthActivity.newIntent(view.getContext()));
                            }
                        }

                        @Override
                        public void onConfirm() {
                            authDialog.dismiss();
                        }
                    });

        } else {
            authDialog.setContent(StringUtils.getString(R.string.login_message_trial_auth_dialog_tip));
        }

        authDialog.show();
    }

    /**
     * Dismisses the auth dialog so its window does not outlive the finished activity.
     */
    public void dismissAuthDialog() {
        if (authDialog != null) {
            authDialog.dismiss();
            // Nulling the field makes the next showAuthDialog build a fresh dialog on the current
            // context.
            authDialog = null;
        }
    }
}
