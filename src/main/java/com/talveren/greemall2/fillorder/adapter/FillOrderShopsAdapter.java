/*
 * Binds one row per shop in an order-confirmation list: shop name, a nested product list that does
 * not scroll, trade-in option groups, freight, remark, invoice label, coupons, full-reduction
 * discount, subtotal and presale payment steps. The host passes callbacks at construction and then
 * calls setList, whose first non-empty call allocates per-shop invoice and remark arrays indexed
 * by row position. Quantity taps inside the nested list become CountChangeListener calls that
 * carry both the shop row and the product row. Setters for invoices, remarks, store, category and
 * display flags feed state that convert reads on the next bind, and getters let the host collect
 * these choices when submitting.
 */
package com.talveren.greemall2.fillorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.mall.CustomCarGoodsCounterView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.bean.response.OldForNewStoreListResponse;
import com.talveren.greemall2.bean.response.OldMachineTypeListResponse;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.fillorder.bean.FillOrderInvoiceData;
import com.talveren.greemall2.fillorder.view.myview.MySwitch;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.order.detail.constant.TradeIn;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Each data item is one OrdersBean per shop. selectedStore and selectedCategory are single
 * adapter-wide values, so every trade-in row that shows the pickers shows the same choice.
 */
public class FillOrderShopsAdapter extends BaseQuickAdapter<FillOrderConfirmOrderResponse.OrdersBean, BaseViewHolder> {

    /**
     * When true, the nested product list is display-only, all trade-in groups are hidden and a tap
     * on the quantity field is ignored.
     */
    private boolean readOnly;
    private boolean tradeInEnabled;
    /**
     * Blocks only the quantity-edit dialog; add and subtract taps still reach countListener.
     */
    private boolean lockedEditing;
    private int maxQuantity;

    /**
     * Never null, because the constructors append an empty string, so a null argument becomes the
     * text "null". It is compared with the session user to decide whether the store picker is
     * shown.
     */
    @NonNull
    private String userId;

    /**
     * One slot per shop row, allocated by the first non-empty setList. A null slot means no
     * invoice has been chosen yet; hasMissingInvoice reports it and convert shows a tip instead.
     */
    private FillOrderInvoiceBean[] invoiceBeans;
    /**
     * Per-shop remark text with the same indexing and allocation as invoiceBeans; filled through
     * setRemark.
     */
    private String[] remarks;

    /**
     * Defaults to 0. Values 1 and 2 turn on the presale section, with 1 as the deposit-highlighted
     * stage; 2 also stops quantity taps from being wired.
     */
    private int presaleStage;
    /**
     * Null with the short constructor. When it returns a non-empty code, quantity increase and
     * manual edit are refused for trade-in shops.
     */
    private TradeInCodeProvider tradeInChecker;
    /**
     * For rows with no invoice, selects tip3 instead of the default invoice tip.
     */
    private boolean showInvoiceTip = false;
    /**
     * Override the coupon text for every shop; couponDiscountOnly wins when both are set.
     */
    private boolean couponDiscountOnly, bonusOnly;
    private CountChangeListener countListener;
    private CustomCarGoodsCounterView.NumberClickListener numberClickListener;
    private OldForNewStoreListResponse.RecordsBean selectedStore;
    private OldMachineTypeListResponse.Element selectedCategory;

    /**
     * Full form used when trade-in is possible. The flags are copied as given and passed to each
     * nested product adapter at bind time.
     */
    public FillOrderShopsAdapter(@Nullable List<FillOrderConfirmOrderResponse.OrdersBean> data,
                                 boolean readOnly,
                                 boolean tradeInEnabled,
                                 boolean lockedEditing,
                                 int maxQuantity,
                                 String userId,
                                 CountChangeListener countListener,
                                 CustomCarGoodsCounterView.NumberClickListener numberClickListener,
                                 TradeInCodeProvider tradeInChecker) {
        super(R.layout.fill_order_shops_item, data);

        this.readOnly = readOnly;
        this.tradeInEnabled = tradeInEnabled;
        this.lockedEditing = lockedEditing;
        this.maxQuantity = maxQuantity;
        this.userId = userId + "";
        this.countListener = countListener;
        this.numberClickListener = numberClickListener;
        this.tradeInChecker = tradeInChecker;
    }

