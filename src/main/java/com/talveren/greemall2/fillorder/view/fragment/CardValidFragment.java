/*
 * Lists the usable cards, lets the user select one and enter an amount, and posts the result on
 * the event bus. setCardData must be called before initData, which builds the adapter and restores
 * the earlier card id and amount. A row tap selects that card, and a description tap opens its
 * instruction dialog. The confirm button, debounced for 1000 ms, posts a clean event when no card
 * is selected. Otherwise it checks the entered amount and posts a FillOrderUseCardBean, with the
 * amount capped at the card's maximum.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.busbean.FillOrderUseCardBean;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.databinding.FillOrderCardValidFragmentBinding;
import com.talveren.greemall2.fillorder.adapter.FillOrderCardAdapter;
import com.talveren.greemall2.fillorder.view.dialog.CardInstructionsDialog;

/**
 * 可用卡兑券Fragment
 */
public class CardValidFragment extends IBaseFragment<FillOrderCardValidFragmentBinding> {

    private FillOrderConfirmOrderResponse.CardListBean cardList;
    /**
     * Card id to preselect when initData builds the adapter.
     */
    private String selectedCardId;
    /**
     * Passed to the adapter as its initial input amount.
     */
    private String selectedCouponCode;
    /**
     * Holds the current selection and input amount that onConfirmClick reads.
     */
    private FillOrderCardAdapter adapter;

    /**
     * 处理卡片描述点击事件，显示一个卡说明对话框
     *
     * @param adapter   BaseQuickAdapter实例，表示列表适配器
     * @param view      View实例，表示被点击的视图
     * @param position  Int，表示被点击项的位置
     */
    private void onCardDescClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        CardInstructionsDialog cid = CardInstructionsDialog.newInstance();
        cid.setContent("卡说明", this.adapter.getData().get(position).getCouponExplain());
        cid.show(getChildFragmentManager(), null);
    }

    /**
     * 处理卡片选择事件，更新选中卡片并通知适配器数据改变
     *
     * @param adapter   BaseQuickAdapter实例，表示列表适配器
     * @param view      View实例，表示被点击的视图
     * @param position  Int，表示被点击项的位置
     */
    private void onCardSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Selects by the card id at this position in the usable list, then redraws every row so
        // the previously selected row also updates.
        this.adapter.selectCard(cardList.getUsableCard().get(position).getCardId());
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 处理确定按钮点击事件，发布选中的卡片信息或清除卡片信息
     *
     * @param view  View实例，表示被点击的视图
     */
    private void onConfirmClick(View view) {

        // With no card selected, confirm clears card use rather than reporting an error.
        if (adapter.getSelectedCardId() == null) {
            BusUtils.post("fill_order_clean_card");
        } else {

            // An empty amount shows a toast and posts nothing.
            if (TextUtils.isEmpty(adapter.getInputAmount())) {
                showToast("请输入使用金额");
            } else {
                // Rejects a value that parses to exactly zero, such as "0" or "0.00".
                if (Double.parseDouble(adapter.getInputAmount()) == 0) {
                    showToast("输入数字必须大于0");
                } else {
                    double inputAmo = Double.parseDouble(adapter.getInputAmount());
                    // The cap comes from the adapter row at its checked position.
                    double maxCardAmo = Double.parseDouble(adapter.getData().get(adapter.getCheckedPosition()).getMaxCardAmount());
                    FillOrderUseCardBean bean;
                    // With input 150 and max 100, a toast shows and the bean carries "100.0"; with
                    // input 50 it carries "50.0", since String.valueOf formats the double.
                    if (inputAmo > maxCardAmo) {
                        showToast(getString(R.string.fill_order_card_tip16));
                        bean = new FillOrderUseCardBean(adapter.getSelectedCardId(), String.valueOf(maxCardAmo));
                    } else {
                        bean = new FillOrderUseCardBean(adapter.getSelectedCardId(), String.valueOf(inputAmo));
                    }
                    BusUtils.post("fill_order_use_card_clicked", bean);
                }
            }
        }
    }

    public static CardValidFragment newInstance() {
        return new CardValidFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fill_order_card_valid_fragment;
    }

    @Override
    public void initData() {

        binding.rvCardValid.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FillOrderCardAdapter(R.layout.fill_order_card_item_valid, cardList.getUsableCard());
        // Restores the selection and amount passed to setCardData.
        adapter.selectCard(selectedCardId);
        adapter.setInputAmount(selectedCouponCode);
        View view = getLayoutInflater().inflate(R.layout.fill_order_coupon_dialog_empty_view, null);
        ((ImageView) view.findViewById(R.id.iv_empty_img)).setImageResource(R.mipmap.card_empty);
        ((TextView) view.findViewById(R.id.tv_empty_tip)).setText(R.string.fill_order_card_tip13);
        adapter.setEmptyView(view);
        adapter.addChildClickViewIds(R.id.tv_card_desc);
        // Child clicks only open the description; whole-row clicks, registered below, change the
        // selection.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> onCardDescClick(adapter1, view1, position));
        binding.rvCardValid.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> onCardSelected(adapter1, view1, position));

        // Visibility follows the reported usable-card count, not the list size.
        if (cardList.getUsableCardNum() == 0) {
            binding.btnConfirm.setVisibility(View.GONE);
        } else {
            binding.btnConfirm.setVisibility(View.VISIBLE);
        }

        // Global debouncing ignores repeat taps within 1000 ms.
        ClickUtils.applyGlobalDebouncing(binding.btnConfirm, 1000, view1 -> onConfirmClick(view1));
    }

    /**
     * Only stores values; initData applies them when the view is built.
     */
    public void setCardData(@NonNull FillOrderConfirmOrderResponse.CardListBean cardList, String selectedCardId, String selectedCouponCode) {
        this.cardList = cardList;
        this.selectedCardId = selectedCardId;
        this.selectedCouponCode = selectedCouponCode;
    }
}
