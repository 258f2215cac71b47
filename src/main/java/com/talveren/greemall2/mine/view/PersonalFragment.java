/*
 * Shows and edits the signed-in user's profile. A header is bound to the loaded UserInfoResponse,
 * and a list of rows covers user name, nickname, gender and birthday, each row's click callback
 * opening an editor. Every edit goes through submitUserInfo, and each modify result calls
 * loadUserInfo, whose response flows through onUserInfoLoaded into refreshItems, so the list is
 * rebuilt from server data after a change. A picked portrait comes back through request code 21 to
 * onActivityResult and is uploaded, and the returned URL is submitted as a profile change. Rows
 * are addressed by position elsewhere, so the order built in refreshItems must be kept.
 */
package com.talveren.greemall2.mine.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.PersonalBean;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.ModifyUserInfoRequest;
import com.talveren.greemall2.bean.request.ModifyUserInfoSexRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.UploadFileResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.databinding.FragmentPersonalBinding;
import com.talveren.greemall2.mine.adapter.PersonalAdapter;
import com.talveren.greemall2.mine.diaolog.GenderSelectDialog;
import com.talveren.greemall2.mine.viewmodel.PersonalViewmodel;
import com.talveren.greemall2.widget.pictureselector.PictureBean;
import com.talveren.greemall2.widget.pictureselector.PictureSelector;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class PersonalFragment extends IBaseModelFragment<PersonalViewmodel, FragmentPersonalBinding> {

    /**
     * Request code passed to requestPermissions when selectPicture finds any entry of PERMISSIONS
     * not granted.
     */
    static final int REQUEST_PERMISSION_CODE = 0x1111;
    /**
     * All three must be granted before the picture selector opens; see hasPermissions.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Filled from UserSession in initData; until then it is empty, so any request built earlier
     * would carry an empty id.
     */
    String userId = "";
    private PersonalAdapter adapter;
    private GenderSelectDialog genderDialog;
    /**
     * Latest profile from the server, or null before the first load; refreshItems and
     * openNickNameModify read it to pick shown values or defaults.
     */
    private UserInfoResponse userInfo = null;


    /**
     * ANDs each check into res, so one denied permission makes the result false; with two of the
     * three granted and one denied, the result is false.
     */
    private boolean hasPermissions() {
        boolean res = true;
        for (String permission : PERMISSIONS) {
            res &= ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        return res;
    }

    /**
     * Only starts the fetch; the answer arrives later through the viewModel's getUserInfo LiveData
     * observed in initData.
     */
    private void loadUserInfo() {
        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);
        viewModel.queryUserInfo(userIdRequest);
    }

    /**
     * The listener forwards a click to the row's own callback, so a row built with a null
     * callback, such as the user name, does nothing on click.
     */
    private void initRecyclerView() {
        adapter = new PersonalAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        refreshItems();
        adapter.setOnItemListener(new OnItemListener<PersonalBean>() {
            @Override
            public void onItemClick(PersonalBean item, int position) {
                if (item.getCallBack() != null) {
                    item.getCallBack().action();
                }
            }

            @Override
            public boolean onItemLongClick(PersonalBean personalBean, int position) {
                return false;
            }
        });
    }

    /**
     * Index 2 is the gender row built by refreshItems, and it is updated on screen at once, before
     * the server answers. Only 1 and 2 set the row and send a request; any other value leaves both
     * untouched but still redraws the list.
     */
    private void updateSex(int sex) {
        ModifyUserInfoSexRequest modifyUserInfoRequest = new ModifyUserInfoSexRequest();
        modifyUserInfoRequest.setUserId(userId);
        if (sex == 1) {
            adapter.getData().get(2).setDescribe(getString(R.string.personal_gender_male));
            modifyUserInfoRequest.setSex(sex);
            submitUserInfo(modifyUserInfoRequest);
        } else if (sex == 2) {
            adapter.getData().get(2).setDescribe(getString(R.string.personal_gender_female));
            modifyUserInfoRequest.setSex(sex);
            submitUserInfo(modifyUserInfoRequest);
        }
        adapter.notifyDataSetChanged();
    }


    private void finishPage() {
        getActivity().finish();
    }

    /**
     * The hasViewCreated flag from the base class limits hiding the result view to the first
     * non-null response after the view was created; later loads skip it.
     */
    private void onUserInfoLoaded(UserInfoResponse userInfo) {
        if (userInfo != null) {
            if (hasViewCreated) {
                hasViewCreated = false;
                hintResultView(binding.rootLayout);
            }
        }
        binding.setUserInfo(userInfo);


        // The portrait action shows the "modify" text only when a profile path exists and differs
        // from the default head image path; a null profile, an empty path or the default path
        // shows the "setting" text.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getProfile()) && !Objects.equals("/gree-mall-v3/images/ic_head.png", userInfo.getProfile())) {
            binding.actionText.setText(getText(R.string.modify_portrait));
        } else {
            binding.actionText.setText(getText(R.string.setting_portrait));
        }
        // Must be stored before refreshItems, which reads this field rather than the parameter.
        this.userInfo = userInfo;
        refreshItems();
    }

    private void onApiError(ApiException e) {
        handleApiException(e);
    }

    /**
     * Passes the real nickname, or an empty string when the profile is not loaded or that name is
     * empty.
     */
    private void openNickNameModify() {
        startActivity(NickNameModifyActivity.newIntent(getContext(), userInfo != null && !TextUtils.isEmpty(userInfo.getRealNickName()) ? userInfo.getRealNickName() : ""));
    }


    private void onGenderClick() {
        showGenderDialog();
    }

    private void onBirthdayClick() {
        showBirthdayPicker();
    }

    public static PersonalFragment newInstance() {
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds all four rows from userInfo in a fixed order: 0 user name, 1 nickname, 2 gender, 3
     * birthday. updateSex and the birthday picker rely on indices 2 and 3. It needs adapter, which
     * initRecyclerView creates just before its first call here.
     */
    private void refreshItems() {
        List<PersonalBean> list = new ArrayList<>();
        list.add(new PersonalBean(getText(R.string.personal_username).toString(), userInfo != null && !TextUtils.isEmpty(userInfo.getUserName()) ? userInfo.getUserName() : "", null));
        // The test uses getRealNickName while the shown text is getNickName; when the real
        // nickname is empty, or userInfo is null, the default prompt is shown.
        list.add(new PersonalBean(getText(R.string.personal_nickname).toString(), userInfo != null && !TextUtils.isEmpty(userInfo.getRealNickName()) ? userInfo.getNickName() : getText(R.string.personal_nickname_select_default).toString(), () -> openNickNameModify()));

        // Stays empty when userInfo is null. Otherwise 1, 2 and 3 map to male, female and secrecy,
        // and any other value, such as 0, shows the select prompt.
        String sexValue = "";
        if (userInfo != null) {
            int sex = userInfo.getSex();
            switch (sex) {
                case 1:
                    sexValue = getText(R.string.personal_gender_male).toString();
                    break;
                case 2:
                    sexValue = getText(R.string.personal_gender_female).toString();
                    break;
                case 3:
                    sexValue = getText(R.string.personal_gender_secrecy).toString();
                    break;
                default:
                    sexValue = getText(R.string.personal_sex_select_default).toString();
                    break;
            }
        }

        list.add(new PersonalBean(getText(R.string.personal_sex).toString(), sexValue, () -> onGenderClick()));
        list.add(new PersonalBean(getText(R.string.personal_birthday).toString(), userInfo != null && !TextUtils.isEmpty(userInfo.getBirthday()) ? userInfo.getBirthday() : getText(R.string.personal_birthday_select_default).toString(), () -> onBirthdayClick()));
        adapter.setNewData(list);
    }

    /**
     * Takes Object so both ModifyUserInfoRequest and ModifyUserInfoSexRequest can pass through;
     * the outcome comes back on getModifyResult.
     */
    private void submitUserInfo(Object request) {
        viewModel.modifyUserInfo(request);
    }


    @Override
    public void initData() {
        userId = UserSession.getUserId();

        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.mine_personal));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishPage);
        binding.setTitleBean(titleBean);
        binding.setFragment(this);
        binding.setImagePlaceholder(R.drawable.icon_head);

        viewModel.getUserInfo().observe(this, this::onUserInfoLoaded);

        initRecyclerView();


        viewModel.getExceptionLiveData().observe(this, this::onApiError);
        // Reloads on every modify result, whether the Boolean is true or false, so the rows end up
        // matching what the server returns.
        viewModel.getModifyResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loadUserInfo();
            }
        });

        viewModel.getUploadResult().observe(this, new Observer<UploadFileResponse>() {
            @Override
            public void onChanged(UploadFileResponse uploadFileResponse) {
                // A null upload result submits nothing; otherwise the uploaded file's URL is sent
                // as the new profile.
                if (uploadFileResponse != null) {
                    ModifyUserInfoRequest request = new ModifyUserInfoRequest();
                    request.setUserId(userId);
                    request.setProfile(uploadFileResponse.getUrl());
                    submitUserInfo(request);
                }
            }
        });

    }

    @Override
    protected Class<PersonalViewmodel> getViewModelClass() {
        return PersonalViewmodel.class;
    }

    /**
     * The selectable range runs from 1 January 1900 (Calendar months start at 0) to the current
     * moment.
     */
    public void showBirthdayPicker() {
        Calendar defaultDateCalendar = Calendar.getInstance();
        defaultDateCalendar.set(Calendar.YEAR, 1900);
        defaultDateCalendar.set(Calendar.MONTH, 0);
        defaultDateCalendar.set(Calendar.DAY_OF_MONTH, 1);

        TimePickerPopup popup = new TimePickerPopup(getActivity()).setDateRang(defaultDateCalendar, Calendar.getInstance()).setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onTimeConfirm(Date date, View v) {
                // A confirmed date of 5 March 1990, for example, becomes "1990-03-05"; row 3 shows
                // it at once and the same string is sent to the server.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                adapter.getData().get(3).setDescribe(sdf.format(date));
                adapter.notifyDataSetChanged();
                ModifyUserInfoRequest request = new ModifyUserInfoRequest();
                request.setUserId(userId);
                request.setBirthday(sdf.format(date));
                submitUserInfo(request);
            }
        });
        new XPopup.Builder(getActivity()).asCustom(popup).show();
    }

    public void showGenderDialog() {
        // A new dialog is built on each call, replacing the previous reference; the chosen value
        // goes to updateSex.
        genderDialog = new GenderSelectDialog(getContext(), R.style.ActionSheetDialogStyle);
        genderDialog.setOnItemClickListener(this::updateSex);
        genderDialog.show();
    }

    /**
     * Request code 21 must match the check in onActivityResult. Without the permissions, a request
     * is made only on Android 6.0 (M) and later; on older versions the call does nothing.
     */
    public void selectPicture() {
        if (hasPermissions()) {
            PictureSelector.create(this, 21).crop(true, 0, 0, 1, 1);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, REQUEST_PERMISSION_CODE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 21 that carry data are handled. The picked file's path
        // from the "picture_result" extra is uploaded, and requireNonNull throws if that extra is
        // absent.
        if (requestCode == 21) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                LogUtils.d("picturePath:" + Objects.requireNonNull(pictureBean).getPath());
                LogUtils.d("getUri:" + pictureBean.getUri());
                //uploadFile
                viewModel.uploadFile(pictureBean.getPath());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page returns to the foreground, which is how a nickname changed
        // in NickNameModifyActivity shows up here.
        loadUserInfo();
    }

    /**
     * Only the UNKNOWN and NETWORD_ERROR codes show the state view over rootLayout; other API
     * errors are not acted on here.
     */
    public void handleApiException(ApiException apiException) {
        if (apiException.getCode() == ExceptionEngine.ERROR.UNKNOWN || apiException.getCode() == ExceptionEngine.ERROR.NETWORD_ERROR) {
            showStateView(binding.rootLayout, apiException.getCode());
        }
    }

    @Override
    public void onReload() {
        // Retries the same profile load that onResume performs.
        loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

}