    /**
     * Short form leaves tradeInEnabled and lockedEditing false, presaleStage 0 and tradeInChecker
     * null, so the trade-in code guards are skipped.
     */
    public FillOrderShopsAdapter(@Nullable List<FillOrderConfirmOrderResponse.OrdersBean> data,
                                 boolean readOnly,
                                 int maxQuantity,
                                 String userId,
                                 CountChangeListener countListener,
                                 CustomCarGoodsCounterView.NumberClickListener numberClickListener) {
        super(R.layout.fill_order_shops_item, data);

        this.readOnly = readOnly;
        this.maxQuantity = maxQuantity;
        this.userId = userId + "";
        this.countListener = countListener;
        this.numberClickListener = numberClickListener;
    }

    /**
     * Called for each visible row. Rows are recycled, so the trade-in, remark, coupon and discount
     * groups are explicitly shown or hidden on each branch to keep a previous shop's state from
     * showing.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, FillOrderConfirmOrderResponse.OrdersBean item) {

        
        helper.setText(R.id.tv_store_name,item.getShopName());

        RecyclerView rvPro = helper.getView(R.id.rv_products_list);
        // Vertical scrolling is disabled so the nested list lays out all its products at full
        // height inside the outer list instead of scrolling on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,false) {
            @Override
            public boolean canScrollVertically() {
                // 禁止 RecyclerView 滑动
                return false;
            }
        };
        rvPro.setLayoutManager(layoutManager);
        // A fresh product adapter is built on every bind. The fourth argument is true only for
        // editable trade-in shops.
        final FillOrderProductsAdapter adapter = new FillOrderProductsAdapter(
                item.getProducts(),
                readOnly,
                tradeInEnabled,
                !readOnly && (item.getTradeIn() == TradeIn.OLD_FOR_NEW),
                lockedEditing,
                presaleStage
        );
        rvPro.setAdapter(adapter);

        // In stage 2 no child click ids are registered, so add, subtract and edit taps in the
        // product list do nothing.
        if (presaleStage != 2) {
            adapter.addChildClickViewIds(R.id.iv_add_num, R.id.iv_add_sub, R.id.et_edit_num);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                // The current count is read from the product row's edit field and defaults to 1
                // when the view is missing or empty; for example, text "3" sends 4 on add and 2 on
                // subtract.
                EditText etNum = (EditText) adapter1.getViewByPosition(position, R.id.et_edit_num);
                int nowNum = 1;
                if (etNum != null && !TextUtils.isEmpty(etNum.getText())) {
                    nowNum = Integer.parseInt(etNum.getText().toString());
                }
                if (view.getId() == R.id.iv_add_num) {
                    // 加
                    if (countListener != null) {
                        if (tradeInChecker != null) {
                            // A trade-in shop that already has a code cannot grow. A toast
                            // explains this and no count event is sent.
                            if (item.getTradeIn() == TradeIn.OLD_FOR_NEW && !TextUtils.isEmpty(tradeInChecker.getTradeInCode())) {
                                ToastUtils.showShort(StringUtils.getString(R.string.old_for_new_order_tip));
                                return;
                            }
                        }

                        // Arguments are the new count, the shop row position and the product
                        // position inside that shop.
                        countListener.onCountChanged(nowNum + 1, helper.getLayoutPosition(), position);
                    }
                } else if (view.getId() == R.id.iv_add_sub) {
                    // 减
                    if (countListener != null) {
                        // Subtract has no trade-in guard here; a shown count of 1 sends 0.
                        countListener.onCountChanged(nowNum - 1, helper.getLayoutPosition(), position);
                    }
                } else if (view.getId() == R.id.et_edit_num) {
                    // 改
                    if (!readOnly && !lockedEditing) {
                        if (tradeInChecker != null) {
                            // Same trade-in guard as add, but it returns silently without a toast.
                            if (item.getTradeIn() == TradeIn.OLD_FOR_NEW && !TextUtils.isEmpty(tradeInChecker.getTradeInCode())) {
                                return;
                            }
                        }
                        if (numberClickListener != null) {
                            // Opens the host's number dialog with the current count and
                            // Integer.MAX_VALUE as the upper bound; the confirmed value goes to
                            // countListener with the same two positions.
                            numberClickListener.numberClick(nowNum,
                                    Integer.MAX_VALUE,
                                    new CustomCarGoodsCounterView.NumberClickCallBack() {
                                        @Override
                                        public void onConfirm(int count) {
                                            countListener.onCountChanged(count, helper.getLayoutPosition(), position);
                                        }
                                    });
                        }
                    }
                }
            });
        }

        //换新
        if (item.getTradeIn()==TradeIn.OLD_FOR_NEW) {
            // Four trade-in groups: group 1 shows the type code, group 2 holds the switch, and
            // groups 3 and 4 are the store and category pickers. Read-only rows hide all four.
            if (!readOnly) {
                // Self-operated shops show only group 1, and only when a type code exists.
                if (item.getProprietary() == Proprietary.SELF_OPERATED) {
                    //自营
                    if (!TextUtils.isEmpty(item.getOldForNewTypeCode())) {
                        helper.setGone(R.id.group_change1, false);
                        helper.setText(R.id.tv_shop_change1, item.getOldForNewTypeCode());
                    } else {
                        helper.setGone(R.id.group_change1, true);
                    }
                    helper.setGone(R.id.group_change2, true);
                    helper.setGone(R.id.group_change3, true);
                    helper.setGone(R.id.group_change4, true);
                } else {
                    helper.setGone(R.id.group_change1, true);
                    helper.setGone(R.id.group_change2, false);
                    MySwitch mySwitch = helper.getView(R.id.switch_change2);
                    // The switch is set from UnusualConstant.IS_WEB_VIEW on every bind rather than
                    // kept per row; isSwitchOn later reads the view itself.
                    if (UnusualConstant.IS_WEB_VIEW) {
                        mySwitch.turnOn();
                        // Org level 1, or else org type 20, shows both pickers whoever placed the
                        // order.
                        if (UserSession.getOrgLevel() == 1) {
                            // 开启开关后 判断当前用户身份
                            helper.setGone(R.id.group_change3, false);
                            helper.setGone(R.id.group_change4, false);
                            if (selectedStore != null) {
                                helper.setText(R.id.tv_choose_shop, selectedStore.getShopName());
                            }
                            if (selectedCategory != null) {
                                helper.setText(R.id.tv_choose_category, selectedCategory.getShowValue());
                            }
                        } else if(UserSession.getOrgType() == 20) {
                            helper.setGone(R.id.group_change3, false);
                            helper.setGone(R.id.group_change4, false);
                            if (selectedStore != null) {
                                helper.setText(R.id.tv_choose_shop, selectedStore.getShopName());
                            }
                            if (selectedCategory != null) {
                                helper.setText(R.id.tv_choose_category, selectedCategory.getShowValue());
                            }
                        } else {
                            // For other users, the store picker is hidden when the order's user id
                            // equals the session user id. The category picker is shown either way.
                            if (UserSession.getUserId().equals(userId)) {
                                // 下单人即当前用户时不显示门店选择
                                helper.setGone(R.id.group_change3, true);
                            } else {
                                helper.setGone(R.id.group_change3, false);
                                if (selectedStore != null) {
                                    helper.setText(R.id.tv_choose_shop, selectedStore.getShopName());
                                }
                            }
                            helper.setGone(R.id.group_change4, false);
                            if (selectedCategory != null) {
                                helper.setText(R.id.tv_choose_category, selectedCategory.getShowValue());
                            }
                        }
                    } else {
                        // 开关按钮关闭
                        mySwitch.turnOff();
                        helper.setGone(R.id.group_change3, true);
                        helper.setGone(R.id.group_change4, true);
                    }
                }
            } else {
                helper.setGone(R.id.group_change1, true);
                helper.setGone(R.id.group_change2, true);
                helper.setGone(R.id.group_change3, true);
                helper.setGone(R.id.group_change4, true);
            }
        }else{
            helper.setGone(R.id.group_change1, true);
            helper.setGone(R.id.group_change2, true);
            helper.setGone(R.id.group_change3, true);
            helper.setGone(R.id.group_change4, true);
        }

        // Freight that parses above zero is shown in red with the currency symbol, e.g. "12.5"
        // becomes ¥12.5; empty or zero falls back to the tip string.
        if (!TextUtils.isEmpty(item.getFreight()) && Double.parseDouble(item.getFreight()) > 0) {
            SpanUtils.with(helper.getView(R.id.tv_shop1))
                    .append(StringUtils.getString(R.string.rmb_symbol) + item.getFreight())
                    .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                    .create();
        } else {
            helper.setText(R.id.tv_shop1,R.string.fill_order_shop1_tip);
        }

        // Self-operated shops show the remark row group_shop2; other shops hide it in the else
        // branch.
        if (item.getProprietary() == Proprietary.SELF_OPERATED) {
            //自营
            helper.getView(R.id.group_shop2).setVisibility(View.VISIBLE);

            // Remark and invoice lookups use the row's layout position, so they depend on the
            // arrays following the shop order given to setList.
            if (remarks != null && !TextUtils.isEmpty(remarks[helper.getLayoutPosition()])) {
                helper.setText(R.id.tv_shop2, remarks[helper.getLayoutPosition()]);
            } else {
                helper.setText(R.id.tv_shop2, R.string.fill_order_shop2_tip);
            }

            if (invoiceBeans != null && invoiceBeans[helper.getLayoutPosition()] != null) {
                FillOrderInvoiceBean fillOrderInvoiceBean = invoiceBeans[helper.getLayoutPosition()];
                String invoiceTitle = fillOrderInvoiceBean.getInvoiceTitle();
                // Titles longer than 10 characters keep their first 9 plus "...", so a
                // 12-character title becomes 9 characters and an ellipsis.
                if (invoiceTitle.length() > 10) {
                    invoiceTitle = invoiceTitle.substring(0, 9) + "...";
                }
                // Invoice type 4 gets the 专票 prefix; any other type gets 电子 in this branch.
                if (fillOrderInvoiceBean.getInvoiceType() == 4) {
                    helper.setText(R.id.tv_shop5, "专票-"+invoiceTitle+"-商品明细");
                } else {
                    helper.setText(R.id.tv_shop5, "电子-"+invoiceTitle+"-商品明细");
                }
            } else {
                if (showInvoiceTip) {
                    helper.setText(R.id.tv_shop5, R.string.fill_order_shop5_tip3);
                } else {
                    helper.setText(R.id.tv_shop5, R.string.fill_order_shop5_tip);
                }
            }
        } else {
            //其他
            helper.getView(R.id.group_shop2).setVisibility(View.GONE);

            if (invoiceBeans != null && invoiceBeans[helper.getLayoutPosition()] != null) {
                FillOrderInvoiceBean fillOrderInvoiceBean = invoiceBeans[helper.getLayoutPosition()];
                String invoiceTitle = fillOrderInvoiceBean.getInvoiceTitle();
                if (invoiceTitle.length() > 10) {
                    // In this branch, a long title keeps its first 10 characters before the
                    // ellipsis.
                    invoiceTitle = invoiceTitle.substring(0,10) + "...";
                }
                // For shops that are not self-operated, a type other than 4 is labelled 普票.
                if (fillOrderInvoiceBean.getInvoiceType() == 4) {
                    helper.setText(R.id.tv_shop5, "专票-"+invoiceTitle+"-商品明细");
                } else {
                    helper.setText(R.id.tv_shop5, "普票-"+invoiceTitle+"-商品明细");
                }
            } else {
                // showInvoiceTip switches both branches to tip3; otherwise self-operated and other
                // shops use different default tips.
                if (showInvoiceTip) {
                    helper.setText(R.id.tv_shop5, R.string.fill_order_shop5_tip3);
                } else {
                    helper.setText(R.id.tv_shop5, R.string.fill_order_shop5_tip2);
                }
            }
        }

        // Insourcing shops hide the remark row even when self-operated, overriding the visibility
        // set above.
        if (item.isInsourcingShop()) {
            helper.getView(R.id.group_shop2).setVisibility(View.GONE);
        }

        // The coupon row shows only when coupon info exists and at least one usable or unusable
        // coupon is counted.
        if (item.getStoreCoupons() == null ||
                (item.getStoreCoupons().getUsableCouponNum() <= 0 &&
                        item.getStoreCoupons().getUnusableCouponNum() <= 0)) {
            helper.getView(R.id.group_shop3).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.group_shop3).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_shop3).setClickable(true);
            // 如果选择了券：显示 - ¥{couponDiscountAmount}
            // 没有选券：
            //  若有可用券：则显示可用券数量
            //  若无可用券：则显示无可用券提示
            if (couponDiscountOnly || bonusOnly) {
                // The flags take priority over per-shop coupon state, so a shop with a selected
                // coupon still shows the flag text.
                if (couponDiscountOnly) {
                    helper.setText(R.id.tv_shop3, StringUtils.getString(R.string.fill_order_discount5_tip));
                } else if (bonusOnly) {
                    helper.setText(R.id.tv_shop3, StringUtils.getString(R.string.fill_order_discount_bonus_tip2));
                }
            } else if (!TextUtils.isEmpty(item.getSelectedCouponId())) {
                SpanUtils.with(helper.getView(R.id.tv_shop3))
                        .append("- " + StringUtils.getString(R.string.rmb_symbol) + item.getCouponDiscountAmount())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                        .create();
            } else if (item.getStoreCoupons().getUsableCouponNum() > 0) {
                // With no coupon selected, the usable count is formatted into the tip, e.g. 3
                // usable coupons put "3" into the string.
                helper.setText(R.id.tv_shop3, StringUtils.getString(R.string.fill_order_discount8_tip, (item.getStoreCoupons().getUsableCouponNum() + "")));
            } else {
                helper.setText(R.id.tv_shop3, StringUtils.getString(R.string.fill_order_discount8_tip2));
            }
        }

        // The full-reduction row shows only for an amount that parses above zero, drawn in red as
        // a negative figure.
        if (!TextUtils.isEmpty(item.getPromotionAmount())) {
            if (Double.parseDouble(item.getPromotionAmount()) > 0) {
                helper.getView(R.id.groupFullDiscount).setVisibility(View.VISIBLE);
                SpanUtils.with(helper.getView(R.id.tvFullDiscount))
                        .append("- " + StringUtils.getString(R.string.rmb_symbol) + item.getPromotionAmount())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                        .create();
            } else {
                helper.getView(R.id.groupFullDiscount).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.groupFullDiscount).setVisibility(View.GONE);
        }

        String subTotalAmount = item.getSubTotalAmount();
        // When the subtotal is empty, tv_total_price is not written on this bind.
        if (!TextUtils.isEmpty(subTotalAmount)) {
            SpanUtils.with(helper.getView(R.id.tv_total_price))
                    .append("小计：")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("¥" + subTotalAmount)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                    .create();
        }
        helper.setText(R.id.tv_total_num, StringUtils.getString(R.string.fill_order_shops_num, item.getQuantity()));

        // Runs last because in presale stages it writes the delivery text into tv_shop2, replacing
        // the remark or tip set above.
        bindPresaleInfo(helper, item);
    }

    /**
     * position is the shop row and itemPosition the product row inside it. count is whatever add,
     * subtract or the dialog produced.
     */
    public interface CountChangeListener {
        void onCountChanged(int count, int position, int itemPosition);
    }

