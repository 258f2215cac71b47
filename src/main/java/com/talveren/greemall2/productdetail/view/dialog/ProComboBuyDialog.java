/*
 * Shows a combination-purchase dialog. The main SKU is always included, and the user picks extra
 * combined SKUs whose prices are totalled. Callers create it with newInstance, then call
 * setDetailResponse and setDialogListener before showing it. onViewCreated runs initViews and then
 * bindData. bindData shows the main SKU, records its parsed prices and marks it checked, then
 * gives the combined list to the adapter. When the adapter reports a selection change,
 * onSelectionChanged rebuilds selectedSkus, sums the prices and calls updatePriceState. That call
 * switches between a plain price view, used when no combined SKU is checked, and a combo view with
 * totals and discount. The buy button follows handleType, and buying hands selectedSkus to the
 * listener.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.bean.response.ProComboBuyDetailResponse;
import com.talveren.greemall2.bean.response.object.ComboBuyDetailBean;
import com.talveren.greemall2.productdetail.adapter.ComboDialogDetailAdapter;
import com.talveren.greemall2.productdetail.bean.ProDetailBottomHandleType;
import com.talveren.greemall2.widget.FullScreenDialog;

import java.util.ArrayList;
import java.util.List;

import com.cyviro.baselibrary.img.ImageLoader;

/**
 * @description: 组合购
 **/
