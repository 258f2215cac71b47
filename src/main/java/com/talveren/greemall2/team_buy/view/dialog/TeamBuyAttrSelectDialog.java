/*
 * Runs a bottom-sheet picker where the user chooses one spec value per attribute group of a
 * group-buy product and a quantity, then checks the purchase and hands the choice back through
 * SelectCallback. onStart binds the views and listeners and calls loadSkuDetail. The first
 * response fills the attribute groups, SKU list and on-sale combinations and rebuilds the default
 * selection. Each later value click runs selectAttrValue, which re-picks values for later groups,
 * updates currentSku and reloads data for that SKU. The insertion order of selectedValues drives
 * both that re-picking and the enable and visibility states. Confirm runs local validation, an
 * optional group check and an inventory check, in that order, before the callback fires.
 */
package com.talveren.greemall2.team_buy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.TeamBuyCheckRequest;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.team_buy.adapter.TeamBuyAttrValueAdapter;
import com.talveren.greemall2.team_buy.view.bean.TeamBuyAttrBean;
import com.talveren.greemall2.team_buy.viewmodel.TeamBuyAttrSelectModel;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.BaseFullBottomSheetFragment;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.talveren.greemall2.widget.ProAttrAndSkuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼团商品规格选择弹框
 */
public class TeamBuyAttrSelectDialog extends BaseFullBottomSheetFragment {

    /**
     * Receives the final add-to-cart result, or the group-check failure, from onConfirm and
     * checkAndAddToCart.
     */
    private SelectCallback callback;
    /**
     * Performs the group-validity and inventory checks used on confirm.
     */
    private TeamBuyAttrSelectModel viewModel;
    // 为false时为参团，只能选择当前团的sku
    private final boolean groupBuyingFlag;
    /**
     * A non-empty code makes onConfirm run the group check first; the code is put on the inventory
     * request only when groupBuyingFlag is false.
     */
    private final String groupBuyingCode;
    /**
     * Starts as the constructor value and is overwritten by loadSkuDetail with the current SKU's
     * activity once one is selected, so later requests follow the user's choice.
     */
    private String activityId;
    /**
     * Like activityId, replaced by the current SKU's id on each load; onConfirm passes this value
     * to the group check.
     */
    private String skuId;
    private final String productNo;
    // 当前选中的商品规格
    private TeamBuyAttrBean.ShopCartSkuListBean currentSku;
    // 默认规格
    private TeamBuyAttrBean.ShopCartSkuListBean defaultSku;
    /**
     * Latest successful response; it stays null until the first load succeeds, and the quantity
     * watcher and validation treat null as "nothing to buy yet".
     */
    private TeamBuyAttrBean skuBean;

    private ShapeableImageView productImage;
    private TextView teamPriceText;  // 展示拼团价格
    private TextView realPriceText;  // 展示原价
    private TextView newPersonTeamText; // 展示“可参与新人专享拼团” 样式
    private RecyclerView skuListView;  // 规格列表

    private TextView addNumView;  // +
    private TextView subNumView;  // -
    private EditText numInput;  // 编辑框

    private FancyButton confirmButton;  // 确定按钮
    private TextView attrsText;  // 展示【已选择】
    private ConstraintLayout changeNumLayout;  // 修改商品数量的layout
    // 上架可售的属性组合
    private final List<String> onSaleAttrNames = new ArrayList<>();
    /**
     * All attribute groups from the first response; when joining a group it is narrowed to the
     * groups of the default SKU only.
     */
    private List<AttrDTOBean> attrList = new ArrayList<>();
    /**
     * After the first load this is the same list object as attrList, so enable and show flags
     * written through one are seen through the other.
     */
    private List<AttrDTOBean> displayAttrList = new ArrayList<>();  // 显示层面sku属性列表
    private List<TeamBuyAttrBean.ShopCartSkuListBean> skuList = new ArrayList<>();
    private AttrGroupAdapter attrAdapter;
    /**
     * Keys are attribute ids, which are compared against group ids. Re-putting an existing key
     * keeps its original position, so the order reflects when each group was first selected, not
     * the latest click.
     */
    private LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> selectedValues = new LinkedHashMap<>();  // 已选属性列表
    // 是否首次加载数据
    private boolean firstLoad = true;
    // 商品购买数量
    private String quantity = "1";
    /**
     * Written by the quantity text watcher and read by onAddClick; false means the field already
     * holds the largest allowed quantity.
     */
    private boolean canAddQuantity = true;

    /**
     * @param activityId 活动Id
     * @param productNo  商品编号
     **/
    public TeamBuyAttrSelectDialog(SelectCallback selectCallback, boolean groupBuyingFlag, String activityId, String groupBuyingCode, String skuId, String productNo) {
        this.groupBuyingCode = groupBuyingCode;
        this.activityId = activityId;
        this.skuId = skuId;
        this.groupBuyingFlag = groupBuyingFlag;
        this.productNo = productNo;
        this.callback = selectCallback;
        viewModel = new TeamBuyAttrSelectModel();
    }