    /**
     * Returns the current trade-in code; a non-empty value blocks quantity increase and edit for
     * trade-in shops.
     */
    public interface TradeInCodeProvider {
        String getTradeInCode();
    }

    /**
     * Submit value of the shared category choice, or null when none is chosen.
     */
    public String getCategorySubmitValue() {
        return selectedCategory != null ? selectedCategory.getSubmitValue() : null;
    }

    /**
     * Returns null when the arrays are not yet allocated or the position is past their end.
     */
    public String getRemark(int shopPosition) {
        if (remarks != null && remarks.length > shopPosition) {
            return remarks[shopPosition];
        } else {
            return null;
        }
    }

    /**
     * Reads the switch from the bound row view, so it returns false for shops that are not
     * trade-in and for rows whose view is not currently attached.
     */
    public boolean isSwitchOn(int shopPosition) {
        boolean isTradeIn = getData().get(shopPosition).getTradeIn() == TradeIn.OLD_FOR_NEW;
        if (isTradeIn) {
            MySwitch mySwitch = (MySwitch) getViewByPosition(shopPosition, R.id.switch_change2);
            return mySwitch != null && mySwitch.isChecked();
        }
        return false;
    }

    /**
     * Returns the field itself, so writes through it change what rows show on their next bind.
     */
    public FillOrderInvoiceBean[] getInvoiceBeans() {
        return invoiceBeans;
    }

