/*
 * Shows a bottom sheet that lists one shop's coupons for one user, where the user can claim a
 * coupon or open the product listing for a claimed one. onStart finds the views and creates the
 * list, adapter and request client, then loads the list; every other method relies on those
 * fields, so none can run before onStart. A load replaces the list contents. A claim updates the
 * matching entry from the server's reply, and a failed claim reloads the whole list. Each request
 * shows the progress view, and both of its callbacks hide it.
 */
package com.talveren.greemall2.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.response.CouponDetailResponse;
import com.talveren.greemall2.bean.response.ProGetCouponResponseP1;
import com.talveren.greemall2.bean.response.ShopCouponListResponse;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.main.cart.adapter.CouponGetAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 优惠券领取对话框
 */
public class CouponGetDialog extends BaseFullBottomSheetFragment {
    /**
     * The shop and user ids are fixed at construction and sent with every request.
     */
    private final String shopId;
    private final String userId;
    private ApiRequester apiClient;
    /**
     * This is the same list object the adapter holds, so it is changed in place and never replaced
     * after onStart.
     */
    private List<ShopCouponListResponse.ShopCouponBean> shopCouponBeans;
    private CouponGetAdapter adapter;
    private View loadingView;

    public CouponGetDialog(String shopId, String userId) {
        this.shopId = shopId;
        this.userId = userId;
    }

    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    private void getCoupon(final String couponId) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("userId", userId);
        // The parser throws when the data payload is null or the result code is negative.
        // Otherwise it turns the data back into text, parses it as ProGetCouponResponseP1 and
        // keeps the server message on it for the toast.
        apiClient.requestWithParser("mallv2/classify/user_center/get_coupon", params, result -> {
            Objects.requireNonNull(result.getData(), "|返回结果为null|");
            if (result.getResult() < 0) {
                throw new ServerException(result.getResult(), result.getMessage(), result.getData());
            }
            ProGetCouponResponseP1 response = GsonUtils.fromJson(result.getData().toString(), ProGetCouponResponseP1.class);
            response.setToastMessage(result.getMessage());
            return response;
        }, new OnHttpCallBack<ProGetCouponResponseP1>() {
            @Override
            public void onSuccessful(ProGetCouponResponseP1 object) {
                hideLoading();
                ToastUtils.showLong(object.getToastMessage());
                int state = object.getState();
                // The server returns its own state code, and updateCouponState translates it into
                // the list's receive state.
                updateCouponState(couponId, state, object.getHadGet());
            }

            @Override
            public void onFailed(ApiException e) {
                hideLoading();
                ToastUtils.showLong(e.getDisplayMessage());
                // After a failed claim the list is fetched again, so every entry shows the state
                // the server holds.
                loadCouponList();
            }
        });
    }

    private void loadCouponList() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("userId", userId);
        apiClient.requestForBean(ShopCouponListResponse.class, "mallv2/coupon/discount_coupon_list", params,
                new OnHttpCallBack<ShopCouponListResponse>() {
                    @Override
                    public void onSuccessful(ShopCouponListResponse object) {
                        hideLoading();
                        // If the body or its result list is null, the entries already shown stay
                        // as they are.
                        if (object != null && object.getResult() != null) {
                            showCoupons(object.getResult());
                        }
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        hideLoading();
                        ToastUtils.showLong(e.getDisplayMessage());
                    }
                });
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Only receive states 1 and 3 do anything. State 1 sends a claim. State 3 copies the coupon
     * into a CouponDetailResponse, opens CategoryFilterActivity with it and closes the sheet. Any
     * other state ignores the click.
     */
    private void onCouponClick(ShopCouponListResponse.ShopCouponBean bean) {
        if (bean == null) {
            return;
        }
        int state = bean.getReceiveState();
        if (state == 1) {
            //领取优惠券
            getCoupon(bean.getCouponId());
        } else if (state == 3) {
            //跳转使用优惠券
            CouponDetailResponse response = new CouponDetailResponse();
            response.setCouponId(bean.getCouponId());
            response.setCouponName(bean.getCouponName());
            // Amount and meet price are numbers on the list entry but strings on the detail
            // object, so String.valueOf converts them.
            response.setCouponAmount(String.valueOf(bean.getCouponAmount()));
            response.setCouponType(bean.getCouponType());
            response.setCouponUsingRange(bean.getCouponUsingRange());
            response.setCouponExplain(bean.getCouponExplain());
            response.setCouponStartTime(bean.getCouponStartTime());
            response.setCouponEndTime(bean.getCouponEndTime());
            response.setMeetPrice(String.valueOf(bean.getMeetPrice()));
            response.setUserCouponType(bean.getCouponUserType());
            response.setState(bean.getReceiveState());
            response.setDescription(bean.getDescription());
            response.setShopId(bean.getShopId());
            response.setCostAllocation(bean.getCostAllocation());
            response.setUsingRangeInfoVOs(bean.getUsingRangeInfoVOs());
            CouponSearchRequest couponSearchRequest = new CouponSearchRequest(response);
            requireActivity().startActivity(CategoryFilterActivity.createCouponIntent(getContext(), 140, couponSearchRequest));
            dismiss();
        }
    }

    private void showCoupons(List<ShopCouponListResponse.ShopCouponBean> beans) {
        shopCouponBeans.clear();
        shopCouponBeans.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Translates a server code into a receive state. For example, code 20 sets state 3, so the
     * coupon's next click opens the listing instead of claiming it again. Codes not listed leave
     * the state unchanged. The loop has no break, so every entry with the matching id is updated.
     * hadGet is only ever set to 1 here and never cleared. The adapter refreshes even when no id
     * matches.
     */
    private void updateCouponState(String couponId, int code, int hadGet) {
        if (shopCouponBeans == null) {
            return;
        }
        for (ShopCouponListResponse.ShopCouponBean bean : shopCouponBeans) {
            if (bean.getCouponId().equals(couponId)) {
                switch (code) {
                    case 10:
                        bean.setReceiveState(1);
                        break;
                    case 20:
                        bean.setReceiveState(3);
                        break;
                    case 30:
                        bean.setReceiveState(2);
                        break;
                    case 40:
                        bean.setReceiveState(5);
                        break;
                    case 80:
                        bean.setReceiveState(6);
                        break;
                    case 90:
                        bean.setReceiveState(8);
                        break;
                    default:
                        break;
                }
                if (hadGet == 1) {
                    bean.setHadGet(1);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageView ivClose = getDialog().findViewById(R.id.iv_close);
        RecyclerView recyclerView = getDialog().findViewById(R.id.rv_content);
        loadingView = getDialog().findViewById(R.id.pb_loading);
        ivClose.setOnClickListener(this::onCloseClick);
        shopCouponBeans = new ArrayList<>();
        // The adapter gets the same list object that showCoupons and updateCouponState later
        // change in place.
        recyclerView.setAdapter(adapter = new CouponGetAdapter(getContext(), shopCouponBeans));
        apiClient = new ApiRequester();
        adapter.setListener(this::onCouponClick);
        loadCouponList();
    }

    @Override
    public int getLayoutRes() {
        // Besides returning the layout, this sets the sheet's bottom offset to 260 pt converted to
        // pixels.
        int heightPx = AdaptScreenUtils.pt2Px(260);
        setBottomOffset(heightPx);
        return R.layout.dialog_get_coupon;
    }
}
