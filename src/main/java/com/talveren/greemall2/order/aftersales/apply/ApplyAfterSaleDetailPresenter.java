/*
 * Drives an after-sale application form: it loads the item's amount and payment terms, validates
 * what the view holds, uploads any pending photos and then creates or amends the application.
 * getNetData or loadAfterSaleDetail fills amount, paidType and proprietary, which getApplyRequest
 * and updateAmount read later. submitAfterSale calls getApplyRequest, which returns null after
 * showing a hint when a field is missing. When photos still need uploading, their returned URIs
 * are written back onto the view's image beans before submitData runs. submitData reports to this
 * presenter's own onSuccessful and onFailed. It also opens the invoice, address and delivery-time
 * screens from the view's detail bean, and most network calls show the progress bar first and hide
 * it in their callbacks.
 */
package com.talveren.greemall2.order.aftersales.apply;

import android.content.Intent;
import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.ImageTypeBean;
import com.talveren.greemall2.bean.request.ApplyAfterSaleRequest;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse;
import com.talveren.greemall2.bean.response.ApplyAfterSaleResponse;
import com.talveren.greemall2.bean.response.DeliveryTimeResponse;
import com.talveren.greemall2.bean.response.UploadFilesResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.mine.view.AddAddressActivity;
import com.talveren.greemall2.mine.view.OrderUpdateAddressActivity;
import com.talveren.greemall2.order.UploadFileModel;
import com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailModel;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.order.invoice.InvoiceDetailsActivity;
import com.talveren.greemall2.order.view.mvp.AddressStatusModel;
import com.talveren.greemall2.order.view.mvp.OrderStateModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The presenter is also the callback handed to submitAfterSale and updateAfterSale, so its
 * onSuccessful and onFailed handle only the result of submitData.
 */
public class ApplyAfterSaleDetailPresenter implements ApplyAfterSaleDetailContract.IApplyAfterSaleDetailPresenter, OnHttpCallBack<ApplyAfterSaleResponse> {

    private final ApplyAfterSaleDetailContract.ApplyAfterSaleDetailView mView;

    private final ApplyAfterSaleDetailModel mModel;

    private final UploadFileModel uploadModel;

    private final AddressStatusModel addressStatusModel;

    private final OrderStateModel mStateModel;

    private final AfterSalesDetailModel afterSalesDetailModel;

    /**
     * amount, paidType and proprietary come only from the detail response; until getNetData or
     * loadAfterSaleDetail succeeds they are 0, 0 and false, and validation and the refund amount
     * read them.
     */
    private double amount;

    private int paidType;

    private boolean proprietary;

    /**
     * Every model is built with the view's lifecycle, so the view must be able to return it while
     * the presenter is being constructed.
     */
    public ApplyAfterSaleDetailPresenter(ApplyAfterSaleDetailContract.ApplyAfterSaleDetailView mView) {
        this.mView = mView;
        this.mModel = new ApplyAfterSaleDetailModel(mView.getLifeCycle());
        this.uploadModel = new UploadFileModel(mView.getLifeCycle());
        this.addressStatusModel = new AddressStatusModel(mView.getLifeCycle());
        this.mStateModel = new OrderStateModel(mView.getLifeCycle());
        this.afterSalesDetailModel = new AfterSalesDetailModel(mView.getLifeCycle());
    }

    @Override
    public void getNetData() {
        mView.showPb();
        mModel.getAfterSaleDetailData(mView.getOrderItemId(), mView.getOrderId(), mView.getServiceType(), mView.getQuantity(), new OnHttpCallBack<ApplyAfterSaleDetailResponse>() {
            @Override
            public void onSuccessful(ApplyAfterSaleDetailResponse applyAfterSaleDetailResponse) {
                mView.dissPb();
                amount = applyAfterSaleDetailResponse.getAmount();
                paidType = applyAfterSaleDetailResponse.getPaidType();
                // proprietary is true only when the response's value equals
                // Proprietary.SELF_OPERATED; getApplyRequest uses it to skip the return-type check
                // for self-operated goods.
                proprietary = applyAfterSaleDetailResponse.getProprietary() == Proprietary.SELF_OPERATED;
                mView.showDta(applyAfterSaleDetailResponse);
            }

            @Override
            public void onFailed(ApiException apiException) {
                mView.dissPb();
                mView.onError(apiException);
            }
        });
    }

