/*
 * Lets the user change their nickname. The field is prefilled from the hosting activity's "name"
 * extra. The title bar's save callback validates the text and asks PersonalViewmodel to send a
 * ModifyUserInfoRequest for the session user, and the activity closes once the view model's modify
 * result reports true. Cancel closes the activity without sending anything, and the binding
 * receives this fragment so the layout can reach clearNickName.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.SaveTitleBean;
import com.talveren.greemall2.bean.request.ModifyUserInfoRequest;
import com.talveren.greemall2.databinding.FragmentNicknameModifyBinding;
import com.talveren.greemall2.mine.viewmodel.PersonalViewmodel;

public class NickNameModifyFragment extends IBaseModelFragment<PersonalViewmodel, FragmentNicknameModifyBinding> {

    public static NickNameModifyFragment newInstance() {
        Bundle args = new Bundle();
        NickNameModifyFragment fragment = new NickNameModifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nickname_modify;
    }

    @Override
    protected Class<PersonalViewmodel> getViewModelClass() {
        return PersonalViewmodel.class;
    }

    @Override
    public void initData() {
        SaveTitleBean saveTitleBean = new SaveTitleBean();
        saveTitleBean.setTitleName(getString(R.string.personal_nickname_modify));
        String name = getActivity().getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            binding.nickNameEditText.setText(name);
            // Puts the cursor after the last character so typing continues the existing name; for
            // "ab" the selection index is 2.
            binding.nickNameEditText.setSelection(name.length());
        }
        saveTitleBean.setCallBack(new SaveTitleBean.CallBack() {
            @Override
            public void cancel() {
                getActivity().finish();
            }

            @Override
            public void save() {
                String nickname = binding.nickNameEditText.getText().toString();
                // Nothing is sent when validation fails, because checkNickName has already shown a
                // toast explaining why.
                if (checkNickName(nickname)) {
                    //保存
                    ModifyUserInfoRequest request = new ModifyUserInfoRequest();
                    request.setUserId(UserSession.getUserId());
                    request.setNickName(nickname);
                    viewModel.modifyUserInfo(request);
                }
            }
        });
        binding.setSaveTitleBean(saveTitleBean);
        binding.setNickNameModifyFragment(this);
        // Only a true result closes the screen; false leaves the user on the page with the entered
        // text kept. The fragment is the lifecycle owner, so the subscription ends with it.
        viewModel.getModifyResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 校验昵称
     */
    private boolean checkNickName(String nicknameStr) {
        // Rejects empty text and single-character names, so "a" stops here while "ab" goes on to
        // the character check; length counts UTF-16 units.
        if (TextUtils.isEmpty(nicknameStr) || nicknameStr.length() < 2) {
            ToastUtils.showShort("请按下方要求正确填写昵称");
            return false;
        }
        // Every character must be in the range U+4E00 to U+9FA5 or be an ASCII letter or digit, so
        // spaces, punctuation and emoji fail, for example "ab_1".
        if (!nicknameStr.matches("^[\\u4e00-\\u9fa5a-zA-Z0-9]+$")) {
            ToastUtils.showShort("昵称不能包含特殊字符");
            return false;
        }
        return true;
    }

    /**
     * Only clears the field; nothing is saved until save is pressed again.
     */
    public void clearNickName() {
        binding.nickNameEditText.setText("");
    }
}
