/*
 * Defines the roles of the screen for entering return logistics. The view supplies the after-sale
 * id, express name and number, sender and sender mobile, and the picture urls. The presenter
 * collects urls through addPicUrl and sends everything with submit. The model posts these fields
 * with an id list and answers through OnHttpCallBack<SubmitResponse>.
 */
package com.talveren.greemall2.order.aftersales.detail;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.response.SubmitResponse;

import java.util.List;

public interface AfterSalesWriteLogisticsContract {
    interface ISubmitLogisticsModel {
        /**
         * The fields arrive as separate strings plus a list, and the single callback reports both
         * success and failure.
         */
        void submit(String afterSaleId, String expressName, String expressNo, String sender, String senderPhoneNo, List<String> ids, OnHttpCallBack<SubmitResponse> observer);
    }

    interface IAfterSalesWriteLogisticsPresenter {
        void addPicUrl(String url);

        void submit();
    }

    interface AfterSalesWriteLogisticsView extends IBaseView {

        String getAfterSaleId();

        String getExpressNo();

        String getExpressName();

        String getSender();

        String getSenderMobile();

        void showPb();

        void dissPb();

        void showHint(String hint);

        List<String> getPirUrl();

        void refresh();

        void submitSuccessful();
    }
}
