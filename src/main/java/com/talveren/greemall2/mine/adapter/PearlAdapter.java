/*
 * Lists cards from a card-list response and marks each row with a status badge and with an enabled
 * flag that all rows share. Each row binding is given the adapter, which exposes showCouponExplain
 * and showCardInfo to the layout. The first opens a dialog through the host fragment's child
 * fragment manager. The second opens an info dialog built from the stored context and the card id.
 * The context and the fragment are both supplied through the constructor and held for as long as
 * the adapter lives.
 */
package com.talveren.greemall2.mine.adapter;

import android.content.Context;
import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.response.PearlListResponse;
import com.talveren.greemall2.databinding.ItemPearlBinding;
import com.talveren.greemall2.fillorder.view.dialog.CardInstructionsDialog;
import com.talveren.greemall2.mine.diaolog.PeralInfoDialog;

public class PearlAdapter extends BaseDBRVAdapter<PearlListResponse.RecordsBean, ItemPearlBinding> {
    private Context context;
    private ItemActionListener listener;
    /**
     * Read on every bind, so a change only affects rows bound afterwards; setCardsEnabled does not
     * refresh the list.
     */
    private boolean cardsEnabled;
    private IBaseFragment fragment;

    public interface ItemActionListener {
        void onAccept(PearlListResponse.RecordsBean bean);

        void onReject(PearlListResponse.RecordsBean bean);
    }

    public PearlAdapter(Context context, IBaseFragment fragment) {
        // 4: binding variable id
        super(R.layout.item_pearl, 4);
        this.context = context;
        this.fragment = fragment;
    }


    @Override
    protected void onBindItem(PearlListResponse.RecordsBean item, ItemPearlBinding binding, int position) {
        super.onBindItem(item, binding, position);
        binding.setAdapter(this);
        binding.setEnabled(cardsEnabled);
        // Statuses 1 to 4 each show the badge with a different image, and any other status hides
        // it. The default case is needed because recycled views may still carry a badge from an
        // earlier row.
        switch (item.getStatus()) {
            case 1:
                binding.invalidCardImage.setVisibility(View.VISIBLE);
                binding.invalidCardImage.setImageResource(R.drawable.icon_card_end);
                break;
            case 2:
                binding.invalidCardImage.setVisibility(View.VISIBLE);
                binding.invalidCardImage.setImageResource(R.drawable.icon_card_expired);
                break;
            case 3:
                binding.invalidCardImage.setVisibility(View.VISIBLE);
                binding.invalidCardImage.setImageResource(R.drawable.icon_card_invalid);
                break;
            case 4:
                binding.invalidCardImage.setVisibility(View.VISIBLE);
                binding.invalidCardImage.setImageResource(R.drawable.icon_card_shutoff);
                break;
            default:
                binding.invalidCardImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Nothing in this class calls the stored listener.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }


    public void setCardsEnabled(boolean cardsEnabled) {
        this.cardsEnabled = cardsEnabled;
    }

    /**
     * Shows the card's coupon explanation under a fixed title, hosting the dialog in the
     * fragment's child fragment manager with no tag.
     */
    public void showCouponExplain(PearlListResponse.RecordsBean bean) {
        CardInstructionsDialog dialog = CardInstructionsDialog.newInstance();
        dialog.setContent("卡说明",bean.getCouponExplain());
        dialog.show(fragment.getChildFragmentManager(), null);
    }

    /**
     * Builds the dialog from the constructor's context and the card id, and shows it at once.
     */
    public void showCardInfo(PearlListResponse.RecordsBean bean) {
        PeralInfoDialog dialog = new PeralInfoDialog(context,bean.getCardId());
        dialog.show();
    }
}
