/*
 * Shows a full-screen dialog where the shopper picks one value for each product attribute and a
 * quantity, then passes the chosen action to a DialogActionListener. Data arrives through setData
 * or the fragment arguments, and onViewCreated runs initViews, setupSkuData, refreshPriceAndImage
 * and updateBottomButtons in that order. A click on an attribute value in the nested adapters
 * rebuilds selectedAttrValues, looks up the matching SKU, sets attrChanging and posts
 * "pro_detail_attr_dialog_change". The host then reloads and calls onLoadFinish, which rebuilds
 * the dialog around the kept SKU. The quantity box is bounded by maxInventory, which
 * refreshPriceAndImage derives from SKU, activity and personal limits and the text watcher
 * enforces.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;
import com.cyviro.baselibrary.utils.Utils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.bean.response.object.ActivityMoneyOffVo;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.purchase.type.BuyActionType;
import com.talveren.greemall2.purchase.type.GroupBuyingType;
import com.talveren.greemall2.purchase.type.SkuStatus;
import com.talveren.greemall2.productdetail.bean.ProDetailBottomHandleType;
import com.talveren.greemall2.productdetail.view.ProDetailLoadFinishListener;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.FullScreenDialog;
import com.talveren.greemall2.widget.AttrSkuUtils;
import com.talveren.greemall2.widget.PriceTextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The dialog and its inner adapters share mutable state directly: currentSku, selectedAttrSet,
 * selectedAttrValues, skuMap, skuStatusMap and attrChanging are read and written at both levels.
 * refreshPriceAndImage reads currentSku's price and pictures directly, so a SKU must be supplied
 * through setData or the CURRENT_SKU argument before the view is created.
 */
public class ProSkuDialog extends FullScreenDialog implements ProDetailLoadFinishListener, View.OnClickListener {
    /**
     * Argument keys that onCreate reads only when setData has not already supplied a SKU.
     */
    private static final String CURRENT_SKU = "currentSku";
    private static final String SKU_LIST = "skuList";
    private static final String ATTR_LIST = "attrList";

    private ImageView productImage;
    private ImageView closeButton;

    private TextView attrsText;
    private TextView priceText;
    private RecyclerView skuListView;
    private Button leftButton;
    private Button rightButton;

    private Button singleButton;
    private LinearLayout twoButtonLayout;
    private TextView skuNumText;
    private ImageButton addNumButton;
    private ImageButton subNumButton;
    private EditText editNum;
    /**
     * Quantity as text. It is updated by changeNum, setNum and focus loss, but not by plain
     * typing, and restoreNum writes it back into editNum 50 ms after each quantity-limit refresh.
     */
    private String selectedNum = "1";
    /**
     * Upper bound for the quantity, recomputed in refreshPriceAndImage. Until then it is 0, which
     * the text watcher treats as no room to add and clamps to 1.
     */
    private int maxInventory = 0;
    /**
     * True from an accepted attribute click until the delayed reset or onLoadFinish. While set,
     * further clicks are ignored, the quantity limit is not recomputed and out-of-stock marking is
     * skipped.
     */
    private boolean attrChanging = false;
    /**
     * Written by the text watcher after every edit; when false the plus button shows a toast
     * instead of incrementing.
     */
    private boolean canAddNum = true;
    private ConstraintLayout changeNumLayout;
    private List<AttrDTOBean> attrList;
    private List<SkuInfoListBean> skuList;
    /**
     * The SKU whose price, image and attributes are shown. setData keeps the old value when passed
     * null, and refreshSkuByAttrs replaces it only when a matching SKU exists.
     */
    private SkuInfoListBean currentSku;
    /**
     * Chooses the bottom buttons in updateBottomButtons and drives the single-button routing in
     * onClick. For any value other than Normal, Deposit or DepositPresale it also fixes the
     * quantity cap at 999.
     */
    private ProDetailBottomHandleType bottomHandleType;
    private ActivityInfoVoBean currentActivity;
    private ActivityMoneyOffVo activityMoneyOffVo;
    /**
     * Entry action that opened the dialog. It affects button labels, the group price display,
     * which SKUs contribute attribute values (JOIN_GROUP keeps only the current SKU) and which
     * listener method a click calls.
     */
    private BuyActionType buyActionType;
    /**
     * Set by setData from getDingPrice for DEPOSIT activities or getDepositPrice for
     * DEPOSIT_PRESALE ones, and shown in the single-button label for those handle types.
     */
    private String depositPrice;
    /**
     * Passed to onGroupBuy only from the single button when buyActionType is JOIN_GROUP or
     * CREATE_GROUP.
     */
    private String groupId;
    private DialogActionListener dialogListener;
    private TextView newPersonTeamText;
    private TextView groupBuyPriceText;

    public static ProSkuDialog newInstance() {
        return new ProSkuDialog();
    }

    /**
     * A changeValue of 0 decrements; any other value increments. Empty text counts as 1, so plus
     * on an empty box gives 2. Setting the text runs the watcher, which clamps the shown value to
     * maxInventory and turns 0 back into "1".
     */
    private void changeNum(int changeValue) {
        // Hiding the keyboard first lets onSoftInputChanged move focus away, so any half-typed
        // value is committed before the step is applied.
        KeyboardUtils.hideSoftInput(editNum);
        int result = 1;
        if (!TextUtils.isEmpty(editNum.getText())) {
            result = Integer.parseInt(editNum.getText().toString());
        }
        if (changeValue == 0) {
            result--;
        } else {
            result++;
        }
        selectedNum = String.valueOf(result);
        editNum.setText(selectedNum);
    }

