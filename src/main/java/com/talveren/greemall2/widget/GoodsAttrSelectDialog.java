/*
 * Bottom sheet that lets the user switch a cart item to another SKU by picking one value in each
 * attribute group. On each resume it requests the product's attribute groups and SKU list. The
 * first response derives the selection from the item's current SKU; later responses re-find the
 * chosen SKU by id. Each value is then flagged selected, shown or out of stock against the valid
 * SKUs that match the other groups' picks. Picking a value re-sorts the selection into group order
 * and redraws. Once every group has a value and a SKU matches, that SKU becomes current and the
 * data is requested again. A copy of the cart item follows the shown SKU and is posted on the
 * event bus on confirm.
 */
package com.talveren.greemall2.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.main.cart.adapter.AttrValueAdapter;
import com.talveren.greemall2.main.cart.bean.CartGoodsAttrBean;
import com.talveren.greemall2.main.cart.bean.CartGoodsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsAttrSelectDialog extends BaseFullBottomSheetFragment {
    private List<CartGoodsAttrBean.AttrDTOBean> attrList;//属性列表
    /**
     * Each SKU's attribute string is tested for "attrId:valueId" pairs through
     * ProAttrAndSkuUtils.containsPair by every filter below.
     */
    private List<CartGoodsAttrBean.ShopCartSkuListBean> skuList;
    private final String cityCode;
    private final CartGoodsBean cartGoods;//修改前的商品
    private final CartGoodsBean editableGoods;//可编辑的商品
    /**
     * When true, the confirm button stays disabled whatever is selected.
     */
    private final boolean confirmDisabled;
    Dialog dialog;
    private RecyclerView skuListView;
    private ShapeableImageView iconView;
    private TextView priceView;
    private TextView selectAttrView;
    /**
     * Keyed by attrId, so each group holds at most one value; a new pick in the same group
     * replaces the old one.
     */
    private LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> selectedAttrs = new LinkedHashMap<>();
    /**
     * After the first response this is the same list object as attrList, and updateAttrStates
     * changes its value beans in place.
     */
    private List<CartGoodsAttrBean.AttrDTOBean> displayAttrs = new ArrayList<>();
    /**
     * Null until the first successful response; kept across later requests so the user's choice
     * survives a refresh.
     */
    private CartGoodsAttrBean.ShopCartSkuListBean selectedSku;
    private FancyButton confirmButton;
    private AttrGroupAdapter attrAdapter;

    public GoodsAttrSelectDialog() {
        // For the system recreating the sheet only; onCreate closes it then.
        this(null, null, true);
    }

    public GoodsAttrSelectDialog(String cityCode, CartGoodsBean goodsResult, boolean confirmDisabled) {
        this.confirmDisabled = confirmDisabled;
        this.cartGoods = goodsResult;
        this.cityCode = cityCode;
        // The Gson round trip yields a separate object, so the setters in updateSkuView leave
        // cartGoods, which holds the original product and SKU id, unchanged.
        this.editableGoods = GsonUtils.fromJson(GsonUtils.toJson(goodsResult), CartGoodsBean.class);
    }

    @Override
    public int getLayoutRes() {
        // The bottom offset is set as a side effect of asking for the layout; 240 is converted
        // from pt to pixels.
        setBottomOffset(AdaptScreenUtils.pt2Px(240f));
        return R.layout.dialog_goods_attr_select;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the sheet has lost the cart item the constructor gave it (it
        // cannot be saved), so it closes instead of showing without it.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        // Views are looked up on the dialog in onStart, before onResume starts the request whose
        // callbacks use them.
        skuListView = dialog.findViewById(R.id.rv_sku_list);
        iconView = dialog.findViewById(R.id.iv_icon);
        priceView = dialog.findViewById(R.id.tv_price);
        selectAttrView = dialog.findViewById(R.id.tv_select_attr);
        confirmButton = dialog.findViewById(R.id.fb_confirm);
        // Only the starting state; updateSkuView recomputes it once data arrives.
        confirmButton.setEnabled(!confirmDisabled);
        dialog.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        dialog.findViewById(R.id.fb_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen fetches fresh stock and prices.
        requestAttrs();
    }

    /**
     * Returns a new map holding every entry except the one keyed by id. For example, with
     * {color:red, size:L} and id "color" it gives {size:L}, so every color that exists with size L
     * stays offered instead of only red.
     */
    private LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> withoutAttr(LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> selectedAttrs, String id) {
        LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> result = new LinkedHashMap<>();
        for (Map.Entry<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> entry :
                selectedAttrs.entrySet()) {
            //过滤相同
            if (StringUtils.equals(entry.getKey(), id)) {
                continue;
            }
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * 请求属性
     */
    private void requestAttrs() {
        ApiRequester apiRequester = new ApiRequester();
        HashMap<String, Object> params = new HashMap<>();
        // The product id always comes from the original cart item, so only the SKU within that
        // product can change.
        params.put("productId", cartGoods.getProductId());
        params.put("cityCode", cityCode);
        params.put("userId", UserSession.getUserId());
        setShowsDialog(true);
        apiRequester.request(CartGoodsAttrBean.class, "mallv2/cart/product_sale_attr", params, new OnHttpCallBack<CartGoodsAttrBean>() {
            @Override
            public void onSuccessful(CartGoodsAttrBean result) {
                setShowsDialog(false);
                attrList = result.getAttrDTO();
                skuList = result.getShopCartSkuList();
                //显示修改前的
                if (selectedSku == null) {
                    //初次点选，直接更新已经选中的属性
                    selectedSku = findSkuById(cartGoods.getSkuId());
                    displayAttrs = attrList;
                    syncSelectedAttrs();
                } else {
                    //保持已选
                    selectedSku = findSkuById(selectedSku.getSkuId());
                }
                //刷新数据
                refreshAll();
            }

            @Override
            public void onFailed(ApiException e) {
                setShowsDialog(false);
                // Confirm is disabled on failure so data from before the failed request cannot be
                // posted; a toast appears only when there is a message to show.
                confirmButton.setEnabled(false);
                if (!StringUtils.isEmpty(e.getDisplayMessage())) {
                    ToastUtils.showShort(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * 与当前已选属性匹配并且有效的商品列表
     */
    private List<CartGoodsAttrBean.ShopCartSkuListBean> getAvailableSkus(LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> selectedAttrs) {
        List<CartGoodsAttrBean.ShopCartSkuListBean> skuList = new ArrayList<>();
        for (CartGoodsAttrBean.ShopCartSkuListBean sku : this.skuList) {
            //无效商品
            if (!sku.isSkuState()) {
                continue;
            }
            boolean contained = true;
            //如果已经选择属性，当前属性满足已经选择的属性
            if (selectedAttrs != null && selectedAttrs.size() > 0) {
                for (Map.Entry<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> entry : selectedAttrs.entrySet()) {
                    String selectedAttr = entry.getValue().getAttrId() + ":" + entry.getValue().getValueId();
                    //商品是否满足选中的属性
                    if (!ProAttrAndSkuUtils.containsPair(sku.getAttributes(), selectedAttr)) {
                        contained = false;
                        break;
                    }
                }
            }
            if (contained) {
                skuList.add(sku);
            }
        }
        return skuList;
    }

    /**
     * Same filter as getAvailableSkus, but collects each passing SKU's attribute string.
     */
    private List<String> getAvailableAttributes(LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> selectedAttrs) {
        List<String> attrList = new ArrayList<>();
        for (CartGoodsAttrBean.ShopCartSkuListBean sku : this.skuList) {
            //无效商品
            if (!sku.isSkuState()) {
                continue;
            }
            boolean contained = true;
            //如果已经选择属性，当前属性满足已经选择的属性
            if (selectedAttrs != null && selectedAttrs.size() > 0) {
                for (Map.Entry<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> entry : selectedAttrs.entrySet()) {
                    String selectedAttr = entry.getValue().getAttrId() + ":" + entry.getValue().getValueId();
                    //商品是否满足选中的属性
                    if (!ProAttrAndSkuUtils.containsPair(sku.getAttributes(), selectedAttr)) {
                        contained = false;
                        break;
                    }
                }
            }
            if (contained) {
                attrList.add(sku.getAttributes());
            }
        }
        return attrList;
    }

    /**
     * Returns the first SKU in list order containing every selected pair, without checking
     * validity; null when the list is empty or nothing matches. An empty selection matches the
     * first SKU.
     */
    public CartGoodsAttrBean.ShopCartSkuListBean findMatchingSku(LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> selectedAttrs) {
        if (skuList != null && skuList.size() > 0) {
            for (CartGoodsAttrBean.ShopCartSkuListBean sku : skuList) {
                boolean contained = true;
                for (Map.Entry<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> entry : selectedAttrs.entrySet()) {
                    String selectedAttr = entry.getValue().getAttrId() + ":" + entry.getValue().getValueId();
                    if (!ProAttrAndSkuUtils.containsPair(sku.getAttributes(), selectedAttr)) {
                        contained = false;
                        break;
                    }
                }
                if (contained) {
                    return sku;
                }
            }
        }
        return null;
    }

    /**
     * 重置属性
     */
    public List<CartGoodsAttrBean.AttrDTOBean> updateAttrStates(List<CartGoodsAttrBean.AttrDTOBean> source, LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> selectedAttrs) {
        // A null or empty selection clears every selected flag.
        boolean reset = selectedAttrs == null || selectedAttrs.size() <= 0;
        for (int j = 0; j < source.size(); j++) {
            //重置可用性
            List<CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> attr = source.get(j).getAttrValueDTO();
            LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> attrsWithOutCurrent = withoutAttr(this.selectedAttrs, source.get(j).getId());
            if (attr != null) {
                for (int k = 0; k < attr.size(); k++) {
                    //重置属性选中
                    attr.get(k).setSelected(!reset && selectedAttrs.containsValue(attr.get(k)));
                    //属性展示，当前展示属性与已选属性匹配
                    attr.get(k).setShow(isAttrAvailable(attr.get(k), attrsWithOutCurrent));
                    //属性不可选
                    attr.get(k).setNoInventory(isNoInventory(attr.get(k), attrsWithOutCurrent));
                }
            }
        }
        return source;
    }

    /**
     * 第一个包含该属性值的可用非合作商品是否无库存
     */
    private boolean isNoInventory(CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean current, LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> selectedAttrsWithoutCurrent) {
        String attr = current.getAttrId() + ":" + current.getValueId();
        List<CartGoodsAttrBean.ShopCartSkuListBean> availableSkuList = getAvailableSkus(selectedAttrsWithoutCurrent);
        for (CartGoodsAttrBean.ShopCartSkuListBean sku : availableSkuList) {
            if (ProAttrAndSkuUtils.containsPair(sku.getAttributes(), attr) && !sku.isBusinessCooperationGood()) {
                return sku.getSkuInventory() == 0;
            }
        }
        return false;
    }

    /**
     * 是否有可用商品包含该属性值
     */
    private boolean isAttrAvailable(CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean current, LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> selectedAttrsWithoutCurrent) {
        // True as soon as any valid SKU compatible with the other groups' picks contains this
        // value's pair.
        String attr = current.getAttrId() + ":" + current.getValueId();
        List<String> availableAttrList = getAvailableAttributes(selectedAttrsWithoutCurrent);
        for (String availableAttr : availableAttrList) {
            if (ProAttrAndSkuUtils.containsPair(availableAttr, attr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否全部属性都已经选中
     */
    private boolean isAllAttrsSelected(LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> selectedAttrs) {
        // Compares counts only. Because the map holds one entry per attrId, {color, size} against
        // two groups gives true, while {color} alone gives false. An empty or null attribute list
        // always gives false.
        return attrList != null && attrList.size() > 0 && selectedAttrs != null && selectedAttrs.size() > 0 &&
                selectedAttrs.size() >= attrList.size();
    }

    private void onCloseClick(View view) {
        // Closing posts nothing, so the cart item stays as it was.
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Subscribers to "bus_tag_cart_attr_update" receive the copy, carrying the SKU fields last
        // written by updateSkuView.
        dismiss();
        BusUtils.post("bus_tag_cart_attr_update", editableGoods);
    }

    /**
     * Linear search by id; null when no SKU has that id.
     */
    private CartGoodsAttrBean.ShopCartSkuListBean findSkuById(String skuId) {
        for (CartGoodsAttrBean.ShopCartSkuListBean sku : skuList) {
            if (skuId.equals(sku.getSkuId())) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Rebuilds the selection from the current SKU's attribute string. A missing or invalid SKU, or
     * a missing group list, leaves the selection untouched. An empty attribute string leaves it
     * cleared.
     */
    private void syncSelectedAttrs() {
        if (selectedSku == null || displayAttrs == null || !selectedSku.isSkuState()) {
            return;
        }
        selectedAttrs.clear();
        String skuAttr = selectedSku.getAttributes();
        if (StringUtils.isEmpty(skuAttr)) {
            return;
        }
        for (CartGoodsAttrBean.AttrDTOBean group : displayAttrs) {
            for (CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean item : group.getAttrValueDTO()) {
                String attr = item.getAttrId() + ":" + item.getValueId();
                if (ProAttrAndSkuUtils.containsPair(skuAttr, attr)) {
                    selectedAttrs.put(item.getAttrId(), item);
                    // Only the first matching value of each group is taken.
                    break;
                }
            }
        }
    }

    /**
     * Putting by attrId replaces any earlier pick in the same group. The map is then rebuilt in
     * attrList order, so the label lists values in group order whatever the click order. For
     * example, with groups [color, size], clicking L and then red gives {color:red, size:L}.
     */
    private void selectAttr(CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean valueDTOBean) {
        selectedAttrs.put(valueDTOBean.getAttrId(), valueDTOBean);
        //按属性列表的顺序重新整理选中属性
        LinkedHashMap<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> sortedAttrs = new LinkedHashMap<>();
        for (int i = 0; i < attrList.size(); i++) {
            List<CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> values = attrList.get(i).getAttrValueDTO();
            if (values != null) {
                for (int j = 0; j < values.size(); j++) {
                    if (selectedAttrs.containsValue(values.get(j))) {
                        sortedAttrs.put(values.get(j).getAttrId(), values.get(j));
                        break;
                    }
                }
            }
        }
        selectedAttrs.clear();
        selectedAttrs.putAll(sortedAttrs);
    }

    private void updateSelectedText() {
        StringBuilder str = new StringBuilder();
        str.append("已选");
        for (Map.Entry<String, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> entry : selectedAttrs.entrySet()) {
            // The first value follows a colon and later ones follow commas, so red then L produce
            // "已选:red,L".
            if (!str.toString().contains(":")) {
                str.append(":");
                str.append(entry.getValue().getValueName());
            } else {
                str.append(",").append(entry.getValue().getValueName());
            }
        }
        selectAttrView.setText(str.toString());
    }

    /**
     * Shows the SKU's image and price, copies its fields into editableGoods and decides whether
     * confirm is enabled. A null SKU falls back to the cart item's image and disables confirm.
     */
    private void updateSkuView(CartGoodsAttrBean.ShopCartSkuListBean sku) {
        if (sku != null) {
            //图片
            ImageLoader.getInstance()
                    .load(sku.getSkuAdPicture())
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .radius(24)
                    .into(getContext(), iconView);
            //价格
            boolean displayPriceFlag = sku.isDisplayPriceFlag();//是否需要展示价格
            boolean skuState = sku.isSkuState();//商品状态
            if (displayPriceFlag) {
                //显示价格
                priceView.setVisibility(View.VISIBLE);
                PriceTextUtils.setPrice(sku.getSellPrices(), priceView);
            } else {
                priceView.setVisibility(View.GONE);
                if (skuState) {
                    priceView.setVisibility(View.GONE);
                } else {
                    priceView.setVisibility(View.VISIBLE);
                    priceView.setText(StringUtils.getString(R.string.no_price));
                }
            }
            //已选
            if (!skuState) {
                priceView.setVisibility(View.GONE);
                selectAttrView.setVisibility(View.GONE);
            } else {
                priceView.setVisibility(displayPriceFlag ? View.VISIBLE : View.GONE);
                selectAttrView.setVisibility(View.VISIBLE);
            }
            if (selectedSku.isSkuState()) {
                selectAttrView.setText(StringUtils.getString(R.string.select_attr, selectedSku.getSkuName()));
            }
            //可编辑对象
            editableGoods.setSkuId(sku.getSkuId());
            editableGoods.setSkuName(sku.getSkuName());
            editableGoods.setThumbUrl(sku.getSkuAdPicture());
            editableGoods.setCurrentPrice(sku.getSellPrices());
            //配货商品；有效；有库存；
            boolean optional = sku.isOptional();
            int inventory = sku.getSkuInventory();
            // All five must hold. For example, a valid, optional SKU with every group chosen but
            // inventory 0 leaves confirm disabled.
            confirmButton.setEnabled(
                    optional && skuState && inventory != 0 &&
                            isAllAttrsSelected(selectedAttrs) &&
                            !confirmDisabled
            );
        } else {
            if (cartGoods != null) {
                ImageLoader.getInstance()
                        .load(cartGoods.getThumbUrl())
                        .placeholder(R.drawable.iv_placeholder)
                        .error(R.drawable.iv_placeholder)
                        .radius(24)
                        .into(getContext(), iconView);
            }
            //所选属性商品不存在
            LogUtils.d("没有找到");
            confirmButton.setEnabled(false);
        }
    }

    private void refreshAttrList() {
        // A null context means the fragment is no longer attached, which can happen when a
        // response arrives late, so the dialog is closed and no views are touched.
        if (getContext() == null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        updateSelectedText();
        //更新选中属性状态
        this.displayAttrs = updateAttrStates(displayAttrs, selectedAttrs);
        // The adapter is created once; later refreshes hand it the list again and redraw.
        if (attrAdapter == null) {
            attrAdapter = new AttrGroupAdapter(getContext(), this.displayAttrs);
            skuListView.setAdapter(attrAdapter);
        } else {
            attrAdapter.setData(this.displayAttrs);
        }
    }

    /**
     * updateSkuView runs first, so the label it sets is then replaced by updateSelectedText inside
     * refreshAttrList.
     */
    private void refreshAll() {
        updateSkuView(selectedSku);
        refreshAttrList();
    }

    /**
     * One row per attribute group, each holding a nested list of that group's visible values.
     */
    class AttrGroupAdapter extends CommonAdapter<CartGoodsAttrBean.AttrDTOBean> {

        public AttrGroupAdapter(Context context, List<CartGoodsAttrBean.AttrDTOBean> mDatas) {
            super(context, R.layout.item_goods_attr_select, mDatas);
        }

        @Override
        protected void convert(ViewHolder holder, CartGoodsAttrBean.AttrDTOBean attrDTOBean, int position) {
            holder.setText(R.id.tv_attr_title, attrDTOBean.getValue());
            RecyclerView rv = holder.getView(R.id.rv_attr_content);
            // The copy lets hidden values be dropped for display while the group's own list, which
            // updateAttrStates iterates, keeps every value.
            List<CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> datas = new ArrayList<>(attrDTOBean.getAttrValueDTO());
            //移除不显示的
            Iterator<CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> iter = datas.iterator();
            while (iter.hasNext()) {
                CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean item = iter.next();
                if (!item.isShow()) {
                    iter.remove();
                }
            }
            // A new nested adapter is built on every bind, so each redraw reflects the current
            // flags.
            AttrValueAdapter adapter = new AttrValueAdapter(holder.getContext(), datas, item -> {
                onValueSelected(item);
            });
            rv.setAdapter(adapter);
        }

        /**
         * Records the pick and redraws at once. Only when every group has a value does it look up
         * the matching SKU and request the data again.
         */
        private void onValueSelected(CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean item) {
            //属性组中选中
            selectAttr(item);
            //刷新ui
            refreshAll();
            //已经选择所有属性重新请求
            if (isAllAttrsSelected(selectedAttrs)) {
                CartGoodsAttrBean.ShopCartSkuListBean matchingSku = findMatchingSku(selectedAttrs);
                //属性匹配无效sku
                if (matchingSku == null) {
                    ToastUtils.showShort("当前商品已经失效");
                    confirmButton.setEnabled(false);
                    return;
                }
                selectedSku = findMatchingSku(selectedAttrs);
                //重新请求
                confirmButton.setEnabled(false);
                requestAttrs();
            }
        }

        public void setData(List<CartGoodsAttrBean.AttrDTOBean> datas) {
            // Replaces the list the base adapter renders; updateAttrStates returns the same list,
            // so this mostly just triggers a redraw.
            mDatas = datas;
            notifyDataSetChanged();
        }
    }
}
