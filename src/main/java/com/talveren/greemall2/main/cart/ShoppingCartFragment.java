package com.talveren.greemall2.main.cart;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.dialog.ExpandedBottomDialog;
import com.cyviro.baselibrary.view.mall.CustomCarGoodsCounterView;
import com.cyviro.baselibrary.view.rv.SectionedSpanSizeLookup;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.custom.CartAddressInfo;
import com.talveren.greemall2.bean.custom.CartOverflowBean;
import com.talveren.greemall2.bean.response.CartCommodityResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.ErrorProductBean;
import com.talveren.greemall2.databinding.FragmentShoppingCartBinding;
import com.talveren.greemall2.main.cart.adapter.CartAdapter;
import com.talveren.greemall2.main.cart.adapter.ShoppingCartOverflowAdapter;
import com.talveren.greemall2.main.cart.bean.CarGoodsBeanCheck;
import com.talveren.greemall2.main.cart.bean.CarShopBeanCheck;
import com.talveren.greemall2.main.cart.bean.CartGoodsBean;
import com.talveren.greemall2.main.cart.mvp.CartContract;
import com.talveren.greemall2.main.cart.mvp.CartPresenter;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.diaolog.AreaSelectDialog;
import com.talveren.greemall2.mine.view.AddOrModifyAddressActivity;
import com.talveren.greemall2.productdetail.view.dialog.ProDeliveryDialog;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.widget.CartMenuDialog;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.CouponGetDialog;
import com.talveren.greemall2.widget.FailureGoodsDialog;
import com.talveren.greemall2.widget.GoodsAttrSelectDialog;
import com.talveren.greemall2.widget.InputDialog;
import com.talveren.greemall2.widget.ConfirmCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartFragment extends IBaseFragment<FragmentShoppingCartBinding> implements
    CartContract.View,
    CompoundButton.OnCheckedChangeListener {
    private final List<BaseTypeBean> items = new ArrayList<>();
    private ProDeliveryDialog deliveryDialog;
    private AreaSelectDialog areaSelectDialog;
    private CartPresenter presenter;
    GoodsAttrSelectDialog goodsAttrDialog;
    private CartAdapter cartAdapter;

    // Whether the fragment is in the resumed state / the overflow dialog has been shown
    private boolean resumed;
    private boolean overflowShowing;


    private BasePopupView popupView;

    @Override
    protected void lazyLoad() {
        // Bus handlers call the presenter directly, so registration happens here together with its
        // creation. Before lazyLoad the presenter is null.
        BusUtils.register(this);
        presenter = new CartPresenter(ShoppingCartFragment.this);
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onItemsRangeChanged(int count) {
        finishLoading();
        cartAdapter.notifyItemRangeChanged(0, count);
    }

    @Override
    public void showCartMenu(CartMenuDialog.OnItemClickListener listener, boolean isCollect) {
        CartMenuDialog dialog = CartMenuDialog.newInstance( isCollect );
        dialog.show(getChildFragmentManager(), "cart_menu_dialog" );
        dialog.setOnItemClickListener( listener );
    }

    @Override
    public void initData() {
        mBinding.editToggle.setOnCheckedChangeListener( this );
        cartAdapter = new CartAdapter(activity, items, this::showQuantityInput );
        mBinding.recyclerView.setAdapter(cartAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // fill gaps, which would make cards jump while scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);

        mBinding.checkAll.setOnClickListener( this::onCheckAllClick );

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadMore();
            }
        });

        // Listeners are attached by button field. The handler names do not decide what each button
        // does.
        mBinding.deleteButton.setOnClickListener( this::onBatchCollectClick );
        mBinding.moveToCollectButton.setOnClickListener( this::onBatchDeleteClick );
        mBinding.locationText.setOnClickListener( this::onShowDeliveryClick );
        mBinding.clearingButton.setOnClickListener( this::onSettleClick );
    }

    @Override
    public void onTabSwitch(int count) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ( (MainActivity) activity).setCartBadge(count);
        }
    }

    @Override
    public String getUserToken() {
        return UserSession.getToken();
    }

    @Override
    public void showAddressUpdateTip(AddressInfoBean addressInfoBean) {
        // Only one update tip is kept. Any visible earlier one is dismissed before the new one
        // replaces the field.
        if (popupView != null && popupView.isShow() ) {
            popupView.dismiss();
            popupView = null;
        }
        popupView = new XPopup.Builder(requireContext())
            .dismissOnTouchOutside( false )
            .dismissOnBackPressed( false )
            .asConfirm("", getResources().getString(R.string.user_update_address_tip),
                "",
                getResources().getString(R.string.immediately_update),
                () -> openAddressEditor(addressInfoBean),
                null,
                true)
            .show();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        mBinding.refreshLayout.setNoMoreData(enabled);
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleObservable() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).lifecycleSubject;
        }
        return null;
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public void showSummary(CartCommodityResponse response) {
        String summaryWithSymbol = NumberFormatUtils.formatNumber(response.getSummary(), "#0.00");
        SpanUtils.with(mBinding.priceTotalText)
            .append("\u5408\u8ba1:\t").setFontSize(15, true).setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append(StringUtils.getString(R.string.rmb_symbol))
            .setFontSize(12, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
            .append(summaryWithSymbol)
            .setFontSize(18, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
            .create();

        String discountWithSymbol = NumberFormatUtils.formatMoney(response.getDiscount());
        SpanUtils.with(mBinding.priceInfoText)
            .append(getString(R.string.discounts_s))
            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
            .append(discountWithSymbol).setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
            .create();
    }

    @Override
    public void showFailureGoods(List<ErrorProductBean> errorProductBeans, int totalCount, ConfirmCallback listener) {
        FailureGoodsDialog dialog = new FailureGoodsDialog();
        dialog.setProducts( errorProductBeans, totalCount );
        dialog.setListener(listener);
        dialog.show(getChildFragmentManager(), "FailureGoodsDialog");
    }

    @Override
    public void showOverflowDialog(List<CartOverflowBean> dataSet) {
        buildOverflowDialog(dataSet);
    }

    @Override
    public boolean isOverflowShowing() {
        return overflowShowing;
    }

    @Override
    public void refreshCart() {
        hideLoading();
    }

    @Override
    public void onNewIntent(Intent intent) {
        startActivityWithAnim(intent);
    }

    @Override
    public void setBottomBarHidden(boolean hidden) {
        if (hidden) {
            mBinding.icon.setVisibility(View.GONE);
            mBinding.locationText.setVisibility(View.GONE);
            mBinding.editToggle.setVisibility(View.GONE);
            mBinding.bottomMenu.setVisibility(View.GONE);
        } else {
            mBinding.icon.setVisibility(View.VISIBLE);
            mBinding.locationText.setVisibility(View.VISIBLE);
            mBinding.editToggle.setVisibility(View.VISIBLE);
            mBinding.bottomMenu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showConfirmDialog(int tip, int negative, int confirm, ConfirmCallback callback) {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setContent( getString( tip ) )
            .setCancelText( getString( negative ) )
            .setConfirmText( getString( confirm ) )
            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    callback.onConfirm();
                }
            });
        dialog.show();
    }

    @Override
    public void showDeliveryAddress(CartAddressInfo addressInfo) {
        // addressInfo must not be null. The shown text falls back from detail address to address
        // and then to an empty string.
        AddressInfoBean addressInfoBean = addressInfo.getAddressInfoBean();
        String address = "";
        if (addressInfoBean != null) {
            address = addressInfoBean.getDetailAddress();
            if (StringUtils.isEmpty(address)) {
                address = addressInfoBean.getAddress();
                if (StringUtils.isEmpty(address)) {
                    address = "";
                }
            }

            // For a flagged address that has an id, no text is shown after the delivery label.
            if (addressInfo.isError()) {
                if (!StringUtils.isEmpty(addressInfoBean.getId())) {
                    address = "";
                }
            }
        }
        mBinding.locationText.setText( StringUtils.getString(R.string.delivery_to, address ) );
    }

    @Override
    public boolean isPageResumed() {
        return resumed;
    }

    @Override
    public void onDataSetChanged() {
        finishLoading();
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAllChecked(boolean selected) {
        mBinding.checkAll.setChecked( selected );
    }

    @Override
    public List<BaseTypeBean> getItems() {
        return items;
    }

    @Override
    public void onItemsInserted(int count) {
        // The first argument is the count from the presenter, and the second is the current list
        // size.
        finishLoading();
        cartAdapter.notifyItemRangeInserted( count, items.size()) ;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked toggle means edit mode: settle and price info are hidden, and the batch
        // collect and delete buttons are shown.
        mBinding.clearingButton.setVisibility( isChecked? View.GONE : View.VISIBLE);
        mBinding.priceTotalText.setVisibility( isChecked? View.GONE : View.VISIBLE);
        mBinding.priceInfoText.setVisibility( isChecked ? View.GONE : View.VISIBLE);
        mBinding.moveToCollectButton.setVisibility( isChecked? View.VISIBLE : View.GONE);
        mBinding.deleteButton.setVisibility( isChecked? View.VISIBLE : View.GONE);
        // Before lazyLoad only the visibility changes. Leaving edit mode always clears every
        // selection, both in the view and in the presenter.
        if (presenter != null ) {
            presenter.setEditMode( isChecked );
            if (!isChecked) {
                mBinding.checkAll.setChecked( false );
                presenter.checkAll( false );
            }
        }
    }

    @BusUtils.Bus(tag = "bus_tag_cart_clear_lose_efficacy")
    public void onClearLoseEfficacyClick() {
        presenter.clearLoseEfficacy();
    }

    @BusUtils.Bus(tag = "pro_detail_address_pick_finish")
    public void onDeliveryChooseFinish(AddressInfoBean addressInfoBean) {
        // Events arriving while the cart is paused are dropped, so an address picked on another
        // screen does not change the cart's delivery address.
        if (!resumed) {
            return;
        }
        // The address is passed on before the pickers are closed; either picker may still be null
        // if it was never opened.
        presenter.changeDeliveryAddress(addressInfoBean);
        if (deliveryDialog != null) {
            deliveryDialog.dismiss();
        }
        if (areaSelectDialog != null ) {
            areaSelectDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        if (presenter != null) {
            // Once cleared, refresh() returns early, and the remaining popup is dismissed so it is
            // not left attached to a destroyed view.
            presenter = null;
        }
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
    }


    @BusUtils.Bus(tag = "bus_tag_cart_find_similar")
    public void onFindSimilarClick(CartGoodsBean goodsBean) {
        presenter.findSimilar( goodsBean );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_attr_click")
    public void onGoodsAttrClick(CartGoodsBean goodsBean) {
        presenter.showGoodsAttr( goodsBean, false );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_attr_update")
    public void onGoodsAttrUpdate(CartGoodsBean goodsBean) {
        presenter.updateGoodsAttr(goodsBean);
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_check")
    public void onGoodsCheck(CarGoodsBeanCheck check) {
        // The second argument is true only when the cart is not in edit mode.
        presenter.checkGoods(check, !mBinding.editToggle.isChecked());
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_click")
    public void onGoodsItemClick(CartGoodsBean goodsBean) {
        presenter.openGoodsDetail( goodsBean );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_long_click")
    public void onGoodsItemLongClick(CartGoodsBean goodsBean) {
        presenter.showGoodsMenu( goodsBean, false );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_number_click")
    public void onGoodsNumberClick(CartGoodsBean goodsBean) {
        presenter.editGoodsNumber(goodsBean);
    }

    @BusUtils.Bus(tag = "bus_tag_cart_lose_goods_attr_click")
    public void onLoseGoodsAttrClick(CartGoodsBean goodsBean) {
        presenter.showGoodsAttr( goodsBean, true );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_long_click_lose")
    public void onLoseGoodsItemLongClick(CartGoodsBean goodsBean) {
        presenter.showGoodsMenu(goodsBean, true );
    }

    @Override
    public void onPause() {
        // overflowShowing is cleared here as well as in onResume. It is never reset when the
        // overflow dialog itself is dismissed.
        resumed = false;
        overflowShowing = false;
        super.onPause();
        LogUtils.d("onPause()");
    }

    @Override
    public void onResume() {
        // Both flags are set before the super call. Clearing overflowShowing lets the overflow
        // dialog be offered again after each resume.
        resumed = true;
        overflowShowing = false;
        super.onResume();
        LogUtils.d("onResume()",mBinding.refreshLayout.isRefreshing());
        refresh();
        // This runs after refresh(). If the toggle was checked, onCheckedChanged fires, which
        // leaves edit mode and unchecks everything.
        mBinding.editToggle.setChecked( false );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_shop_check")
    public void onShopCheck(CarShopBeanCheck check) {
        // This follows the same edit-mode rule as onGoodsCheck.
        presenter.checkShop(check, !mBinding.editToggle.isChecked());
    }

    @BusUtils.Bus(tag = "bus_tag_cart_get_coupon")
    public void onShopGetCouponClick(String shopId) {
        CouponGetDialog dialog = new CouponGetDialog(shopId, getUserToken() );
        dialog.show(getChildFragmentManager(),"coupon_get_dialog");
    }

    @Override
    public void setSettleText(String text) {
        mBinding.clearingButton.setText( text );
    }

    /**
     * Every data-change callback and onApiError passes through here, so the loading state ends on
     * success and on failure.
     */
    private void finishLoading() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideLoading();
    }

    @BusUtils.Bus(tag = "bus_tag_cart_refresh")
    public void refresh() {
        // This does nothing until lazyLoad has created the presenter, or while refreshLayout.isRefreshing()
        // is true. It is also bus-triggered, so other screens can request it.
        if ( presenter == null || mBinding.refreshLayout.isRefreshing() ) {
            return;
        }
        // The list is scrolled back to the top before reloading, so the reload starts from the
        // first item.
        mBinding.recyclerView.scrollToPosition( 0 );
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onApiError(ApiException exception) {
        // Loading always ends and the adapter redraws, whatever the error. Only codes 1000 and
        // 1002 replace the content with a state view.
        onDataSetChanged();
        if (exception.getCode() == 1000
            || exception.getCode() == 1002) {
            showStateView(mBinding.contentLayout, exception.getCode());
        }
    }

    @Override
    public void onReload() {
        // The state view is hidden before reloading, so new data is not drawn underneath it.
        hintResultView(mBinding.contentLayout);
        refresh();
    }

    @Override
    public void onErrorRetry() {
        showLoading();
    }


    @Override
    public void showGoodsAttrDialog(String shopId, CartGoodsBean goodsBean, boolean isError) {
        if (goodsAttrDialog != null) {
            goodsAttrDialog.dismiss();
        }
        goodsAttrDialog = new GoodsAttrSelectDialog( shopId, goodsBean, isError );
        goodsAttrDialog.show(getChildFragmentManager(), "goods_attr_select_dialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }


    // Unparsable or too large input falls back to the max count; non-positive input is rejected
    private boolean checkQuantityInput(int maxCount,
        CustomCarGoodsCounterView.NumberClickCallBack countCallback, String newText) {
        if (TextUtils.isEmpty( newText) ){
            return true;
        }
        int count;
        try {
            count = Integer.parseInt( newText );
        } catch (NumberFormatException e) {
            showToast2(getString( R.string.quantity_goods_max_hint));
            countCallback.onConfirm(maxCount);
            return true;
        }
        if (count <= 0 ) {
            showToast2(getString( R.string.quantity_goods_min_hint));
        } else {
            if (count > maxCount ) {
                showToast2(getString( R.string.quantity_goods_max_hint));
                count = maxCount;
            }
            countCallback.onConfirm(count);
        }
        return true;
    }

    private void showQuantityInput(int curCount, int maxCount,
        CustomCarGoodsCounterView.NumberClickCallBack countCallback) {
        InputDialog dialog = InputDialog
            .newInstance(
                getString(R.string.quantity_goods),
                "",
                String.valueOf( curCount ),
                InputType.TYPE_CLASS_NUMBER
            );
        dialog.show(getChildFragmentManager(), null);
        dialog.setListener((newText) ->
            checkQuantityInput(maxCount, countCallback, newText)
        );
    }


    private void onCheckAllClick(View v) {
        presenter.checkAll( mBinding.checkAll.isChecked() );
    }

    private void onBatchCollectClick(View v) {
        presenter.moveCheckedToCollect();
    }

    private void onBatchDeleteClick(View v) {
        presenter.deleteChecked();
    }

    private void onShowDeliveryClick( View v ) {
        // One delivery dialog is reused. It is only shown when not already visible, so a second
        // tap does not add it twice.
        if (deliveryDialog == null) {
            deliveryDialog = ProDeliveryDialog.newInstance();
        }
        if (!deliveryDialog.isVisible()) {
            deliveryDialog.showNow(getChildFragmentManager(), null );
        }
    }

    private void onSettleClick(View v) {
        presenter.settle();
    }

    private void buildOverflowDialog(List<CartOverflowBean> dataSet) {
        // This is set before the dialog is built, so isOverflowShowing() is already true if the
        // presenter asks again during setup.
        overflowShowing = true;
        ExpandedBottomDialog dialog = new ExpandedBottomDialog(activity, R.style.CustomBottomSheetDialogTheme );
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_shopping_cart_overflow, null);
        dialog.setContentView( view );
        RecyclerView rv_content = dialog.findViewById(R.id.rv_content);
        // The list is filled only if the layout has rv_content. The close and action buttons are
        // looked up without that check.
        if (rv_content != null ) {
            ShoppingCartOverflowAdapter adapter = new ShoppingCartOverflowAdapter(activity, dataSet);
            rv_content.setAdapter(adapter);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4 );
            rv_content.setLayoutManager( layoutManager );
            // There are four spans, and SectionedSpanSizeLookup lets section rows use a different
            // span size from goods rows.
            layoutManager.setSpanSizeLookup( new SectionedSpanSizeLookup( adapter, layoutManager) );
        }

        dialog.findViewById(R.id.iv_close).setOnClickListener( (v)->{
            dialog.dismiss();
        });

        dialog.findViewById(R.id.fb_move_to_collect).setOnClickListener( (v) -> {
            onOverflowMoveToCollectClick(dialog,v);
        });

        dialog.findViewById(R.id.fb_delete).setOnClickListener( (v) -> {
            onOverflowDeleteClick(dialog, v );
        });
        dialog.show();
    }

    private void onOverflowDeleteClick(ExpandedBottomDialog dialog, View view) {
        // The dialog is passed on, so the presenter decides when it closes.
        presenter.deleteOverflowGoods( dialog );
    }

    private void onOverflowMoveToCollectClick(ExpandedBottomDialog dialog, View view) {
        presenter.moveOverflowGoodsToCollect( dialog );
    }

    private void openAddressEditor(AddressInfoBean addressInfoBean) {
        // An address with an id opens the editor for that record. Without one, the area picker is
        // shown, reusing a single instance.
        if ( !TextUtils.isEmpty(addressInfoBean.getId())) {
            Intent intent = AddOrModifyAddressActivity
                .getStartIntentWithClear(
                    getActivity(), addressInfoBean.getId(), true );
            startActivity( intent );
        } else {
            if (areaSelectDialog == null) {
                areaSelectDialog = AreaSelectDialog.newInstance();
            }
            areaSelectDialog.show( getChildFragmentManager(), null );
        }
    }
}
