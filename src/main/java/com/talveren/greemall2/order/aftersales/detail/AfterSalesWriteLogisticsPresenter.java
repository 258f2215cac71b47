/*
 * Checks the courier name and tracking number typed into the view, uploads any attached pictures,
 * and then confirms the return shipment through SubmitLogisticsModel. submit() validates, shows
 * the progress indicator and drops placeholder entries; with no pictures left it submits at once,
 * otherwise uploadFiles runs first and passes the uploaded URIs on to submitData. Every callback
 * path dismisses the progress indicator. addPicUrl keeps the view's picture list to at most three
 * entries, newest first.
 */
package com.talveren.greemall2.order.aftersales.detail;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SubmitResponse;
import com.talveren.greemall2.bean.response.UploadFilesResponse;
import com.talveren.greemall2.order.UploadFileModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AfterSalesWriteLogisticsPresenter implements AfterSalesWriteLogisticsContract.IAfterSalesWriteLogisticsPresenter {

    private AfterSalesWriteLogisticsContract.AfterSalesWriteLogisticsView mView;
    private SubmitLogisticsModel mModel;
    private UploadFileModel uploadModel;

    public AfterSalesWriteLogisticsPresenter(AfterSalesWriteLogisticsContract.AfterSalesWriteLogisticsView view) {
        this.mView = view;
        // Both models are built on the view's lifecycle subject, which they pass to GetNetData.
        this.mModel = new SubmitLogisticsModel(mView.getLifeCycle());
        uploadModel = new UploadFileModel(mView.getLifeCycle());
    }


    @Override
    public void submit() {
        String expressName = mView.getExpressName();
        String expressNo = mView.getExpressNo();


        // The courier name must be non-empty and at least two characters long, so "S" is rejected
        // and "SF" passes.
        if (StringUtils.isEmpty(expressName)) {
            mView.showHint(StringUtils.getString(R.string.please_select_logistics_company));
            return;
        } else if (expressName.length() < 2) {
            mView.showHint(StringUtils.getString(R.string.logistics_company_hint));
            return;
        }

        // The tracking number needs at least six characters, so "12345" shows the hint and
        // "123456" passes.
        if (StringUtils.isEmpty(expressNo)) {
            mView.showHint(StringUtils.getString(R.string.please_select_logistics_no));
            return;
        } else if (expressNo.length() < 6) {
            mView.showHint(StringUtils.getString(R.string.logistics_no_hint));
            return;
        }
        // The progress indicator is shown only after validation passes, so a rejected input never
        // leaves it on screen.
        mView.showPb();
        // 将占位图去掉
        List<String> reject = new ArrayList<>(CollectionUtils.selectRejected(mView.getPirUrl(), (item) -> item.equals("占位图")));

        // 如果没有附件
        if (reject.size() <= 0) {
            submitData(reject);
        } else {
            uploadFiles(reject);

        }
    }

    private void uploadFiles(List<String> reject) {
        uploadModel.uploadFiles(reject, new OnHttpCallBack<UploadFilesResponse>() {
            @Override
            public void onSuccessful(UploadFilesResponse t) {
                LogUtils.d(GsonUtils.toJson(t));
                // A null response or a null file list counts as an upload failure and ends the
                // flow here.
                if (t != null && t.getFiles() != null) {
                    // Each uploaded file is mapped to its server URI, and those URIs are sent in
                    // place of the local paths.
                    Collection<String> collect = CollectionUtils.collect(t.getFiles(), (item) -> {
                        return item.getUri();
                    });
                    submitData(new ArrayList<>(collect));
                } else {
                    mView.dissPb();
                    mView.showHint("图片上传失败");
                }
            }

            @Override
            public void onFailed(ApiException ex) {
                mView.showHint(ex.getDisplayMessage());
                mView.dissPb();
            }
        });
    }

    private void submitData(List<String> reject) {
        // The number, name, sender and mobile are read from the view again when the request is
        // built, not taken from the values validated in submit.
        mModel.submit(mView.getAfterSaleId()
                , mView.getExpressNo()
                , mView.getExpressName()
                , mView.getSender()
                , mView.getSenderMobile()
                , reject, new OnHttpCallBack<SubmitResponse>() {
                    @Override
                    public void onSuccessful(SubmitResponse t) {
                        mView.dissPb();

                        // When the response is not a success, only the progress indicator is
                        // dismissed and no hint is shown.
                        if (t.isSuccess()) {
                            mView.showHint("操作成功");
                            mView.submitSuccessful();
                        }

                    }

                    @Override
                    public void onFailed(ApiException ex) {
                        mView.dissPb();
                        mView.showHint(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    public void addPicUrl(String url) {
        // The list returned by the view is edited in place, and refresh then redraws it.
        List<String> picUrls = mView.getPirUrl();

        // New pictures go to the front and the last entry is dropped past three, so [a, b,
        // placeholder] plus c becomes [c, a, b].
        picUrls.add(0,url);
        if (picUrls.size()>3){
            picUrls.remove(picUrls.size()-1);
        }
        mView.refresh();
    }
}
