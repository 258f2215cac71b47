/*
 * Shows the shopping cart as the view side of an MVP pair. The fragment owns the row list that
 * CartAdapter renders. CartPresenter reads and changes that list through getCartListData and then
 * calls refreshFinish or refreshChanges so the adapter redraws. User actions reach the presenter
 * in two ways: click listeners wired in initData, and BusUtils events posted with the tags on the
 * annotated methods. lazyLoad creates the presenter, registers for bus events and starts the first
 * refresh. The edit toggle switches the bottom bar between settle mode and batch delete or collect
 * mode, and the resumed and overflowShowing flags are reset on each pause and resume.
 */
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
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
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
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CartContract.CartView so the presenter can drive the UI. It is also the
 * checked-change listener of the edit toggle.
 */
public class ShoppingCartFragment extends IBaseFragment<FragmentShoppingCartBinding> implements
    CartContract.CartView,
    CompoundButton.OnCheckedChangeListener {
    /**
     * The adapter is built on this same list instance, which is never reassigned, so presenter
     * edits become visible after the matching notify call.
     */
    private final List<BaseTypeBean> items = new ArrayList<>();
    /**
     * Created on the first tap on the location text and then reused. It is dismissed when an
     * address pick finishes.
     */
    private ProDeliveryDialog deliveryDialog;
    /**
     * Created lazily in openAddressEditor when the address has no id, and dismissed with
     * deliveryDialog after a pick.
     */
    private AreaSelectDialog areaSelectDialog;
    private CartPresenter presenter;
    /**
     * Replaced on every attribute request, and the previous instance is dismissed first.
     */
    GoodsAttrSelectDialog goodsAttrDialog;
    private CartAdapter cartAdapter;

    // Whether the fragment is in the resumed state / the overflow dialog has been shown
    private boolean resumed;
    /**
     * Set to true by buildOverflowDialog and cleared only in onPause and onResume, not when the
     * dialog closes.
     */
    private boolean overflowShowing;


    /**
     * Holds at most one update-address confirmation popup. onDestroy dismisses it.
     */
    private BasePopupView popupView;

    @Override
    protected void lazyLoad() {
        // The bus handlers below use presenter without a null check, and it is assigned on the
        // next line.
        BusUtils.register(this);
        presenter = new CartPresenter(ShoppingCartFragment.this);
        // autoRefresh fires the onRefresh listener set in initData, which calls
        // presenter.refresh().
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refreshChanges(int count) {
        finishLoading();
        // Rebinds rows without moving them, so count 5 rebinds positions 0 to 4.
        cartAdapter.notifyItemRangeChanged(0, count);
    }

    @Override
    public void showMenuDialog(CartMenuDialog.OnItemClickListener listener, boolean isLoseEfficacy) {
        CartMenuDialog dialog = CartMenuDialog.newInstance( isLoseEfficacy );
        dialog.show(getChildFragmentManager(), "cart_menu_dialog" );
        // The listener is attached right after show, before the user can tap any menu item.
        dialog.setOnItemClickListener( listener );
    }

    @Override
    public void initData() {
        binding.editToggle.setOnCheckedChangeListener( this );
        // Quantity taps inside a row open the input dialog defined further down in this fragment.
        cartAdapter = new CartAdapter(activity, items, this::showQuantityInput );
        binding.recyclerView.setAdapter(cartAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the two-column grid from moving items around to fill gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // A click listener is used here, not a checked-change listener. Calls to setChecked from
        // setAllCheck or onCheckedChanged therefore do not feed back into the presenter; only user
        // taps do.
        binding.checkAll.setOnClickListener( this::onCheckAllClick );

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadMore();
            }
        });

        binding.deleteButton.setOnClickListener( this::onBatchDeleteClick );
        binding.moveToCollectButton.setOnClickListener( this::onBatchCollectClick );
        binding.locationText.setOnClickListener( this::onShowDeliveryClick );
        binding.clearingButton.setOnClickListener( this::onSettleClick );
    }

    @Override
    public void setCartSize(int count) {
        FragmentActivity activity = getActivity();
        // The badge is updated only when the host is MainActivity; otherwise the count is dropped.
        if (activity instanceof MainActivity) {
            ( (MainActivity) activity).setCartBadge(count);
        }
    }

    @Override
    public String getUserId() {
        return UserSession.getUserId();
    }

    @Override
    public void showUpdateAddrDialog(AddressInfoBean addressInfoBean) {
        // Any popup still on screen is closed first, so at most one is shown.
        if (popupView != null && popupView.isShow() ) {
            popupView.dismiss();
            popupView = null;
        }
        // Outside taps and the back key cannot close this popup. Confirming opens the address
        // editor for the given address.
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
    public void setNoMore(boolean enabled) {
        // true marks the list as fully loaded, so further load-more is stopped.
        binding.refreshLayout.setNoMoreData(enabled);
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).lifecycleSubject;
        }
        // Outside MainActivity the presenter receives null as its lifecycle subject.
        return null;
    }

    @Override
    public void showHint(String msg) {
        showToast(msg);
    }

    @Override
    public void showSummary(CartCommodityResponse response) {
        String summaryWithSymbol = NumberFormatUtils.formatNumber(response.getSummary(), "#0.00");
        // Builds three spans: a label, the currency symbol and the amount, each with its own sp
        // size (15, 12, 18). The symbol and amount share the red colour.
        SpanUtils.with(binding.priceTotalText)
            .append("\u5408\u8ba1:\t").setFontSize(15, true).setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append(StringUtils.getString(R.string.rmb_symbol))
            .setFontSize(12, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
            .append(summaryWithSymbol)
            .setFontSize(18, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
            .create();

        // The discount line uses formatMoney, unlike the total, which uses an explicit pattern.
        String discountWithSymbol = NumberFormatUtils.formatMoney(response.getDiscount());
        SpanUtils.with(binding.priceInfoText)
            .append(getString(R.string.discounts_s))
            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
            .append(discountWithSymbol).setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
            .create();
    }

    @Override
    public void showFailureGoodsDialog(List<ErrorProductBean> errorProductBeans, int type, OnDialogConfirmClickListener listener) {
        FailureGoodsDialog dialog = new FailureGoodsDialog();
        // The type value is passed through unchanged to the dialog. Confirm is forwarded to the
        // presenter's listener.
        dialog.setProducts( errorProductBeans, type );
        dialog.setListener(listener::onConfirm);
        dialog.show(getChildFragmentManager(), "FailureGoodsDialog");
    }

    @Override
    public void showCartOverflowDialog(List<CartOverflowBean> dataSet) {
        buildOverflowDialog(dataSet);
    }

    @Override
    public boolean getIsShowCartOverflowDialog() {
        return overflowShowing;
    }

    @Override
    public void dissPb() {
        hideLoading();
    }

    @Override
    public void startAct(Intent intent) {
        startActivityWithAnim(intent);
    }

    @Override
    public void onEmptyView(boolean hidden) {
        // true hides the header icon, location text, edit toggle and bottom menu for an empty
        // cart; false shows them again.
        if (hidden) {
            binding.icon.setVisibility(View.GONE);
            binding.locationText.setVisibility(View.GONE);
            binding.editToggle.setVisibility(View.GONE);
            binding.bottomMenu.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            binding.locationText.setVisibility(View.VISIBLE);
            binding.editToggle.setVisibility(View.VISIBLE);
            binding.bottomMenu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHintDialog(int contentId, int cancelId, int confirmId, OnDialogConfirmClickListener callback) {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setContent( getString( contentId ) )
            .setCancelText( getString( cancelId ) )
            .setConfirmText( getString( confirmId ) )
            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onCancel() {
                    // Cancel only closes the dialog. Confirm closes it first and then runs the
                    // callback.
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
    public void showAddress(CartAddressInfo addressInfo) {
        AddressInfoBean addressInfoBean = addressInfo.getAddressInfoBean();
        String address = "";
        // Picks the detail address first, then the plain address, then an empty string. With no
        // bean at all, the address stays empty.
        if (addressInfoBean != null) {
            address = addressInfoBean.getDetailAddress();
            if (StringUtils.isEmpty(address)) {
                address = addressInfoBean.getAddress();
                if (StringUtils.isEmpty(address)) {
                    address = "";
                }
            }

            // An error result for an address that has an id clears the text, so only the template
            // of delivery_to is shown.
            if (addressInfo.isError()) {
                if (!StringUtils.isEmpty(addressInfoBean.getId())) {
                    address = "";
                }
            }
        }
        binding.locationText.setText( StringUtils.getString(R.string.delivery_to, address ) );
    }

    @Override
    public boolean isFragmentShow() {
        // Read by the presenter and by onDeliveryChooseFinish so that work happens only while the
        // cart is in front.
        return resumed;
    }

    @Override
    public void refreshFinish() {
        finishLoading();
        // Rebinds everything, because a full reload can change the list in any way.
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAllCheck(boolean selected) {
        binding.checkAll.setChecked( selected );
    }

    @Override
    public List<BaseTypeBean> getCartListData() {
        return items;
    }

    @Override
    public void refreshFinish(int count) {
        // The first argument is the count from the presenter, and the second is the number of
        // items added after it.
        finishLoading();
        // Example: count 10 with items now holding 25 rows notifies 15 rows inserted at positions
        // 10 to 24.
        cartAdapter.notifyItemRangeInserted( count, items.size() - count) ;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked true means edit mode: the settle button and prices are hidden, and the collect
        // and delete buttons are shown.
        binding.clearingButton.setVisibility( isChecked? View.GONE : View.VISIBLE);
        binding.priceTotalText.setVisibility( isChecked? View.GONE : View.VISIBLE);
        binding.priceInfoText.setVisibility( isChecked ? View.GONE : View.VISIBLE);
        binding.moveToCollectButton.setVisibility( isChecked? View.VISIBLE : View.GONE);
        binding.deleteButton.setVisibility( isChecked? View.VISIBLE : View.GONE);
        // Before lazyLoad the presenter is null, and only the visibility changes apply.
        if (presenter != null ) {
            presenter.onEditCheckedChanged( isChecked );
            // Leaving edit mode clears every selection, both on the check-all box and in the
            // presenter's data.
            if (!isChecked) {
                binding.checkAll.setChecked( false );
                presenter.checkAll( false );
            }
        }
    }

    /**
     * Each tagged method below receives an event posted from the cart rows or other screens and
     * forwards it to the presenter.
     */
    @BusUtils.Bus(tag = "bus_tag_cart_clear_lose_efficacy")
    public void onClearLoseEfficacyClick() {
        presenter.clearLoseEfficacy();
    }

    @BusUtils.Bus(tag = "pro_detail_address_pick_finish")
    public void onDeliveryChooseFinish(AddressInfoBean addressInfoBean) {
        // The same tag can arrive while the cart is paused. In that case the event is ignored, so
        // the cart address is left unchanged.
        if (!resumed) {
            return;
        }
        presenter.updateCartAddress(addressInfoBean);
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
        // Unregistering stops bus delivery to this destroyed fragment before presenter is cleared.
        BusUtils.unregister(this);
        if (presenter != null) {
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
        presenter.selectGoodsAttr( goodsBean, false );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_attr_update")
    public void onGoodsAttrUpdate(CartGoodsBean goodsBean) {
        presenter.updateGoodsAttr(goodsBean);
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_check")
    public void onGoodsCheck(CarGoodsBeanCheck check) {
        // The second argument is true outside edit mode and false while editing; onShopCheck
        // passes the same flag.
        presenter.checkGoods(check, !binding.editToggle.isChecked());
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_click")
    public void onGoodsItemClick(CartGoodsBean goodsBean) {
        presenter.onGoodsItemClick( goodsBean );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_long_click")
    public void onGoodsItemLongClick(CartGoodsBean goodsBean) {
        // false here and true in onLoseGoodsItemLongClick tell the presenter which kind of row was
        // long-pressed.
        presenter.cartItemClick( goodsBean, false );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_number_click")
    public void onGoodsNumberClick(CartGoodsBean goodsBean) {
        presenter.updateGoodsNumber(goodsBean);
    }

    @BusUtils.Bus(tag = "bus_tag_cart_lose_goods_attr_click")
    public void onLoseGoodsAttrClick(CartGoodsBean goodsBean) {
        presenter.selectGoodsAttr( goodsBean, true );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_goods_long_click_lose")
    public void onLoseGoodsItemLongClick(CartGoodsBean goodsBean) {
        presenter.cartItemClick(goodsBean, true );
    }

    @Override
    public void onPause() {
        // Both flags are cleared, so the presenter treats the cart as hidden and the overflow
        // dialog as closed.
        resumed = false;
        overflowShowing = false;
        super.onPause();
        LogUtils.d("onPause()");
    }

    @Override
    public void onResume() {
        resumed = true;
        overflowShowing = false;
        super.onResume();
        LogUtils.d("onResume()",binding.refreshLayout.isRefreshing());
        // Reloads on every return to the screen, subject to the guards in refresh().
        refresh();
        // If edit mode was on, this fires onCheckedChanged, which leaves edit mode and clears all
        // selections. If it was already off, no callback runs.
        binding.editToggle.setChecked( false );
    }

    @BusUtils.Bus(tag = "bus_tag_cart_shop_check")
    public void onShopCheck(CarShopBeanCheck check) {
        presenter.checkShop(check, !binding.editToggle.isChecked());
    }

    @BusUtils.Bus(tag = "bus_tag_cart_get_coupon")
    public void onShopGetCouponClick(String shopId) {
        CouponGetDialog dialog = new CouponGetDialog(shopId, getUserId() );
        dialog.show(getChildFragmentManager(),"coupon_get_dialog");
    }

    @Override
    public void setClearingText(String text) {
        binding.clearingButton.setText( text );
    }

    private void finishLoading() {
        // Stops both the pull and load-more indicators, since either one may have started the
        // request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        hideLoading();
    }

    @BusUtils.Bus(tag = "bus_tag_cart_refresh")
    public void refresh() {
        // This does nothing until lazyLoad has created the presenter, or while refreshLayout.isRefreshing()
        // is true. It is also bus-triggered, so other screens can request it.
        if ( presenter == null || binding.refreshLayout.isRefreshing() ) {
            return;
        }
        // Scrolls to the top first, so the refresh header and the first rows are visible after the
        // reload.
        binding.recyclerView.scrollToPosition( 0 );
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onError(ApiException exception) {
        // The indicators always stop. Only unknown and network errors replace the content with the
        // state view; other errors leave the list as it is.
        refreshFinish();
        if (exception.getCode() == ExceptionEngine.ERROR.UNKNOWN
            || exception.getCode() == ExceptionEngine.ERROR.NETWORD_ERROR) {
            showStateView(binding.contentLayout, exception.getCode());
        }
    }

    @Override
    public void onReload() {
        // Hides the state view before reloading, so the list can show again if the load succeeds.
        hintResultView(binding.contentLayout);
        refresh();
    }

    @Override
    public void showPB() {
        showLoading();
    }


    @Override
    public void showSelectGoodsAttrDialog(String cityCode, CartGoodsBean goodsBean, boolean confirmDisabled) {
        // Closes any open attribute dialog so only one is shown.
        if (goodsAttrDialog != null) {
            goodsAttrDialog.dismiss();
        }
        goodsAttrDialog = new GoodsAttrSelectDialog( cityCode, goodsBean, confirmDisabled );
        goodsAttrDialog.show(getChildFragmentManager(), "goods_attr_select_dialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }


    // Unparsable or too large input falls back to the max count; non-positive input is rejected
    private boolean checkQuantityInput(int maxCount,
        CustomCarGoodsCounterView.NumberClickCallBack countCallback, String newText) {
        // Worked example with maxCount 5: "3" confirms 3; "9" shows the max hint and confirms 5;
        // "0" shows the min hint and confirms nothing; "" does nothing. An out-of-range value such
        // as "99999999999" fails parsing, shows the max hint and confirms 5.
        if (TextUtils.isEmpty( newText) ){
            return true;
        }
        int count;
        try {
            count = Integer.parseInt( newText );
        } catch (NumberFormatException e) {
            showHint(getString( R.string.quantity_goods_max_hint));
            countCallback.onConfirm(maxCount);
            return true;
        }
        if (count <= 0 ) {
            showHint(getString( R.string.quantity_goods_min_hint));
        } else {
            if (count > maxCount ) {
                showHint(getString( R.string.quantity_goods_max_hint));
                count = maxCount;
            }
            countCallback.onConfirm(count);
        }
        // Every branch returns true.
        return true;
    }

    private void showQuantityInput(int curCount, int maxCount,
        CustomCarGoodsCounterView.NumberClickCallBack countCallback) {
        // The input is pre-filled with the current count and limited to the number input type.
        InputDialog dialog = InputDialog
            .newInstance(
                getString(R.string.quantity_goods),
                "",
                String.valueOf( curCount ),
                InputType.TYPE_CLASS_NUMBER
            );
        dialog.show(getChildFragmentManager(), null);
        // Each submitted text is checked against the maxCount captured when the dialog opened.
        dialog.setListener((newText) ->
            checkQuantityInput(maxCount, countCallback, newText)
        );
    }


    private void onCheckAllClick(View v) {
        // The click has already toggled the box, so its new state is what gets passed to the
        // presenter.
        presenter.checkAll( binding.checkAll.isChecked() );
    }

    private void onBatchCollectClick(View v) {
        presenter.removeToFavorite();
    }

    private void onBatchDeleteClick(View v) {
        presenter.removeCartData();
    }

    private void onShowDeliveryClick( View v ) {
        // The dialog is reused. showNow commits at once, and the isVisible check stops a second
        // show while it is already on screen.
        if (deliveryDialog == null) {
            deliveryDialog = ProDeliveryDialog.newInstance();
        }
        if (!deliveryDialog.isVisible()) {
            deliveryDialog.showNow(getChildFragmentManager(), null );
        }
    }

    private void onSettleClick(View v) {
        // Checkout is handled entirely by the presenter.
        presenter.clearing();
    }

    private void buildOverflowDialog(List<CartOverflowBean> dataSet) {
        // This is set before the dialog is built, so getIsShowCartOverflowDialog() is already true if the
        // presenter asks again during setup.
        overflowShowing = true;
        ExpandedBottomDialog dialog = new ExpandedBottomDialog(activity, R.style.CustomBottomSheetDialogTheme );
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_shopping_cart_overflow, null);
        dialog.setContentView( view );
        RecyclerView rv_content = dialog.findViewById(R.id.rv_content);
        // When the list view is found, it gets a four-span grid whose span sizes come from
        // SectionedSpanSizeLookup over this adapter.
        if (rv_content != null ) {
            ShoppingCartOverflowAdapter adapter = new ShoppingCartOverflowAdapter(activity, dataSet);
            rv_content.setAdapter(adapter);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4 );
            rv_content.setLayoutManager( layoutManager );
            layoutManager.setSpanSizeLookup( new SectionedSpanSizeLookup( adapter, layoutManager) );
        }

        // Closing does not reset overflowShowing, so the presenter keeps seeing true until the
        // next pause or resume.
        dialog.findViewById(R.id.iv_close).setOnClickListener( (v)->{
            dialog.dismiss();
        });

        // Both bottom actions ask the presenter to act on the overflow rows and then close the
        // dialog.
        dialog.findViewById(R.id.fb_move_to_collect).setOnClickListener( (v) -> {
            onOverflowMoveToCollectClick(dialog,v);
        });

        dialog.findViewById(R.id.fb_delete).setOnClickListener( (v) -> {
            onOverflowDeleteClick(dialog, v );
        });
        dialog.show();
    }

    private void onOverflowDeleteClick(ExpandedBottomDialog dialog, View view) {
        presenter.removeOverflowData();
        dialog.dismiss();
    }

    private void onOverflowMoveToCollectClick(ExpandedBottomDialog dialog, View view) {
        presenter.removeOverflowToFavorite();
        dialog.dismiss();
    }

    private void openAddressEditor(AddressInfoBean addressInfoBean) {
        // An address that has an id opens the edit screen for that id. Otherwise the area picker
        // is shown, and that single instance is reused.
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
