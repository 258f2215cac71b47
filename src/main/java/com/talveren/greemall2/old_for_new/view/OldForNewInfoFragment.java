/*
 * Backs a data-bound screen with two user actions: opening the registration-list sheet and opening
 * the report screen. Both actions first check for a logged-in user and, when there is none, send
 * the user to login.
 */
package com.talveren.greemall2.old_for_new.view;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.databinding.FragmentOldForNewInfoBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.old_for_new.dialog.OldForNewRegisterListSelectDialog;
import com.talveren.greemall2.old_for_new.viewmodel.OldForNewInfoMainModel;

public class OldForNewInfoFragment extends IBaseModelFragment<OldForNewInfoMainModel, FragmentOldForNewInfoBinding> {

    public static OldForNewInfoFragment newInstance() {
        Bundle args = new Bundle();
        OldForNewInfoFragment fragment = new OldForNewInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_old_for_new_info;
    }

    @Override
    public void initData() {
        // Handing this fragment to the binding lets the layout call its public action methods.
        binding.setInfoFragment(this);
    }

    @Override
    protected Class<OldForNewInfoMainModel> getViewModelClass() {
        return OldForNewInfoMainModel.class;
    }

    private OldForNewRegisterListSelectDialog registerListDialog;

    public void showRegisterListDialog() {
        if (!checkLogin()) return;
        // The sheet is created once and then reused. Each show runs its onStart again, which
        // reloads page 1.
        if (registerListDialog == null) {
            registerListDialog = new OldForNewRegisterListSelectDialog();
        }
        registerListDialog.show(getChildFragmentManager(), null);
    }

    private boolean checkLogin() {
        if (StringUtils.isEmpty(UserSession.getUserId())) {
            ToastUtils.showShort("请先登录");
            // The login result comes back to this fragment under OldForNewMainActivity's request
            // code.
            startActivityForResult(new Intent(getContext(), LoginActivity.class), OldForNewMainActivity.REQUEST_LOGIN_CODE);
            return false;
        }
        return true;
    }

    // 上报旧换新信息
    public void openUpdateRegisterInfo() {
        if (!checkLogin()) return;
        // The report screen is opened with a null second argument and true.
        startActivity(OldForNewUpdateRegisterInfoActivity.createIntent(getContext(), null, true));
    }
}