    /**
     * Amending an application: the amount preview is loaded and shown as in getNetData, then the
     * after-sale itself goes to onAfterSaleLoaded, whose answers and photos fill the form.
     */
    public void loadAfterSaleDetail(Utils.Consumer<AfterSalesDetailResponse> onAfterSaleLoaded) {
        mView.showPb();
        // The progress bar stays up across both requests: it is hidden when the first request
        // fails or when the nested after-sale request finishes either way.
        mModel.getAfterSaleDetailData(mView.getOrderItemId(), mView.getOrderId(), mView.getServiceType(), mView.getQuantity(), new OnHttpCallBack<ApplyAfterSaleDetailResponse>() {
            @Override
            public void onSuccessful(ApplyAfterSaleDetailResponse applyAfterSaleDetailResponse) {
                amount = applyAfterSaleDetailResponse.getAmount();
                paidType = applyAfterSaleDetailResponse.getPaidType();
                proprietary = applyAfterSaleDetailResponse.getProprietary() == Proprietary.SELF_OPERATED;
                mView.showDta(applyAfterSaleDetailResponse);
                // The after-sale request starts only after the amount preview has succeeded, so
                // amount, paidType and proprietary are set before onAfterSaleLoaded fills the
                // form.
                afterSalesDetailModel.getAfterSalesDetail(mView.getAfterSaleId(), new OnHttpCallBack<AfterSalesDetailResponse>() {
                    @Override
                    public void onSuccessful(AfterSalesDetailResponse afterSalesDetailResponse) {
                        mView.dissPb();
                        onAfterSaleLoaded.accept(afterSalesDetailResponse);
                    }

                    @Override
                    public void onFailed(ApiException apiException) {
                        mView.dissPb();
                        mView.onError(apiException);
                    }
                });
            }

            @Override
            public void onFailed(ApiException apiException) {
                mView.dissPb();
                mView.onError(apiException);
            }
        });
    }

    @Override
    public void addPicUrl(ImageTypeBean bean) {
        LogUtils.d(GsonUtils.toJson(bean));
        List<ImageTypeBean> urlList = mView.getPirUrl();
        urlList.add(0, bean);
        if (urlList.size() > 5) {
            urlList.remove(urlList.size() - 1);
        }
        mView.refresh();
    }

    @Override
    public void refreshPhoto(ImageTypeBean bean, int index) {
        LogUtils.d(GsonUtils.toJson(bean));
        // Replaces the bean at index in place; index must lie inside the current list or List.set
        // throws IndexOutOfBoundsException.
        mView.getPirUrl().set(index, bean);
        mView.refresh();
    }

    @Override
    public void submitAfterSale() {
        // Validation runs before the progress bar appears, so a null request leaves the screen as
        // it was, with only the hint from getApplyRequest shown.
        ApplyAfterSaleRequest request = getApplyRequest();
        if (request == null) return;
        mView.showPb();
        // Beans whose isUploadUrl is true still need uploading; if there are none, the form is
        // sent straight away, and otherwise the upload runs first.
        Collection<ImageTypeBean> unUploadUrls = CollectionUtils.select(mView.getPirUrl(), ImageTypeBean::isUploadUrl);
        if (unUploadUrls.size() <= 0) {
            // Keeps only non-local beans whose URL is not the placeholder marker; getUrl must be
            // non-null here, or equals throws a NullPointerException.
            Collection<ImageTypeBean> urls = CollectionUtils.select(mView.getPirUrl(), (ImageTypeBean value) -> !value.isLocal() && !value.getUrl().equals("占位图"));
            Collection<String> resultUrls = CollectionUtils.collect(urls, ImageTypeBean::getUrl);
            request.setCommonImageUrls(new ArrayList<>(resultUrls));
            request.setOrderId(mView.getOrderId());
            request.setOrderItemId(mView.getOrderItemId());
            request.setServiceType(mView.getServiceType());
            request.setRemark(mView.getRemark());
            request.setSignStatus(mView.getSignStatus());
            request.setProductStatus(mView.getProductStatus());
            int returnType = mView.getReturnType();
            // A return type of 0 means nothing was chosen, so only a chosen value is written over
            // what getApplyRequest already set.
            if (returnType != 0){
                request.setReturnType(returnType);
            }
            request.setQuantity(mView.getQuantity());
            request.setRefundReason(mView.getRefundReason());
            request.setProductImageUrl(mView.getProductImageUrl());
            request.setTypeImageUrl(mView.getTypeImageUrl());
            request.setBoxImageUrl(mView.getBoxImageUrl());
            request.setExpressImageUrl(mView.getExpressImageUrl());
            request.setOtherImageUrl(mView.getOtherImageUrls());
            submitData(request);
        } else {
            // On this path the request built above is not used; replaceImagePathNew builds a fresh
            // one after the upload succeeds.
            uploadFiles(unUploadUrls);
        }
    }

