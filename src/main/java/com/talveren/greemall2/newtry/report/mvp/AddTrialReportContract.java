/*
 * Declares the roles for writing a trial report. The view supplies the three text sections, the
 * two image lists, the report id and the report bean. It also shows progress, toasts, a confirm
 * dialog and loaded details. The presenter submits or loads details, and the model posts the
 * submit map.
 */
package com.talveren.greemall2.newtry.report.mvp;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.custom.ImageTypeBean;
import com.talveren.greemall2.bean.custom.TrialReportBean;
import com.talveren.greemall2.bean.response.ReportDetailsResponse;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;

import java.util.HashMap;
import java.util.List;

public interface AddTrialReportContract {

    interface AddTrialReportView extends IBaseView {
        String getOverallEffect();

        List<ImageTypeBean> getOverallEffectUrl();

        String getDetailsExperience();

        List<ImageTypeBean> getDetailsExperienceUrl();

        String getSuggestion();

        void showPb();

        void dissPb();

        void showToast(String message);

        String getReportId();

        void showHintDialog(OnDialogConfirmClickListener listener);

        void showData(ReportDetailsResponse response);

        TrialReportBean getData();

    }

    interface IAddTrialReportPresenter {
        void submit();

        void getReportDetails();
    }

    interface IAddTrialReportModel {
        /**
         * AddTrialReportModel adds keys to the map passed in before posting it.
         */
        void submit(HashMap<String, Object> hashMap, OnHttpCallBack<Object> callBack);
    }
}
