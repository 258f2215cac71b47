/*
 * Runs the order-filling screen: it sends requests through an order model and a product-detail
 * model and passes results to the view. The first load needs three requests to report back: order
 * confirmation (normal or seckill), the self-take check and the user address. Each one sets a
 * flag, even when it fails. Once all three flags are set, judgeIsFinish sends the combined data
 * from mDispose to the view and sets isFinish. After that, the same methods call the view directly
 * and manage the progress indicator themselves. An expired seckill token starts a walk over every
 * product (reGetSecKillToken, getSecKillToken, verifySecKillToken) that renews tokens and then
 * re-runs order init.
 */
package com.talveren.greemall2.fillorder.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.FillOrderBindCardRequest;
import com.talveren.greemall2.bean.request.FillOrderCheckAreaRequest;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.request.FillOrderSelfTakeRequest;
import com.talveren.greemall2.bean.request.FillOrderSubmitRequest;
import com.talveren.greemall2.bean.request.ProAddressListRequest;
import com.talveren.greemall2.bean.request.ProGetSecKillTokenRequest;
import com.talveren.greemall2.bean.request.ProVerifySecKillTokenRequest;
import com.talveren.greemall2.bean.response.FillOrderBindCardResponse;
import com.talveren.greemall2.bean.response.FillOrderCheckAreaResponse;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.bean.response.FillOrderSelfTakeResponse;
import com.talveren.greemall2.bean.response.FillOrderSubmitResponse;
import com.talveren.greemall2.bean.response.OldMachineTypeListResponse;
import com.talveren.greemall2.bean.response.ProGetSecKillTokenResponse;
import com.talveren.greemall2.bean.response.ProVerifySecKillTokenResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.fillorder.bean.FillOrderDataDispose;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.mvp.ProductDetailModel;

import java.util.List;
import java.util.Objects;

public class FillOrderPresenter {
    private FillOrderContract.FillOrderView mView;
    private FillOrderContract.FillOrderModel mModel;
    /**
     * Serves the address lists and the seckill token get/verify calls.
     */
    private ProDetailContract.ProDetailModel mDetailModel;

    /**
     * Set when the confirm, self-take and address requests report during the first load;
     * judgeIsFinish clears all three once it fires.
     */
    private boolean isConfirm;
    private boolean isSelf;
    private boolean isAddress;
    /**
     * Set only by getDefaultAddress; judgeIsFinish does not read it.
     */
    private boolean isDefault;
    /**
     * Nothing in this class sets it back to false. While false, results are collected in mDispose;
     * once true, they go straight to the view.
     */
    private boolean isFinish;

    /**
     * Holds first-load results until judgeIsFinish hands them to the view.
     */
    private FillOrderDataDispose mDispose;
    /**
     * Latest confirm response from either the normal or the seckill path, kept after the first
     * load for isOrderPayZero and getFirstProCid.
     */
    private FillOrderConfirmOrderResponse mConfirmOrderData;
    private FillOrderSelfTakeResponse selfTakeData;

    private boolean isSubmitOrder;
    /**
     * Limits token renewal on an init failure to one walk for each getCreateOrderData call.
     */
    private boolean secKillTokenRetried;

    public FillOrderPresenter(FillOrderContract.FillOrderView view) {
        mView = view;
        // The order model is bound to the view's lifecycle; the detail model is not given one.
        mModel = new FillOrderModel(view.getLifeCycle());
        mDetailModel = new ProductDetailModel();
        mDispose = new FillOrderDataDispose();
    }

    /**
     * Only the seckill path resets the retry flag, so each new seckill request may renew tokens
     * once again.
     */
    public void getCreateOrderData(FillOrderConfirmOrderRequest.ProductsBean data, int oldQuantity, FillOrderConfirmOrderRequest requestTmp, boolean isSecKill) {
        if (isSecKill) {
            secKillTokenRetried = false;
            getSecKillOrderDataNew(data, requestTmp, oldQuantity);
        } else {
            getConfirmOrderDataNew(data, oldQuantity, requestTmp);
        }
    }