    private void submitData(ApplyAfterSaleRequest request) {
        String afterSaleId = mView.getAfterSaleId();
        // No after-sale id means a new application; otherwise the same request carries the id and
        // is sent as an update.
        if (StringUtils.isEmpty(afterSaleId)) {
            mModel.submitAfterSale(request, this);
        } else {
            request.setAfterSaleId(afterSaleId);
            mModel.updateAfterSale(request, this);
        }
    }

    private void uploadFiles(Collection<ImageTypeBean> unUploadUrls) {
        // The current URL strings of the pending beans form the file list that is uploaded.
        Collection<String> urls = CollectionUtils.collect(unUploadUrls, ImageTypeBean::getUrl);
        uploadModel.uploadFiles(new ArrayList<>(urls), new OnHttpCallBack<UploadFilesResponse>() {
            @Override
            public void onSuccessful(UploadFilesResponse uploadFilesResponse) {
                LogUtils.d(GsonUtils.toJson(uploadFilesResponse));
                // When the response or its file list is null, nothing is submitted; the progress
                // bar is hidden and the failed upload reported.
                if (uploadFilesResponse != null && uploadFilesResponse.getFiles() != null) {
                    // The returned URIs are mapped back onto the view's beans by file name, and
                    // the rebuilt request is then sent.
                    submitData(replaceImagePathNew(uploadFilesResponse.getFiles()));
                } else {
                    mView.dissPb();
                    mView.showHint("图片上传失败");
                }
            }

            @Override
            public void onFailed(ApiException apiException) {
                // On a failed upload the server's display message is shown and nothing is
                // submitted.
                mView.showHint(apiException.getDisplayMessage());
                mView.dissPb();
            }
        });
    }

    /**
     * Builds the common image list with the freshly uploaded URIs first, followed by the URLs of
     * photos that are already remote.
     */
    private ApplyAfterSaleRequest replaceImagePath(List<UploadFilesResponse.FilesBean> filesBeans) {
        Collection<String> newUrls = CollectionUtils.collect(filesBeans, UploadFilesResponse.FilesBean::getUri);
        ApplyAfterSaleRequest request = getApplyRequest();
        if (request == null) request = new ApplyAfterSaleRequest();
        List<String> urls = new ArrayList<>(newUrls);

        Collection<String> uploadUrls = CollectionUtils.collect(
                CollectionUtils.select(mView.getPirUrl(), (ImageTypeBean bean) -> !bean.isLocal() && !bean.getUrl().equals("占位图")),
                ImageTypeBean::getUrl);
        urls.addAll(uploadUrls);

        request.setCommonImageUrls(urls);
        return request;
    }

