/*
 * Shows the order's unusable cards in a list and reacts to taps on two row parts, the card
 * description and the store-restriction label. The host must call setCardList before initData
 * runs, because initData builds the adapter from that data. A description tap opens an instruction
 * dialog for that row. A store-restriction tap shows one confirm dialog held in a field.
 * Confirming it saves the card's shop id, opens MainActivity, posts a home-tab event with index 0
 * and finishes the host activity.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.AppCache;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.databinding.FillOrderCardInvalidFragmentBinding;
import com.talveren.greemall2.fillorder.adapter.FillOrderCardAdapter;
import com.talveren.greemall2.fillorder.view.dialog.CardInstructionsDialog;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.widget.CommonDialog;

/**
 * 不可用卡兑券Fragment
 */
public class CardInvalidFragment extends IBaseFragment<FillOrderCardInvalidFragmentBinding> {

    /**
     * Created in initData; onChildClick reads row data through this field rather than through its
     * adapter parameter.
     */
    private FillOrderCardAdapter adapter;
    /**
     * Holds the store-restriction dialog while it exists; onDialogDismissed sets it back to null.
     */
    private CommonDialog dialog;

    /**
     * initData dereferences this, so setCardList must run first.
     */
    private FillOrderConfirmOrderResponse.CardListBean cardList;

    /**
     * Dropping the reference means the next tap builds a new dialog whose confirm listener
     * captures that tap's position.
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        dialog = null;
    }

    /**
     * 处理列表项子视图点击事件
     *
     * @param adapter  BaseQuickAdapter 实例，表示被点击的列表项适配器。
     * @param view     View 实例，表示被点击的子视图。
     * @param position Int，表示被点击项在列表中的位置。
     */
    private void onChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Only the two child ids registered in initData are dispatched here by the adapter.
        if (view.getId() == R.id.tv_card_desc) {
            //卡说明
            CardInstructionsDialog cid = CardInstructionsDialog.newInstance();
            cid.setContent("卡说明", this.adapter.getData().get(position).getCouponExplain());
            cid.show(getChildFragmentManager(), null);
        } else if (view.getId() == R.id.tv_limit_store_use) {

            //限制门店使用提示
            if (dialog == null) {

                // Built lazily and reused until dismissed; the listeners below capture the
                // position of the tap that built it.
                dialog = new CommonDialog(getActivity());
                dialog.setContent(getString(R.string.mz_card_invalid_for_current_store_tip))
                        .setCancelText(getString(R.string.dialog_btn_think_again_action))
                        .setConfirmText(getString(R.string.dialog_btn_go_now_action))
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                                // Re-checks the captured position against the current data before
                                // indexing, since the list may differ by the time confirm is
                                // pressed.
                                if (position >= 0 && position < CardInvalidFragment.this.adapter.getData().size()) {

                                    //保存切换的店铺ID
                                    AppCache.saveShopId(CardInvalidFragment.this.adapter.getData().get(position).getApplyToShopId());
                                    // The shop id is saved first, then MainActivity starts, the
                                    // tab event is posted and the host activity is finished,
                                    // leaving the order screen.
                                    startActivity(new Intent(getActivity(), MainActivity.class));
                                    BusUtils.post("bus_tag_home_tab_select_click", 0);
                                    getActivity().finish();
                                }

                            }
                        });
                // Resets the field on any dismissal, whether by cancel, confirm or back.
                dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
            }

            // A second tap while the dialog is up does not show it again.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public static CardInvalidFragment newInstance() {
        return new CardInvalidFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fill_order_card_invalid_fragment;
    }

    @Override
    public void initData() {

        binding.rvInvalidCard.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the unusable-card list from the data passed to setCardList.
        adapter = new FillOrderCardAdapter(R.layout.fill_order_card_item_invalid, cardList.getUnusableCard(), false);
        View view = getLayoutInflater().inflate(R.layout.fill_order_coupon_dialog_empty_view, null);
        ((ImageView) view.findViewById(R.id.iv_empty_img)).setImageResource(R.mipmap.card_empty);
        ((TextView) view.findViewById(R.id.tv_empty_tip)).setText(R.string.fill_order_card_tip13_2);
        // The inflated placeholder shows when the unusable list is empty.
        adapter.setEmptyView(view);
        // BaseQuickAdapter dispatches child clicks only for registered ids, so these two ids gate
        // onChildClick.
        adapter.addChildClickViewIds(R.id.tv_limit_store_use, R.id.tv_card_desc);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> onChildClick(adapter1, view1, position));
        binding.rvInvalidCard.setAdapter(adapter);
    }

    /**
     * Only stores the reference; the list is built later in initData.
     */
    public void setCardList(@NonNull FillOrderConfirmOrderResponse.CardListBean cardList) {
        this.cardList = cardList;
    }
}