    @Override
    public int getLayoutRes() {
        // Sets the bottom offset before returning the layout, so the offset is in place when the
        // sheet is laid out.
        setBottomOffset(AdaptScreenUtils.pt2Px(240f));
        return R.layout.dialog_team_buy_attr_select;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog none of the views can be found, so setup and the SKU request are both
        // skipped.
        if (dialog == null) {
            ToastUtils.showShort("初始化数据失败，请重试");
            return;
        }
        productImage = dialog.findViewById(R.id.iv_pro_img);
        attrsText = dialog.findViewById(R.id.tv_attrs);
        realPriceText = dialog.findViewById(R.id.tv_real_price);
        teamPriceText = dialog.findViewById(R.id.tv_team_buy_price);
        newPersonTeamText = dialog.findViewById(R.id.tv_new_person_team);
        skuListView = dialog.findViewById(R.id.rv_sku_list);
        addNumView = dialog.findViewById(R.id.tv_add_num);
        subNumView = dialog.findViewById(R.id.tv_add_sub);
        numInput = dialog.findViewById(R.id.et_edit_num);
        changeNumLayout = dialog.findViewById(R.id.cl_change_num);
        confirmButton = dialog.findViewById(R.id.fb_confirm);
        View closeButton = dialog.findViewById(R.id.iv_close);

        closeButton.setOnClickListener(this::onCloseClick);

        numInput.setOnFocusChangeListener(this::onNumFocusChanged);
        if (getActivity() != null) {
            // Keyboard height changes are routed to onKeyboardChanged; onStop unregisters this
            // listener.
            KeyboardUtils.registerSoftInputChangedListener(getActivity(), this::onKeyboardChanged);
        }
        numInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Edits made before the first response, such as the reset to "1" in bindGoodsInfo
                // during a failed first load, are not checked against stock.
                if (skuBean == null) {
                    return;
                }
                // Zero or negative input becomes "1". Replacing the text fires this watcher again,
                // so the stock checks below then run on the corrected value.
                if (!StringUtils.isEmpty(editable) && Integer.parseInt(editable.toString()) <= 0) {
                    editable.replace(0, editable.length(), "1");
                }
                int skuInventory = getAvailableStock();
                // With no stock, minus is disabled but canAddQuantity stays true; onAddClick
                // catches the zero-stock case itself before it reads the flag.
                if (skuInventory == 0) {
                    canAddQuantity = true;
                    subNumView.setEnabled(false);
                } else if (!TextUtils.isEmpty(editable) && Integer.parseInt(editable.toString()) > 1) {
                    // Example: stock 5 and input 8 replaces the text with "5". The nested call
                    // then sees 5 equal to stock and sets canAddQuantity false. A negative stock
                    // clamps to "1" instead.
                    if (Integer.parseInt(editable.toString()) > skuInventory) {
                        LogUtils.d("skuInventory", skuInventory);
                        subNumView.setEnabled(true);
                        canAddQuantity = false;
                        editable.replace(0, editable.length(), String.valueOf(skuInventory > 0 ? skuInventory : 1));
                        ToastUtils.showShort(StringUtils.getString(R.string.quantity_goods_max_hint));
                    } else if (Integer.parseInt(editable.toString()) != skuInventory) {
                        canAddQuantity = true;
                        subNumView.setEnabled(true);
                    } else {
                        canAddQuantity = false;
                        subNumView.setEnabled(true);
                    }
                } else {
                    // Empty or exactly 1: minus is disabled, and plus is blocked only when stock
                    // is exactly 1.
                    subNumView.setEnabled(false);
                    canAddQuantity = skuInventory != 1;
                }
            }
        });
        addNumView.setOnClickListener(this::onAddClick);// 商品数量+

        subNumView.setOnClickListener(this::onSubClick);// 商品数量－

        confirmButton.setOnClickListener(this::onConfirmClick);// 确定

        attrAdapter = new AttrGroupAdapter(getContext(), displayAttrList);
        skuListView.setAdapter(attrAdapter);
        loadSkuDetail();
    }

    @Override
    public void onStop() {
        // Pairs with the register call in onStart.
        if (getActivity() != null) {
            // Unregisters by the activity's window, matching the registration made in onStart.
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onStop();
    }

    //点击右上角叉号事件
    private void onCloseClick(View view) {
        dismiss();
    }

    // 失去焦点时校验数量，获得焦点时光标移到末尾
    private void onNumFocusChanged(View view, boolean hasFocus) {
        // On blur, an empty or zero field is reset to "1" and the text is copied into quantity. On
        // focus the caret moves to the end so typing appends.
        if (!hasFocus) {
            String numText = numInput.getText().toString();
            if (TextUtils.isEmpty(numText) || Integer.parseInt(numText) == 0) {
                numInput.setText("1");
            }
            quantity = numInput.getText().toString();
        } else {
            numInput.setSelection(numInput.getText().length());
        }
    }

    private void onKeyboardChanged(int height) {
        // A height under 10 is treated as a closed keyboard. Focus moves to the quantity row, and
        // when the input loses focus this way onNumFocusChanged normalises its value.
        if (height < 10)
            changeNumLayout.requestFocus();
    }

    // 加号点击后
    private void onAddClick(View view) {
        LogUtils.d("加按钮", canAddQuantity);
        // Checked before canAddQuantity because the watcher leaves that flag true when stock is
        // zero.
        if (getAvailableStock() == 0) {
            ToastUtils.showShort(StringUtils.getString(R.string.quantity_goods_sku_inventory));
            return;
        }
        if (canAddQuantity) {
            changeQuantity(1);
        } else {
            // At the cap the field is rewritten to the stock, or to "1" when stock is negative,
            // instead of being incremented.
            int availableStock = getAvailableStock();
            numInput.setText(availableStock < 0 ? "1" : String.valueOf(availableStock));
            ToastUtils.showShort(StringUtils.getString(R.string.quantity_goods_max_hint));
        }
    }

    // 减号点击后
    private void onSubClick(View view) {
        // Can produce 0 from 1; the text watcher then rewrites it to "1".
        changeQuantity(0);
    }

    private void onConfirmClick(View view) {
        onConfirm();
    }

    /**
     * @param attr 点击的属性值
     */
    private void selectAttrValue(AttrDTOBean.AttrValueDTOBean attr) {
        // Stores the click first so that headMapBefore can find the clicked group's position in
        // the selection order.
        selectedValues.put(attr.getAttrId(), attr);  // 选择的属性列表
        // Groups selected before the clicked one keep their values; every other group is
        // re-checked below against the new choice.
        LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> beforeValues = headMapBefore(selectedValues, attr.getAttrId());  // 该属性之前的已选属性值列表
        // When the clicked group is first in the order, it is added here so that the loop skips it
        // along with the earlier groups.
        if (beforeValues.size() <= 0) {  // 前面没有已选属性时，把该属性放入列表
            beforeValues.put(attr.getAttrId(), attr);
        }
        for (int i = 0; i < attrList.size(); i++) {  // 所有的属性类型(规格、颜色）
            if (beforeValues.containsKey(attrList.get(i).getId())) {
                continue;
            }
            List<AttrDTOBean.AttrValueDTOBean> attrValues = attrList.get(i).getAttrValueDTO();  // 该属性类型的所有属性值
            if (attrValues != null) {
                // This group's context is the selection made before it. If the group has no
                // selection yet, the context is the whole current selection.
                LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> beforeAndSelfValues = headMapBefore(selectedValues, attrList.get(i).getId());  // 该属性类型之前的已选属性值
                List<TeamBuyAttrBean.ShopCartSkuListBean> beforeMatchingSku = filterSkusBySelection(beforeAndSelfValues);  // 满足之前已选属性值的所有sku
                for (int j = 0; j < attrValues.size(); j++) {
                    // Hit on the first value of the clicked group's own list, so that group is
                    // never re-picked here.
                    if (StringUtils.equals(attrValues.get(j).getAttrId(), attr.getAttrId())) {
                        break;
                    }
                    // 当前选择的属性值
                    AttrDTOBean.AttrValueDTOBean attrValue = selectedValues.get(attrValues.get(j).getAttrId());
                    // The group's existing value is kept if some SKU and some on-sale combination
                    // still fit it together with the earlier selection.
                    if (attrValue != null && skuContainsValue(beforeMatchingSku, attrValue)) {  // 属性值存在在之前选中的所有sku列表中
                        if (hasValueInOnSale(attrValue, beforeAndSelfValues)) {  // 上架的属性值存在
                            break;
                        }
                    }
                    // Otherwise the first value in list order that fits both checks replaces it.
                    // Example: after choosing a new colour, size L stays if a matching on-sale SKU
                    // has L, else the first valid size is chosen. If none fits, the old value
                    // remains.
                    if (skuContainsValue(beforeMatchingSku, attrValues.get(j)) && hasValueInOnSale(attrValues.get(j), beforeAndSelfValues)) {
                        selectedValues.put(attrValues.get(j).getAttrId(), attrValues.get(j));
                        break;
                    }
                }
            }
        }
        // 选择完属性值更新sku数据
        updateCurrentSku();
    }

    /**
     * 底部选择文案展示
     */
    private void updateSelectedText() {
        // Builds the text in selection order, using ":" before the first value name and ","
        // between later ones, for example "已选:红色,XL"; with no selection it is just "已选".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("已选");
        for (Map.Entry<String, AttrDTOBean.AttrValueDTOBean> stringAttrValueDTOBeanEntry : selectedValues.entrySet()) {
            if (!stringBuilder.toString().contains(":")) {
                stringBuilder.append(":").append(stringAttrValueDTOBeanEntry.getValue().getValueName());
            } else {
                stringBuilder.append(",").append(stringAttrValueDTOBeanEntry.getValue().getValueName());
            }
        }
        attrsText.setText(stringBuilder.toString());
    }

    // 是否可以点击确认按钮
    private void setConfirmEnabled(boolean isEnabled) {
        // Clickability is switched together with the colour, so a disabled button ignores taps as
        // well as looking faded.
        if (isEnabled) {
            confirmButton.setBackgroundColor(getResources().getColor(R.color.color_EF2F2F));
            confirmButton.setClickable(true);
        } else {
            confirmButton.setBackgroundColor(getResources().getColor(R.color.color_f38384));
            confirmButton.setClickable(false);
        }
    }

    private void updateCurrentSku() {
        // 通过所选属性匹配sku
        TeamBuyAttrBean.ShopCartSkuListBean itemSku = TeamBuyAttrSelectModel.attrs2Sku(skuList, selectedValues);
        // When the selection matches no SKU, the previous SKU is kept, so currentSku becomes null
        // only if the first load found no default.
        currentSku = itemSku == null ? currentSku : itemSku;
    }


    /**
     * 绑定商品信息
     */
    private void bindGoodsInfo() {
        // Every refresh, including the one after each value click, resets the quantity to 1.
        numInput.setText("1");  // 商品数量 默认为1
        if (skuBean != null) {
            // 商品图片
            String commodityUrl = skuBean.getCommodityUrl();
            if (!StringUtils.isEmpty(commodityUrl)) {
                ImageLoader.getInstance().load(ImageUrlUtils.fullUrl(commodityUrl)).into(getContext(), productImage);
                ViewUtils.setVisibility(productImage, View.VISIBLE);
            }
            // 商品拼团价
            PriceTextUtils.setPriceText(skuBean.getGroupBuyingPrice(), teamPriceText);
            // 商品原价
            realPriceText.setText(String.format("%s%s", "¥", skuBean.getSkuPrice()));
            realPriceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // The new-person label is shown only when the group type equals 20 and is hidden
            // otherwise.
            newPersonTeamText.setVisibility(skuBean.getGroupType() == 20 ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 绑定规格选择列表
     */
    private void bindSkuList() {
        if (skuBean != null) {
            // 选择文案展示
            updateSelectedText();
            // 更新属性值的选中、显示与可选状态
            displayAttrList = updateEnableStates(displayAttrList, selectedValues);
            // A new adapter is built on each refresh so that the recomputed flags and the removal
            // of hidden values in convert are applied.
            attrAdapter = new AttrGroupAdapter(getContext(), displayAttrList);
            skuListView.setAdapter(attrAdapter);
        }
    }

    /**
     * 商品数量改变(增减)
     */
    private void changeQuantity(int type) {
        KeyboardUtils.hideSoftInput(numInput);
        // An empty field counts as 1 before the step, so plus on an empty field gives 2.
        int count = 1;
        if (!TextUtils.isEmpty(numInput.getText())) {
            count = Integer.parseInt(numInput.getText().toString());
        }
        // Type 0 decrements and any other value increments; no bounds are applied here, because
        // the text watcher clamps the new text.
        if (type == 0) {
            count -= 1;
        } else {
            count += 1;
        }
        quantity = String.valueOf(count);
        numInput.setText(quantity);
    }

    /**
     * 校验购买信息，通过后回调
     */
    private void checkAndAddToCart(@NonNull TeamBuyAttrBean skuBean) {
        TeamBuyCheckRequest request = new TeamBuyCheckRequest();
        request.setActivityId(activityId);
        // When groupBuyingFlag is false the user is joining an existing group, so that group's
        // code goes with the request.
        if (!groupBuyingFlag) {
            request.setGroupBuyingCode(groupBuyingCode);
        }
        request.setSkuId(skuBean.getSkuId());
        request.setUserId(String.valueOf(UserSession.getUid()));
        // Reads the quantity from the field at request time, after validateSelection has already
        // checked it against stock.
        request.setQuantity(Integer.parseInt(numInput.getText().toString()));
        viewModel.checkInventory(request, new TeamBuyAttrSelectModel.OnTeamBuyCallBack() {
            @Override
            public void onSuccess() {
                // Passes the outer skuBean field together with the current SKU's attribute string
                // and activity, and the live selection map.
                callback.onAddToCart(TeamBuyAttrSelectDialog.this.skuBean, Integer.parseInt(numInput.getText().toString()), currentSku.getAttributes(), selectedValues, groupBuyingCode, currentSku.getActivityId());
            }

            @Override
            public void onRefreshQuantity(String msg) {
                // The model supplies a text that is written straight into the quantity field,
                // which the watcher then checks again.
                numInput.setText(msg);
            }
        });
    }

    /**
     * 检查所选商品是否正确
     */
    private boolean validateSelection() {
        // The checks run in order: data loaded, non-empty quantity, non-zero stock, quantity
        // within stock, user logged in. The first failure shows a toast and stops the rest.
        if (skuBean == null) {
            ToastUtils.showShort(StringUtils.getString(R.string.quantity_goods_sku_inventory));
            return false;
        }
        if (StringUtils.isEmpty(numInput.getText().toString())) {
            ToastUtils.showShort(StringUtils.getString(R.string.quantity_goods_sku_inventory));
            return false;
        }
        String quantity = numInput.getText().toString();
        int skuInventory = getAvailableStock();
        if (skuInventory == 0) {
            ToastUtils.showShort(StringUtils.getString(R.string.quantity_goods_sku_inventory));
            return false;
        }
        // A negative stock also fails here for any quantity of 0 or more.
        if (Integer.parseInt(quantity) > skuInventory) {
            LogUtils.d("skuInventory", skuInventory);
            ToastUtils.showShort(StringUtils.getString(R.string.quantity_goods_max_hint));
            return false;
        }
        // Logged-out users get a toast and the "bus_tag_no_login" bus event, which other code can
        // react to.
        if (StringUtils.isEmpty(UserSession.getUserId())) {
            ToastUtils.showShort("请先登录");
            BusUtils.post("bus_tag_no_login");
            return false;
        }
        return true;
    }

    /**
     * 确认购买：有团号时先校验团，再校验购买信息
     */
    public void onConfirm() {
        if (!validateSelection()) {
            return;
        }
        // With a group code the group check runs first; an invalid result and a request failure
        // both lead to onGroupBuyCheckFailed and skip the inventory check.
        if (!StringUtils.isEmpty(groupBuyingCode)) {
            viewModel.checkGroupBuyingInfo(skuId, activityId, groupBuyingCode, new OnHttpCallBack<Boolean>() {
                @Override
                public void onSuccessful(Boolean valid) {
                    if (valid) {
                        checkAndAddToCart(skuBean);
                    } else {
                        callback.onGroupBuyCheckFailed();
                    }
                }

                @Override
                public void onFailed(ApiException e) {
                    callback.onGroupBuyCheckFailed();
                }
            });
        } else {
            checkAndAddToCart(skuBean);
        }
    }

    /**
     * 当没有选择时，所有属性都可选
     */
    private List<AttrDTOBean> enableAllValues(List<AttrDTOBean> list) {
        // Changes the value objects in place and returns the same list; selected and show flags
        // are not touched.
        for (AttrDTOBean attrDtoBean : list) {
            for (AttrDTOBean.AttrValueDTOBean attr : attrDtoBean.getAttrValueDTO()) {
                attr.setEnable(true);
            }
        }
        return list;
    }

    /**
     * Returns the entries strictly after the given key in order, or an empty map when the key is
     * absent.
     */
    private LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> tailMapAfter(LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> allMap, String id) {
        LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> subMap = new LinkedHashMap<>();
        boolean isOver = false;
        for (Map.Entry<String, AttrDTOBean.AttrValueDTOBean> entry : allMap.entrySet()) {
            if (isOver) {
                subMap.put(entry.getKey(), entry.getValue());
                continue;
            }
            if (StringUtils.equals(entry.getKey(), id)) {
                isOver = true;
            }
        }
        return subMap;
    }

    /**
     * Returns the entries strictly before the given key; when the key is absent the whole map is
     * copied.
     */
    private LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> headMapBefore(LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> allMap, String attrId) {
        LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> subMap = new LinkedHashMap<>();
        for (Map.Entry<String, AttrDTOBean.AttrValueDTOBean> entry : allMap.entrySet()) {
            if (StringUtils.equals(entry.getKey(), attrId)) {
                break;
            }
            subMap.put(entry.getKey(), entry.getValue());
        }
        return subMap;
    }

    /**
     * Returns a copy of the map without the given key, keeping the order of the others.
     */
    private LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> mapWithout(LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> allMap, String attrId) {
        LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> subMap = new LinkedHashMap<>();
        for (Map.Entry<String, AttrDTOBean.AttrValueDTOBean> entry : allMap.entrySet()) {
            if (StringUtils.equals(entry.getKey(), attrId)) {
                continue;
            }
            subMap.put(entry.getKey(), entry.getValue());
        }
        return subMap;
    }

    /**
     * 加载SKU信息
     */
    private void loadSkuDetail() {
        ApiRequester apiRequester = new ApiRequester();
        Map<String, Object> map = new HashMap<>();
        // The fields are updated before the request so that a later onConfirm group check uses the
        // SKU the user just picked.
        skuId = currentSku == null ? skuId : currentSku.getSkuId();
        activityId = currentSku == null ? activityId : currentSku.getActivityId();
        map.put("skuId", currentSku == null ? skuId : currentSku.getSkuId());
        map.put("activityId", currentSku == null ? activityId : currentSku.getActivityId());
        map.put("productNo", productNo);
        map.put("userId", UserSession.getUserId());
        // The server is told whether this is the first load; only then does the response rebuild
        // groups, SKUs and the selection below.
        map.put("isFirst", firstLoad);
        apiRequester.request(TeamBuyAttrBean.class, UrlConstant.TEAM_BUY_SKU, map, new OnHttpCallBack<TeamBuyAttrBean>() {
            @Override
            public void onSuccessful(TeamBuyAttrBean data) {
                // A null body hides the loading state and disables confirm without touching the
                // views.
                if (data == null) {
                    setShowsDialog(false);
                    setConfirmEnabled(false);
                    return;
                }
                skuBean = data;
                // The groups, SKU list, on-sale combinations and default selection are built only
                // once. Later loads only replace skuBean, which refreshes image, prices and stock.
                if (firstLoad) {
                    if (data.getAllSkuInfos() != null) {
                        attrList.clear();
                        attrList.addAll(data.getAllSkuInfos().getAttrDTO());
                        skuList.clear();
                        skuList.addAll(data.getAllSkuInfos().getShopCartSkuList());
                        onSaleAttrNames.clear();
                        if (data.getOnSaleAttributes() != null)
                            onSaleAttrNames.addAll(data.getOnSaleAttributes());
                    }
                    // 加载数据时选中默认sku
                    defaultSku = findSkuById(String.valueOf(data.getSkuId()));
                    currentSku = defaultSku;

                    // 参团时只保留当前sku，并过滤出展示的规格 list
                    if (!groupBuyingFlag) {
                        // When joining, the SKU list shrinks to the default SKU and the groups are
                        // narrowed to it, so only that combination can be shown and matched.
                        skuList.clear();
                        skuList.add(defaultSku);
                        attrList = TeamBuyAttrSelectModel.getCurrentAttrDTOBeanList(attrList, defaultSku);
                    }
                    // Both names now point to one list, so the restored selection and later flag
                    // updates act on the groups the adapter shows.
                    displayAttrList = attrList;
                    // 恢复默认选中的属性值
                    restoreSelection();
                }

                // Cleared only after the first response has been used, so a failed first load
                // keeps the next request marked as first.
                if (firstLoad) {
                    firstLoad = false; // 加载数据后变为false
                }
                // 刷新数据
                refreshViews();
                // 数据加载完成后显示数量修改区域
                if (changeNumLayout.getVisibility() == View.GONE) {
                    changeNumLayout.setVisibility(View.VISIBLE);
                }
                setShowsDialog(false);
                setConfirmEnabled(true);
            }

            @Override
            public void onFailed(ApiException e) {
                // On failure the views are refreshed from whatever data is already held, and
                // confirm is disabled until a later load succeeds.
                refreshViews();
                setShowsDialog(false);
                setConfirmEnabled(false);
                // 数据加载完成后显示数量修改区域
                if (changeNumLayout.getVisibility() == View.GONE) {
                    changeNumLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 剩余可售库存
     */
    private int getAvailableStock() {
        // Example: product stock 3 and SKU inventory 10 gives 3. Product stock -1 uses the SKU
        // inventory alone. With no SKU, the product stock is returned as is.
        if (skuBean == null) {
            return 0;
        } else {
            if (currentSku == null) {
                return skuBean.getStockNum();
            }
            // 商品库存为-1时取sku库存
            if (skuBean.getStockNum() == -1) {
                return currentSku.getSkuInventory();
            }
            return Math.min(skuBean.getStockNum(), currentSku.getSkuInventory());
        }
    }


    /**
     * Keeps each on-sale combination string that contains every selected "attrId:valueId" pair; an
     * empty selection keeps them all.
     */
    private List<String> filterOnSaleAttrs(LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> selectedValues) {
        List<String> avaAttribute = new ArrayList<>();
        for (String attr : onSaleAttrNames) {
            boolean isOk = true;
            for (Map.Entry<String, AttrDTOBean.AttrValueDTOBean> stringAttrValueDTOBeanEntry : selectedValues.entrySet()) {
                if (!ProAttrAndSkuUtils.containsPair(attr, stringAttrValueDTOBeanEntry.getValue().getAttrId() + ":" + stringAttrValueDTOBeanEntry.getValue().getValueId())) {
                    isOk = false;
                    break;
                }
            }
            if (isOk) {
                avaAttribute.add(attr);
            }
        }
        return avaAttribute;
    }

    /**
     * Linear search by id; returns null when no SKU in skuList matches.
     */
    private TeamBuyAttrBean.ShopCartSkuListBean findSkuById(String skuId) {
        for (TeamBuyAttrBean.ShopCartSkuListBean itemSku : skuList) {
            if (skuId.equals(itemSku.getSkuId())) {
                return itemSku;
            }
        }
        return null;
    }

    /**
     * 根据规格属性 选择所有满足的sku属性列表
     */
    private List<TeamBuyAttrBean.ShopCartSkuListBean> filterSkusBySelection(LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> selectedValues) {
        // Returns the SKUs whose attribute string holds every selected pair; with an empty
        // selection every SKU matches.
        List<TeamBuyAttrBean.ShopCartSkuListBean> matchingSkus = new ArrayList<>();
        for (TeamBuyAttrBean.ShopCartSkuListBean itemSku : skuList) {
            boolean isOk = true;
            for (Map.Entry<String, AttrDTOBean.AttrValueDTOBean> stringAttrValueDTOBeanEntry : selectedValues.entrySet()) {
                String oneAttr = stringAttrValueDTOBeanEntry.getValue().getAttrId() + ":" + stringAttrValueDTOBeanEntry.getValue().getValueId();
                // 属性不满足则为false
                if (!ProAttrAndSkuUtils.containsPair(itemSku.getAttributes(), oneAttr)) {
                    isOk = false;
                    break;
                }
            }
            // 满足加入到list中
            if (isOk) {
                matchingSkus.add(itemSku);
            }
        }
        return matchingSkus;
    }

    private void restoreSelection() {
        // Rebuilds the selection from the default SKU's attribute string, so it runs only when
        // that SKU and the groups exist.
        if (defaultSku == null || displayAttrList == null) {
            return;
        }
        selectedValues.clear();
        String allAttributes = defaultSku.getAttributes();
        if (!StringUtils.isEmpty(allAttributes)) {
            for (AttrDTOBean attr : displayAttrList) {
                List<AttrDTOBean.AttrValueDTOBean> attrValues = attr.getAttrValueDTO();
                for (AttrDTOBean.AttrValueDTOBean attrValue : attrValues) {
                    // The first value per group whose pair is in the string is taken. The groups
                    // are visited in display order, and that order becomes the selection order
                    // that headMapBefore later relies on.
                    if (ProAttrAndSkuUtils.containsPair(allAttributes, attrValue.getAttrId() + ":" + attrValue.getValueId())) {
                        selectedValues.put(attrValue.getAttrId(), attrValue);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller that opens the dialog; onAddToCart runs only after every check
     * passes.
     */
    public interface SelectCallback {
        /**
         * @param attrBean   选择的sku对象
         * @param quantity   选择数量
         * @param attrs      属性字符串
         * @param selects    属性集合
         * @param groupCode  团号
         * @param activityId 活动id
         */
        void onAddToCart(TeamBuyAttrBean attrBean, int quantity, String attrs, LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> selects, String groupCode, String activityId);

        void onGroupBuyCheckFailed();
    }

    /**
     * True when any SKU in the given list holds this value's pair; an empty list gives false.
     */
    private boolean hasSkuWithValue(@NonNull AttrDTOBean.AttrValueDTOBean value, @NonNull List<TeamBuyAttrBean.ShopCartSkuListBean> skuList) {
        String valueId = value.getAttrId() + ":" + value.getValueId();
        if (skuList.size() <= 0) {
            return false;
        }
        for (TeamBuyAttrBean.ShopCartSkuListBean itemSku : skuList) {
            if (ProAttrAndSkuUtils.containsPair(itemSku.getAttributes(), valueId)) {
                return true;
            }
        }
        return false;
    }

    private void refreshViews() {
        bindGoodsInfo();
        bindSkuList();
    }

    /**
     * @param skuList 所有sku属性列表
     * @param value   需要判断的属性值
     * @return 属性列表true或false
     */
    private boolean skuContainsValue(List<TeamBuyAttrBean.ShopCartSkuListBean> skuList, AttrDTOBean.AttrValueDTOBean value) {
        // Null-tolerant form of the same test: a null list, an empty list or a null value all give
        // false.
        if (skuList != null && skuList.size() > 0 && value != null) {
            for (TeamBuyAttrBean.ShopCartSkuListBean itemSku : skuList) {
                String valueId = value.getAttrId() + ":" + value.getValueId();
                if (ProAttrAndSkuUtils.containsPair(itemSku.getAttributes(), valueId)) {  // 当前sku包含属性true
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据选择的sku属性判断false or true
     *
     * @param value        属性
     * @param selectValues 之前所选属性
     */
    private boolean hasMatchingSku(AttrDTOBean.AttrValueDTOBean value, LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> selectValues) {
        // Narrows the SKUs to those that fit the given selection first, then asks whether any of
        // them also holds this value.
        String valueId = value.getAttrId() + ":" + value.getValueId();
        List<TeamBuyAttrBean.ShopCartSkuListBean> matchingSku = filterSkusBySelection(selectValues);
        for (TeamBuyAttrBean.ShopCartSkuListBean itemSku : matchingSku) {
            if (ProAttrAndSkuUtils.containsPair(itemSku.getAttributes(), valueId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any of the given combination strings holds the value's pair; a null or empty list
     * gives false.
     */
    private boolean containsAttrString(AttrDTOBean.AttrValueDTOBean value, List<String> avaAttribute) {
        if (avaAttribute != null && avaAttribute.size() > 0) {
            String valueId = value.getAttrId() + ":" + value.getValueId();
            for (String avaAttr : avaAttribute) {
                if (ProAttrAndSkuUtils.containsPair(avaAttr, valueId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 属性是否在满足之前所选属性的上架属性组合中
     */
    private boolean hasValueInOnSale(AttrDTOBean.AttrValueDTOBean value, LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> selectValues) {
        // The value counts as on sale only if some on-sale combination holds it together with
        // every pair in selectValues.
        String valueId = value.getAttrId() + ":" + value.getValueId();
        List<String> onSaleAttrs = filterOnSaleAttrs(selectValues);
        for (String avaAttr : onSaleAttrs) {
            if (ProAttrAndSkuUtils.containsPair(avaAttr, valueId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 选中了所有的规格
     */
    private boolean isAllSelected(List<AttrDTOBean.AttrValueDTOBean> selected) {
        // Compares counts only, so it is true once there are at least as many selections as
        // groups.
        return attrList != null && attrList.size() > 0 && selected != null && selected.size() > 0 && selected.size() >= attrList.size();
    }

    /**
     * Binds one row per attribute group, each with its own nested list of value chips.
     */
    class AttrGroupAdapter extends CommonAdapter<AttrDTOBean> {
        public AttrGroupAdapter(Context context, List<AttrDTOBean> items) {
            super(context, R.layout.item_goods_attr_select, items);
        }

        @Override
        protected void convert(ViewHolder holder, AttrDTOBean item, int position) {
            holder.setText(R.id.tv_attr_title, item.getValue());
            RecyclerView listView = holder.getView(R.id.rv_attr_content);
            List<AttrDTOBean.AttrValueDTOBean> attrList = new ArrayList<>();
            // Copies the values so that removing hidden ones changes only this row's list, not the
            // group's data.
            attrList.addAll(item.getAttrValueDTO());
            // 不显示的属性直接删除
            Iterator<AttrDTOBean.AttrValueDTOBean> iterator = attrList.iterator();
            while (iterator.hasNext()) {
                AttrDTOBean.AttrValueDTOBean value = iterator.next();
                if (!value.isShow()) {
                    iterator.remove();
                }
            }
            // The click handler runs selection and reload in this order, because selectAttrValue
            // sets currentSku, which loadSkuDetail then reads for the request.
            TeamBuyAttrValueAdapter adapter = new TeamBuyAttrValueAdapter(holder.getContext(), attrList, (value) -> {
                // Disabled values, and every click while joining a group, only log and change
                // nothing.
                if (value.isEnable() && groupBuyingFlag) {
                    setShowsDialog(true);
                    selectAttrValue(value);
                    loadSkuDetail();
                } else {
                    LogUtils.i("!item.isEnable()");
                }
            });
            listView.setAdapter(adapter);
        }
    }

    /**
     * 更新属性值的选中、显示与可选（enable）状态
     */

    public List<AttrDTOBean> updateEnableStates(List<AttrDTOBean> attributes, LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> selectValues) {
        // With nothing selected every value is enabled, and the selected and show flags keep their
        // earlier values.
        if (selectValues == null || selectValues.size() <= 0) {
            return enableAllValues(attributes);
        }
        for (int i = 0; i < attributes.size(); i++) {
            List<AttrDTOBean.AttrValueDTOBean> attrValues = attributes.get(i).getAttrValueDTO();
            // Visibility is judged against the selections of all other groups, while enablement is
            // judged only against groups selected before this one.
            LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> otherSelections = mapWithout(selectedValues, attributes.get(i).getId());
            LinkedHashMap<String, AttrDTOBean.AttrValueDTOBean> beforeValues = headMapBefore(selectedValues, attributes.get(i).getId());
            if (attrValues != null) {
                for (int j = 0; j < attrValues.size(); j++) {
                    // A value counts as selected when the selection map contains it by equals,
                    // which is not checked per group id.
                    attrValues.get(j).setSelected(selectValues.containsValue(attrValues.get(j)));
                    attrValues.get(j).setShow(hasValueInOnSale(attrValues.get(j), otherSelections));
                    // The first group in display order is enabled by any SKU holding the value.
                    // Later groups need a SKU that also fits the earlier selections, so no earlier
                    // choice is ever made impossible by enablement.
                    if (i == 0) {
                        attrValues.get(j).setEnable(hasSkuWithValue(attrValues.get(j), skuList));
                    } else {
                        attrValues.get(j).setEnable(hasMatchingSku(attrValues.get(j), beforeValues));
                    }
                }
            }
        }
        return attributes;
    }

}
