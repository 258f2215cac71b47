package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.MessageResponse;
import com.talveren.greemall2.databinding.FragmentMsgMainBinding;
import com.talveren.greemall2.mine.viewmodel.MessageViewmodel;

/**
 * @Description: 消息主界面fragment
 */
public class MessageMainFragment extends IBaseModelFragment<MessageViewmodel, FragmentMsgMainBinding> {

    private final int messageCategoryOne = 1;
    private final int messageCategoryTwo = 2;

    public static MessageMainFragment newInstance() {
        Bundle args = new Bundle();
        MessageMainFragment fragment = new MessageMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        //标题栏
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.messgae_center));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> {
            finishActivity();
        });
        binding.setTitleBean(titleBean);
        binding.setFragment(this);

        //展示search搜索按钮图标
        ImageView searchButton = binding.bottomLayout.findViewById(R.id.iv_base_search);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setImageResource(R.mipmap.icon_setting_msg);
        searchButton.setOnClickListener(this::openSettings);

        //猜你喜欢
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, RecommendFragment.newInstance(getString(R.string.guess_you_like)))
                .commit();

        viewModel.getExceptionLiveData().observe(this, this::onApiError);
        viewModel.getUnreadCount().observe(this, this::showMessageCounts);
    }

    @Override
    protected Class<MessageViewmodel> getViewModelClass() {
        return MessageViewmodel.class;
    }

    //跳转到消息设置界面
    private void openSettings(View v) {
        startActivity(MessageSettingActivity.newIntent(getContext()));
    }

    private void onApiError(ApiException e) {
        handleApiException(e);
    }

    /**
     * 关闭页面
     */
    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * Both counts are reset to "0" first, so a null response, a null list or a missing category
     * shows zero. wmCid 1 fills the first count and 2 fills the second. Other ids are ignored, and
     * for a repeated id the last entry wins.
     */
    private void showMessageCounts(MessageResponse data) {
        // hasViewCreated is cleared on the first non-null result, so this step runs only once per
        // view.
        if (data != null && hasViewCreated) {
            hasViewCreated = false;
            hintResultView(binding.bottomLayout);
        }
        // 无负载显示0
        binding.setFirstText("0");
        binding.setSecondText("0");
        if (data != null && data.getWebSiteMessageNumVOList() != null) {
            for (MessageResponse.RecordsBean messageBean : data.getWebSiteMessageNumVOList()) {
                if (messageBean.getWmCid() == 1) {
                    binding.setFirstText(messageBean.getTotalNumStr());
                    continue;
                }
                if (messageBean.getWmCid() == 2) {
                    binding.setSecondText(messageBean.getTotalNumStr());
                }
            }
        }
    }

    //跳转到物流消息界面
    public void openDeliveryMessages() {
        startActivity(MessageDeliveryActivity.createIntent(getContext()));
    }

    //跳转到通知的消息界面
    public void openNoticeMessages() {
        startActivity(MessageNoticeActivity.getStartIntent(getContext()));
    }

    /**
     * Counts are reloaded on every resume, so returning from the delivery or notice screen shows
     * fresh numbers.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestMessageCount();
    }

    private void requestMessageCount() {
        UserIdRequest request = new UserIdRequest();
        request.setUserId(UserSession.getUserId());
        viewModel.loadUnreadCount(request);
    }

    /**
     * Only codes 1000 and 1002 show a state view. Every other code is ignored.
     */
    public void handleApiException(ApiException e) {
        int code = e.getCode();
        switch (code) {
            case ExceptionEngine.ERROR.UNKNOWN:
            case ExceptionEngine.ERROR.NETWORD_ERROR:
                showStateView(binding.bottomLayout, e.getCode());
                break;
            default:
        }
    }

    @Override
    public void onReload() {
        // Reload repeats the count request that onResume makes.
        requestMessageCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_main;
    }
}