public class ProComboBuyDialog extends FullScreenDialog implements View.OnClickListener, ComboDialogDetailAdapter
        .OnSelectionChangedListener {

    private ImageView mainImage, closeImage;
    private TextView mainName, mainAttrs, mainPriceTitle, mainPrice, mainSalePrice;
    private RecyclerView subCombosList;
    private LinearLayout totalPriceLayout, comboTotalPriceLayout, totalDiscountLayout;
    private TextView totalPrice, totalComboPrice, totalDiscountPrice;
    private Button buyButton;
    private ComboDialogDetailAdapter subCombosAdapter;
    /**
     * A null value is handled like Normal; onDismiss sets it back to null.
     */
    private ProDetailBottomHandleType handleType;
    private ProComboBuyDetailResponse detailResponse;
    /**
     * comboPrice and originalPrice are the main SKU's parsed prices. The three sums cover all
     * selected SKUs, with discountSum = originalPriceSum - comboPriceSum.
     */
    private double comboPriceSum = 0, originalPriceSum = 0, discountSum = 0, originalPrice = 0, comboPrice = 0;
    private ComboBuyDetailBean mainSku = null;
    /**
     * Holds the main SKU first, followed by the checked combined SKUs; this list is what
     * onBuyClicked passes to the listener.
     */
    private List<ComboBuyDetailBean> selectedSkus = new ArrayList<>();

    private ComboBuyDialogListener dialogListener;

    /**
     * Used by the framework when it recreates the dialog.
     */
    public ProComboBuyDialog() {
    }

    /**
     * Created in code only through newInstance.
     */
    private ProComboBuyDialog(ProDetailBottomHandleType handleType) {
        // handleType is only set in a field, so an instance the framework recreates through the
        // public constructor starts with null, which behaves as Normal.
        this.handleType = handleType;
    }

    /**
     * Stops at the first checked entry; a null or empty list gives false.
     */
    private boolean hasCheckedSku(List<ComboBuyDetailBean> list) {
        if (list != null && list.size() > 0) {
            for (ComboBuyDetailBean comboBuyDetailBean : list) {
                if (comboBuyDetailBean.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // Cleared first so that binding again does not add the main SKU a second time.
        selectedSkus.clear();
        if (detailResponse != null && detailResponse.getMainSku() != null) {
            ComboBuyDetailBean mainSku = detailResponse.getMainSku();
            // The placeholder image is shown both while loading and when loading fails.
            ImageLoader.getInstance().load(mainSku.getImgUrl()).placeholder(R.drawable.iv_placeholder).error(R.drawable
                    .iv_placeholder).into(getContext(), mainImage);
            mainName.setText(mainSku.getSkuName());
            mainAttrs.setText(mainSku.getAttr());
            mainPrice.setText(mainSku.getPrice());
            SpanUtils.with(mainSalePrice).append(StringUtils.getString(R.string.rmb_symbol)).append(mainSku
                    .getOriginalPrice()).setStrikethrough().create();
            // An empty or unparsable value leaves 0. Price is parsed before original price, so for
            // "12.5" and "abc" the result is per = 12.5 and origin = 0.
            double per = 0, origin = 0;
            try {
                if (!StringUtils.isEmpty(mainSku.getPrice())) {
                    per = Double.parseDouble(mainSku.getPrice());
                }
                if (!StringUtils.isEmpty(mainSku.getOriginalPrice())) {
                    origin = Double.parseDouble(mainSku.getOriginalPrice());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            comboPrice = per;
            originalPrice = origin;

            // The main SKU is marked checked so that the isChecked filter in onSelectionChanged
            // always keeps it.
            mainSku.setChecked(true);
            this.mainSku = mainSku;
            selectedSkus.add(mainSku);
            //初始化列表
            subCombosAdapter = new ComboDialogDetailAdapter(getContext());
            subCombosAdapter.setListener(this);
            subCombosAdapter.setSelectMode(detailResponse.getFreeType());
            if (detailResponse.getCombinedSkuList() != null && detailResponse.getCombinedSkuList().size() > 0) {
                // If no combined SKU arrives checked, the first is checked, so at least one starts
                // selected.
                if (!hasCheckedSku(detailResponse.getCombinedSkuList())) {
                    detailResponse.getCombinedSkuList().get(0).setChecked(true);
                }
                subCombosAdapter.setNewData(detailResponse.getCombinedSkuList());
                // The adapter is attached to the list only when there is at least one combined
                // SKU.
                subCombosList.setAdapter(subCombosAdapter);
                subCombosAdapter.setOnItemListener(new OnItemListener<ComboBuyDetailBean>() {
                            @Override
                            public void onItemClick(ComboBuyDetailBean comboBuyDetailBean, int i) {
                                //点击了副商品
                                BusUtils.post("pro_detail_combo_dialog_item_clicked", comboBuyDetailBean);
                                dismiss();
                            }

                            @Override
                            public boolean onItemLongClick(ComboBuyDetailBean comboBuyDetailBean, int i) {
                                return false;
                            }
                        });
            }
        }

    }

    /**
     * 初始化界面
     *
     * @param view
     */
    private void initViews(View view) {
        mainImage = view.findViewById(R.id.iv_main_combo);
        closeImage = view.findViewById(R.id.iv_combo_close);

        mainName = view.findViewById(R.id.tv_main_combo_name);
        mainAttrs = view.findViewById(R.id.tv_main_attrs);
        mainPriceTitle = view.findViewById(R.id.tv_main_price_title);
        mainPrice = view.findViewById(R.id.tv_main_price);
        mainSalePrice = view.findViewById(R.id.tv_main_sale_price);

        subCombosList = view.findViewById(R.id.rv_sub_combos);

        totalPriceLayout = view.findViewById(R.id.ll_total_price);
        comboTotalPriceLayout = view.findViewById(R.id.ll_combo_total_price);
        totalDiscountLayout = view.findViewById(R.id.ll_total_discount);

        totalPrice = view.findViewById(R.id.tv_total_price);
        totalComboPrice = view.findViewById(R.id.tv_total_combo_price);
        totalDiscountPrice = view.findViewById(R.id.tv_total_discount_price);
        buyButton = view.findViewById(R.id.btn_combo_buy);

        closeImage.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        // Applies the button state from handleType before any data is bound; isAdded is already
        // true when onViewCreated runs.
        updateBuyButton();
    }

    private boolean isWholeNumber(double price) {
        // Rounds to whole cents and checks for no remainder: 12.004 gives 1200, so true; 12.5
        // gives 1250 % 100 = 50, so false.
        return Math.round(price * 100) % 100 == 0;
    }

    public static ProComboBuyDialog newInstance(ProDetailBottomHandleType handleType) {
        return new ProComboBuyDialog(handleType);
    }

    /**
     * 切换价格展示的View
     *
     * @param visible
     */
    private void updatePriceState(boolean visible) {

        // visible is true when no combined SKU is checked. The sums are cleared and the button is
        // disabled whatever handleType is, overriding what updateBuyButton just set. The main
        // SKU's original price is shown in both places, so 99 becomes "99.00".
        if (visible) {
            resetPriceSums();
            updateBuyButton();
            buyButton.setEnabled(false);
            //组合价和原价
            mainPriceTitle.setVisibility(View.GONE);
            mainSalePrice.setVisibility(View.GONE);
            //价格合计和优惠
            comboTotalPriceLayout.setVisibility(View.GONE);
            totalDiscountLayout.setVisibility(View.GONE);
            //普通价格
            totalPriceLayout.setVisibility(View.VISIBLE);

            String mainStr = String.format("%.2f", originalPrice);
            mainPrice.setText(mainStr);
            totalPrice.setText(mainStr);
        } else {
            updateBuyButton();
            // Matches updateBuyButton: only a null or Normal handleType enables buying in the
            // combo view.
            if (handleType == null || handleType == ProDetailBottomHandleType.Normal) {
                buyButton.setEnabled(true);
            } else {
                buyButton.setEnabled(false);
            }
            //组合价和原价
            mainPriceTitle.setVisibility(View.VISIBLE);
            mainSalePrice.setVisibility(View.VISIBLE);
            //价格合计和优惠
            comboTotalPriceLayout.setVisibility(View.VISIBLE);
            totalDiscountLayout.setVisibility(View.VISIBLE);
            //普通价格
            totalPriceLayout.setVisibility(View.GONE);


            // Combo view: the main line shows the combo price next to the struck-through original
            // price, always with two decimals.
            String mainStr = String.format("%.2f", comboPrice);
            mainPrice.setText(mainStr);
            String originalPriceText = String.format("%.2f", originalPrice);
            SpanUtils.with(mainSalePrice).append(StringUtils.getString(R.string.rmb_symbol)).append(originalPriceText)
                    .setStrikethrough().create();

            // Totals drop the decimals when whole, so 150.0 shows "150" and 20.5 shows "20.50".
            totalComboPrice.setText(formatPrice(comboPriceSum));
            totalDiscountPrice.setText(formatPrice(discountSum));
        }
    }

    private void resetPriceSums() {
        comboPriceSum = 0;
        originalPriceSum = 0;
        discountSum = 0;
    }

    /**
     * 更新购买按钮状态
     */
    private void updateBuyButton() {
        // getString needs an attached fragment, and buyButton exists only after initViews. A call
        // made earlier, such as from setHandleType, does nothing, and initViews applies the state
        // later.
        if (!isAdded() || buyButton == null) return;

        if (handleType == null) {
            //handleType为空时按Normal状态处理（购买按钮可点击）
            buyButton.setEnabled(true);
            buyButton.setText(getString(R.string.pro_detail_buy_now));
            return;
        }

        // Only these three cases change the button; any other value leaves it as it was.
        switch (handleType) {
            case Normal:
                buyButton.setEnabled(true);
                buyButton.setText(getString(R.string.pro_detail_buy_now));
                break;
            case OutOfDelivery:
                buyButton.setEnabled(false);
                buyButton.setText(getString(R.string.pro_detail_not_support));
                break;
            case Insufficient:
                buyButton.setEnabled(false);
                buyButton.setText(getString(R.string.pro_detail_miaosha_no_inventory));
                break;
        }

    }

    private void onBuyClicked() {
        if (dialogListener != null) {
            // Without a listener the click does nothing. Otherwise the sums are cleared and the
            // dialog's own selectedSkus list is passed on.
            resetPriceSums();
            dialogListener.onCombinedSkusConfirmed(selectedSkus);
        }
    }


    public void setDetailResponse(ProComboBuyDetailResponse detailResponse) {
        this.detailResponse = detailResponse;
    }

    /**
     * 更新副商品的数据
     *
     * @param subCombos
     */
    public void refreshSubCombos(List<ComboBuyDetailBean> subCombos) {
        // The first entry is always checked here, without asking hasCheckedSku. The new data
        // reaches the screen only if bindData has created the adapter, and this method does not
        // recompute prices.
        if (subCombos != null && subCombos.size() > 0) {
            subCombos.get(0).setChecked(true);
        }
        if (subCombosAdapter != null) {
            subCombosAdapter.setNewData(subCombos);
        }
    }

    /**
     * 副商品选中更改
     *
     * @param subCombos
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onSelectionChanged(List<ComboBuyDetailBean> subCombos) {
        // Rebuilds from scratch as the main SKU plus every combined SKU, then keeps only checked
        // ones; with A checked and B not, the result is [main, A].
        selectedSkus.clear();
        selectedSkus.add(mainSku);
        selectedSkus.addAll(subCombos);

        List<ComboBuyDetailBean> skuList = new ArrayList<>();
        for (ComboBuyDetailBean comboBuyDetailBean : selectedSkus) {
            if (comboBuyDetailBean.isChecked()) {
                skuList.add(comboBuyDetailBean);
            }
        }

        selectedSkus.clear();
        selectedSkus.addAll(skuList);


        resetPriceSums();

        // Parsed like in bindData; for main 80 (original 100) plus A 40 (original 50),
        // comboPriceSum is 120, originalPriceSum is 150 and discountSum is 30.
        for (ComboBuyDetailBean comboBuyDetailBean : selectedSkus) {
            double per = 0, origin = 0;
            try {
                if (!StringUtils.isEmpty(comboBuyDetailBean.getPrice())) {
                    per = Double.parseDouble(comboBuyDetailBean.getPrice());
                }
                if (!StringUtils.isEmpty(comboBuyDetailBean.getOriginalPrice())) {
                    origin = Double.parseDouble(comboBuyDetailBean.getOriginalPrice());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            comboPriceSum = comboPriceSum + per;
            originalPriceSum = originalPriceSum + origin;
        }
        discountSum = originalPriceSum - comboPriceSum;


        // An empty subCombos list also leaves allUnChecked true and selects the plain price view.
        boolean allUnChecked = true;
        for (ComboBuyDetailBean comboBuyDetailBean : subCombos) {
            if (comboBuyDetailBean.isChecked()) {
                allUnChecked = false;
                break;
            }
        }
        updatePriceState(allUnChecked);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_combo_close:
                dismiss();
                break;
            case R.id.btn_combo_buy:
                onBuyClicked();
                break;
        }
    }

    private String formatPrice(double price) {
        return isWholeNumber(price) ? String.valueOf(Math.round(price)) : String.format("%.2f", price);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Prices and handleType are cleared, but detailResponse and selectedSkus are kept, so a
        // reused instance needs setHandleType again or it behaves as Normal.
        resetPriceSums();
        comboPrice = 0;
        originalPrice = 0;
        handleType = null;
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The height is 72 percent of the screen, for example 1440 px on a 2000 px screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 72 /
                100);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        bindData();
    }


    //弹窗回调的接口
    public interface ComboBuyDialogListener {
        void onCombinedSkusConfirmed(List<ComboBuyDetailBean> skus);
    }

    public void setDialogListener(ComboBuyDialogListener listener) {
        this.dialogListener = listener;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        getDialog().getWindow().setWindowAnimations(R.style.dialogAnim);
        return inflater.inflate(R.layout.pro_combo_buy_dialog, container, false);
    }

    public void setHandleType(ProDetailBottomHandleType handleType) {
        this.handleType = handleType;
        // Insufficient becomes Normal when the main SKU still has inventory, for example an
        // inventory of 3. This only works if setDetailResponse was called first, because otherwise
        // detailResponse is null.
        if (handleType == ProDetailBottomHandleType.Insufficient) {
            if (detailResponse != null && detailResponse.getMainSku() != null && detailResponse.getMainSku()
                    .getInventory() > 0) {
                this.handleType = ProDetailBottomHandleType.Normal;
            }
        }

        updateBuyButton();
    }
}