    /**
     * Binds every view and registers the listeners; it must run before any other method touches a
     * view field, which is why onViewCreated calls it first.
     */
    private void initViews(View view) {
        productImage = view.findViewById(R.id.iv_pro_img);
        closeButton = view.findViewById(R.id.iv_close);

        attrsText = view.findViewById(R.id.tv_attrs);
        priceText = view.findViewById(R.id.tv_price);
        skuListView = view.findViewById(R.id.rv_sku_list);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        singleButton = view.findViewById(R.id.btn_single);
        twoButtonLayout = view.findViewById(R.id.ll_two_btn);
        skuNumText = view.findViewById(R.id.tv_sku_num);
        addNumButton = view.findViewById(R.id.iv_add_num);
        subNumButton = view.findViewById(R.id.iv_add_sub);
        editNum = view.findViewById(R.id.et_edit_num);
        changeNumLayout = view.findViewById(R.id.cl_change_num);
        newPersonTeamText = view.findViewById(R.id.tv_new_person_team);
        groupBuyPriceText = view.findViewById(R.id.tv_group_buy_price);

        // On focus loss an empty or zero entry becomes "1" and the text is copied into
        // selectedNum; on focus gain the cursor moves to the end.
        editNum.setOnFocusChangeListener((view1, hasFocus) -> onEditFocusChanged(view1, hasFocus));
        // When the keyboard height drops below 10 px, focus moves to changeNumLayout, so editNum
        // loses focus and commits the typed number. The listener is removed again in
        // onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> onSoftInputChanged(height));


        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a positive number takes the main branch. Zero goes to the reset
                // branch at the end, which puts "1" back.
                if (TextUtils.isEmpty(s.toString()) || Integer.parseInt(s.toString()) > 0) {
                    // A leading zero is stripped one character per pass, because setting the text
                    // runs this watcher again: "007" becomes "07", then "7".
                    int index = s.toString().indexOf("0");// 首位为零的情况
                    if (s.toString().length() > 1 && index == 0) {
                        editNum.setText(s.toString().substring(index + 1));
                        editNum.setSelection(0);
                        Log.d("afterTextChanged", "result: " + s.toString().substring(index + 1));
                    } else {
                        // Only values above 1 are checked against the cap. With maxInventory 5,
                        // typing "8" replaces the text with "5", clears canAddNum and shows the
                        // limit toast. The replacement runs the watcher again with "5", which
                        // equals the cap, so canAddNum stays false.
                        if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 1) {
                            if (Integer.parseInt(s.toString()) > maxInventory) {//如果达到上限
                                LogUtils.d("skuInventory", maxInventory);
                                subNumButton.setEnabled(true);
                                canAddNum = false;
                                // When maxInventory is 0 the text is forced to "1" and no toast
                                // appears, since there is no real limit to report.
                                s.replace(0, s.length(), String.valueOf(maxInventory > 0 ? maxInventory : 1));
                                if (maxInventory > 0)
                                    ToastUtils.showShort(StringUtils.getString(R.string.quantity_goods_max_hint));
                            } else {
                                if (Integer.parseInt(s.toString()) == maxInventory) {
                                    canAddNum = false;
                                } else {
                                    canAddNum = true;
                                }
                                subNumButton.setEnabled(true);
                            }
                        } else {
                            // At 1 or empty the minus button is disabled. Plus stays allowed only
                            // when the cap is at least 2.
                            subNumButton.setEnabled(false);
                            if (maxInventory == 0 || maxInventory == 1) {
                                canAddNum = false;
                            } else {
                                canAddNum = true;
                            }
                        }
                        // The confirmed quantity is posted to the host on
                        // "pro_detail_already_choose_num_change"; empty text is not posted.
                        if (!TextUtils.isEmpty(s))
                            BusUtils.post("pro_detail_already_choose_num_change", s.toString());
                    }
                } else {
                    // Reached for "0": the box is reset to "1" with the cursor after it.
                    if (!TextUtils.isEmpty(s)) {
                        editNum.setText("1");
                        editNum.setSelection(1);
                    }
                }
            }
        });
        closeButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        singleButton.setOnClickListener(this);
        addNumButton.setOnClickListener(this);
        subNumButton.setOnClickListener(this);
    }

    /**
     * With no activity, or one whose activity SKU list is null or empty, every SKU counts as
     * eligible. Otherwise only SKU numbers in that list do.
     */
    private boolean isActivitySku(String skuNo) {
        ActivityInfoVoBean mCurrentActivity = currentActivity;
        if (mCurrentActivity == null || mCurrentActivity.getActivitySkuIds() == null || mCurrentActivity.getActivitySkuIds().isEmpty()) {
            Log.d("setOriginSkuData", "mCurrentActivity is null , skuNo: " + skuNo);
            return true;
        }
        return mCurrentActivity.getActivitySkuIds().contains(skuNo);
    }

    /**
     * 通过服务器时间 开始时间判断活动是否开始
     *
     * @return true 活动已经开始
     */
    private boolean isActivityStarted() {
        // Empty server time or begin time yields false, and equal times count as started.
        // currentActivity must be non-null; the only caller checks this first.
        if (!TextUtils.isEmpty(currentActivity.getServerTime())) {
            long serverTime = TimeUtils.string2Millis(currentActivity.getServerTime());
            long beginTime = 0;
            if (!TextUtils.isEmpty(currentActivity.getBeginTime())) {
                beginTime = TimeUtils.string2Millis(currentActivity.getBeginTime());
            }
            if (beginTime != 0 && serverTime - beginTime >= 0) {

                return true;
            }
        }
        return false;
    }

    /**
     * Maps a SKU to the status that updateAttrValueState uses. Null gives NO_EXIST, off sale gives
     * NO_SALE, and on sale with stock gives NORMAL. On sale without stock is still NORMAL under a
     * BUSINESS activity (no time check), a running seckill, discount or group activity, or when
     * the SKU is in the activity SKU list; otherwise it is INVENTORY_INSUFFICIENT.
     */
    private SkuStatus judgeSkuStatus(SkuInfoListBean skuInfo) {
        if (skuInfo != null) {
            boolean saleState = skuInfo.isSaleState();
            if (saleState) {
                if (skuInfo.isInventoryInsufficient()) { // 可售但库存不足
                    Log.e("judgeSkuStatus", "找到匹配的sku，状态为在售，但是库存不足" + skuInfo.getAttributes() + " ,skuNo: " + skuInfo.getSkuNo() + " ,skuInventory: " + skuInfo.getSkuInventory());

                    if (currentActivity != null && currentActivity.getActivityType() == ActivityType.BUSINESS.getValue()) { // 企业购
                        return SkuStatus.NORMAL;
                    }
                    if (isActivityOfType(ActivityType.SECOND_KILL.getValue()) || isActivityOfType(ActivityType.DISCOUNT.getValue()) || isActivityOfType(ActivityType.GROUP.getValue())) { // 秒杀、限时折扣、拼团
                        return SkuStatus.NORMAL;
                    }
                    // For any other activity that has a SKU list, listed SKUs count as NORMAL and
                    // unlisted ones as INVENTORY_INSUFFICIENT.
                    if (currentActivity != null && currentActivity.getActivitySkuIds() != null) { // 活动中的非活动库存
                        return currentActivity.getActivitySkuIds().contains(skuInfo.getSkuNo()) ? SkuStatus.NORMAL : SkuStatus.INVENTORY_INSUFFICIENT;
                    }
                    return SkuStatus.INVENTORY_INSUFFICIENT;
                } else { // 可售且有库存
                    return SkuStatus.NORMAL;
                }
            } else { // 下架
                return SkuStatus.NO_SALE;
            }
        }
        return SkuStatus.NO_EXIST;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // The window animation is set before the layout is inflated; the view is not attached to
        // the container, because the dialog adds it itself.
        getDialog().getWindow().setWindowAnimations(R.style.dialogAnim);
        return inflater.inflate(R.layout.pro_sku_dialog, container, false);
    }

    /**
     * Callbacks the host implements for each bottom-button action. The buy, cart, group and
     * deposit callbacks receive the text currently in editNum as the quantity.
     */
    public interface DialogActionListener {
        /**
         * 立即购买
         */
        void onBuyNow(String buyNum);

        /**
         * 加入购物车
         */
        void onAddToCart(String buyNum);

        /**
         * 拼团
         */
        void onGroupBuy(String buyNum, String groupId, GroupBuyingType groupBuyingType);

        /**
         * 支付定金
         */
        void onPayDeposit(String buyNum);

        /**
         * 到货通知
         */
        void onNoticeOfArrival();

        /**
         * 看相似
         */
        void onViewSimilarClick();

        /**
         * Called from the single button after the dialog has been dismissed.
         */
        void onBusinessClick();
    }


    /**
     * 设置数据
     */
    public void setData(@NonNull List<AttrDTOBean> attrList, @NonNull List<SkuInfoListBean> skuList, SkuInfoListBean
            currentSku, ActivityInfoVoBean currentActivity, ActivityMoneyOffVo activityMoneyOffVo, ProDetailBottomHandleType bottomHandleType) {
        // Only stores state and redraws nothing. A call made after the view exists needs
        // setupSkuData, refreshSkuByAttrs and updateBottomButtons, as onLoadFinish does.
        this.attrList = attrList;
        this.skuList = skuList;
        // A null SKU keeps the previous selection, which onLoadFinish relies on.
        if (currentSku != null) { // 如果入参无SKU，保留之前选择的SKU
            this.currentSku = currentSku;
        }
        if (this.currentActivity == null) {
            Log.d("setOriginSkuData", "mCurrentActivity is null , currentSkuNo: " + this.currentSku.getSkuNo());
        }
        // The activity and money-off data are replaced even when null, unlike currentSku.
        this.currentActivity = currentActivity;
        this.activityMoneyOffVo = activityMoneyOffVo;

        // If neither deposit case applies, depositPrice keeps whatever an earlier call set.
        if (isActivityType(this.currentActivity, ActivityType.DEPOSIT.getValue()) && !TextUtils.isEmpty(this.currentActivity.getDingPrice())) {
            setDepositPrice(this.currentActivity.getDingPrice());
        } else if (isActivityType(this.currentActivity, ActivityType.DEPOSIT_PRESALE.getValue()) && !TextUtils.isEmpty(this.currentActivity.getDepositPrice())) {
            setDepositPrice(this.currentActivity.getDepositPrice());
        }

        this.bottomHandleType = bottomHandleType;
    }

    @Override
    public void onClick(View v) {
        // Routing depends on buyActionType, bottomHandleType and the label text that
        // updateBottomButtons or refreshPriceAndImage wrote. Any change to those labels must keep
        // the string comparisons below in step.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_left:
                // In SKU-selection mode a running group activity turns the left button into buying
                // alone with no group id; otherwise it adds to the cart.
                if (buyActionType == BuyActionType.SELECTED_SKU) { //  立即购 加入购物车都需要走的 路线
                    if (isActivityOfType(ActivityType.GROUP.getValue()) && dialogListener != null) {
                        dialogListener.onGroupBuy(editNum.getText().toString(), "", GroupBuyingType.SELF_BUYING);
                    } else {
                        dialogListener.onAddToCart(editNum.getText().toString());
                    }
                } else {
                    // In other modes the left button acts only when it is labelled add-to-cart.
                    if (dialogListener != null && leftButton.getText().toString().equals(getString(R.string.pro_detail_add_to_cart))) {
                        dialogListener.onAddToCart(editNum.getText().toString());
                    }
                }

                break;
            case R.id.btn_right:
                // In SKU-selection mode a running group activity makes the right button start a
                // new group; otherwise it buys now, but only when it is labelled buy-now.
                if (buyActionType == BuyActionType.SELECTED_SKU) { //  立即购 加入购物车都需要走的 路线
                    if (isActivityOfType(ActivityType.GROUP.getValue())) {
                        if (dialogListener != null)
                            dialogListener.onGroupBuy(editNum.getText().toString(), "", GroupBuyingType.CREATE_GROUP);
                    } else {
                        if (dialogListener != null && rightButton.getText().toString().equals(getString(R.string.pro_detail_buy_now))) {
                            dialogListener.onBuyNow(editNum.getText().toString());
                        }
                    }
                } else {
                    if (dialogListener != null && rightButton.getText().toString().equals(getString(R.string.pro_detail_buy_now))) {
                        dialogListener.onBuyNow(editNum.getText().toString());
                    }
                }

                break;
            case R.id.btn_single:
                // Branches are tried in order and the first matching label wins. Under Deposit the
                // first branch is skipped, so an OK label there falls through to the
                // deposit-payment branch.
                String btnText = singleButton.getText().toString();
                if (bottomHandleType != ProDetailBottomHandleType.Deposit
                        && (btnText.equals(getString(R.string.dialog_ok))
                        || btnText.equals(getString(R.string.pro_detail_buy_now)))) {
                    if (dialogListener != null) {
                        // OK or buy-now maps by action type: SHOPPING_CART adds to the cart;
                        // BUYING_NOW and SELECTED_SKU buy now; JOIN_GROUP and CREATE_GROUP pass
                        // groupId; SELF_BUYING buys alone with an empty group id.
                        if (buyActionType == BuyActionType.SHOPPING_CART) {
                            dialogListener.onAddToCart(editNum.getText().toString());
                        } else if (buyActionType == BuyActionType.BUYING_NOW || buyActionType == BuyActionType.SELECTED_SKU) {
                            dialogListener.onBuyNow(editNum.getText().toString());
                        } else if (buyActionType == BuyActionType.JOIN_GROUP || buyActionType == BuyActionType.CREATE_GROUP) {
                            dialogListener.onGroupBuy(editNum.getText().toString(), groupId, buyActionType == BuyActionType.JOIN_GROUP ?
                                    GroupBuyingType.JOIN_GROUP : GroupBuyingType.CREATE_GROUP);
                        } else if (buyActionType == BuyActionType.SELF_BUYING) {
                            dialogListener.onGroupBuy(editNum.getText().toString(), "", GroupBuyingType.SELF_BUYING);
                        }
                    }
                } else if (btnText.equals(getString(R.string.pro_detail_view_similar))) {
                    if (dialogListener != null) {
                        dialogListener.onViewSimilarClick();
                    }
                } else if (btnText.equals(getString(R.string.pro_detail_notice_of_arrival))) {
                    if (dialogListener != null) {
                        dialogListener.onNoticeOfArrival();
                    }
                } else if ((bottomHandleType == ProDetailBottomHandleType.Deposit) && (btnText.contains("支付订金") || btnText.equals(getString(R.string.dialog_ok)))) {
                    if (dialogListener != null) {
                        dialogListener.onPayDeposit(editNum.getText().toString());
                    }
                } else if (btnText.equals(getString(R.string.pro_detail_business))) {
                    if (dialogListener != null) {
                        // The dialog is dismissed before the host is told, so the host's next
                        // screen is not covered by it.
                        dismiss();
                        dialogListener.onBusinessClick();
                    }
                } else if (bottomHandleType == ProDetailBottomHandleType.DepositPresale && btnText.contains("支付定金")) {
                    if (dialogListener != null) {
                        dialogListener.onBuyNow(editNum.getText().toString());
                    }
                }
                break;

            case R.id.iv_add_num:
                // canAddNum comes from the text watcher, so the plus button respects the cap that
                // was last applied to the box.
                LogUtils.d("加按钮", canAddNum);
                if (canAddNum) {
                    changeNum(1);
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.quantity_goods_max_hint1));
                }
                break;
            case R.id.iv_add_sub:
                // The minus button is disabled by the watcher whenever the value is 1 or less, so
                // this normally starts from 2 or more.
                changeNum(0);
                break;

        }
    }

    /**
     * Returns the last committed quantity, which can lag behind text that is still being typed
     * until focus leaves the box.
     */
    public String getNum() {
        return selectedNum;
    }

    /**
     * Needs the views to exist, because it writes editNum directly; the watcher then clamps the
     * value to maxInventory.
     */
    public void setNum(int num) {
        selectedNum = String.valueOf(num);
        editNum.setText(selectedNum);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Should be set before the view is created, since setupSkuData, updateBottomButtons and
     * refreshPriceAndImage read it during onViewCreated.
     */
    public void setBuyActionType(BuyActionType buyActionType) {
        this.buyActionType = buyActionType;
    }

    public void setDialogListener(DialogActionListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * 验证活动类型是否匹配
     */
    public boolean isActivityType(ActivityInfoVoBean activityInfoVoBean, int activityType) {
        // A null activity never matches. Only the type is compared, with no time window, unlike
        // isActivityOfType.
        if (activityInfoVoBean == null) return false;
        return activityInfoVoBean.getActivityType() == activityType;
    }

    /**
     * 1.验证活动库存是否为0
     * 2.SKU库存是否不足
     * 秒杀、限时折扣、拼团进行中时，其一满足即没有库存
     */
    public boolean isNoInventory() {
        // While a seckill, discount or group activity is running, the SKU counts as out of stock
        // if its own flag is set or the activity inventory is exactly 0. Otherwise only the SKU
        // flag counts. A null SKU counts as in stock.
        if ((isActivityOfType(ActivityType.SECOND_KILL.getValue())
                || (isActivityOfType(ActivityType.DISCOUNT.getValue()))
                || (isActivityOfType(ActivityType.GROUP.getValue())))) {

            return ((currentSku != null) && currentSku.isInventoryInsufficient())
                    || (currentActivity != null && currentActivity.getActivityInventory() == 0);
        } else {
            return currentSku != null && currentSku.isInventoryInsufficient();
        }
    }

    /**
     * 活动是否属于 targetActivityType类型并且 在开始时间和结束时间之间
     *
     * @param targetActivityType 目标活动类型
     * @return true 符合条件 false 不符合条件
     */
    public boolean isActivityOfType(int targetActivityType) {
        // Matches the type and requires begin ≤ server time ≤ end, both inclusive. An empty begin
        // time becomes 0 and an empty end time also becomes 0. Example: begin 1000, end 5000,
        // server 5000 gives true; server 5001 gives false.
        if (currentActivity == null) {
            return false;
        }
        if (currentActivity.getActivityType() == targetActivityType) {
            long serverTime = TimeUtils.string2Millis(currentActivity.getServerTime());
            long beginTime = 0;
            if (!TextUtils.isEmpty(currentActivity.getBeginTime())) {
                beginTime = TimeUtils.string2Millis(currentActivity.getBeginTime());
            }
            long endTime = 0;
            if (!TextUtils.isEmpty(currentActivity.getEndTime())) {
                endTime = TimeUtils.string2Millis(currentActivity.getEndTime());
            }
            return beginTime <= serverTime && serverTime <= endTime;
        }
        return false;
    }

    /**
     * Rebuilds the lookup maps and the attribute groups that the list shows. Pass one only detects
     * a repeated attribute string. Pass two fills skuMap and skuStatusMap. Then the values of
     * currentSku are marked in attrList, and a filtered copy of each selected attribute group is
     * built for the adapter.
     */
    private void setupSkuData() {
        skuMap.clear();
        skuStatusMap.clear();

        boolean duplicateData = false;
        for (SkuInfoListBean skuListBean : skuList) {
            if (TextUtils.isEmpty(skuListBean.getAttributes())) {
                continue;
            }
            // Stops at the first repeated attribute string; one repeat is enough to switch pass
            // two into its filtered mode.
            if (skuMap.keySet().contains(skuListBean.getAttributes())) {
                /**
                 * 正常逻辑不会有重复key值出现
                 */
                duplicateData = true;
                break;
            } else {
                skuMap.put(skuListBean.getAttributes(), skuListBean);
            }
        }
        /**
         * 存在重复数据时，取在售sku且为传入sku
         */
        skuMap.clear();
        skuStatusMap.clear();
        for (SkuInfoListBean skuListBean : skuList) {
            if (TextUtils.isEmpty(skuListBean.getAttributes())) {
                continue;
            }
            // With duplicates, only on-sale entries sharing currentSku's SKU number survive, so
            // other combinations drop out of both maps. This path needs a non-null currentSku.
            if (duplicateData) {
                if (!skuListBean.isSaleState() || !skuListBean.getSkuNo().contentEquals(currentSku.getSkuNo())) {
                    continue;
                }
            }
            skuMap.put(skuListBean.getAttributes(), skuListBean);
            skuStatusMap.put(skuListBean.getAttributes(), judgeSkuStatus(skuListBean));
        }
        selectedAttrSet.clear();
        if (currentSku != null) {
            // SKU attribute strings are "attrId:valueId" pairs joined by ";", e.g. "1:10;2:21;"
            // splits into "1:10" and "2:21" (split drops the empty trailing piece).
            selectedAttrSet.addAll(Arrays.asList(currentSku.getAttributes().split(";")));
        }
        // selectedAttrValues is filled in attrList order. Values are only ever marked selected
        // here, never cleared.
        selectedAttrValues.clear();
        for (AttrDTOBean attrDTOBean : attrList) {
            attrMap.put(attrDTOBean.getId(), attrDTOBean);
            for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrDTOBean.getAttrValueDTO()) {
                // The key uses the same "attrId:valueId" form as the SKU attribute strings, so it
                // can be compared with selectedAttrSet directly.
                String key = String.format(Locale.getDefault(), "%s:%s", attrValueDTOBean.getAttrId(), attrValueDTOBean.getValueId());
                if (selectedAttrSet.contains(key)) {
                    selectedAttrValues.add(attrValueDTOBean);
                    attrValueDTOBean.setSelected(true);
                }
                // These positions refer to attrList; the copies that the adapter shows get their
                // own positions below.
                attrValueDTOBean.setSelfPosition(attrDTOBean.getAttrValueDTO().indexOf(attrValueDTOBean));
                attrValueDTOBean.setParentPosition(attrList.indexOf(attrDTOBean));
                attrValueMap.put(key, attrValueDTOBean);
            }

        }
        /**
         * 根据当前SKU的属性和可展示的SKU，生成规格属性列表
         */

        List<String> tempSelectedAttrList = new ArrayList<>();

        // Keeps currentSku's attribute order, which decides the order of groups in finalList.
        // Attributes that are not part of currentSku never become a group.
        if (currentSku != null) {
            tempSelectedAttrList.addAll(Arrays.asList(currentSku.getAttributes().split(";")));
        }
        // Collects every pair from SKUs worth showing: those with attributes that are on sale, or
        // off sale but in the activity list. When joining a group, only the current SKU counts.
        Set<String> originSkuAttrIds = new HashSet<>();
        for (SkuInfoListBean skuInfoListBean : skuList) {
            if (TextUtils.isEmpty(skuInfoListBean.getAttributes())) {
                continue;
            }
            if (!skuInfoListBean.isSaleState()) { // 活动中的，即使下架也是展示
                if (!isActivitySku(skuInfoListBean.getSkuNo())) {
                    continue;
                }
            }
            if (buyActionType == BuyActionType.JOIN_GROUP) {
                if (!skuInfoListBean.getSkuNo().equals(currentSku.getSkuNo())) {
                    /**
                     * 团购 -- 参团 -- 只能是同一个商品的相同规格
                     */
                    continue;
                }
            }
            originSkuAttrIds.addAll(Arrays.asList(skuInfoListBean.getAttributes().split(";")));
        }

        // Each "a:v" pair is split into its attribute id and its value id. Value ids are pooled
        // across all attributes, so a value is kept if its id appears under any attribute.
        Set<String> otherAttachAttributeIds = new HashSet<>();
        Set<String> otherAttachValuesIds = new HashSet<>();

        /**
         * 其他维度的属性列表
         */
        for (String originSkuAttrId : originSkuAttrIds) {
            String[] idParts = originSkuAttrId.split(":");
            if (idParts != null && idParts.length > 1) {
                otherAttachAttributeIds.add(idParts[0]);
                otherAttachValuesIds.add(idParts[1]);
            }
        }

        Map<String, AttrDTOBean> tempOtherAttrMap = new HashMap<>();
        for (AttrDTOBean attrDTOBean : attrList) {
            tempOtherAttrMap.put(attrDTOBean.getId(), attrDTOBean);
        }
        List<AttrDTOBean> finalList = new ArrayList<>();
        // Builds one group per selected pair. Example: current "1:10;2:21;" with shown SKUs
        // "1:10;2:21;" and "1:11;2:21;" gives group 1 with values 10 and 11 (10 selected), then
        // group 2 with value 21.
        for (String selectAttrValues : tempSelectedAttrList) {
            for (String otherAttributeId : otherAttachAttributeIds) {
                if (TextUtils.equals(selectAttrValues.split(":")[0], otherAttributeId)) {
                    if (tempOtherAttrMap.containsKey(otherAttributeId)) {
                        AttrDTOBean tempOtherAttr = tempOtherAttrMap.get(otherAttributeId);
                        if (tempOtherAttr != null && tempOtherAttr.getId().equals(otherAttributeId)) {
                            List<AttrDTOBean.AttrValueDTOBean> tempAttrValueDTO = new ArrayList<>();
                            for (AttrDTOBean.AttrValueDTOBean selectedValueBean : tempOtherAttr.getAttrValueDTO()) {
                                for (String valueId : otherAttachValuesIds) {
                                    if (valueId.contentEquals(selectedValueBean.getValueId())) {
                                        // A new bean is made for each value, holding only ids,
                                        // name and selection, so flags later set by the adapter do
                                        // not touch the beans in attrList.
                                        AttrDTOBean.AttrValueDTOBean attrValueDTOBean = new AttrDTOBean.AttrValueDTOBean();
                                        attrValueDTOBean.setAttrId(otherAttributeId);
                                        attrValueDTOBean.setValueId(valueId);
                                        attrValueDTOBean.setValueName(selectedValueBean.getValueName());
                                        if (tempSelectedAttrList.contains(String.format(Locale.getDefault(),
                                                "%s:%s",
                                                selectedValueBean.getAttrId(),
                                                selectedValueBean.getValueId()))) {
                                            attrValueDTOBean.setSelected(true);
                                        }
                                        tempAttrValueDTO.add(attrValueDTOBean);
                                        // The first matching id is enough; the scan moves on to
                                        // the next value.
                                        break;
                                    }
                                }
                            }

                            Log.d("AttrMath", otherAttributeId + "-->" + "匹配子属性数量-->" + tempAttrValueDTO.size());

                            AttrDTOBean tempAttrDTOBean = new AttrDTOBean();
                            tempAttrDTOBean.setId(tempOtherAttr.getId());
                            tempAttrDTOBean.setValue(tempOtherAttr.getValue());
                            tempAttrDTOBean.setAttrValueDTO(tempAttrValueDTO);
                            finalList.add(tempAttrDTOBean);
                        }
                    }
                }
            }
        }

        // Positions are reset on the copies: selfPosition is the index within the group and
        // parentPosition the index in finalList. isAvailable and the click handler rely on these.
        for (AttrDTOBean attrDTOBean : finalList) {
            for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrDTOBean.getAttrValueDTO()) {
                attrValueDTOBean.setSelfPosition(attrDTOBean.getAttrValueDTO().indexOf(attrValueDTOBean));
                attrValueDTOBean.setParentPosition(finalList.indexOf(attrDTOBean));
            }
        }

        // A new adapter is built on every call, so the previous rows and their flags are
        // discarded.
        skuListView.setLayoutManager(new LinearLayoutManager(getContext()));
        SkuListAdapter skuListAdapter = new SkuListAdapter(getContext(), finalList);
        skuListView.setAdapter(skuListAdapter);
    }

    private void updateBottomButtons() {
        // With no handle type set the buttons keep their current state. The labels chosen here are
        // the strings onClick compares.
        if (bottomHandleType != null) {
            switch (bottomHandleType) {
                case Normal:
                    // SKU selection shows two buttons. A full employee coupon switches to a single
                    // buy-now. A running group activity shows the SKU price on the left and the
                    // activity price on the right.
                    if (buyActionType == BuyActionType.SELECTED_SKU) {
                        twoButtonLayout.setVisibility(View.VISIBLE);
                        singleButton.setVisibility(View.GONE);
                        if (currentSku != null && currentSku.isEmployeeCouponFull()) {
                            twoButtonLayout.setVisibility(View.GONE);
                            singleButton.setVisibility(View.VISIBLE);
                            singleButton.setEnabled(true);
                            singleButton.setText(getString(R.string.pro_detail_buy_now));
                        } else if (currentActivity != null && isActivityOfType(ActivityType.GROUP.getValue()) && (currentSku != null)) {
                            leftButton.setText(String.format("￥%s\n%s", currentSku.getCurrentPrice(), getString(
                                    R.string.self_buy)));
                            rightButton.setText(String.format("￥%s\n%s", currentActivity.getActivityPrice(), getString(R.string.start_make_up_group_buy)));
                        } else {
                            leftButton.setText(getString(R.string.pro_detail_add_to_cart));
                            rightButton.setText(getString(R.string.pro_detail_buy_now));
                        }
                    } else {
                        // Opened from a specific action, Normal shows only a single OK button.
                        twoButtonLayout.setVisibility(View.GONE);
                        singleButton.setVisibility(View.VISIBLE);
                        singleButton.setEnabled(true);
                        singleButton.setText(getString(R.string.dialog_ok));
                    }
                    break;
                case Insufficient:

                    twoButtonLayout.setVisibility(View.GONE);
                    singleButton.setVisibility(View.VISIBLE);
                    // While a seckill, discount or group activity runs without stock, the button
                    // reads sold out and is disabled. The exception is a group activity whose own
                    // SKU is short, which offers arrival notice instead.
                    if ((isActivityOfType(ActivityType.SECOND_KILL.getValue())
                            || isActivityOfType(ActivityType.DISCOUNT.getValue())
                            || isActivityOfType(ActivityType.GROUP.getValue()))
                            && isNoInventory()) {
                        if (isActivityOfType(ActivityType.GROUP.getValue())) {
                            if (currentSku != null && currentSku.isInventoryInsufficient()) {
                                singleButton.setEnabled(true);
                                singleButton.setText(getString(R.string.pro_detail_notice_of_arrival));
                                // This break leaves the switch, skipping the disabled sold-out
                                // label below.
                                break;
                            }
                        }
                        singleButton.setEnabled(false);
                        singleButton.setText(getString(R.string.pro_detail_miaosha_no_inventory));
                    } else {
                        singleButton.setEnabled(true);
                        singleButton.setText(getString(R.string.pro_detail_notice_of_arrival));
                    }
                    break;
                case DepositPresale:
                    twoButtonLayout.setVisibility(View.GONE);
                    singleButton.setVisibility(View.VISIBLE);
                    singleButton.setEnabled(true);
                    // The label carries the deposit price as formatted by Utils.targetToV229Value.
                    // For other action types the previous label is kept.
                    if (buyActionType == BuyActionType.SELECTED_SKU || buyActionType == BuyActionType.BUYING_NOW) {
                        singleButton.setText(getString(R.string.earnest_presale_pro_detail_tip_able,
                                TextUtils.isEmpty(depositPrice) ? "" : Utils.targetToV229Value(depositPrice)));
                    }
                    break;
                case OffShelf:

                    twoButtonLayout.setVisibility(View.GONE);
                    singleButton.setVisibility(View.VISIBLE);
                    singleButton.setEnabled(true);
                    singleButton.setText(getString(R.string.pro_detail_view_similar));
                    break;
                case Deposit:

                    twoButtonLayout.setVisibility(View.GONE);
                    singleButton.setVisibility(View.VISIBLE);
                    singleButton.setEnabled(true);
                    // Direct buying shows the deposit price; other action types get OK, which
                    // onClick also treats as paying the deposit.
                    if (buyActionType == BuyActionType.SELECTED_SKU || buyActionType == BuyActionType.BUYING_NOW) {
                        singleButton.setText(getString(R.string.pro_detail_deposit, depositPrice));
                    } else {
                        singleButton.setText(getString(R.string.dialog_ok));
                    }
                    break;
                case OutOfDelivery:

                    twoButtonLayout.setVisibility(View.GONE);
                    singleButton.setVisibility(View.VISIBLE);
                    // Disabled, so this state has no click route.
                    singleButton.setEnabled(false);
                    singleButton.setText(getString(R.string.pro_detail_not_support));
                    break;
                case Business:
                    twoButtonLayout.setVisibility(View.GONE);
                    singleButton.setVisibility(View.VISIBLE);
                    singleButton.setEnabled(true);
                    singleButton.setText(getString(R.string.pro_detail_business));
                    break;
            }
        }
    }

    private void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    /**
     * Redraws image, price, limit text and the chosen-values label for currentSku. It then either
     * carries on an attribute switch, when attrChanging is set, or recomputes maxInventory and the
     * input length.
     */
    private void refreshPriceAndImage() {
        // Image priority, since later assignments win: the money-off SKU image, then the activity
        // thumbnail, then the SKU ad picture, then the first SKU picture.
        String imgUrl = null;
        if (currentActivity != null && !TextUtils.isEmpty(currentActivity.getActivityListThumbUrl())) {
            imgUrl = currentActivity.getActivityListThumbUrl();
        }
        if (activityMoneyOffVo != null && !TextUtils.isEmpty(activityMoneyOffVo.getActivitySkuImg())) {
            imgUrl = activityMoneyOffVo.getActivitySkuImg();
        }

        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = currentSku.getSkuAdPicture();
        }

        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = currentSku.getSkuPicUrls().get(0);
        }

        ImageLoader.getInstance().load(imgUrl).placeholder(R.drawable.iv_placeholder).error(R.drawable.iv_placeholder).into(getContext(), productImage);
        ViewUtils.setRoundCorner(productImage, 8);

        // Visibility and colour are reset on each call, because the group branch below changes
        // them.
        priceText.setVisibility(View.VISIBLE);
        priceText.setTextColor(getResources().getColor(R.color.color_EF2F2F));
        groupBuyPriceText.setVisibility(View.GONE);
        newPersonTeamText.setVisibility(View.GONE);
        if (currentActivity != null) {
            switch (ActivityType.getType(currentActivity.getActivityType())) {
                case SECOND_KILL:
                case DISCOUNT:
                    // Seckill and discount show the activity price only once the activity has
                    // started and the price is present; otherwise they show the SKU price.
                    if (isActivityStarted() && !TextUtils.isEmpty(currentActivity.getActivityPrice())) {
                        PriceTextUtils.setPrice(currentActivity.getActivityPrice(), priceText);
                    } else {
                        PriceTextUtils.setPrice(currentSku.getCurrentPrice(), priceText);
                    }
                    break;
                case BUSINESS:
                    // Business activities show no price.
                    priceText.setText(null);
                    break;
                case GROUP:
                    // Group activities entered for cart, direct buy or buying alone show the plain
                    // SKU price. Group actions instead show a styled group price line, with the
                    // solo price in smaller grey text.
                    if (buyActionType == BuyActionType.SHOPPING_CART || buyActionType == BuyActionType.BUYING_NOW || buyActionType == BuyActionType.SELF_BUYING) {
                        PriceTextUtils.setPrice(currentSku.getCurrentPrice(), priceText);
                        newPersonTeamText.setVisibility(View.GONE);
                    } else {
                        groupBuyPriceText.setVisibility(View.VISIBLE);
                        // The new-member team label appears only when getGroupType() equals "20".
                        if (currentActivity.getGroupType().equals("20")) {
                            newPersonTeamText.setVisibility(View.VISIBLE);
                        }
                        String groupPriceName = getString(R.string.group_price);
                        String groupPrice = "￥" + currentActivity.getActivityPrice();
                        String groupPriceLine = groupPriceName + " " + groupPrice;
                        SpannableString spannableString = new SpannableString(groupPriceLine);
                        // The span boundaries follow the built string. With a 3-character label
                        // and "￥99.00", num is 4 and covers label plus space. Index 4 is the
                        // currency sign at 14sp, and indices 5 to 10 are the digits at 21sp,
                        // ending at the string length.
                        int num = groupPriceName.length() + 1;
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, num, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, num, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(14, true), num, num + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FA2209)), num, num + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(21, true), num + 1, num + groupPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FA2209)), num + 1, num + groupPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        groupBuyPriceText.setText(spannableString);

                        priceText.setText(String.format("%s ￥%s", getString(R.string.self_buy), currentSku.getCurrentPrice()));
                        priceText.setTextColor(getResources().getColor(R.color.color_666666));
                        priceText.setTextSize(13);
                        leftButton.setText(getString(R.string.self_buy));
                        rightButton.setText(getString(R.string.start_make_up_group_buy));
                    }
                    break;
                default:
                    PriceTextUtils.setPrice(currentSku.getCurrentPrice(), priceText);
                    break;
            }
        } else {
            PriceTextUtils.setPrice(currentSku.getCurrentPrice(), priceText);
            updatePersonLimit(null);
        }
        updatePersonLimit(currentActivity);
        String selectedItemText = AttrSkuUtils.getAttrValueNames(selectedAttrValues);
        if (selectedItemText == null) selectedItemText = "";
        // Shows the chosen value names after the "已选：" prefix, with any "(缺货)" marker removed.
        attrsText.setText("已选：" + selectedItemText.replace("(缺货)", ""));
        // While an attribute switch is in progress the quantity resets to 1 and the price is
        // hidden; the listener on pro_detail_attr_dialog_change is expected to reload the product
        // and call onLoadFinish.
        if (attrChanging) {
            selectedNum = "1";
            groupBuyPriceText.setVisibility(View.GONE);
            priceText.setVisibility(View.INVISIBLE);
            BusUtils.post("pro_detail_attr_dialog_change", currentSku.getSkuNo());
            // 延迟解除属性切换状态
            attrsText.postDelayed(() -> resetAttrChanging(), 300);
        } else {
            int skuInventory;
            int activityInventory;
            int personInventory;
            // An unparsable SKU inventory falls back to 1.
            try {
                skuInventory = Integer.parseInt(currentSku.getSkuInventory());
            } catch (Exception e) {
                skuInventory = 1;
            }
            // With an activity, and unless buying alone, the limit starts from the personal
            // allowance. Logged-out users (empty token) get -1, which here means no limit.
            if ((currentActivity != null) && (buyActionType != BuyActionType.SELF_BUYING)) { // 单独购买，直接按SKU库存限制
                personInventory = currentActivity.getPersonInventory();

                if (StringUtils.isEmpty(UserSession.getToken())) {
                    personInventory = -1;
                }
                // Only a purchase-limit type of 0 or less recomputes the allowance by activity
                // type; a positive value keeps the personal allowance as it is.
                if (currentActivity.getPurchaseLimitActivityType() <= 0) {
                    switch (ActivityType.getType(currentActivity.getActivityType())) {
                        case SECOND_KILL:
                        case DISCOUNT:
                        case GROUP:
                        case LIMITS:
                        case DEPOSIT_PRESALE:
                            activityInventory = currentActivity.getActivityInventory();
                            String serverTimeStr = currentActivity.getServerTime();
                            String beginTimeStr = currentActivity.getBeginTime();
                            long serverTime = !TextUtils.isEmpty(serverTimeStr) ? TimeUtils.string2Millis(serverTimeStr) : 0;
                            long beginTime = !TextUtils.isEmpty(beginTimeStr) ? TimeUtils.string2Millis(beginTimeStr) : 0;
                            // Before the activity begins, and for LIMITS activities, the allowance
                            // becomes -1 and the SKU stock decides.
                            if (serverTime < beginTime) {
                                Log.d("ProSkuDialog", "活动未开始，活动数量限制无效");
                                personInventory = -1;
                            } else {
                                if (currentActivity.getActivityType() == ActivityType.LIMITS.getValue()) {
                                    personInventory = -1;
                                } else {
                                    // -1 means unlimited, so the smallest finite value wins.
                                    // Example: activity 50, person 3, SKU 20 gives 3; activity -1,
                                    // person -1, SKU 20 gives 20.
                                    if (activityInventory == -1 && personInventory == -1) {
                                        personInventory = skuInventory;
                                    } else if (activityInventory == -1) {
                                        personInventory = Math.min(personInventory, skuInventory);
                                    } else if (personInventory == -1) {
                                        personInventory = Math.min(activityInventory, skuInventory);
                                    } else {
                                        personInventory = Math.min(activityInventory, personInventory);
                                    }
                                }
                            }
                            break;
                        default:
                            personInventory = -1;
                            break;
                    }
                }
                // The result is always capped by the SKU stock, e.g. allowance 30 with stock 12
                // gives 12.
                if (personInventory != -1) {
                    /**
                     * 取活动可允许的个人最高量，与库存限制数之小值
                     */
                    maxInventory = Math.min(personInventory, skuInventory);
                } else {
                    /**
                     * 其它情况都是以SKU的库存为准
                     */
                    maxInventory = skuInventory;
                }
            } else { // 普通购买，直接按SKU库存限制
                maxInventory = skuInventory;
            }
            /**
             * 普通、定金、定金预售以外的商品，上限为999
             */
            if (bottomHandleType != ProDetailBottomHandleType.Normal && bottomHandleType != ProDetailBottomHandleType.Deposit && bottomHandleType != ProDetailBottomHandleType.DepositPresale) {
                maxInventory = 999;
            }

            // Allows one digit more than the cap has, so over-limit entries reach the watcher and
            // get clamped: a cap of 20 allows 3 characters, so "100" becomes "20".
            editNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(String.valueOf(maxInventory).length() + 1)});
            // Reapplies selectedNum after the new limits are set, so the watcher re-checks it
            // against the new maxInventory.
            closeButton.postDelayed(() -> restoreNum(), 50);
        }

    }

    /**
     * 刷新记录的 属性
     */
    private void refreshSkuByAttrs() {
        // currentSku is kept when no SKU matches the selected values exactly; in that case
        // nothing is refreshed and the attribute switch ends.
        String attrValues = AttrSkuUtils.getAttrValueIds(selectedAttrValues);
        // Builds the id string from the current value beans and looks it up in skuList.
        SkuInfoListBean foundSku = AttrSkuUtils.findSku(skuList, attrValues);
        if (foundSku != null) {
            // currentSku changes before the redraw. refreshPriceAndImage then sees attrChanging
            // from the click and posts the change event with the new SKU number.
            currentSku = foundSku;
            refreshPriceAndImage();
        } else {
            attrChanging = false;
        }

    }

    /**
     * Setting the text runs the watcher, which clamps it to maxInventory.
     */
    private void restoreNum() {
        editNum.setText(selectedNum);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are used only when setData supplied no SKU; they restore the lists and the
        // SKU, but not the activity or handle type.
        if (currentSku == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                attrList = bundle.getParcelableArrayList(ATTR_LIST);
                skuList = bundle.getParcelableArrayList(SKU_LIST);
                currentSku = bundle.getParcelable(CURRENT_SKU);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width; height is 72% of the screen, e.g. 2340 px gives 1684 px.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 72 / 100);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: views first; setupSkuData needs skuListView and fills
        // selectedAttrValues; refreshPriceAndImage reads that list and editNum; then the buttons.
        initViews(view);
        setupSkuData();
        refreshPriceAndImage();
        updateBottomButtons();
    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener that initViews registered on the activity.
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroyView();
    }


    @Override
    public void onLoadFinish(@NonNull List<AttrDTOBean> attrList, @NonNull List<SkuInfoListBean> skuList, ActivityInfoVoBean activityInfoVoBean, ActivityMoneyOffVo activityMoneyOffVo, ProDetailBottomHandleType bottomHandleType) {
        // Passing a null SKU keeps the current selection, while the lists, activity and handle
        // type are replaced.
        setData(attrList, skuList, null, activityInfoVoBean, activityMoneyOffVo, bottomHandleType);
        // Cleared before the redraw, so refreshPriceAndImage takes the quantity branch instead of
        // posting another change event, which would start a new reload.
        attrChanging = false;
        // Rebuilding from the kept currentSku restores selectedAttrValues, so refreshSkuByAttrs
        // finds the same SKU again with its reloaded data.
        setupSkuData();
        refreshSkuByAttrs();
        updateBottomButtons();
    }

    private void onEditFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            String text = editNum.getText().toString();
            if (TextUtils.isEmpty(text) || Integer.parseInt(text) == 0) {
                editNum.setText("1");
            }
            selectedNum = editNum.getText().toString();
        } else {
            editNum.setSelection(editNum.getText().length());
        }
    }

    private void onSoftInputChanged(int height) {
        // A height under 10 px is treated as a hidden keyboard.
        if (height < 10) {
            changeNumLayout.requestFocus();
        }
    }

    /**
     * Attribute string to SKU, filled by setupSkuData; updateAttrValueState and isAvailable look
     * SKUs up by these keys.
     */
    Map<String, SkuInfoListBean> skuMap = new HashMap<>();

    /**
     * Attribute string to the SKU's status from judgeSkuStatus, built in step with skuMap.
     */
    Map<String, SkuStatus> skuStatusMap = new HashMap<>();

    /**
     * Attribute id to its group from attrList, filled by setupSkuData.
     */
    Map<String, AttrDTOBean> attrMap = new HashMap<>();

    /**
     * "attrId:valueId" to the value bean from attrList, filled by setupSkuData.
     */
    Map<String, AttrDTOBean.AttrValueDTOBean> attrValueMap = new HashMap<>();

    /**
     * "attrId:valueId" pairs of the current selection. When it holds exactly one pair, isAvailable
     * compares whole attribute strings instead of building a filter.
     */
    private Set<String> selectedAttrSet = new HashSet<>();

    /**
     * One bean per chosen attribute. Index i must line up with group i of the adapter, because
     * bind and the click handler read it by group position.
     */
    private ArrayList<AttrDTOBean.AttrValueDTOBean> selectedAttrValues = new ArrayList<>();

    /**
     * Run 300 ms after a switch starts, so attribute clicks are accepted again even if no reload
     * arrives.
     */
    private void resetAttrChanging() {
        attrChanging = false;
    }

    /**
     * 展示人数限购规则 skuNumText
     */
    private void updatePersonLimit(com.talveren.greemall2.bean.response.object.ActivityInfoVoBean activityInfoVoBean) {
        // A positive personal limit is formatted into the limit text; zero, a negative value or no
        // activity shows the unlimited text.
        if (activityInfoVoBean != null) {
            if (activityInfoVoBean.getPersonLimit() > 0) {
                skuNumText.setText(String.format(StringUtils.getString(R.string.pro_limit_goods_tip), activityInfoVoBean.getPersonLimit()));
            } else {
                skuNumText.setText(StringUtils.getString(R.string.pro_not_limit_goods_tip));
            }
        } else {
            skuNumText.setText(StringUtils.getString(R.string.pro_not_limit_goods_tip));
        }
    }

    /**
     * The tag is the "attrId:valueId" string stored on the clicked view.
     */
    interface AttrClickListener {
        void onAttrClick(int parentPosition, int childPosition, String tag);
    }

    /**
     * One row per attribute group, each holding a nested grid of values. Each bind recomputes
     * every value's show, enable and out-of-stock flags from skuMap, skuStatusMap and the values
     * chosen in earlier groups.
     */
    class SkuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<AttrDTOBean> attrGroups = new ArrayList<>();
        /**
         * Measures value names at 14dp to size each grid cell.
         */
        Paint textPaint = new Paint();
        /**
         * Extra width added to every measured name, set to 45dp in the constructor.
         */
        private int padding = 0;
        /**
         * Used as the grid span count, so one span equals one pixel of screen width.
         */
        private final int screenWidth = ScreenUtils.getScreenWidth();
        private AttrClickListener attrClickListener;
        private final String tag = "SkuListAdapter";

        {
            attrClickListener = new AttrClickListener() {
                private final String clickTag = "onAttrItemClick";

                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onAttrClick(int parentPosition, int childPosition, String valueTag) {
                    // Ignores clicks until the current switch finishes; the flag is cleared by the
                    // delayed reset in refreshPriceAndImage or by onLoadFinish.
                    if (attrChanging) { // 规格属性修改过程中不需要频繁点击
                        return;
                    }
                    attrChanging = true;
                    // Only the clicked group is cleared; the other groups keep their selection for
                    // the combination lookup below.
                    for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrGroups.get(parentPosition).getAttrValueDTO()) {
                        attrValueDTOBean.setSelected(false);
                        attrValueDTOBean.setEnable(true); //所有都是可用的，之后再刷新
                        attrValueDTOBean.setInventoryInSufficient(false);
                    }
                    // When creating a group, the clicked value replaces its group's entry in the
                    // current combination. Example: chosen [1:10, 2:21], clicking value 22 in
                    // group 1 builds "1:10;2:22;".
                    if (buyActionType == BuyActionType.CREATE_GROUP) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < selectedAttrValues.size(); i++) {
                            AttrDTOBean.AttrValueDTOBean attrValue = i != parentPosition ?
                                    selectedAttrValues.get(i) : attrGroups.get(parentPosition).getAttrValueDTO().get(childPosition);
                            stringBuilder.append(attrValue.getAttrId());
                            stringBuilder.append(":");
                            stringBuilder.append(attrValue.getValueId());
                            stringBuilder.append(";");
                        }
                        Log.d(clickTag, "checkedAttrIds: " + stringBuilder.toString());
                        /**
                         * 查找与所选属性完全匹配的SKU，没有则不处理
                         */
                        SkuInfoListBean choseSku = AttrSkuUtils.findSku(skuList, stringBuilder.toString());
                        // No exact SKU for the combination means the click is dropped and the
                        // group's previous selection is restored.
                        if (choseSku == null) {
                            String previousValueId = selectedAttrValues.get(parentPosition).getValueId();
                            for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrGroups.get(parentPosition).getAttrValueDTO()) {
                                attrValueDTOBean.setSelected(TextUtils.equals(attrValueDTOBean.getValueId(), previousValueId));
                            }
                            attrChanging = false;
                            SkuListAdapter.this.notifyDataSetChanged();
                            return;
                        }
                        // The combination exists but is outside the activity. The first SKU that
                        // contains the clicked pair and is an activity SKU is found, and the whole
                        // selection jumps to that SKU's values.
                        if (!isActivitySku(choseSku.getSkuNo())) {
                            Log.d(clickTag, "skuNo: " + choseSku.getSkuNo() + "不在活动可用sku列表中");

                            AttrDTOBean.AttrValueDTOBean clickedValue = attrGroups.get(parentPosition).getAttrValueDTO().get(childPosition);
                            String filterAttrIds = String.format(Locale.getDefault(), "%s:%s;", clickedValue.getAttrId(), clickedValue.getValueId());
                            SkuInfoListBean activitySku = null;
                            for (SkuInfoListBean skuInfo : skuList) {
                                if (skuInfo.getAttributes().contains(filterAttrIds) && isActivitySku(skuInfo.getSkuNo())) {
                                    Log.d(clickTag, "skuNo: " + skuInfo.getSkuNo() + "在活动可用sku列表中，需要进行匹配");
                                    activitySku = skuInfo;
                                    break;
                                }
                            }

                            // If no activity SKU contains the clicked pair, the set stays empty
                            // and the click falls through to the plain path below.
                            selectedAttrSet.clear();
                            if (activitySku != null) {
                                selectedAttrSet.addAll(Arrays.asList(activitySku.getAttributes().split(";")));
                                selectedAttrValues.clear();
                                for (AttrDTOBean attrDTOBean : attrGroups) {
                                    for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrDTOBean.getAttrValueDTO()) {
                                        String key = String.format(Locale.getDefault(), "%s:%s", attrValueDTOBean.getAttrId(), attrValueDTOBean.getValueId());
                                        attrValueDTOBean.setSelected(false);
                                        if (selectedAttrSet.contains(key)) {
                                            selectedAttrValues.add(attrValueDTOBean);
                                            attrValueDTOBean.setSelected(true);
                                        }
                                    }
                                }
                                SkuListAdapter.this.notifyDataSetChanged();
                                ProSkuDialog.this.refreshSkuByAttrs();
                                return;
                            }
                        }
                    }
                    // Plain path: the clicked value is marked and selectedAttrValues is rebuilt in
                    // group order from the selection flags. notifyDataSetChanged recomputes the
                    // flags in bind, and refreshSkuByAttrs loads the SKU or ends the switch.
                    attrGroups.get(parentPosition).getAttrValueDTO().get(childPosition).setSelected(true);
                    selectedAttrValues.clear();
                    for (AttrDTOBean attrDTOBean : attrGroups) { // 重新所有属性的匹配状态
                        for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrDTOBean.getAttrValueDTO()) {
                            if (attrValueDTOBean.isSelected()) {
                                selectedAttrValues.add(attrValueDTOBean);
                            }
                            attrValueDTOBean.setEnable(true);
                            attrValueDTOBean.setInventoryInSufficient(false);

                        }
                    }
                    SkuListAdapter.this.notifyDataSetChanged();
                    ProSkuDialog.this.refreshSkuByAttrs();
                }
            };
        }

        /**
         * 将dp值转化为px；常见屏幕宽度下使用固定密度，否则取当前的逻辑密度
         *
         * @param dpVal 对应的dp值
         */
        private int dp(float dpVal) {
            // Screen widths of 1080, 720 and 480 px force
            // density 3, 2 and 1.5; other widths use the system density. Example: dp(45) on a 1080
            // px screen gives (int)(135 + 0.5) = 135.
            float density = Resources.getSystem().getDisplayMetrics().density;
            float widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            if (widthPixels == 1080f) {
                if (density != 3f) {
                    density = 3f;
                }
            } else if (widthPixels == 720f) {
                if (density != 2f) {
                    density = 2f;
                }
            } else if (widthPixels == 480f) {
                if (density != 1.5f) {
                    density = 1.5f;
                }
            }
            return (int) (dpVal * density + 0.5f);
        }


        /**
         * Copies the group list into the adapter; the value beans are shared, so flag changes show
         * after a notify.
         */
        public SkuListAdapter(Context context, List<AttrDTOBean> attrGroups) {
            this.context = context;
            padding = dp(45f);
            this.attrGroups.addAll(attrGroups);
        }

        /**
         * Returns false if any SKU in the set matches the combination made by putting this value
         * into the current selection. Example: chosen [1:10, 2:21] and value 2:22 at parent 1
         * build "1:10;2:22;"; if that string is in the off-sale set, the value is reported
         * unavailable.
         */
        private boolean isAvailable(Set<String> skuAttr, AttrDTOBean.AttrValueDTOBean attrValueDTOBean) {
            for (String skuAttrs : skuAttr) {
                if (selectedAttrSet.size() == 1) {
                    // With a single chosen attribute, only an exact match with currentSku's whole
                    // attribute string counts.
                    if (skuAttrs.equals(currentSku.getAttributes())) {
                        return false;
                    }
                } else {
                    StringBuilder filterSkuAttrIds = new StringBuilder();
                    for (int i = 0; i < selectedAttrValues.size(); i++) {
                        if (i == attrValueDTOBean.getParentPosition()) {
                            filterSkuAttrIds.append(String.format(Locale.getDefault(),
                                    "%s:%s;",
                                    attrValueDTOBean.getAttrId(), attrValueDTOBean.getValueId()));
                        } else {
                            filterSkuAttrIds.append(String.format(Locale.getDefault(),
                                    "%s:%s;",
                                    selectedAttrValues.get(i).getAttrId(), selectedAttrValues.get(i).getValueId()));
                        }

                    }
                    Log.d("SkuListAdapter", "skuName: " + skuMap.get(skuAttrs).getSkuName() + " ,attrValueName: " + attrValueDTOBean.getValueName() + ", skuAttr: " + skuAttrs + " , filterAttrIds: " + filterSkuAttrIds);
                    if (skuAttrs.contains(filterSkuAttrIds.toString())) {
                        Log.d("SkuListAdapter", "匹配到不可用的数据, skuName: " + skuMap.get(skuAttrs).getSkuName() + " ,attrValueName: " + attrValueDTOBean.getValueName() + " ,parentPosition: " + attrValueDTOBean.getParentPosition() + ", skuAttr: " + skuAttrs + " , filterAttrIds: " + filterSkuAttrIds);
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Sets the value's flags from every SKU whose attribute string contains filterAttrIds. No
         * match hides the value. All matches off sale hides it, and some off sale hides it when
         * the current combination is one of them. Stock shortages mark it, and in group creation
         * it is disabled without an activity SKU.
         */
        private void updateAttrValueState(String filterAttrIds, AttrDTOBean.AttrValueDTOBean attrValueDTOBean) {
            /**
             * 初始显示所有属性
             */
            attrValueDTOBean.setShow(true);
            /**
             *  属性可用
             */
            attrValueDTOBean.setEnable(true);
            attrValueDTOBean.setInventoryInSufficient(false);
            Log.e("SkuListAdapter", "attrValueIds: " + filterAttrIds.toString() + " ,parentPosition: " + attrValueDTOBean.getParentPosition() + ", childPosition: " + attrValueDTOBean.getSelfPosition());

            Set<String> allSkuSet = new HashSet<>();
            Set<String> noSaleSkuSet = new HashSet<>();
            Set<String> noInventorySkuSet = new HashSet<>();
            for (String skuAttr : skuMap.keySet()) {
                // This is a substring test, so filterAttrIds must appear in the SKU string in the
                // same order, each pair ending with ";".
                if (skuAttr.contains(filterAttrIds)) {
                    allSkuSet.add(skuAttr);
                    // Off-sale SKUs are not also counted as short of stock.
                    if (skuStatusMap.get(skuAttr) == SkuStatus.NO_SALE) { // 下架
                        noSaleSkuSet.add(skuAttr);
                        continue; // 先处理下架逻辑
                    }
                    if (skuStatusMap.get(skuAttr) == SkuStatus.INVENTORY_INSUFFICIENT) { // 未下架不可售的是库存不足的sku
                        noInventorySkuSet.add(skuAttr);
                    }
                }
            }
            Log.d("SkuListAdapter", "allSkuSize: " + allSkuSet.size() + " ，noSaleSkuSize: " + noSaleSkuSet.size() + " ，noInventorySkuSize: " + noInventorySkuSet.size());
            if (allSkuSet.isEmpty()) {
                /**
                 * 真实SKU列表不存在的属性，不显示
                 */
                attrValueDTOBean.setShow(false);
                return;
            }
            if (!noSaleSkuSet.isEmpty()) { // 存在下架sku的属性可能是不可用
                if (allSkuSet.size() == noSaleSkuSet.size()) {
                    /**
                     * 绝对不可选
                     */
                    attrValueDTOBean.setShow(false);
                } else {
                    /**
                     * 另一维度可重叠该属性，所以是可选状态，但是整体组合后有一个是下架的
                     */
                    if (!isAvailable(noSaleSkuSet, attrValueDTOBean)) {
                        attrValueDTOBean.setShow(false);
                    }
                }
            }
            // Out-of-stock marks are skipped during an attribute switch and for DEPOSIT
            // activities.
            if (!noInventorySkuSet.isEmpty() && !attrChanging && !isActivityType(ProSkuDialog.this.currentActivity, ActivityType.DEPOSIT.getValue())) {
                /**
                 * 标记（缺货）的情况
                 */
                if (allSkuSet.size() == noInventorySkuSet.size()) {
                    attrValueDTOBean.setInventoryInSufficient(true);
                } else {
                    /**
                     * 另一维度可重叠该属性，但是整体组合后有一个是库存不足的
                     */
                    if (!isAvailable(noInventorySkuSet, attrValueDTOBean)) {
                        attrValueDTOBean.setInventoryInSufficient(true);
                    }
                }
            }
            /**
             * 创建拼团时，不包含活动SKU的属性不可用
             */
            if (isActivityOfType(ActivityType.GROUP.getValue()) && buyActionType == BuyActionType.CREATE_GROUP) {
                boolean attrValueIdAvailable = false;
                for (String skuInfo : allSkuSet) {
                    SkuInfoListBean tempSku = skuMap.get(skuInfo);
                    String skuNo = tempSku.getSkuNo();
                    Log.d("SkuListAdapter", "key: " + skuInfo + " ,skuNo: " + skuNo + " , available: " + isActivitySku(skuMap.get(skuInfo).getSkuNo()));
                    if (isActivitySku(skuMap.get(skuInfo).getSkuNo())) {
                        attrValueIdAvailable = true;
                        break;
                    }
                }
                if (!attrValueIdAvailable) {
                    attrValueDTOBean.setEnable(false);
                    Log.d("SkuListAdapter", "attrName: " + attrValueDTOBean.getValueName() + "-->不可用");
                    return;
                } else {
                    Log.d("SkuListAdapter", "attrName: " + attrValueDTOBean.getValueName() + "-->可用");
                }
            }
        }

        @Override
        public int getItemCount() {
            return attrGroups.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This adapter creates only AttrGroupHolder rows, so the cast holds.
            AttrGroupHolder viewHolder = (AttrGroupHolder) holder;
            viewHolder.bind(attrGroups.get(position), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.sku_list_item, parent, false);
            return new AttrGroupHolder(itemView);
        }

        class AttrGroupHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private RecyclerView attrRecyclerView;

            public AttrGroupHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_parent_name);
                attrRecyclerView = itemView.findViewById(R.id.rvAttrs);
            }

            /**
             * Group 0 filters each value on its own pair. Later groups filter on the values chosen
             * in all earlier groups plus this value: at position 2 with 1:10 and 2:21 chosen,
             * value 30 of attribute 3 is checked against "1:10;2:21;3:30;".
             */
            public void bind(AttrDTOBean attrDTOBean, int position) {
                titleView.setText(attrDTOBean.getValue());
                AttrDTOBean lastAttrBean = null;
                String lastAttrValueId = null;
                StringBuilder preSelectedAttrString = null;
                if (position > 0) { // 获取当前需要进行刷新的位置，
                    lastAttrBean = attrGroups.get(position - 1);
                    lastAttrValueId = selectedAttrValues.get(position - 1).getValueId();
                    preSelectedAttrString = new StringBuilder();
                    for (int i = 0; i < position; i++) {
                        AttrDTOBean.AttrValueDTOBean tempAttrValue = selectedAttrValues.get(i);
                        preSelectedAttrString.append(String.format(Locale.getDefault(), "%s:%s;",
                                tempAttrValue.getAttrId(), tempAttrValue.getValueId()));
                    }
                }
                for (AttrDTOBean.AttrValueDTOBean attrValueDTOBean : attrDTOBean.getAttrValueDTO()) {
                    if (lastAttrBean != null) {
                        // updateAttrValueState runs once for each value in the previous group
                        // whose id equals that group's chosen id, normally exactly once. If none
                        // matches, the value keeps its earlier flags.
                        for (AttrDTOBean.AttrValueDTOBean tempAttrValue : lastAttrBean.getAttrValueDTO()) {
                            if (lastAttrValueId.equals(tempAttrValue.getValueId())) { // 第一个需要被限制的属性确定后，刷新其它属性
                                String value = String.format(Locale.getDefault(), "%s:%s;", attrValueDTOBean.getAttrId(), attrValueDTOBean.getValueId());
                                String filterAttrIds = preSelectedAttrString.toString() + value;
                                updateAttrValueState(filterAttrIds, attrValueDTOBean);
                            }
                        }
                    } else {
                        String filterAttrIds = String.format(Locale.getDefault(), "%s:%s;", attrValueDTOBean.getAttrId(), attrValueDTOBean.getValueId());
                        updateAttrValueState(filterAttrIds, attrValueDTOBean);

                    }
                }
                Log.e("SkuListAdapter", "************************************");
                attrRecyclerView.setHasFixedSize(true);
                textPaint.setTextSize(dp(14f));
                // Each value's span size is its text width plus padding, capped at the screen
                // width, and hidden values take 0 spans. Example: an 84 px name plus 135 px
                // padding takes 219 of 1080 spans.
                GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), screenWidth);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (!attrDTOBean.getAttrValueDTO().get(position).isShow()) {
                            return 0;
                        }
                        int width = (int) textPaint.measureText(attrDTOBean.getAttrValueDTO().get(position).getValueName()) + padding;
                        if (width > screenWidth) {
                            width = screenWidth;
                        }
                        return width;
                    }
                });
                attrRecyclerView.setLayoutManager(layoutManager);
                // A fresh value adapter is made on each bind, sharing the group's value beans and
                // the click listener.
                AttrValueAdapter attrValueAdapter = new AttrValueAdapter(itemView.getContext(), position, attrDTOBean.getAttrValueDTO(), attrClickListener);
                attrRecyclerView.setAdapter(attrValueAdapter);
            }

        }
    }

    /**
     * Grid of the values in one attribute group; the look of each cell follows the bean's flags.
     */
    class AttrValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<AttrDTOBean.AttrValueDTOBean> values = new ArrayList<>();
        private AttrClickListener clickListener;
        private final int spanCount = 4;
        private int parentPosition;

        public AttrValueAdapter(Context context, int parentPosition, List<AttrDTOBean.AttrValueDTOBean> values, AttrClickListener listener) {
            this.context = context;
            this.parentPosition = parentPosition;
            // Copies only the list; the beans are the same objects the group adapter updates.
            this.values.addAll(values);
            this.clickListener = listener;
        }

        @Override
        public int getItemCount() {
            return values == null ? 0 : values.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AttrValueHolder viewHolder = (AttrValueHolder) holder;
            viewHolder.bind(values.get(position), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.sku_list_attr_item, parent, false);
            return new AttrValueHolder(itemView);
        }

        class AttrValueHolder extends RecyclerView.ViewHolder {
            private TextView valueView;
            /**
             * Set on each bind so that a click refers to the value currently shown in this
             * recycled holder.
             */
            private int position;

            public AttrValueHolder(@NonNull View itemView) {
                super(itemView);
                valueView = itemView.findViewById(R.id.tv_attr_item);
                valueView.setOnClickListener((View v) -> {
                    onItemClick(v);
                });
            }

            private void onItemClick(View v) {
                // Clicks on the value already selected or on a disabled value are ignored.
                if (!values.get(position).isSelected() && values.get(position).isEnable()) {
                    if (clickListener != null) {
                        clickListener.onAttrClick(parentPosition, position, valueView.getTag().toString());
                    }
                }
            }

            public void bind(AttrDTOBean.AttrValueDTOBean attrValueDTOBean, int position) {
                this.position = position;
                valueView.setText(attrValueDTOBean.getValueName());
                String value = String.format(Locale.getDefault(), "%s:%s", attrValueDTOBean.getAttrId(), attrValueDTOBean.getValueId());
                // The tag carries "attrId:valueId" into the click callback.
                valueView.setTag(value);
                // 是否可用的属性
                if (attrValueDTOBean.isEnable()) {
                    if (attrValueDTOBean.isSelected()) {
                        valueView.setTextColor(valueView.getContext().getResources().getColor(R.color.color_EF2529));
                        valueView.setBackgroundResource(R.drawable.pro_sku_list_attr_selected);
                    } else {
                        valueView.setTextColor(valueView.getContext().getResources().getColor(R.color.color_333333));
                        valueView.setBackgroundResource(R.drawable.pro_sku_list_attr_normal);
                    }
                    // 显示（库存不足）的属性
                    if (attrValueDTOBean.isInventoryInSufficient()) {
                        int length = "(缺货)".length();
                        int startIndex = attrValueDTOBean.getValueName().length() - length;
                        int color;

                        if (attrValueDTOBean.isSelected()) {
                            color = context.getResources().getColor(R.color.color_F57F7F);
                        } else {
                            color = context.getResources().getColor(R.color.color_999999);
                        }
                        SpannableString spannableString = new SpannableString(attrValueDTOBean.getValueName());
                        spannableString.setSpan(new ForegroundColorSpan(color), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        valueView.setText(spannableString);
                    }
                } else {
                    // Disabled values are always grey, while the background still shows whether
                    // they are selected.
                    valueView.setTextColor(valueView.getContext().getResources().getColor(R.color.color_999999));
                    if (attrValueDTOBean.isSelected()) {
                        valueView.setBackgroundResource(R.drawable.pro_sku_list_attr_selected);
                    } else {
                        valueView.setBackgroundResource(R.drawable.pro_sku_list_attr_normal);
                    }
                }
            }
        }
    }
}
