/*
 * Loads the confirm-order data for the coupon list screen and, for seckill orders, recovers from
 * an expired seckill token. getCreateOrderData picks the plain or the seckill endpoint. When the
 * seckill endpoint fails with code 2240, the presenter walks every shop and product of the view's
 * confirm-order request. For each product that already carries a token, it fetches and verifies a
 * fresh one and writes it back into that request, then resubmits the order. Each step of the walk
 * is started from the previous call's callback, so the steps run one after another.
 */
package com.talveren.greemall2.fillorder.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.request.ProGetSecKillTokenRequest;
import com.talveren.greemall2.bean.request.ProVerifySecKillTokenRequest;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.bean.response.ProGetSecKillTokenResponse;
import com.talveren.greemall2.bean.response.ProVerifySecKillTokenResponse;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.mvp.ProductDetailModel;

public class CouponFragmentPresenter {

    /**
     * Besides showing results, the view supplies the confirm-order request that the token walk
     * reads and writes into.
     */
    private FillOrderContract.CouponListView mView;
    private FillOrderContract.FillOrderModel mModel;
    //秒杀相关
    private ProDetailContract.ProDetailModel mDetailModel;
    /**
     * Set when the order endpoint's 2240 starts a token walk. getCreateOrderData resets it, but
     * the resubmission at the end of the walk does not, so a second 2240 from that resubmission
     * ends with hidePb instead of another walk.
     */
    private boolean mSecKillTokenRetried;

    /**
     * Builds its own models; the FillOrderModel is created without a lifecycle subject.
     */
    public CouponFragmentPresenter(FillOrderContract.CouponListView view) {
        this.mView = view;
        this.mModel = new FillOrderModel();
        this.mDetailModel = new ProductDetailModel();
    }

    public void getCreateOrderData(FillOrderConfirmOrderRequest request, boolean isSecKill) {
        mSecKillTokenRetried = false;
        if (isSecKill) {
            getSecKillOrderData(request);
        } else {
            getConfirmOrderData(request);
        }
    }


