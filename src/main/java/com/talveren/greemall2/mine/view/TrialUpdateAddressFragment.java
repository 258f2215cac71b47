/*
 * Lets the user choose a delivery address for a trial record and submit it. initData reads the
 * record fields from the activity intent and wires the list adapter and two observers. onResume
 * reloads the current user's address list each time the page becomes visible, preselecting the
 * entry whose id equals addressId. Adding an address goes through AddAddressActivity with request
 * code 100; a returned id replaces addressId, so the reload on the following onResume highlights
 * the new entry. A successful submit posts a bus refresh event and closes the activity.
 */
package com.talveren.greemall2.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.UpdateTrialAddressRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.BaseUpdateResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.FragmentTrialAddressListBinding;
import com.talveren.greemall2.mine.adapter.TrialAddressAdapter;
import com.talveren.greemall2.mine.viewmodel.AddressViewmodel;

import java.util.List;

public class TrialUpdateAddressFragment extends IBaseModelFragment<AddressViewmodel, FragmentTrialAddressListBinding> {

    private TrialAddressAdapter addressAdapter;
    private String userId;
    private String addressId;
    private String recordId;
    private String modifiedBy;

    private void exitPage() {
        getActivity().finish();
    }

    /**
     * A null or empty list leaves the adapter unchanged. The loop does not break, so if several
     * entries share the id the last one is selected. Example: addressId "b" with ids [a, b, c]
     * selects position 1, and this happens before setNewData so the rows render with it.
     */
    private void showAddresses(List<AddressInfoBean> addressInfoBeans) {
        if (addressInfoBeans != null && addressInfoBeans.size() > 0) {
            for (int i = 0; i < addressInfoBeans.size(); i++) {
                if (!TextUtils.isEmpty(addressId) && addressId.equals(addressInfoBeans.get(i).getId())) {
                    addressAdapter.setSelectedPosition(i);
                }
            }
            addressAdapter.setNewData(addressInfoBeans);
        }
    }

    /**
     * A null or unsuccessful response does nothing, so the page stays open with no message.
     */
    private void onUpdateResult(BaseUpdateResponse response) {
        if (response != null && response.isIsSuccess()) {
            // Subscribers must register this exact tag string to receive the refresh.
            BusUtils.post("bus_tag_TRIAL_refresh");
            ToastUtils.showShort(getText(R.string.address_trial_update_success));
            getActivity().finish();
        }
    }

    public static TrialUpdateAddressFragment newInstance() {
        Bundle args = new Bundle();
        TrialUpdateAddressFragment fragment = new TrialUpdateAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // These four extras are the ones written by TrialUpdateAddressActivity.createIntent.
        userId = getActivity().getIntent().getStringExtra("userId");
        addressId = getActivity().getIntent().getStringExtra("addressId");
        recordId = getActivity().getIntent().getStringExtra("id");
        modifiedBy = getActivity().getIntent().getStringExtra("modifyBy");
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.address_trial_setting));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::exitPage);
        binding.setTitle(titleBean);
        binding.setFragment(this);
        addressAdapter = new TrialAddressAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(addressAdapter);

        viewModel.getAddressList().observe(this, this::showAddresses);
        viewModel.getTrialAddressResult().observe(this, this::onUpdateResult);
    }

    @Override
    protected Class<AddressViewmodel> getViewModelClass() {
        return AddressViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trial_address_list;
    }

    public void openAddAddress() {
        // Request code 100 must match the check in onActivityResult, or the returned address is
        // ignored.
        startActivityForResult(AddAddressActivity.getStartIntentForTrailWithAddress(getActivity(), recordId, modifiedBy, 1), 100);
    }

    public void requestAddressList() {
        UserIdRequest request = new UserIdRequest();
        // The list is loaded for the session user, not for the userId extra; that extra is only
        // sent with the update request.
        request.setUserId(UserSession.getUserId());
        viewModel.loadAddressList(request);
    }

    public void submitUpdate() {
        // The selection is read from the adapter, so a user tap overrides the preselected
        // addressId.
        if (TextUtils.isEmpty(addressAdapter.getSelectedId())) {
            ToastUtils.showShort(R.string.address_not_empty);
        } else {
            UpdateTrialAddressRequest request = new UpdateTrialAddressRequest();
            request.setAddressId(addressAdapter.getSelectedId());
            request.setUserId(userId);
            request.setId(recordId);
            request.setModifyBy(modifiedBy);
            viewModel.registerTrialAddress(request);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored. Android delivers onActivityResult
        // before onResume, so addressId is already updated when onResume reloads the list.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                AddressInfoBean info = data.getParcelableExtra("ADDRESS_DATA");
                if (info != null && !TextUtils.isEmpty(info.getId())) {
                    addressId = info.getId();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes an address added in AddAddressActivity appear on return.
        requestAddressList();
    }
}