    /**
     * 处理各种上传凭证
     */
    private ApplyAfterSaleRequest replaceImagePathNew(List<UploadFilesResponse.FilesBean> filesBeans) {
        // getApplyRequest runs again here and may show a hint again; if it now returns null, an
        // empty request is used and submission still goes ahead.
        ApplyAfterSaleRequest request = getApplyRequest();
        if (request == null) request = new ApplyAfterSaleRequest();
        // 原数据
        Collection<ImageTypeBean> originImageList = CollectionUtils.select(mView.getPirUrl(), (ImageTypeBean bean) -> !bean.isLocal() && !bean.getUrl().equals("占位图"));
        // 新数据赋值给原数据
        for (ImageTypeBean imageBean : originImageList) {
            for (UploadFilesResponse.FilesBean bean : filesBeans) {
                // A bean is matched when its URL contains the uploaded file's name, for example a
                // URL ending in IMG_1.jpg and fileName IMG_1.jpg. The bean itself is changed, so
                // the view's list then holds the server URI, and if several files match one bean,
                // the last one wins.
                if (imageBean.getUrl().contains(bean.getFileName())) {
                    imageBean.setUrl(bean.getUri());
                }
            }
        }
        return setApplyAfterSaleReq(request, originImageList);
    }

    /**
     * Sorts the photos into request fields by type, testing the types in the order written.
     * Courier, outer-packaging, model and goods photos each fill one field, where a later bean of
     * the same type overwrites an earlier one. Normal and other photos with non-empty URLs are
     * gathered into the other-image list, which is always set, even when it is empty, and a bean
     * of no listed type is dropped.
     */
    private ApplyAfterSaleRequest setApplyAfterSaleReq(ApplyAfterSaleRequest request, Collection<ImageTypeBean> originImageList) {
        String expressCode = null;
        String externalPackageCode = null;
        String modelCode = null;
        String productCode = null;
        List<String> otherCode = new ArrayList<>();
        for (ImageTypeBean imageBean : originImageList) {
            if (imageBean.isNormalType()) {
                if (!TextUtils.isEmpty(imageBean.getUrl())) {
                    otherCode.add(imageBean.getUrl());
                }
            } else if (imageBean.isCourierType()) {
                expressCode = imageBean.getUrl();
                request.setExpressImageUrl(expressCode);
            } else if (imageBean.isOuterPackagingType()) {
                externalPackageCode = imageBean.getUrl();
                request.setBoxImageUrl(externalPackageCode);
            } else if (imageBean.isModelType()) {
                modelCode = imageBean.getUrl();
                request.setTypeImageUrl(modelCode);
            } else if (imageBean.isGoodType()) {
                productCode = imageBean.getUrl();
                request.setProductImageUrl(productCode);
            } else if (imageBean.isOtherType()) {
                if (!TextUtils.isEmpty(imageBean.getUrl())) {
                    otherCode.add(imageBean.getUrl());
                }
            }
        }
        request.setOtherImageUrl(otherCode);
        return request;
    }

    @Override
    public void onSuccessful(ApplyAfterSaleResponse applyAfterSaleDetail) {
        mView.dissPb();
        mView.submitSuccessful(applyAfterSaleDetail);
    }

    @Override
    public void onFailed(ApiException apiException) {
        mView.dissPb();
        mView.onError(apiException);
    }

