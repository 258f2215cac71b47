/*
 * Shows the account security settings list and routes each entry to the right screen. Every time
 * the fragment resumes it asks the view model whether the user has set a password. The observed
 * result rebuilds the list, whose first entry is either change-password or set-password, followed
 * by change-mobile and unsubscribe. The password and mobile entries go straight to their SMS
 * screens only for authenticated users. Otherwise they call queryAuth with an action tag, and the
 * observed AuthBean brings that tag back so handleAuthResult can navigate by it, show a reminder
 * dialog, or open SendSmsAuthActivity.
 */
package com.talveren.greemall2.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.AuthBean;
import com.talveren.greemall2.bean.entity.SettingBean;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.CheckCaptchaResponse;
import com.talveren.greemall2.databinding.FragmentSecurityBinding;
import com.talveren.greemall2.mine.adapter.SettingAdapter;
import com.talveren.greemall2.mine.viewmodel.SecurityViewmodel;
import com.talveren.greemall2.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class SecurityFragment extends IBaseModelFragment<SecurityViewmodel, FragmentSecurityBinding> {
    /**
     * Replaced with a new instance on every initSettingList call, which also swaps it into the
     * RecyclerView.
     */
    private SettingAdapter settingAdapter;
    private CommonDialog commonDialog;
    /**
     * Action tags go to queryAuth and come back through AuthBean.getLastClickType, and
     * navigateByAction compares them with TextUtils.equals, so all three uses must keep the same
     * values.
     */
    private static final String modifyPwdAction="MODIFY_PWD";
    private static final String settingPwdAction="SETTING_PWD";
    private static final String verifyOldMobileAction="VERIFY_OLD_MOBILE";

    /**
     * The answer arrives asynchronously through the getCheckSettingPwdResult observer, which calls
     * onSettingPwdChecked and so rebuilds the list.
     */
    private void requestSecurityInfo() {

        UserIdRequest userIdRequest=new UserIdRequest();
        userIdRequest.setUserId(UserSession.getUserId());
        viewModel.checkUserSettingPwd(userIdRequest);

    }

    /**
     * Reads the view model's current value rather than a parameter, and always builds three
     * entries; for example a null value or flag false gives set-password, change-mobile and
     * unsubscribe.
     */
    private void initSettingList(){
        settingAdapter = new SettingAdapter();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(settingAdapter);
        List<SettingBean> settingBeanList = new ArrayList<>();
        if (viewModel.getCheckSettingPwdResult().getValue() != null && viewModel.getCheckSettingPwdResult().getValue().isFlag()) {
            settingBeanList.add(new SettingBean(getText(R.string.security_change_password).toString(), new SettingBean.ActionCallBack() {
                @Override
                public void doAction() {
                    startModifyPassword();
                }
            }));
        } else {
            settingBeanList.add(new SettingBean(getText(R.string.security_set_password).toString(), new SettingBean.ActionCallBack() {
                @Override
                public void doAction() {
                    startSetPassword();
                }
            }));
        }
        settingBeanList.add(new SettingBean(getText(R.string.security_change_mobile).toString(), new SettingBean.ActionCallBack() {
            @Override
            public void doAction() {
                startChangeMobile();
            }
        }));
        // This entry carries an activity class instead of a callback, so onItemClick launches it
        // directly.
        settingBeanList.add(new SettingBean(getText(R.string.security_unsubscribe).toString(), CancellationActivity.class));
        settingAdapter.setNewData(settingBeanList);
        settingAdapter.notifyDataSetChanged();
        settingAdapter.setOnItemListener(new OnItemListener<SettingBean>() {
            @Override
            public void onItemClick(SettingBean settingBean, int position) {
                // Actions that are neither a Class nor an ActionCallBack are ignored.
                if(settingBean.getAction() instanceof  Class<?>){//跳转到指定的activity
                    startActivity(new Intent(getActivity(), (Class<?>) settingBean.getAction()));
                }else if(settingBean.getAction() instanceof SettingBean.ActionCallBack){
                    ((SettingBean.ActionCallBack)settingBean.getAction()).doAction();
                }

            }

            @Override
            public boolean onItemLongClick(SettingBean settingBean, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * @Description: 修改登录密码
     **/
    private void startModifyPassword() {
        // The first queryAuth argument is true for both password actions and false for the mobile
        // action; the outcome is handled in handleAuthResult.
        if (!UserSession.isAuthenticated()){
            viewModel.queryAuth(true,modifyPwdAction);
        }else {
            // navigateByAction must pass the same types.
            startActivity(SendSmsPwdActivity.newIntent(getContext(), SendSmsFragment.TYPE_CHANGE_PASSWORD, modifyPwdAction));
        }
    }


    /**
     * @Description: 设置登录密码
     **/
    private void startSetPassword() {
        if (!UserSession.isAuthenticated()){
            viewModel.queryAuth(true,settingPwdAction);
        }else {
            startActivity(SendSmsPwdActivity.newIntent(getContext(), SendSmsFragment.TYPE_SET_PASSWORD,settingPwdAction ));
        }
    }

    /**
     * @Description: 更换手机号码
     **/
    private void startChangeMobile() {
        if (!UserSession.isAuthenticated()){
            viewModel.queryAuth(false,verifyOldMobileAction);
        }else {
            startActivity(SendSmsMoblieActivity.newIntent(getActivity(),verifyOldMobileAction));
        }

    }

    /**
     * Used by the title bar back callback set up in initData.
     */
    private void closeActivity() {
        getActivity().finish();
    }


    /**
     * The response itself is unused; initSettingList reads the same value back from the view
     * model.
     */
    private void onSettingPwdChecked(CheckCaptchaResponse checkCaptchaResponse) {
        initSettingList();
    }

    /**
     * Checks in priority order: authenticated users go on to their action, then the reminder
     * dialog if requested, otherwise straight to the SMS auth screen while the fragment is
     * attached.
     */
    private void handleAuthResult(AuthBean authBean) {
        if (authBean.isAuth()){
            //已实名认证直接操作指定类型
            navigateByAction(authBean.getLastClickType());
        }else if (authBean.isShouldShowDialog()) {
            //弹框提醒
            showAuthDialog();
        }else if (getActivity()!=null){
            //直接去实名认证流程
            getActivity().startActivity(SendSmsAuthActivity.newIntent(getActivity()));
        }
    }

    /**
     * Empty or unrecognised tags do nothing; each known tag opens the same screen and type as the
     * authenticated branch of its start method.
     */
    private void navigateByAction(String actionType) {
        if (TextUtils.isEmpty(actionType)) {
            return;
        }
        if (TextUtils.equals(actionType,modifyPwdAction)){
            startActivity(SendSmsPwdActivity.newIntent(getContext(), SendSmsFragment.TYPE_CHANGE_PASSWORD,modifyPwdAction));
        }else if (TextUtils.equals(actionType,settingPwdAction)){
            startActivity(SendSmsPwdActivity.newIntent(getContext(), SendSmsFragment.TYPE_SET_PASSWORD,settingPwdAction));
        }else if (TextUtils.equals(actionType,verifyOldMobileAction)){
            startActivity(SendSmsMoblieActivity.newIntent(getActivity(),verifyOldMobileAction));
        }
    }


    public static SecurityFragment newInstance() {
        Bundle args = new Bundle();
        SecurityFragment fragment = new SecurityFragment();
        fragment.setArguments(args);
        return fragment;
    }

        /**
     * @Description: 实名认证提醒弹框
     **/

    private void showAuthDialog() {
        // Built once and reused; later calls only reset the text. The confirm button is hidden, so
        // the cancel button is the one that leads to authentication.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(getActivity());
            commonDialog.setContent(getString(R.string.login_account_auth_dialog_tip))
                    .setHideConfirm(true)
                    .allowOutsideCancel(true)
                    .setCancelText(StringUtils.getString(R.string.login_message_auth_dialog_goto_auth))
                    .allowCancel(true)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onCancel() {
                            // Dismisses first, then opens the auth flow only if the fragment is
                            // still attached.
                            commonDialog.dismiss();
                            if (getActivity() != null) {
                                getActivity().startActivity(SendSmsAuthActivity.newIntent(getActivity()));
                            }
                        }

                        @Override
                        public void onConfirm() {
                            commonDialog.dismiss();
                        }
                    });
        } else {
            commonDialog.setContent(StringUtils.getString(R.string.login_account_auth_dialog_tip));
        }
        commonDialog.show();
    }

    @Override
    protected Class<SecurityViewmodel> getViewModelClass() {
        return SecurityViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_security;
    }

    /**
     * Observers use the fragment as lifecycle owner, so their callbacks stop when it is destroyed.
     */
    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.setting_account));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(new TitleBean.OnBackCallBack() {
            @Override
            public void back() {
                closeActivity();
            }
        });
        binding.setTitle(titleBean);
        binding.setSecurityFragment(this);

        viewModel.getCheckSettingPwdResult().observe(this, this::onSettingPwdChecked);
        viewModel.getAuthBean().observe(this, this::handleAuthResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requesting on every resume refreshes the password entry after returning from a
        // password screen.
        requestSecurityInfo();
    }



}
