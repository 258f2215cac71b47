/*
 * Shows one shop's registration detail in the old-for-new flow and lets the user open an edit page
 * for it. initData sets up the title bar, reads the arguments and subscribes to the view model's
 * detail LiveData. lazyLoad then sends the request. Each response the view model emits is written
 * into the text views and kept in detailResponse. openEditPage depends on that stored response, so
 * it can only open the edit page after a non-null result has arrived.
 */
package com.talveren.greemall2.old_for_new.view;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.OldForNewNoSelfShopRegisterDetailRequest;
import com.talveren.greemall2.bean.response.OldForNewNoSelfShopRegisterDetailResponse;
import com.talveren.greemall2.databinding.FragmentOldForNewUpdateRegisterInfoBinding;
import com.talveren.greemall2.old_for_new.viewmodel.OldForNewInfoMainModel;

public class OldForNewNoSelfShopDetailFragment extends IBaseModelFragment<OldForNewInfoMainModel, FragmentOldForNewUpdateRegisterInfoBinding> {


    /**
     * Bundle keys that newInstance writes and initData reads back.
     */
    private static final String ARG_SPECODE = "speCode";
    private static final String ARG_USERID = "userId";

    private String speCode;
    private String userId;
    /**
     * Holds the last non-null detail received. It stays null until the first successful load, and
     * openEditPage checks for that.
     */
    private OldForNewNoSelfShopRegisterDetailResponse detailResponse;

    public OldForNewNoSelfShopDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param speCode
     * @param userId
     * @return A new instance of fragment OldForNewNoSelfShopDetailFragment.
     */
    public static OldForNewNoSelfShopDetailFragment newInstance(String speCode, String userId) {
        OldForNewNoSelfShopDetailFragment fragment = new OldForNewNoSelfShopDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SPECODE, speCode);
        args.putString(ARG_USERID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.old_for_new_fragment_title));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> {
            closePage();
        });
        binding.setTitleBean(titleBean);
        // Lets the layout's bindings call public methods here, such as openEditPage.
        binding.setFragment(this);

        // The values are read from the Bundle because a fragment keeps a no-argument constructor
        // and gets its arguments back from the Bundle when it is recreated.
        if (getArguments() != null) {
            speCode = getArguments().getString(ARG_SPECODE);
            userId = getArguments().getString(ARG_USERID);
        }

        // Using the fragment as the lifecycle owner stops updates once the fragment is destroyed.
        viewModel.getNoSelfShopDetailLiveData().observe(this, response -> {
            showDetail(response);
        });
    }

    private void showDetail(OldForNewNoSelfShopRegisterDetailResponse response) {
        // A null response leaves any earlier detail and text on screen unchanged.
        if (response == null) {
            ToastUtils.showShort("获取详情数据为空");
            return;
        }
        detailResponse = response;
        binding.tvPersonInfo.setText(response.getUserName());
        binding.tvPhoneInfo.setText(response.getMobile());
        binding.tvShopInfo.setText(response.getShopName());
        binding.tvShopPhoneInfo.setText(response.getShopMobile());
        binding.tvAddressInfo.setText(response.getAddress());

        // Gravity is chosen for each field only after its new text has been set.
        alignTextByLineCount(binding.tvPersonInfo);
        alignTextByLineCount(binding.tvPhoneInfo);
        alignTextByLineCount(binding.tvShopInfo);
        alignTextByLineCount(binding.tvShopPhoneInfo);
        alignTextByLineCount(binding.tvAddressInfo);
    }

    // Single-line text is right-aligned, wrapped text left-aligned
    private void alignTextByLineCount(@NonNull TextView textView) {
        // A count of 0, which TextView reports before it has a layout, falls into the single-line
        // branch and gets right-aligned.
        if (textView.getLineCount() <= 1) {
            textView.setGravity(Gravity.RIGHT);
        } else {
            textView.setGravity(Gravity.LEFT);
        }

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // detailRequest is built once when the fragment is constructed, so each call overwrites
        // and resends the same request object.
        detailRequest.setSpeCode(speCode);
        detailRequest.setUserId(UserSession.getUserId());
        viewModel.fetchNoSelfShopDetail(detailRequest);
    }

    private OldForNewNoSelfShopRegisterDetailRequest detailRequest = new OldForNewNoSelfShopRegisterDetailRequest();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_old_for_new_update_register_info;
    }

    @Override
    protected Class<OldForNewInfoMainModel> getViewModelClass() {
        return OldForNewInfoMainModel.class;
    }


    public void openEditPage() {
        if (detailResponse == null) {
            ToastUtils.showShort("详情数据为空，无法修改");
        } else {
            // Passes false as the third argument, which the update activity reads as isSave. If
            // the extra were absent, that activity would default it to true.
            startActivity(OldForNewUpdateRegisterInfoActivity.createIntent(getContext(), detailResponse, false));
        }
    }

    private void closePage() {
        getActivity().finish();
    }
}
