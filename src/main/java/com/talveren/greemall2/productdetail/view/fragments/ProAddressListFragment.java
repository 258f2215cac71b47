/*
 * Address picker for the product detail flow that lists the signed-in user's saved addresses and
 * talks to its host only through BusUtils tags. Closing, having no token or getting an empty list
 * all post the jump-to tag with 1. Picking a row posts pick-finish with that AddressInfoBean, and
 * the 4-level button posts pick-finish with null. On lazy load it asks ProDeliveryPresenter for
 * the list using the current address id. A non-empty result fills the adapter and posts the sticky
 * 4level-back tag.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.AccountManager;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.ProAddressListBinding;
import com.talveren.greemall2.productdetail.mvp.ProDeliveryPresenter;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProAddressListFragment extends IBaseFragment<ProAddressListBinding> implements ProDetailContract.ProAddressListView {
    private ProDeliveryPresenter presenter;
    private AddressListAdapter addressAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.pro_address_list;
    }

    @Override
    public void initData() {
        // lazyLoad calls this presenter, so it must be created here first.
        presenter = new ProDeliveryPresenter(this);
        binding.ivClose.setOnClickListener(v -> {
            BusUtils.post("pro_detail_address_jump_to", 1);
        });
        binding.btn4Level.setOnClickListener(v -> {
            BusUtils.post("pro_detail_address_pick_finish", null);
        });
        binding.rvAddressList.setLayoutManager(new LinearLayoutManager(getContext()));
        addressAdapter = new AddressListAdapter(null);
        binding.rvAddressList.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cast is needed because the listener receives the raw adapter type; position
                // indexes the adapter's current data list.
                BusUtils.post("pro_detail_address_pick_finish", (AddressInfoBean) adapter.getData().get(position));
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Without a token no request is made; it posts the same jump-to tag as the close button.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            presenter.getAddressList(AccountManager.getInstance().getCurrentAddress().getId());
        } else {
            BusUtils.post("pro_detail_address_jump_to", 1);
        }
    }

    public static ProAddressListFragment newInstance() {
        return new ProAddressListFragment();
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void getAddressListSuccess(List<AddressInfoBean> addressInfoBeans) {
        if (addressInfoBeans != null && addressInfoBeans.size() > 0) {
            addressAdapter.setList(addressInfoBeans);
            // Posted sticky, so a subscriber that registers later still receives it.
            BusUtils.postSticky("pro_detail_address_4level_back");
        } else {
            BusUtils.post("pro_detail_address_jump_to", 1);
        }

    }

    @Override
    public void onError(ApiException ex) {
        // Only shows the message; the list and the other bus tags are left untouched.
        showToast(ex.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        hideLoading();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }

    /**
     * Each bind rebuilds the whole address span, so recycled rows never keep the previous style.
     */
    static class AddressListAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {

        public AddressListAdapter(@org.jetbrains.annotations.Nullable List<AddressInfoBean> data) {
            super(R.layout.pro_address_list_item, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, AddressInfoBean item) {
            // Only the first row can be marked current, and only when its id equals the current
            // address id; a match further down is drawn as an ordinary row. The current row shows
            // the marker, hides the pin icon and uses size 16 bold, while other rows use size 14
            // regular.
            int pos = helper.getLayoutPosition();
            if (pos == 0 && item.getId().equals(AccountManager.getInstance().getCurrentAddress().getId())) {
                helper.setVisible(R.id.tv_address_current, true);
                helper.setVisible(R.id.iv_address_icon, false);
                SpanUtils.with(helper.getView(R.id.tv_address_content)).append(item.getFullAddress())
                        .setFontSize(16, true)
                        .setBold()
                        .create();
            } else {
                helper.setVisible(R.id.tv_address_current, false);
                helper.setVisible(R.id.iv_address_icon, true);
                SpanUtils.with(helper.getView(R.id.tv_address_content)).append(item.getFullAddress())
                        .setFontSize(14, true)
                        .create();
            }
        }
    }
}
