/*
 * Shows a centered update dialog that cannot be dismissed by the back key or an outside tap, for a
 * CheckVersionUpdateResponse passed in the arguments bundle. onCreate reads the response,
 * createContentView inflates the binding, and onViewCreated fills in the version text and sets the
 * cancel button's label, or hides it, by update type. The update button hands this dialog to
 * MainConstants as its UpdateCallback, and the callback method startDownload starts UpdateService.
 * The cancel button stores the user's choice in SharedPreferences before dismissing.
 */
package com.talveren.greemall2.main.main.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.bean.response.CheckVersionUpdateResponse;
import com.talveren.greemall2.databinding.FragmentAppUpdateDialogBinding;
import com.talveren.greemall2.main.main.UpdateService;
import com.talveren.greemall2.main.main.update.MainConstants;
import com.talveren.greemall2.widget.FullScreenDialog;

public class UpdateDialogFragment extends FullScreenDialog implements MainConstants.UpdateCallback {


    /**
     * Bundle key under which newInstance stores the response and onCreate reads it back.
     */
    private static final String updateContentKey = "UPDATE_CONTENT";


    /**
     * The response goes through the arguments bundle, so the fragment manager can rebuild the
     * dialog with the same data after recreation.
     */
    public static UpdateDialogFragment newInstance(CheckVersionUpdateResponse updateResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(updateContentKey, updateResponse);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * updateResponse stays null if the fragment had no arguments. binding is set in
     * createContentView and used by onViewCreated and the click handlers.
     */
    private CheckVersionUpdateResponse updateResponse;
    private FragmentAppUpdateDialogBinding binding;


    /**
     * 点击更新
     *
     * @param view
     */
    private void startUpdate(View view) {
        // MainConstants gets this dialog as its UpdateCallback, so startDownload runs when that
        // object calls back. startUpdate itself does not dismiss the dialog.
        new MainConstants(getContext(), this).start();
    }

    /**
     * 点击取消
     *
     * @param view
     */
    private void onCancelClick(View view) {
        // Nothing is stored when isNoRecordOperation is true or the edition number is empty, so
        // the prompt can come back. Type 2 stores the edition number as ignored. Type 3 stores the
        // edition number together with the current time in milliseconds. Both are written to the
        // sp_gl_mall2 preferences file.
        if (updateResponse != null && !updateResponse.isNoRecordOperation() && updateResponse.getNewEditionInfo() != null && !TextUtils.isEmpty(updateResponse.getNewEditionInfo().getEditionNumber())) {
            if (updateResponse.getNewEditionInfo().getUpdateType() == 2) { //可忽略的版本更新，点击忽略时
                SPUtils.getInstance("sp_gl_mall2").put("upgrade_negligible_version", updateResponse.getNewEditionInfo().getEditionNumber());
            } else if (updateResponse.getNewEditionInfo().getUpdateType() == 3) { //可取消的版本，点击取消时
                SPUtils.getInstance("sp_gl_mall2").put("update_type_can_no_upgrade_today", updateResponse.getNewEditionInfo().getEditionNumber());
                SPUtils.getInstance("sp_gl_mall2").put("update_type_can_no_upgrade_today_click_time", System.currentTimeMillis());
            } else {  //其他更新类型，点击取消按钮时隐藏
                binding.btnUpdateCancel.setVisibility(View.GONE);
            }
        }
        dismiss();
    }

    @Override
    public void startDownload() {
        // The service starts only when an Android URL is present and receives the whole response
        // as the updateInfo extra. The dialog is dismissed in either case.
        if (updateResponse.getNewEditionInfo() != null && !TextUtils.isEmpty(updateResponse.getNewEditionInfo().getAndroidUrl())) {
            Intent intent = new Intent(MyApplication.getInstance(), UpdateService.class);
            intent.putExtra("updateInfo", updateResponse);
            MyApplication.getInstance().startService(intent);
            ToastUtils.showShort(R.string.background_upgrage_tip);
        }
        dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments updateResponse stays null, and onViewCreated then keeps the layout's
        // default texts and button state.
        if (getArguments() == null) {
            return;
        }
        updateResponse = getArguments().getParcelable(updateContentKey);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            //居中
            getDialog().getWindow().setGravity(Gravity.CENTER);
            //点击外部不消失
            getDialog().setCanceledOnTouchOutside(false);
            // Returning true consumes both the down and the up event of the back key, so it cannot
            // close the dialog. Other keys pass through.
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;//禁用返回键
                    }
                    return false;
                }
            });
        } else {
            // With no dialog there is nothing to configure, so the fragment removes itself.
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (updateResponse != null && updateResponse.getNewEditionInfo() != null) {
            binding.tvNewVersion.setText(updateResponse.getNewEditionInfo().getEditionNumber());
            binding.tvNewVersionContent.setText(updateResponse.getNewEditionInfo().getHintWords());
            // isNoRecordOperation is checked before the type, so it takes priority. A type 2
            // response with it set shows the no-record label, and onCancelClick then stores
            // nothing.
            if (updateResponse.isNoRecordOperation()) { //不记录点击操作
                binding.btnUpdateCancel.setText(getString(R.string.update_cancel_no_record));
            } else if (updateResponse.getNewEditionInfo().getUpdateType() == 2) { //可忽略的版本更新
                binding.btnUpdateCancel.setText(getString(R.string.update_negligible));
            } else if (updateResponse.getNewEditionInfo().getUpdateType() == 3) { //可取消的版本
                binding.btnUpdateCancel.setText(getString(R.string.update_cancel));
            } else {  //其他更新类型隐藏取消按钮
                binding.btnUpdateCancel.setVisibility(View.GONE);
            }
        }

        // Debouncing stops a fast double tap from starting the update flow twice.
        ClickUtils.applySingleDebouncing(binding.btnUpdateNow, v -> {
            startUpdate(v);
        });
        binding.btnUpdateCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_update_dialog, container, false);
        return binding.getRoot();
    }


}