    public FillOrderInvoiceBean getInvoiceBean(int shopPosition) {
        if (invoiceBeans != null && invoiceBeans.length > shopPosition) {
            return invoiceBeans[shopPosition];
        }
        return null;
    }

    /**
     * Reads the text typed into the row's et_shop6. Returns null for a missing view or
     * whitespace-only text, and otherwise the untrimmed text.
     */
    public String getInputText(int shopPosition) {
        EditText editText = (EditText) getViewByPosition(shopPosition, R.id.et_shop6);
        if (editText != null && !TextUtils.isEmpty(editText.getText()) &&
                !TextUtils.isEmpty(editText.getText().toString().trim())) {
            return editText.getText().toString();
        } else {
            return null;
        }
    }

    public OldForNewStoreListResponse.RecordsBean getSelectedStore() {
        return selectedStore;
    }

    /**
     * True when the arrays are unallocated or empty, or when any shop has no invoice; false only
     * when every slot is filled.
     */
    public boolean hasMissingInvoice() {
        if (invoiceBeans != null && invoiceBeans.length > 0) {
            for (FillOrderInvoiceBean fillOrderInvoiceBean : invoiceBeans) {
                if (fillOrderInvoiceBean == null) {
                    return true;
                }
            }
            return false;
        } else return true;
    }

