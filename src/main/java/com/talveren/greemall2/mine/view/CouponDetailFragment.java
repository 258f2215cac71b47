package com.talveren.greemall2.mine.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.CouponDetailRequest;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.request.GetCouponRequest;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.databinding.FragmentCouponDetailBinding;
import com.talveren.greemall2.mine.viewmodel.CouponViewmodel;

/**
 * 优惠券详情
 */
public class CouponDetailFragment extends IBaseModelFragment<CouponViewmodel, FragmentCouponDetailBinding> {

    private String userId = "";
    private String couponId = "";
    private String couponCode = null;//有值的话就不是优惠券中心

    private CouponSearchRequest request;

    public static CouponDetailFragment newInstance() {
        Bundle args = new Bundle();
        CouponDetailFragment fragment = new CouponDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<CouponViewmodel> initViewModel() {
        return CouponViewmodel.class;
    }

    @Override
    public void initView() {
        couponId = getActivity().getIntent().getStringExtra("couponId");
        couponCode = getActivity().getIntent().getStringExtra("couponCode");
        userId = LoginUserManager.getLoginUid();
        TitleBean bean = new TitleBean();
        bean.setTitleName(getString(R.string.coupon_detail));
        bean.setShowLine(false);
        bean.setOnBackCallBack(() -> getActivity().finish());
        dataBinding.setTitleBean(bean);
        dataBinding.setView(this);

        refresh();

        viewModel.getCouponDetailResponseMutableLiveData().observe(this, response -> {
            if (response != null) {
                dataBinding.layoutCoupon.setVisibility(View.VISIBLE);
                if (couponCode == null) {
                    response.setUserCouponType(null);
                }else{
                    response.setState(null);
                }
                dataBinding.setBean(response);
                dataBinding.btnSkip.setEnabled(response.isButtonEnable());
                dataBinding.btnSkip.setText(response.getButtonStr());

                request = new CouponSearchRequest(response);
            }
        });

        viewModel.getGetCouponResponseMutableLiveData().observe(this, response -> {
            if (response != null) {//领取成功后刷新界面
                refresh();
            }
        });
    }

    private void refresh() {
        if (couponCode == null) {
            getCouponCenterDetail();
        } else {
            getCouponDetail();
        }
    }

    /**
     * 获取优惠券详情
     */
    private void getCouponDetail() {
        if (TextUtils.isEmpty(couponId))
            return;
        CouponDetailRequest request = new CouponDetailRequest();
        request.setUserId(userId);
        request.setCouponId(couponId);
        request.setCouponCode(couponCode);
        viewModel.getCouponDetail(request);
    }

    /**
     * 获取优惠券中心详情
     */
    private void getCouponCenterDetail() {
        if (TextUtils.isEmpty(couponId))
            return;
        CouponDetailRequest request = new CouponDetailRequest();
        request.setUserId(userId);
        request.setCouponId(couponId);
        viewModel.getCouponCenterDetail(request);
    }

    /**
     * 去使用按钮
     */
    public void btnOnClick() {
        if (getText(R.string.coupon_center_state_3).equals(dataBinding.btnSkip.getText().toString())) {//去使用
            toUse();
        } else if (getText(R.string.coupon_center_state_1).equals(dataBinding.btnSkip.getText().toString())) {//立即领取
            getCoupon();
        }
    }

    private void toUse() {
        getActivity().startActivity(
                CategoryFilterActivity.createCouponIntent(getContext(), 140, request));
    }

    /**
     * 立即领取
     */
    private void getCoupon() {
        if (TextUtils.isEmpty(couponId))
            return;
        GetCouponRequest request = new GetCouponRequest();
        request.setUserId(userId);
        request.setCouponId(couponId);
        viewModel.getCoupon(request);
    }

    public void copy() {
        // 获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", couponId);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort(StringUtils.getString(R.string.copy_succeed));
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_coupon_detail;
    }
}
