/*
 * Shows a horizontal RecyclerView of ad and coupon items and handles coupon taps. setWrapperData
 * turns a JumpAdWrapper into adapter items, each with an item type from the wrapper style and
 * whether it has a picture, and one shared height. A tap opens a product search for the coupon or,
 * after login and shareholder checks, asks the server to grant it. The state in the reply is
 * mapped onto the matching items, which are then redrawn.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.utils.ProgressConfig;
import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.response.CouponDetailResponse;
import com.talveren.greemall2.bean.response.JumpAdImageElement;
import com.talveren.greemall2.bean.response.JumpAdWrapper;
import com.talveren.greemall2.bean.response.ProGetCouponResponseP1;
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.databinding.LayoutProAdCouponMoreBinding;
import com.talveren.greemall2.productdetail.adapter.ProAdLayoutAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ProAdLayout extends ConstraintLayout implements ProAdLayoutAdapter.OnCouponClickListener {

    private LayoutProAdCouponMoreBinding binding;
    /**
     * The constructor context, used later for the progress dialog and for starting the search
     * activity.
     */
    private Context context;
    private ProAdLayoutAdapter adapter;

    /**
     * One requester per layout, used by every coupon request it sends.
     */
    private ApiRequester apiClient = new ApiRequester();

    public ProAdLayout(@NonNull Context context) {
        this(context, null);
    }

    public ProAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pro_ad_coupon_more, this, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.couponRecycler.setLayoutManager(layoutManager);
        // The adapter starts with no data and gets this view as its click listener; setWrapperData
        // fills it later.
        adapter = new ProAdLayoutAdapter(null, context, this);
        binding.couponRecycler.setAdapter(adapter);
    }

    @Override
    public void onCouponClick(ProCouponInfoBean bean, boolean hadGet) {
        if (bean == null) {
            return;
        }

        // Local state 3 leads to a product search for this coupon rather than a grant request;
        // updateCouponState sets 3 when the server answers with 20.
        if (bean.getState() == 3) {
            //没领取才进去
            if (hadGet) {
                ToastUtils.showLong(StringUtils.getString(R.string.pro_detail_coupon_had_got));
                return;
            }
            // Copies the coupon fields into a CouponDetailResponse, because CouponSearchRequest is
            // built from that type.
            CouponDetailResponse couponDetailResponse = new CouponDetailResponse();
            couponDetailResponse.setCouponId(bean.getCouponId());
            couponDetailResponse.setCouponName(bean.getCouponName());
            couponDetailResponse.setCouponAmount(bean.getCouponAmount());
            couponDetailResponse.setCouponEndTime(bean.getCouponEndTime());
            couponDetailResponse.setCouponType(bean.getCouponType());
            couponDetailResponse.setCouponUsingRange(bean.getCouponUsingRange());
            couponDetailResponse.setCostAllocation(bean.getCostAllocation());
            couponDetailResponse.setState(bean.getState());
            couponDetailResponse.setShopId(bean.getShopId());
            couponDetailResponse.setDescription(bean.getDescription());
            couponDetailResponse.setUsingRangeInfoVOs(bean.getUsingRangeInfoVOs());

            CouponSearchRequest searchRequest = new CouponSearchRequest(couponDetailResponse);
            context.startActivity(CategoryFilterActivity.createCouponIntent(getContext(), 140, searchRequest));
        } else {
            checkCouponAndGet(bean, hadGet);
        }
    }

    private void checkCouponAndGet(ProCouponInfoBean item, boolean hadGet) {
        //未登录时刷新优惠券列表
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            refreshAdCoupon();
            return;
        }

        Integer couponNewUser = item.getCouponNewUser();
        // couponNewUser is an Integer, so the null check comes first to keep unboxing from
        // throwing.
        if (couponNewUser != null && couponNewUser == 2) {
            //优惠券仅仅面向股东使用
            if (UserSession.isShareholder()) {
                requestCoupon(item.getCouponId(), hadGet);
            } else {
                ToastUtils.showShort(R.string.this_coupon_is_for_shareholders_only);
            }
        } else {
            requestCoupon(item.getCouponId(), hadGet);
        }
    }

    /**
     * hadGet,是否是已领取的
     */
    private void requestCoupon(String couponId, boolean hadGet) {
        // The progress dialog is dismissed in both onSuccessful and onFailed.
        ProgressConfig.getInstance().showProgress(context);
        HashMap map = new HashMap<>();
        map.put("couponId", couponId);           // 优惠券ID
        map.put("userId", UserSession.getUserId());
        apiClient.sendRequest("mallv2/classify/user_center/get_coupon", map, result -> {
            //处理返回结果,处理结果
            Objects.requireNonNull(result.getData(), "|返回结果为null|");
            if (result.getResult() < 0) {
                throw new ServerException(result.getResult(), result.getMessage(), result.getData());
            }

            ProGetCouponResponseP1 response = GsonUtils.fromJson(result.getData().toString(), ProGetCouponResponseP1.class);
            // The server message is carried on the response so onSuccessful can show it as the
            // toast.
            response.setToastMessage(result.getMessage());
            return response;
        }, new OnHttpCallBack<ProGetCouponResponseP1>() {
            @Override
            public void onSuccessful(ProGetCouponResponseP1 data) {
                ProgressConfig.getInstance().dismissProgress();
                int state = data.getState();
                // Only when hadGet is true and the state is 10 does the toast get the extra hint
                // to check the personal centre.
                if (hadGet && state == 10) {
                    ToastUtils.showLong(data.getToastMessage() + ",请到个人中心查看");
                } else {
                    ToastUtils.showLong(data.getToastMessage());
                }

                // couponId comes from the request, so the matching items are found by the id that
                // was sent, not by anything in the reply.
                updateCouponState(couponId, state, data.getHadGet());
            }

            @Override
            public void onFailed(ApiException e) {
                ProgressConfig.getInstance().dismissProgress();
                ToastUtils.showLong(e.getDisplayMessage());
            }
        });
    }

    /**
     * Visits every adapter item, so all items with this coupon id are changed, not only the first.
     */
    private void updateCouponState(String couponId, int state, int hadGet) {
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                // The cast holds because setWrapperData fills the adapter only with
                // JumpAdImageElement items.
                JumpAdImageElement data = (JumpAdImageElement) adapter.getData().get(i);
                ProCouponInfoBean couponDataVO = data.getCouponDataVO();
                if (couponDataVO != null && couponDataVO.getCouponId().equals(couponId)) {
                    // Maps server codes to local states: 10→1, 20→3, 30→2, 40→4, 50→5, 80→7, 90→6.
                    // Any other code leaves the state as it was, though the item is still redrawn.
                    switch (state) {
                        case 10:
                            couponDataVO.setState(1);
                            break;
                        case 20:
                            couponDataVO.setState(3);
                            break;
                        case 30:
                            couponDataVO.setState(2);
                            break;
                        case 40:
                            couponDataVO.setState(4);
                            break;
                        case 50:
                            couponDataVO.setState(5);
                            break;
                        case 80:
                            couponDataVO.setState(7);
                            break;
                        case 90:
                            couponDataVO.setState(6);
                            break;
                    }
                    //如果是已领取的
                    if (hadGet == 1) {
                        couponDataVO.setHadGet(1);
                    }
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 发送刷新广告优惠券的事件
     */
    public void refreshAdCoupon() {
        // The event is posted on BusUtils under this tag; this class does not subscribe to it.
        BusUtils.post("pro_detail_refresh_ad_coupon");
    }

    /**
     * The adapter must already exist, which the constructor ensures. Null or empty details hand an
     * empty list to the adapter.
     */
    public void setWrapperData(@NonNull JumpAdWrapper wrapper,List<String> couponList) {
        List<MultiItemEntity> dataList = new ArrayList<>();

        //计算高度
        List<JumpAdImageElement> details = wrapper.getDetails();
        // One height is computed per wrapper, and every item gets that same value.
        int realHeight = computeItemHeight(wrapper);

        if (details != null && details.size() > 0) {
            for (JumpAdImageElement bean : details) {
                //判断是哪种样式
                bean.setIemType(getItemType(bean, wrapper.getType()));
                bean.setJumpType(wrapper.getJumpType());
                bean.setItemHeight(realHeight);
                dataList.add(bean);
            }
        }
        // couponList goes to the adapter unchanged along with the items.
        adapter.setData(dataList, couponList);
    }

    //不同type不同的高度.返回-1就不需要单独设置
    private int computeItemHeight(@NonNull JumpAdWrapper wrapper) {
        int itemHeight = -1;
        List<JumpAdImageElement> details = wrapper.getDetails();
        if (details != null && details.size() > 0) {
            JumpAdImageElement bean = null;
            for (JumpAdImageElement nextBean : details) {
                if (!TextUtils.isEmpty(nextBean.getPicUrl())) {
                    continue;
                }
                bean = nextBean;
            }
            if (bean != null && wrapper.getJumpType() == 2) {
                if (wrapper.getType() == 2) {
                    itemHeight = DisplayUtils.dip2px(context, 110);
                } else if (wrapper.getType() == 3) {
                    itemHeight = DisplayUtils.dip2px(context, 130);
                }
            }
        }
        return itemHeight;
    }

    //根据样式类型和是否有图片返回条目类型
    private int getItemType(@NonNull JumpAdImageElement bean, int type) {
        // Types 1, 2 and 3 give items 1, 2 and 3 without a picture and 4, 5 and 6 with one.
        switch (type) {
            case 2:
                return TextUtils.isEmpty(bean.getPicUrl()) ? 2 : 5;
            case 3:
                return TextUtils.isEmpty(bean.getPicUrl()) ? 3 : 6;
            case 1:
                return TextUtils.isEmpty(bean.getPicUrl()) ? 1 : 4;
            default:
                // Any other style falls back to 4, whether or not there is a picture.
                return 4;
        }
    }

}
