package com.talveren.greemall2.newtry.details.mvp;

import android.content.Intent;
import android.view.View;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.response.TrialApplyResponse;
import com.talveren.greemall2.bean.response.TrialDetailsResponse;

/**
 * Contract for the trial details screen, its presenter and its model. The view supplies the trial
 * id and the login state, and it starts intents on the presenter's behalf.
 */
public interface TrialDetailsContract {

    interface TrialDetailsView extends IBaseView {
        void showData(TrialDetailsResponse response);

        /**
         * One menu row: a name, a long amount passed as valueRupee, a time text, and the listener
         * to run on click.
         */
        void showMenuData(String name, long valueRupee, String strTime, View.OnClickListener listener);

        void showToast(String message);

        void showPb();

        void dissPb();

        String getTrialId();

        void lookGoods(TrialDetailsResponse response);

        boolean baseIsLogin();

        void startAct(Intent intent);

        /**
         * Receives only the time text to show in the dialog.
         */
        void showLimitDialog(String time);
    }

    interface ITrialDetailsPresenter {
        void getNetData();
    }

    interface ITrialDetailsModel {
        void getTrialDetails(String trialId, OnHttpCallBack<TrialDetailsResponse> back);

        void applyTrial(String trialId, OnHttpCallBack<TrialApplyResponse> back);
    }
}
