/*
 * Loads the user's three message settings, shows them as switches, and sends the whole
 * updateRequest each time one switch is toggled. The value 10 means on and 20 means off.
 * settingsLoaded starts true and becomes false only after the loaded values are applied, so the
 * switch changes made while applying them send no update. Turning the SMS switch on when
 * UserSession is not authorized first asks for the auth state, and onAuthChecked then either sends
 * the update or turns the switch back off and shows the auth dialog.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.util.Pair;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.AuthBean;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.MessageSettingUpdateRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.MessageSettingResponse;
import com.talveren.greemall2.databinding.FragmentMsgSettingBinding;
import com.talveren.greemall2.mine.viewmodel.MessageViewmodel;
import com.talveren.greemall2.widget.CommonDialog;
import com.suke.widget.SwitchButton;

public class MessageSettingFragment extends IBaseModelFragment<MessageViewmodel, FragmentMsgSettingBinding> {
    /**
     * True until the first non-null settings response has been applied; while it is true, every
     * switch listener ignores changes.
     */
    private boolean settingsLoaded = true;
    /**
     * Holds all three current values; each toggle changes one field and resends the full request.
     */
    private MessageSettingUpdateRequest updateRequest;
    /**
     * Created on first use and reused on later calls.
     */
    private CommonDialog dialog;

    private void requestSettings() {
        UserIdRequest request = new UserIdRequest();
        request.setUserId(UserSession.getUserId());
        viewModel.loadMessageSwitch(request);
    }

    private void initObservers() {
        // updateRequest is created before the settings request, so onSettingsLoaded always has a
        // request to fill in.
        updateRequest = new MessageSettingUpdateRequest();
        updateRequest.setUserId(UserSession.getUserId());
        requestSettings();

        viewModel.getMessageSetting().observe(this, this::onSettingsLoaded);
        viewModel.getAuthPair().observe(this, this::onAuthChecked);

        // Binding field names differ from the fields they drive: msgSwitch sets the notice value,
        // and noticeSwitch sets the SMS value.
        binding.deliverySwitch.setOnCheckedChangeListener(this::onDeliverySwitched);
        binding.msgSwitch.setOnCheckedChangeListener(this::onNoticeSwitched);
        binding.noticeSwitch.setOnCheckedChangeListener(this::onSmsSwitched);

    }

    private void onSettingsLoaded(MessageSettingResponse response) {
        // Only exactly 10 shows as checked, so any other value shows as unchecked. settingsLoaded
        // is cleared last so these setChecked calls send nothing; a null response leaves every
        // switch inactive.
        if (response != null) {
            updateRequest.setDeliveryMessage(response.getDeliveryMessage());
            updateRequest.setNoticeMessage(response.getNoticeMessage());
            updateRequest.setSMSMessage(response.getSMSMessage());

            binding.deliverySwitch.setChecked(response.getDeliveryMessage() == 10);
            binding.msgSwitch.setChecked(response.getNoticeMessage() == 10);
            binding.noticeSwitch.setChecked(response.getSMSMessage() == 10);
            settingsLoaded = false;
        }
    }

    private void onAuthChecked(Pair pair) {
        AuthBean authBean = (AuthBean) pair.first;
        // pair.first is cast to AuthBean. If authorized, the pending request, already carrying SMS
        // 10, is sent. Otherwise the SMS value is set back to 20 and the switch is unchecked.
        if (authBean.isAuth()) {
            viewModel.updateMessageSwitch(updateRequest);
        } else {
            updateRequest.setSMSMessage(20);
            binding.noticeSwitch.setChecked(false);
            showAuthDialog();
        }
    }

    private void onDeliverySwitched(SwitchButton switchButton, boolean isChecked) {
        if (!settingsLoaded) {
            // For example, turning delivery on sets it to 10, and the request also carries the
            // current notice and SMS values.
            updateRequest.setDeliveryMessage(isChecked ? 10 : 20);
            viewModel.updateMessageSwitch(updateRequest);
        }
    }

    private void onNoticeSwitched(SwitchButton switchButton, boolean isChecked) {
        if (!settingsLoaded) {
            updateRequest.setNoticeMessage(isChecked ? 10 : 20);
            viewModel.updateMessageSwitch(updateRequest);
        }
    }

    private void onSmsSwitched(SwitchButton switchButton, boolean isChecked) {
        if (!settingsLoaded) {
            updateRequest.setSMSMessage(isChecked ? 10 : 20);
            // Only turning SMS on while unauthorized goes through the auth check; turning it off,
            // or turning it on while authorized, sends the update directly.
            if (isChecked && !UserSession.isAuthorized()) {
                viewModel.loadAuthState(updateRequest);
            } else {
                viewModel.updateMessageSwitch(updateRequest);
            }
        }
    }

    private void exitPage() {
        getActivity().finish();
    }

    public static MessageSettingFragment newInstance() {
        Bundle args = new Bundle();

        MessageSettingFragment fragment = new MessageSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog is built on the first call; later calls only reset its text. The confirm button
     * is hidden, and the cancel button, labelled with the go-to-auth text, opens
     * SendSmsAuthActivity.
     */
    private void showAuthDialog() {

        if (dialog == null) {
            dialog = new CommonDialog(getActivity());
            dialog.setContent(getString(R.string.login_message_message_auth_dialog_tip))
                    .allowOutsideCancel(true).setHideConfirm(true)
                    .setCancelText(StringUtils.getString(R.string.login_message_auth_dialog_goto_auth))
                    .allowCancel(true)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                            if (getActivity() != null) {
                                getActivity().startActivity(SendSmsAuthActivity.newIntent(getActivity()));

                            }
                        }

                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                        }
                    });
        } else {
            dialog.setContent(StringUtils.getString(R.string.login_message_message_auth_dialog_tip));
        }
        dialog.show();
    }


    @Override
    public void initData() {
        //标题点击监听
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.setting_message));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::exitPage);
        binding.setTitle(titleBean);

        // initObservers runs after the binding has its fragment and title, because it attaches
        // listeners to the binding's switches.
        binding.setFragment(this);
        initObservers();
    }

    @Override
    protected Class<MessageViewmodel> getViewModelClass() {
        return MessageViewmodel.class;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_setting;
    }

}