    /**
     * data is the product whose quantity was just changed and oldQuantity its previous value; null
     * data or a non-positive oldQuantity means there is nothing to restore. Progress is shown only
     * after the first load, because during it judgeIsFinish hides the indicator.
     */
    public void getConfirmOrderDataNew(FillOrderConfirmOrderRequest.ProductsBean data, int oldQuantity, FillOrderConfirmOrderRequest tmpRequest) {
        if (isFinish) {
            mView.showPb();
        }

        // The mapper throws on a null result and turns a non-success code into a ServerException
        // carrying the server's code, message and data; otherwise it parses the data JSON into the
        // response type.
        mModel.getConfirmOrderDataNew(tmpRequest, result -> {
            Objects.requireNonNull(result, "|返回结果为null|");
            if (result.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                throw new ServerException(result.getResult(), result.getMessage(), result.getData());
            }
            return GsonUtils.fromJson(result.getData().toString(), FillOrderConfirmOrderResponse.class);
        }, new OnHttpCallBack<FillOrderConfirmOrderResponse>() {
            @Override
            public void onSuccessful(FillOrderConfirmOrderResponse data) {
                mConfirmOrderData = data;
                if (!isFinish) {
                    isConfirm = true;
                    mDispose.setOrderData(data);
                    judgeIsFinish();
                } else {
                    mView.getConfirmDataCallback(data);
                    mView.hidePb();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // Any failure with oldQuantity above zero rolls the quantity back, and code 1463
                // also swaps in a string resource as the message. Example: quantity raised from 2
                // to 5 fails with 1369 and data "3": the quantity goes back to 2, then to 3, and
                // the view hears 3. If the data is not an integer, the quantity falls back to 1.
                int code = e.getCode();
                if (data != null && oldQuantity != -1 && code == 1463) {
                    e.setDisplayMessage(StringUtils.getString(R.string.quantity_goods_max_hint1));
                    data.setQuantity(oldQuantity);//还原刚刚修改的数量
                }
                if (data != null && oldQuantity != -1 && code == 2084) {
                    data.setQuantity(oldQuantity);//还原刚刚修改的数量
                }
                if (data != null && oldQuantity > 0) {
                    data.setQuantity(oldQuantity);//还原刚刚修改的数量
                }

                //服务端返回可用数量
                if (data != null && oldQuantity > 0 && (code == 1369)) {
                    try {
                        int num = GsonUtils.fromJson(e.getData().getAsString(), Integer.class);
                        data.setQuantity(num);
                        mView.setQuantity(data, num);
                    } catch (Exception e1) {
                        data.setQuantity(1);
                        mView.setQuantity(data, 1);
                    }
                }

                // The error is shown before branching, so every failure reaches the view whichever
                // branch follows.
                mView.onError(e);

                // These codes and 2424 neither set isConfirm nor call judgeIsFinish, so during the
                // first load this failure does not complete it.
                if (code == 2059 || code == 2068 || code == 1690) {
                    mView.onProductInfoChange();
                } else if (code == 2424) {
                    mView.hidePb();
                    mView.onSetDiscountDefault();
                } else {
                    // Any other failure still counts as reported, so the first load can finish
                    // without confirm data; judgeIsFinish then skips the order callback because
                    // getOrderData is null.
                    if (!isFinish) {
                        isConfirm = true;
                        judgeIsFinish();
                    } else {
                        mView.hidePb();
                    }
                }
            }
        });
    }

    /**
     * Mirrors getConfirmOrderDataNew against the seckill endpoint. After a renewal walk it is
     * called with null data and -1, so its failure handler touches no quantity.
     */
    private void getSecKillOrderDataNew(FillOrderConfirmOrderRequest.ProductsBean data, FillOrderConfirmOrderRequest tmpRequest, int oldQuantity) {
        if (isFinish) {
            mView.showPb();
        }

        mModel.getSecKillOrderDataNew(tmpRequest, result -> {
            Objects.requireNonNull(result, "|返回结果为null|");
            if (result.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                throw new ServerException(result.getResult(), result.getMessage(), result.getData());
            }
            return GsonUtils.fromJson(result.getData().toString(), FillOrderConfirmOrderResponse.class);
        }, new OnHttpCallBack<FillOrderConfirmOrderResponse>() {
            @Override
            public void onSuccessful(FillOrderConfirmOrderResponse data) {
                mConfirmOrderData = data;
                if (!isFinish) {
                    isConfirm = true;
                    mDispose.setOrderData(data);
                    judgeIsFinish();
                } else {
                    mView.getConfirmDataCallback(data);
                    mView.hidePb();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // Unlike the normal path, the error is shown before the rollback, there is no 1463
                // or 2084 handling, and 1690 falls through to the default branch.
                mView.onError(e);
                if (data != null && oldQuantity > 0) {
                    data.setQuantity(oldQuantity);//还原刚刚修改的数量
                }

                //服务端返回可用数量
                if (data != null && oldQuantity > 0 && (e.getCode() == 1369)) {
                    try {
                        int num = GsonUtils.fromJson(e.getData().getAsString(), Integer.class);
                        data.setQuantity(num);
                        mView.setQuantity(data, num);
                    } catch (Exception e1) {
                        data.setQuantity(1);
                        mView.setQuantity(data, 1);
                    }
                }
                // An expired seckill token clears isSubmitOrder and renews every token before
                // order init is re-run, once per call of getCreateOrderData. The progress
                // indicator stays up until the walk ends.
                if (e.getCode() == 2240 && !secKillTokenRetried) {
                    secKillTokenRetried = true;
                    isSubmitOrder = false;
                    //重新获取token，然后重新调用订单初始化接口
                    reGetSecKillToken(0, 0);

                } else if (e.getCode() == 2059 || e.getCode() == 2068) {
                    mView.onProductInfoChange();
                } else if (e.getCode() == 2424) {
                    mView.hidePb();
                    mView.onSetDiscountDefault();
                } else {
                    if (!isFinish) {
                        isConfirm = true;
                        judgeIsFinish();
                    } else {
                        mView.hidePb();
                    }
                }
            }
        });
    }

    /**
     * Walks every product by a (shop, product) index pair and reads the request from the view
     * again at each step. An index past a shop's last product moves to the next shop's first
     * product. Example with shops of 2 and 1 products: (0,0), (0,1), then (0,2) becomes (1,0),
     * (1,1) becomes (2,0), which is past the last shop, so init runs again.
     */
    private void reGetSecKillToken(int shopIndex, int proIndex) {
        FillOrderConfirmOrderRequest tmpRequest = mView.getConfirmOrderRequest();
        if (proIndex >= tmpRequest.getShops().get(shopIndex).getProducts().size()) {
            proIndex = 0;
            shopIndex++;
        }
        if (shopIndex >= tmpRequest.getShops().size()) {
            mView.hidePb();
            //所有商品处理完毕，进行订单初始化
            getSecKillOrderDataNew(null, tmpRequest, -1);
        } else {
            FillOrderConfirmOrderRequest.ProductsBean bean = tmpRequest.getShops().get(shopIndex).getProducts().get(proIndex);
            //如果活动token为空，则跳过此商品
            if (bean.getActivityInfos() == null || TextUtils.isEmpty(bean.getActivityInfos().get(0).getActivityToken())) {
                proIndex++;
                reGetSecKillToken(shopIndex, proIndex);
            } else {
                //先去获取token
                ProGetSecKillTokenRequest request = new ProGetSecKillTokenRequest();
                request.setSkuId(bean.getSkuId());
                request.setUserId(LoginUserManager.getLoginUid());
                request.setSeckillActivityId(bean.getActivityInfos().get(0).getActivityId());
                request.setQuantity(String.valueOf(bean.getQuantity()));
                getSecKillToken(request, shopIndex, proIndex);
            }
        }

    }

    /**
     * A non-empty token is passed on for verification with the sku, user and activity copied from
     * the get request. An empty token or a failed call ends the walk with progress hidden, and
     * init is not re-run.
     */
    private void getSecKillToken(ProGetSecKillTokenRequest request, int shopIndex, int proIndex) {
        mDetailModel.getSecKillToken(request, new OnHttpCallBack<ProGetSecKillTokenResponse>() {
            @Override
            public void onSuccessful(ProGetSecKillTokenResponse data) {
                if (data != null && !TextUtils.isEmpty(data.getSeckillToken())) {
                    ProVerifySecKillTokenRequest verifyRequest = new ProVerifySecKillTokenRequest();
                    verifyRequest.setSeckillToken(data.getSeckillToken());
                    verifyRequest.setSkuId(request.getSkuId());
                    verifyRequest.setUserId(request.getUserId());
                    verifyRequest.setSeckillActivityId(request.getSeckillActivityId());
                    verifySecKillToken(verifyRequest, shopIndex, proIndex);
                } else {
                    mView.showHint("获取资格失败");
                    mView.hidePb();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * On success the verified token is written into the first activity entry of the same product
     * in the view's request, and the walk moves on to the next product index. A null or
     * unsuccessful reply ends the walk and notifies the view.
     */
    private void verifySecKillToken(ProVerifySecKillTokenRequest request, int shopIndex, int proIndex) {
        mDetailModel.verifySecKillToken(request, new OnHttpCallBack<ProVerifySecKillTokenResponse>() {
            @Override
            public void onSuccessful(ProVerifySecKillTokenResponse data) {
                if (data == null || !data.isSuccess()) {
                    mView.hidePb();
                    mView.verifySecKillTokenFailedCallBack();
                } else {
                    //获取请求
                    FillOrderConfirmOrderRequest tmpRequest = mView.getConfirmOrderRequest();
                    FillOrderConfirmOrderRequest.ProductsBean bean = tmpRequest.getShops().get(shopIndex).getProducts().get(proIndex);
                    bean.getActivityInfos().get(0).setActivityToken(request.getSeckillToken());
                    reGetSecKillToken(shopIndex, proIndex + 1);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                // A 2240 here restarts the walk from the first product. This restart is not
                // limited by secKillTokenRetried.
                if (e.getCode() == 2240) {
                    //从头重新获取token
                    reGetSecKillToken(0, 0);

                } else {
                    mView.hidePb();
                }
            }
        });
    }

    /**
     * Failure still sets isSelf so the first load can complete; selfTakeData is kept only on
     * success. isFinish is not checked, so this method always reports through judgeIsFinish.
     */
    public void checkSelfTake(FillOrderSelfTakeRequest requestBean) {
        mModel.checkSelfTake(requestBean, new OnHttpCallBack<FillOrderSelfTakeResponse>() {
            @Override
            public void onSuccessful(FillOrderSelfTakeResponse data) {
                isSelf = true;
                selfTakeData = data;
                mDispose.setSelfTakeData(data);
                judgeIsFinish();
            }

            @Override
            public void onFailed(ApiException e) {
                isSelf = true;
                judgeIsFinish();
            }
        });
    }

    /**
     * Puts the default address into mDispose. Its flag is not one judgeIsFinish waits for, so the
     * call it makes completes the load only if the other three have already reported.
     */
    @Deprecated
    public void getDefaultAddress() {
        ProAddressListRequest request = new ProAddressListRequest(LoginUserManager.getLoginUid());
        mDetailModel.getDefaultAddress(request, new OnHttpCallBack<AddressInfoBean>() {
            @Override
            public void onSuccessful(AddressInfoBean info) {
                isDefault = true;
                mDispose.setDefaultAddress(info);
                judgeIsFinish();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                isDefault = true;
                judgeIsFinish();
            }
        });
    }

    /**
     * uAid is the id of an address to prefer. Example: list [A default, B] gives B when uAid is
     * B's id and A when uAid is empty; with no default address, the first entry is used.
     */
    public void getUserAddress(String uAid) {
        if (isFinish) {
            mView.showPb();
        }
        ProAddressListRequest request = new ProAddressListRequest(LoginUserManager.getLoginUid());
        mDetailModel.getUserAddressList(request, new OnHttpCallBack<List<AddressInfoBean>>() {
            @Override
            public void onSuccessful(List<AddressInfoBean> list) {
                AddressInfoBean tempBean = null;
                if (list != null && list.size() > 0) {
                    AddressInfoBean defaultBean = null;
                    AddressInfoBean addBean = null;
                    // The default address is always searched for; a matching address only when uAid
                    // is non-empty. With no match and no default the first entry of the list is
                    // taken. An empty or null list passes a null address on.
                    for (AddressInfoBean bean : list) {
                        if (bean.getIsDefault() == 1) {
                            defaultBean = bean;
                        }
                        if (!TextUtils.isEmpty(uAid) && TextUtils.equals(bean.getId(), uAid)) {
                            addBean = bean;
                        }
                        // The loop stops early only when both are found. With an empty uAid it
                        // runs to the end, so if several entries have isDefault 1 the last one
                        // wins.
                        if (defaultBean != null && addBean != null) {
                            break;
                        }
                    }
                    //如果uAId非空，那么按该地址；否则取默认；没有默认地址，那么就取第一笔
                    if (addBean != null) {
                        tempBean = addBean;
                    }
                    if (tempBean == null) {
                        if (defaultBean != null) {
                            tempBean = defaultBean;
                        } else {
                            tempBean = list.get(0);
                        }
                    }
                }

                if (!isFinish) {
                    isAddress = true;
                    mDispose.setUserAddress(tempBean);
                    judgeIsFinish();
                } else {
                    mView.refreshDeliverCallback(tempBean);
                    mView.hidePb();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // A failure counts as the address result for the first load; judgeIsFinish only
                // hides progress once all three flags are set.
                mView.onError(e);
                isAddress = true;
                judgeIsFinish();
            }
        });
    }

    /**
     * Asks the server for the user's saved addresses before a submit; the view hears only whether
     * there is at least one.
     */
    public void checkUserAddress() {
        mView.showPb();
        ProAddressListRequest request = new ProAddressListRequest(LoginUserManager.getLoginUid());
        mDetailModel.getUserAddressList(request, new OnHttpCallBack<List<AddressInfoBean>>() {
            @Override
            public void onSuccessful(List<AddressInfoBean> list) {
                mView.hidePb();
                mView.onAddressCheck(list != null && !list.isEmpty());
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * b is passed through to checkAreaCallback unchanged. The mapper attaches the server's
     * top-level message to the parsed bean as the dialog message. Success does not touch progress;
     * failure hides it and opens an address dialog for 2104 or 2105.
     */
    public void checkArea(FillOrderCheckAreaRequest request, boolean b) {
        mModel.checkArea(request, result -> {
            Objects.requireNonNull(result, "|返回结果为null|");
            if (result.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                throw new ServerException(result.getResult(), result.getMessage(), result.getData());
            }
            String message = result.getMessage();
            FillOrderCheckAreaResponse bean = GsonUtils.fromJson(result.getData().toString(), FillOrderCheckAreaResponse.class);
            bean.setDialogMessage(message);
            return bean;

        }, new OnHttpCallBack<FillOrderCheckAreaResponse>() {
            @Override
            public void onSuccessful(FillOrderCheckAreaResponse data) {
                if (data != null) {
                    mView.checkAreaCallback(data.isSupport(), b, data.getDialogMessage());
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
                if (e.getCode() == 2104) {
                    mView.showUpdateAddrDialog();
                } else if (e.getCode() == 2105) {
                    mView.showUpdateDetailAddrDialog();
                }
            }
        });
    }

    /**
     * Shows progress and binds the card to the logged-in user; the view receives only
     * getBindResult from the response.
     */
    public void bindCard(String cardNo) {
        mView.showPb();
        FillOrderBindCardRequest requestBean = new FillOrderBindCardRequest(LoginUserManager.getLoginUid(), cardNo);
        mModel.binCard(requestBean, new OnHttpCallBack<FillOrderBindCardResponse>() {
            @Override
            public void onSuccessful(FillOrderBindCardResponse bean) {
                mView.bindCardCallback(bean.getBindResult());
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * Does not show progress itself, but every branch hides it, so the caller is expected to show
     * it. The view gets the original request together with the response.
     */
    public void submitOrder(FillOrderSubmitRequest requestBean) {
        mModel.submitOrderNew(requestBean, result -> {
            Objects.requireNonNull(result, "|返回结果为null|");
            if (result.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                throw new ServerException(result.getResult(), result.getMessage(), result.getData());
            }
            return GsonUtils.fromJson(result.getData().toString(), FillOrderSubmitResponse.class);
        }, new OnHttpCallBack<FillOrderSubmitResponse>() {
            @Override
            public void onSuccessful(FillOrderSubmitResponse data) {
                mView.submitOrderCallback(requestBean, data);
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);

                // These codes all lead the view to reload product information.
                if (e.getCode() == 2240 || e.getCode() == 2422 || e.getCode() == 2059 || e.getCode() == 2068
                        || e.getCode() == 1465 || e.getCode() == 6871 || e.getCode() == 2058 || e.getCode() == 10120 || e.getCode() == 1690) {
                    mView.hidePb();
                    mView.onProductInfoChange();

                } else if (e.getCode() == 1369) {
                    mView.hidePb();
                    try {
                        // For 1369 the error data is parsed as a submit response to adjust the
                        // spell-order quantity; if parsing fails, nothing more happens.
                        FillOrderSubmitResponse response = GsonUtils.fromJson(e.getData().getAsString(), FillOrderSubmitResponse.class);
                        mView.setSpellOrderQuantity(response);
                    } catch (Exception e1) {
                    }
                } else if (e.getCode() == 2082) {//刷新店铺数据
                    mView.hidePb();
                    mView.refreshShopsData();
                } else if (e.getCode() == 2105) {
                    mView.hidePb();
                    mView.showUpdateDetailAddrDialog();
                } else {
                    mView.hidePb();
                }

            }
        });
    }


    /**
     * Fires only when all three first-load flags are set, whatever order the callbacks arrived in.
     * It sets isFinish and clears the flags before calling the view. Order data is pushed only
     * when present; self-take data and the address are always pushed and may be null.
     */
    private void judgeIsFinish() {
        if (isConfirm && isSelf && isAddress) {
            isFinish = true;
            isSelf = false;
            isConfirm = false;
            isAddress = false;
            //刷新页面
            if (mDispose != null) {
                if (mDispose.getOrderData() != null) {
                    mView.getConfirmDataCallback(mDispose.getOrderData());
                }
                mView.checkSelfCallback(mDispose.getSelfTakeData(), mDispose.getUserAddress(), mDispose.getUserAddress());
            }
            mView.hidePb();
        }
    }

    /**
     * True after the first load has completed; it decides whether later results go to the view
     * directly.
     */
    public boolean isLoadFinish() {
        return isFinish;
    }

    public FillOrderConfirmOrderResponse getOrderConfirmData() {
        return mConfirmOrderData;
    }

    public FillOrderSelfTakeResponse getSelfTakeData() {
        return selfTakeData;
    }

    /**
     * Parses the total amount, so "0.00" counts as zero; an empty or missing total gives false,
     * and a non-numeric total makes Double.parseDouble throw.
     */
    public boolean isOrderPayZero() {
        if (mConfirmOrderData != null && !TextUtils.isEmpty(mConfirmOrderData.getTotalAmount()) && Double.parseDouble(mConfirmOrderData.getTotalAmount()) == 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Forwards straight to the order model with the caller's callback; this presenter keeps no
     * state from it.
     */
    public void getCategoryList(OnHttpCallBack<OldMachineTypeListResponse> callBack) {
        mModel.oldForNewQueryCategory(callBack);
    }

    /**
     * Returns the category id of the first product of the first order, or "" when the response,
     * orders or products are missing or empty.
     */
    public String getFirstProCid() {
        if (mConfirmOrderData == null
                || mConfirmOrderData.getOrders() == null
                || mConfirmOrderData.getOrders().isEmpty()
                || mConfirmOrderData.getOrders().get(0).getProducts() == null
                || mConfirmOrderData.getOrders().get(0).getProducts().isEmpty()) {
            return "";
        }
        return mConfirmOrderData.getOrders().get(0).getProducts().get(0).getCategoryId();
    }

}
