/*
 * Declares the view, presenter and model roles for a trial detail screen. The model posts detail
 * and apply requests keyed by trial id, and the presenter starts the detail load. The view renders
 * the details, a status row with a countdown, toasts, dialogs and navigation. It also supplies the
 * lifecycle subject, the goods id and whether a token is present.
 */
package com.talveren.greemall2.newtry.details.mvp;

import android.content.Intent;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.response.TrialApplyResponse;
import com.talveren.greemall2.bean.response.TrialDetailsResponse;

public interface TrialDetailsContract {

    interface TrialDetailsView extends IBaseView {
        PublishSubject<ActivityLifeCycleEvent> getLifecycleProvider();

        void showDetails(TrialDetailsResponse response);

        /**
         * The status row: its text, the time left for the countdown, the button text, and the
         * listener the button runs.
         */
        void showTrialStatus(String text, long timeLeft, String buttonText, View.OnClickListener listener);

        void showToast(String message);

        void showLoading2();

        void hideLoading();

        String getGoodsId();

        void navigateToProduct(TrialDetailsResponse response);

        boolean hasToken();

        void jumpTo(Intent intent);

        /**
         * Shows the message in a dialog.
         */
        void showMessageDialog(String message);
    }

    interface ITrialDetailsPresenter {
        void loadDetail();
    }

    interface ITrialDetailsModel {
        /**
         * Both model calls post the trial id with the logged-in user id and answer through the
         * typed callback.
         */
        void getTrialDetails(String trialId, OnHttpCallBack<TrialDetailsResponse> back);

        void applyTrial(String trialId, OnHttpCallBack<TrialApplyResponse> back);
    }
}