    /**
     * Checks the form in a fixed order and stops at the first gap, showing a hint and returning
     * null. Service types are 0 for refund, 1 for return and 2 for exchange, matching
     * getServiceType.
     */
    private ApplyAfterSaleRequest getApplyRequest() {
        ApplyAfterSaleRequest request = new ApplyAfterSaleRequest();
        int serviceType = mView.getServiceType();
        request.setServiceType(serviceType);
        request.setOrderId(mView.getOrderId());
        request.setOrderItemId(mView.getOrderItemId());
        request.setSkuId(mView.getSkuId());
        String refundReason = mView.getRefundReason();
        // A reason that is empty or still equal to the please_select prompt text counts as
        // unselected, and the hint names the current service type.
        if (StringUtils.isEmpty(refundReason) || refundReason.equals(StringUtils.getString(R.string.please_select))) {
            mView.showHint(String.format(StringUtils.getString(R.string.please_select_reason), getServiceType(serviceType)));
            return null;
        }
        request.setRefundReason(refundReason);
        // Returns and exchanges need both the sign-for state and the goods state; -1 means the
        // user has not picked one.
        if (serviceType == 1 || serviceType == 2) {
            if (mView.getSignForState() == -1) {
                mView.showHint(StringUtils.getString(R.string.please_select_sign_for_state));
                return null;
            }
            request.setSignStatus(mView.getSignForState());
            if (mView.getGoodState() == -1) {
                mView.showHint(StringUtils.getString(R.string.please_select_good_state));
                return null;
            }
            request.setProductStatus(mView.getGoodState());
        }
        int returnType = mView.getReturnType();
        // A return type is required only for returns of goods that are not self-operated; for
        // example, a return with proprietary false and returnType 0 is rejected.
        if (serviceType == 1 && !proprietary) {
            if (returnType == 0) {
                mView.showHint(StringUtils.getString(R.string.please_select_return_type));
                return null;
            }
            request.setReturnType(returnType);
        }

        String remark = mView.getRemark();
        if (!StringUtils.isEmpty(remark)) {
            request.setRemark(remark);
        }
        int quantity = mView.getQuantity();
        // Returns and exchanges with a quantity of 0 are rejected with a toast rather than a view
        // hint; a refund, type 0, may pass a quantity of 0.
        if ((serviceType == 2 || serviceType == 1) && quantity == 0) {
            if (serviceType == 2) {
                ToastUtils.showShort(StringUtils.getString(R.string.check_change_num));
            } else {
                ToastUtils.showShort(StringUtils.getString(R.string.check_refund_num));
            }
            return null;
        }
        request.setQuantity(quantity);
        // The refund amount sent is the amount field as loaded, not the amount times quantity that
        // updateAmount shows.
        request.setRefundAmount(StringUtils.isEmpty(mView.getAfterSaleId()) ? amount : amount);
        // Account number, account name and bank name are only checked for presence here; this
        // method does not copy them into the request.
        if (paidType == 1 && amount != 0 && mView.isCheckBankAccount()) { //需要填写账号信息
            String account = mView.getAccount();
            String accountName = mView.getAccountName();
            String bankName = mView.getBankName();
            if (StringUtils.isEmpty(account)) {
                mView.showHint(StringUtils.getString(R.string.please_input_account));
                return null;
            }
            if (StringUtils.isEmpty(accountName)) {
                mView.showHint(StringUtils.getString(R.string.please_input_account_name));
                return null;
            }
            if (StringUtils.isEmpty(bankName)) {
                mView.showHint(StringUtils.getString(R.string.please_input_bank_name));
                return null;
            }
        }
        return request;
    }

    /**
     * Gives the label used in the reason hint; any value other than 0 or 1 falls back to the
     * exchange label.
     */
    private String getServiceType(int serviceType) {
        if (serviceType == 0) {
            return StringUtils.getString(R.string.refund);
        } else if (serviceType == 1) {
            return StringUtils.getString(R.string.sales_return);
        } else {
            return StringUtils.getString(R.string.exchange);
        }
    }

    @Override
    public void updateAmount() {
        int quantity = mView.getQuantity();
        mView.setRefundAmount(amount * quantity);
    }

    // 查看发票
    @Override
    public void lookInvoice() {
        String orderId = mView.getOrderId();
        AddressInfoBean addressInfoBean = getAddressInfoBean();
        // The value passed as the delivery method is the detail bean's order status, or 0 when
        // there is no detail bean.
        int deliveryMethod = mView.getDetailBean() != null ? mView.getDetailBean().getOrderStatus() : 0;
        mView.startAct(InvoiceDetailsActivity.newAfterSaleIntent(mView.getContext(), orderId, addressInfoBean, deliveryMethod, true));
    }

