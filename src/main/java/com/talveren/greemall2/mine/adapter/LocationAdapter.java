/*
 * Binds map search points into a list, where each row shows one address string and a selected
 * flag. The selected flag is true for exactly one row, the one whose position equals the
 * highlighted index. That index starts at 0, so the first row appears selected until
 * setHighlightedPosition changes it. The setter does not refresh any rows, so the caller must
 * trigger a rebind afterwards.
 */
package com.talveren.greemall2.mine.adapter;

import com.amap.api.services.core.PoiItem;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.databinding.ItemAddressLocationBinding;

public class LocationAdapter extends BaseDBRVAdapter<PoiItem, ItemAddressLocationBinding> {
    public LocationAdapter() {
        // 4: binding variable id
        super(R.layout.item_address_location, 4);
    }

    /**
     * Compared by position only, so if the list is replaced the highlight stays on the same slot
     * rather than on the same place.
     */
    private int highlightedPosition = 0;

    @Override
    protected void onBindItem(PoiItem item, ItemAddressLocationBinding binding, int position) {
        super.onBindItem(item, binding, position);
        binding.setAdapter(this);
        if (highlightedPosition == position) {
            binding.setSelected(true);
        } else {
            binding.setSelected(false);
        }

        // The parts are joined with no separator; province, city, district and snippet run
        // together as one string, and a null part appends the text null.
        StringBuffer sb = new StringBuffer();
        sb.append(item.getProvinceName());
        sb.append(item.getCityName());
        sb.append(item.getAdName());
        sb.append(item.getSnippet());
        binding.addressText.setText(sb.toString());
    }

    public int getHighlightedPosition() {
        return highlightedPosition;
    }

    public void setHighlightedPosition(int highlightedPosition) {
        this.highlightedPosition = highlightedPosition;
    }
}
