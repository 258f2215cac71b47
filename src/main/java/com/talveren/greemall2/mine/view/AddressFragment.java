/*
 * Lists the user's saved addresses. The list reloads in onResume, so it refreshes on each return
 * from the edit screen, and on pull-to-refresh; both go through AddressViewmodel, whose LiveData
 * feeds onAddressListLoaded. In select mode a tap hands the address back to the caller as the
 * activity result, while the adapter's other listener opens the edit screen for that address. New
 * addresses are refused once the loaded list reaches 50.
 */
package com.talveren.greemall2.mine.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.FragmentAddressListBinding;
import com.talveren.greemall2.mine.adapter.AddressAdapter;
import com.talveren.greemall2.mine.viewmodel.AddressViewmodel;
import com.talveren.greemall2.widget.CommonDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class AddressFragment extends IBaseModelFragment<AddressViewmodel, FragmentAddressListBinding> {

    private AddressAdapter addressAdapter;
    /**
     * Mode read from the arguments and compared with AddressActivity.TYPE_SELECT; -1 until
     * initData runs.
     */
    private int type = -1;

    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * Opens the edit screen with this address's id.
     */
    private void onAddressClick(AddressInfoBean addressInfo) {
        startActivity(AddOrModifyAddressActivity.getStartIntent(getActivity(), addressInfo.getId()));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadAddressList();
    }

    /**
     * A non-empty list replaces the adapter's data, while a null or empty one shows the empty
     * state without touching the adapter. Both indicators stop after every result, whichever one
     * started it.
     */
    private void onAddressListLoaded(List<AddressInfoBean> addressInfoBeans) {
        if (addressInfoBeans != null && addressInfoBeans.size() > 0) {
            binding.setEmpty(false);
            addressAdapter.setNewData(addressInfoBeans);
        } else if (addressInfoBeans == null || addressInfoBeans.size() == 0) {
            binding.setEmpty(true);
        }
        binding.srl.finishLoadMore();
        binding.srl.finishRefresh();
    }

    public static AddressFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Only the cancel button is shown, labeled with the confirm text, and its cancel listener
     * closes the dialog.
     */
    private void showAddressLimitDialog() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setContent(getString(R.string.address_add_exceed))
                .setHideConfirm(true)
                .setCancelText(getString(R.string.address_add_confirm))
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.my_address));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitle(titleBean);
        binding.setEmpty(false);
        binding.setFragment(this);

        // Defaults to 0, which is TYPE_MANAGE, when the key is absent.
        type = getArguments().getInt("type", 0);
        addressAdapter = new AddressAdapter();
        addressAdapter.setListener(this::onAddressClick);
        addressAdapter.setOnItemListener(new OnItemListener<AddressInfoBean>() {
            @Override
            public void onItemClick(AddressInfoBean data, int position) {
                // Outside select mode the tap is ignored here.
                if(AddressFragment.this.type==AddressActivity.TYPE_SELECT){
                    Intent intent = new Intent();
                    intent.putExtra(AddressActivity.EXTRA_ADDRESS_DATA,data);
                    // The address goes under EXTRA_ADDRESS_DATA with RESULT_OK, then the activity
                    // closes so the caller receives it.
                    AddressFragment.this.getActivity().setResult(Activity.RESULT_OK,intent);
                    AddressFragment.this.getActivity().finish();
                }

            }

            @Override
            public boolean onItemLongClick(AddressInfoBean data, int position) {
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(addressAdapter);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        viewModel.getAddressList().observe(this, addressInfoBeans -> {
            onAddressListLoaded(addressInfoBeans);
        });
    }

    @Override
    protected Class<AddressViewmodel> getViewModelClass() {
        return AddressViewmodel.class;
    }

    public void onAddClick() {
        // Checks the last loaded list: 50 or more blocks the add and 49 lets it through; before
        // any list has arrived the add is allowed.
        if (viewModel.getAddressList() != null && viewModel.getAddressList().getValue() != null && viewModel.getAddressList().getValue().size() >= 50) {
            showAddressLimitDialog();
            return;
        }
        // A null address id is passed when adding.
        startActivity(AddOrModifyAddressActivity.getStartIntent(getActivity(), null));
    }

    public void loadAddressList() {
        UserIdRequest request = new UserIdRequest();
        request.setUserId(UserSession.getUserId());
        viewModel.loadAddressList(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the edit screen.
        loadAddressList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
    }
}
