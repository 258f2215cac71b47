/*
 * Supplies the two pages of a card picker: position 1 lists invalid cards and any other position
 * the valid cards along with the preselected card id and amount. The data comes in through the
 * constructor and is handed to each fragment when it is created, and the adapter keeps no
 * reference to the fragments it returns.
 */
package com.talveren.greemall2.fillorder.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.fillorder.view.fragment.CardInvalidFragment;
import com.talveren.greemall2.fillorder.view.fragment.CardValidFragment;

public class FillOrderCardViewPagerAdapter extends FragmentStateAdapter {

    private FillOrderConfirmOrderResponse.CardListBean cardBean;
    private String selectedCardId;
    private String selectedAmount;

    public FillOrderCardViewPagerAdapter(@NonNull Fragment fragment, @NonNull FillOrderConfirmOrderResponse.CardListBean cardBean, String selectedCardId, String selectedAmount) {
        super(fragment);
        this.cardBean = cardBean;
        this.selectedCardId = selectedCardId;
        this.selectedAmount = selectedAmount;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Only the invalid page is built for position 1; the invalid page receives the card list
        // without the selection.
        if (position == 1) {
            CardInvalidFragment cardInvalidFragment = CardInvalidFragment.newInstance();
            cardInvalidFragment.setCardList(cardBean);
            return cardInvalidFragment;
        }
        CardValidFragment validFragment = CardValidFragment.newInstance();
        validFragment.setCardData(cardBean, selectedCardId, selectedAmount);
        return validFragment;
    }

    @Override
    public int getItemCount() {
        // Two pages, so positions 0 and 1 are the only ones requested.
        return 2;
    }
}
