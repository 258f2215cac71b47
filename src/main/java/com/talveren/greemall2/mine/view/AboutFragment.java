/*
 * About screen with version text, a help link and an upgrade entry. lazyLoad asks MineViewmodel to
 * check the app version, and the result arrives through the LiveData observed in initData and goes
 * to showVersionHint, which stores it and sets the hint text. A tap on the upgrade row reuses the
 * stored response, comparing its edition number with the installed version name, to open
 * UpdateDialogFragment or show a toast.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.CheckVersionUpdateResponse;
import com.talveren.greemall2.databinding.FragmentAboutBinding;
import com.talveren.greemall2.main.main.dialog.UpdateDialogFragment;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;
import com.talveren.greemall2.utils.NumberFormatUtils;

/**
 * @desc 关于
 */

public class AboutFragment extends IBaseModelFragment<MineViewmodel, FragmentAboutBinding> {

    //版本信息
    private CheckVersionUpdateResponse versionResponse;
    /**
     * Holds the dialog opened by the last tap on the upgrade row.
     */
    private UpdateDialogFragment updateDialog;

    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * 处理升级提示，有新版本时显示提示文字
     */
    private void showVersionHint(CheckVersionUpdateResponse checkVersionUpdateResponse) {
        // Kept in a field so onClick can test the same response later without another request.
        versionResponse = checkVersionUpdateResponse;
        if (versionResponse != null) {
            String versionName = NumberFormatUtils.getVersionName(getContext());

            // Versions are compared part by part as numbers, non-digits such as the "V" of
            // "V3.2.0" ignored; for example, "2.10.0" counts as newer than "2.9.0". An equal or
            // lower version clears the text.
            if (versionResponse.getNewEditionInfo() != null && compareVersions(versionResponse.getNewEditionInfo().getEditionNumber(), versionName) > 0) {
                binding.tvCheckVersion.setText(getString(R.string.upgrade_has_new_version));
            } else {
                binding.tvCheckVersion.setText("");
            }

        } else {
            binding.tvCheckVersion.setText("");
        }
    }

    /**
     * Returns -1, 0 or 1; a missing part counts as 0, so "2.1" equals "2.1.0". Neither argument
     * may be null, since split is called on both.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length ? versionPart(pa[i]) : 0;
            long vb = i < pb.length ? versionPart(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Keeps only the digits and reads them as one number: "3b1" gives 31, and a part with no
     * digits gives 0. More digits than a long can hold wrap around without an error.
     */
    private static long versionPart(String part) {
        long value = 0;
        for (char c : part.toCharArray()) {
            if (c < '0' || c > '9') {
                continue;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Without an attached context the check is skipped and the hint keeps its current text.
        if (getContext() != null) {
            viewModel.checkAppVersion(getContext());
        }
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.setting_about));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitle(titleBean);
        binding.setFragment(this);

        //显示版本号
        if (getContext() != null) {
            binding.tvVersion.setText(getString(R.string.setting_about_version, NumberFormatUtils.getVersionName(getContext())));
        }

        // With the fragment as owner, updates stop once the fragment is destroyed.
        viewModel.getVersionUpdate().observe(this, this::showVersionHint);
    }

    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_help:
                // Opens WebActivity with the relative help-center path.
                startActivity(WebActivity.createIntent(getContext(), "distributionh5/#/help_center"));
                break;
            case R.id.upgradeCl:
                if (getContext() != null) {
                    String versionName = NumberFormatUtils.getVersionName(getContext());
                    //有新版本时弹出升级对话框
                    if (versionResponse != null
                            && versionResponse.getNewEditionInfo() != null
                            && compareVersions(versionResponse.getNewEditionInfo().getEditionNumber(), versionName) > 0) {
                        versionResponse.setNoRecordOperation(true);
                        updateDialog = UpdateDialogFragment.newInstance(versionResponse);
                        updateDialog.show(getChildFragmentManager(), null);
                    } else {
                        ToastUtils.showShort(getString(R.string.upgrade_not_new_version));
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.upgrade_not_new_version));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

}