    /**
     * Returns an empty bean for self-pickup orders or when no detail bean exists; otherwise it
     * copies the contact name, phone and address. An address type of 2 also sets the id to "-1".
     */
    private AddressInfoBean getAddressInfoBean() {
        AddressInfoBean addressInfoBean = new AddressInfoBean();
        boolean selfTake = false;
        if (mView.getDetailBean() != null) {
            selfTake = mView.getDetailBean().isSelfTake();
        }
        String name = null;
        if (mView.getDetailBean() != null) {
            name = mView.getDetailBean().getName();
        }
        String phone = null;
        if (mView.getDetailBean() != null) {
            phone = mView.getDetailBean().getPhone();
        }
        String address = null;
        if (mView.getDetailBean() != null) {
            address = mView.getDetailBean().getAddress();
        }
        Integer addressType = null;
        if (mView.getDetailBean() != null) {
            addressType = mView.getDetailBean().getAddressType();
        }

        if (!selfTake) {
            addressInfoBean.setContactPerson(name);
            addressInfoBean.setContactPhone(phone);
            addressInfoBean.setAddress(address);
            if (addressType != null && addressType == 2) {
                addressInfoBean.setId("-1");
            }
        }
        return addressInfoBean;
    }

    @Override
    public void updateAddress() {
        // The server says whether an address exists; if so, the update screen opens with the
        // current address id, and otherwise the add-address screen opens, both for this order and
        // its address type.
        addressStatusModel.getAddressStatus(new OnHttpCallBack<Boolean>() {

            @Override
            public void onSuccessful(Boolean isAddress) {
                String addressId = null;
                if (mView.getDetailBean() != null) {
                    addressId = mView.getDetailBean().getAddressId();
                }
                Integer addressType = null;
                if (mView.getDetailBean() != null) {
                    addressType = mView.getDetailBean().getAddressType();
                }
                Intent newIntent;
                // isAddress is unboxed here, so a null result would throw a NullPointerException.
                if (isAddress) {
                    newIntent = OrderUpdateAddressActivity.createIntentWithType(mView.getContext(), mView.getOrderId(), addressId, addressType, 1);
                } else {
                    newIntent = AddAddressActivity.getStartIntentForOrder(mView.getContext(), mView.getOrderId(), addressType, 1);
                }
                mView.startAct(newIntent);
            }

            @Override
            public void onFailed(ApiException apiException) {
                // A failure both shows the display message and passes the exception to onError.
                mView.showHint(apiException.getDisplayMessage());
                mView.onError(apiException);
            }
        });
    }

    @Override
    public void updateDeliveryTime() {
        String date = null;
        if (mView.getDetailBean() != null) {
            date = mView.getDetailBean().getOrderTime();
        }
        if (!StringUtils.isEmpty(date)) {
            // The order time is parsed with the yyyy-MM-dd pattern and formatted again in the
            // default pattern, so the day span below can parse it. The span is cut to an int
            // before it reaches the picker.
            date = TimeUtils.date2String(TimeUtils.string2Date(date, "yyyy-MM-dd"));
            int timeSpanByNow = (int) TimeUtils.getTimeSpanByNow(date, TimeConstants.DAY);
            LogUtils.d("orderTime", date, "updateDeliveryTime", timeSpanByNow);
            mView.showTimePicker(timeSpanByNow);
        }
    }

    @Override
    public void updateDeliveryTime(String orderTime) {
        // A choice containing the fill_order_shop2_tip4 text is sent as an empty string instead of
        // a date; orderTime must not be null.
        if (orderTime.contains(StringUtils.getString(R.string.fill_order_shop2_tip4)))
            orderTime = "";
        mView.showPb();
        mStateModel.updateDeliveryTime(mView.getOrderId(), orderTime, new OnHttpCallBack<DeliveryTimeResponse>() {
            @Override
            public void onSuccessful(DeliveryTimeResponse deliveryTimeResponse) {
                mView.dissPb();
                // The screen closes only when the server confirms the change; otherwise the
                // progress bar is hidden and no message is shown.
                if (deliveryTimeResponse.isChangeDateSuccess()) {
                    mView.showHint(StringUtils.getString(R.string.update_successful));
                    mView.finishActivity();
                }
            }

            @Override
            public void onFailed(ApiException apiException) {
                mView.showHint(apiException.getDisplayMessage());
                mView.dissPb();
                mView.onError(apiException);
            }
        });
    }
}