    /**
     * Stores the choice and rebinds only the given row, and only when it differs by equals. Other
     * rows keep their old text until they are rebound.
     */
    public void setSelectedCategory(OldMachineTypeListResponse.Element selectedCategory, int shopPosition) {
        if (!Objects.equals(this.selectedCategory, selectedCategory)) {
            this.selectedCategory = selectedCategory;
            this.notifyItemChanged(shopPosition);
        }
    }

    /**
     * Does not notify; the new coupon text appears the next time each row binds.
     */
    public void setCouponFlags(boolean couponDiscountOnly, boolean bonusOnly) {
        this.couponDiscountOnly = couponDiscountOnly;
        this.bonusOnly = bonusOnly;
    }

    /**
     * When the flag changes, only rows with no invoice are rebound, since only those display the
     * tip.
     */
    public void setShowInvoiceTip(boolean showInvoiceTip) {
        if (this.showInvoiceTip != showInvoiceTip) {
            this.showInvoiceTip = showInvoiceTip;
            if (invoiceBeans != null && invoiceBeans.length > 0) {
                for (int i = 0; i < invoiceBeans.length; i++) {
                    if (invoiceBeans[i] == null) notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Stores the text without rebinding, for convert and getRemark to read later. Positions past
     * the array end are ignored.
     */
    public void setRemark(int shopPosition, String remarkText) {
        if (remarks != null && remarks.length > shopPosition) {
            remarks[shopPosition] = remarkText;
        }
    }

    /**
     * Does not rebind. The value affects the click wiring and presale section from each row's next
     * bind.
     */
    public void setPresaleStage(int presaleStage) {
        this.presaleStage = presaleStage;
    }

    /**
     * Ignores null data, a null invoice or a position not below the list size. Otherwise it stores
     * the invoice in its slot and rebinds that row.
     */
    public void setInvoiceData(FillOrderInvoiceData data) {
        if (data != null && data.getInvoiceData() != null && data.getShopPosition() < getData().size()) {
            invoiceBeans[data.getShopPosition()] = data.getInvoiceData();
            notifyItemChanged(data.getShopPosition());
        }
    }

    /**
     * The arrays are allocated only while remarks is null, so later lists keep the first lengths
     * and contents.
     */
    @Override
    public void setList(@Nullable Collection<? extends FillOrderConfirmOrderResponse.OrdersBean> list) {
        // 首次设置数据时按店铺数创建发票与备注数组
        if (remarks == null && list != null && list.size() > 0) {
            invoiceBeans = new FillOrderInvoiceBean[list.size()];
            remarks = new String[list.size()];
        }
        super.setList(list);
    }

    /**
     * Accepts null to clear the choice; only row 0 is rebound.
     */
    public void setSelectedStore(@Nullable OldForNewStoreListResponse.RecordsBean selectedStore) {
        this.selectedStore = selectedStore;
        notifyItemChanged(0);
    }

    /**
     * Presale section shown for stages 1 and 2 and hidden otherwise. Its text comes only from the
     * shop's first product; an empty product list leaves the section unfilled.
     */
    private void bindPresaleInfo(BaseViewHolder helper, FillOrderConfirmOrderResponse.OrdersBean item) {
        boolean isPresale = (presaleStage == 1) || (presaleStage == 2);
        helper.setGone(R.id.earnest_presale_fill_order_group, !isPresale);
        if (!isPresale) return;

        List<FillOrderConfirmOrderResponse.ProductsBean> products = item.getProducts();
        if (products == null || products.size() <= 0) return;
        // 展示第一个产品的价格信息
        FillOrderConfirmOrderResponse.ProductsBean product = products.get(0);
        final String shopDeliverString;
        // Delivery type 10 formats an absolute date, 20 relative days and 30 relative hours; any
        // other value shows a fixed notice.
        switch (product.getDeliverType()) {
            case 10: // 绝对时间
                shopDeliverString = StringUtils.getString(R.string.earnest_presale_pro_detail_tip_abs_suffix, Utils.getFormatDate(product.getDeliverTime()));
                break;
            case 20: // 相对天数
                shopDeliverString = StringUtils.getString(R.string.earnest_presale_pro_detail_tip_relative_day_suffix, product.getSafeDeliverRelativeTime());
                break;
            case 30: // 相对小时
                shopDeliverString = StringUtils.getString(R.string.earnest_presale_pro_detail_tip_relative_hour_suffix, product.getSafeDeliverRelativeTime());
                break;
            default: // 异常情况
                shopDeliverString = "无效发货时间类型!";
        }
        helper.setText(R.id.tv_shop2, shopDeliverString);

        // Stage 1 colours step one red and step two dark grey, and stage 2 swaps them, so the two
        // steps always have opposite colours.
        final boolean isDepositStage = (presaleStage == 1);
        // 根据状态展示不同的样式
        final int colorOprStart = ColorUtils.getColor(isDepositStage ? R.color.color_EF2F2F : R.color.color_333333);
        final int colorOprEnd = ColorUtils.getColor(isDepositStage ? R.color.color_333333 : R.color.color_EF2F2F);
        // 支付流程 部分
        // 1
        ((ImageView) helper.getView(R.id.presale_process_one_icon)).setColorFilter(colorOprStart);
        helper.setTextColor(R.id.presale_process_one_label, colorOprStart);
        helper.setText(R.id.presale_process_one_label, String.format("定金:¥%s", product.getDepositAmount()));
        helper.setGone(R.id.presale_process_one_tips, !isDepositStage);
        if (isDepositStage) {
            helper.setTextColor(R.id.presale_process_one_tips, colorOprStart);
            String depositPreSaleDiscountType = product.getDepositPreSaleDiscountType();
            // Discount type "20" picks the 可抵 wording; anything else, null included, picks the 立减
            // wording.
            String discountFormat = Objects.equals(depositPreSaleDiscountType,
                    "20") ? "(单件定金可抵%s元)" : "(单件付定金立减%s元)";
            helper.setText(R.id.presale_process_one_tips, String.format(discountFormat, product.getDepositPreSaleAmount()));
        }
        // 2
        ((ImageView) helper.getView(R.id.presale_process_two_icon)).setColorFilter(colorOprEnd);
        helper.setTextColor(R.id.presale_process_two_label, colorOprEnd);
        helper.setText(R.id.presale_process_two_label, String.format("尾款:¥%s", product.getFinalAmount()));
        // Step two shows the discount already applied in stage 2 and the payment window in stage
        // 1, so exactly one of its two tips is visible.
        helper.setGone(R.id.presale_process_two_other_tips, isDepositStage);
        if (!isDepositStage) {
            helper.setTextColor(R.id.presale_process_two_other_tips, colorOprEnd);
            String depositPreSaleDiscountType = product.getDepositPreSaleDiscountType();
            String discountFormat = Objects.equals(depositPreSaleDiscountType,
                    "20") ? "(单件定金已抵%s元)" : "(单件尾款已优惠%s元)";
            helper.setText(R.id.presale_process_two_other_tips, String.format(discountFormat, product.getDepositPreSaleAmount()));
        }
        helper.setGone(R.id.presale_process_two_tips, !isDepositStage);
        if (isDepositStage) {
            helper.setTextColor(R.id.presale_process_two_tips, colorOprEnd);
            helper.setText(R.id.presale_process_two_tips, String.format("%s-%s支付尾款",
                    product.getFinalPaymentBeginTime(),
                    product.getFinalPaymentEndTime()));
        }
        // line
        ((ImageView) helper.getView(R.id.presale_process_line)).setImageResource(
                isDepositStage ? R.drawable.ic_six_up_red_down_gray : R.drawable.ic_six_up_gray_down_red);
    }
}