    private void getConfirmOrderData(FillOrderConfirmOrderRequest confirmOrderRequest) {
        mView.showPb();
        mModel.getConfirmOrderData(confirmOrderRequest, new OnHttpCallBack<FillOrderConfirmOrderResponse>() {
            @Override
            public void onSuccessful(FillOrderConfirmOrderResponse fillOrderConfirmOrderResponse) {
                mView.getConfirmDataCallback(fillOrderConfirmOrderResponse);
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    private void getSecKillOrderData(FillOrderConfirmOrderRequest confirmOrderRequest) {
        mView.showPb();
        mModel.getSecKillOrderData(confirmOrderRequest, new OnHttpCallBack<FillOrderConfirmOrderResponse>() {
            @Override
            public void onSuccessful(FillOrderConfirmOrderResponse fillOrderConfirmOrderResponse) {
                mView.getConfirmDataCallback(fillOrderConfirmOrderResponse);
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                // onError runs even when a retry follows, so the view sees the error while the
                // progress bar stays shown through the token walk.
                mView.onError(e);
                //2240为秒杀token失效
                if (e.getCode() == 2240 && !mSecKillTokenRetried) {
                    mSecKillTokenRetried = true;
                    reGetSecKillToken(0, 0);
                } else {
                    mView.hidePb();
                }
            }
        });
    }

    /**
     * Recursive cursor over the request, where (shopPosition, proPosition) is the next product to
     * check. Past the current shop's last product it moves to product 0 of the next shop, and past
     * the last shop it resubmits. With shops of 2 and 1 products the walk runs (0,0), (0,1), then
     * (0,2) becomes (1,0), then (1,1) becomes (2,0) and the order is requested again.
     */
    private void reGetSecKillToken(int shopPosition, int proPosition) {
        // Fetched again on every step rather than cached, so the tokens that verifySecKillToken
        // writes are in the request that is finally resubmitted.
        FillOrderConfirmOrderRequest confirmOrderRequest = mView.getConfirmOrderRequest();
        if (proPosition >= confirmOrderRequest.getShops().get(shopPosition).getProducts().size()) {
            shopPosition++;
            proPosition = 0;
        }

        if (shopPosition >= confirmOrderRequest.getShops().size()) {
            getSecKillOrderData(confirmOrderRequest);
            return;
        }

        FillOrderConfirmOrderRequest.ProductsBean productsBean = confirmOrderRequest.getShops().get(shopPosition).getProducts().get(proPosition);
        // Only a product whose first activity info already holds a non-empty token gets a new one.
        // Products with null activity infos or an empty token are skipped.
        if (productsBean.getActivityInfos() != null && !TextUtils.isEmpty(productsBean.getActivityInfos().get(0).getActivityToken())) {
            ProGetSecKillTokenRequest request = new ProGetSecKillTokenRequest();
            request.setSkuId(productsBean.getSkuId());
            request.setUserId(LoginUserManager.getLoginUid());
            request.setSeckillActivityId(productsBean.getActivityInfos().get(0).getActivityId());
            // Quantity is sent as text.
            request.setQuantity(String.valueOf(productsBean.getQuantity()));
            getSecKillToken(request, shopPosition, proPosition);

        } else {
            proPosition++;
            reGetSecKillToken(shopPosition, proPosition);
        }
    }

    /**
     * The positions are carried only so that the verify step can write the token back to the right
     * product and continue the walk from there.
     */
    public void getSecKillToken(ProGetSecKillTokenRequest request, final int shopPosition, final int proPosition) {
        mView.showPb();
        mDetailModel.getSecKillToken(request, new OnHttpCallBack<ProGetSecKillTokenResponse>() {
            @Override
            public void onSuccessful(ProGetSecKillTokenResponse proGetSecKillTokenResponse) {
                // A null response or an empty token ends the walk here, and the order is not
                // resubmitted.
                if (proGetSecKillTokenResponse == null || TextUtils.isEmpty(proGetSecKillTokenResponse.getSeckillToken())) {
                    ToastUtils.showShort("获取资格失败");
                    mView.hidePb();
                } else {
                    // The verify request reuses the sku, user and activity ids of the token
                    // request and adds the new token.
                    ProVerifySecKillTokenRequest verifyRequest = new ProVerifySecKillTokenRequest();
                    verifyRequest.setSeckillToken(proGetSecKillTokenResponse.getSeckillToken());
                    verifyRequest.setSkuId(request.getSkuId());
                    verifyRequest.setUserId(request.getUserId());
                    verifyRequest.setSeckillActivityId(request.getSeckillActivityId());
                    verifySecKillToken(verifyRequest, shopPosition, proPosition);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }


    private void verifySecKillToken(final ProVerifySecKillTokenRequest request, final int shopPosition, final int proPosition) {
        mDetailModel.verifySecKillToken(request, new OnHttpCallBack<ProVerifySecKillTokenResponse>() {
            @Override
            public void onSuccessful(ProVerifySecKillTokenResponse proVerifySecKillTokenResponse) {
                // A null or unsuccessful answer ends the walk and hands control to the view.
                // hidePb is not called on this branch.
                if (proVerifySecKillTokenResponse == null || !proVerifySecKillTokenResponse.isSuccess()) {
                    mView.verifySecKillTokenFailedCallBack();
                } else {
                    FillOrderConfirmOrderRequest confirmOrderRequest = mView.getConfirmOrderRequest();
                    // Writes the new token into the view's request, then moves to the next product
                    // of the same shop. reGetSecKillToken handles rolling over to the next shop.
                    confirmOrderRequest.getShops().get(shopPosition).getProducts().get(proPosition).getActivityInfos().get(0).setActivityToken(request.getSeckillToken());
                    reGetSecKillToken(shopPosition, proPosition + 1);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                //2240为秒杀token失效
                if (e.getCode() == 2240) {
                    reGetSecKillToken(0, 0);
                } else {
                    mView.hidePb();
                }
            }
        });
    }

}
