/*
 * Defines the three roles of the after-sale detail screen. The view supplies the after-sale id and
 * service type, and it shows progress steps, the remark, the record, the goods thumbnail, the
 * refund countdown, dialogs and hints. The model sends the detail, cancel and confirm-send
 * requests and answers each through an OnHttpCallBack. The presenter turns user actions into model
 * calls or screen starts and pushes the results back to the view.
 */
package com.talveren.greemall2.order.aftersales.detail;

import android.content.Intent;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.custom.AfterSaleProgressBean;
import com.talveren.greemall2.bean.response.AfterSaleCancelResponse;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.bean.response.SubmitResponse;
import com.talveren.greemall2.bean.response.object.RemarkBean;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;

import java.util.List;

public interface AfterSalesDetailContract {
    interface IAfterSalesDetailView extends IBaseView {
        String getAfterSaleId();

        int getServiceType();

        void showPb();

        void dissPb();

        void showHint(String hint);

        void startAct(Intent intent);

        /**
         * Title, cancel and confirm are string resource ids; the listener holds the action to run
         * once the user confirms, and the presenter passes its network step here.
         */
        void showHintDialog(int title, int cancel, int confirm, OnDialogConfirmClickListener l);

        void setStateProgress(List<AfterSaleProgressBean> data);

        void setStateRemark(RemarkBean data);

        void setData(AfterSalesDetailResponse data);

        void showGoodsIcon(String thumbUrl);

        /**
         * 显示退款倒计时
         * @param timeNum 倒数秒数
         */
        void showRefundCountdown(String timeNum);
    }

    /**
     * Each method starts one request and reports only through the given callback, so callers must
     * not expect a return value.
     */
    interface IAfterSalesDetailModel {
        void getAfterSalesDetail(String afterSaleId, OnHttpCallBack<AfterSalesDetailResponse> observer);

        void undoApply(String afterSaleId, int serviceType, OnHttpCallBack<AfterSaleCancelResponse> observer);

        void confirmBack(String afterSaleId,OnHttpCallBack<SubmitResponse> observer);
    }

    interface IAfterSalesDetailPresenter {
        void getNetData();

        void undoApply();

        void confirmBack();

        void writeLogisticsNumber();

        void againApply();

        void updateApply();

        void lookLogisticsDetail(AfterSalesDetailResponse response);
    }
}
