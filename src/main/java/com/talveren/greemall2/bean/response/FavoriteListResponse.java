/*
 * Favourites list: records holds RecordsBean rows that match BrowListResponse's DateValuesBean
 * without the date field. The rows have the same availability label, on-sale check, self-run check
 * and yen price strings, all derived from the same flags and fields.
 */
package com.talveren.greemall2.bean.response;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;

import java.util.List;

public class FavoriteListResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /**
         * Checked before inStore, so a delisted row reports sold_out2 even when inStore is true.
         */
        private boolean downAndUpStatus;
        private boolean inStore;
        /**
         * A string code compared in isSelfShop; null reads as not self-run.
         */
        private String selfRunFlag;
        /**
         * edit and selected both have setters, but only edit has a getter in this class.
         */
        private boolean edit;
        private String id;
        private String itemId;
        private String itemPrice;
        private boolean selected;
        private String skuGuidePrice;
        private String skuId;
        private String skuName;
        private String skuSlogan;
        private String thumbUrl;

        public boolean isDownAndUpStatus() {
            return downAndUpStatus;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public String getId() {
            return id;
        }

        /**
         * Availability label, "" when the goods can be bought: delisted, or listed without stock.
         */
        public String isInStoreStr() {
            // Trace: downAndUpStatus false gives sold_out2; true with inStore false gives
            // sold_out; true with both flags true gives the empty string.
            if (!downAndUpStatus) {
                return StringUtils.getString(R.string.sold_out2);
            }
            return inStore ? "" : StringUtils.getString(R.string.sold_out);
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public String getItemPriceStr() {
            // Concatenation prints a null price as "¥null"; "9.90" becomes "¥9.90".
            return "¥" + itemPrice;
        }

        /**
         * True exactly when isInStoreStr returns "".
         */
        public boolean isOnSell() {
            return downAndUpStatus && inStore;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * selfRunFlag "20" marks a self-run shop.
         */
        public boolean isSelfShop() {
            // StringUtils.equals accepts null, so a missing flag returns false rather than
            // throwing.
            return StringUtils.equals("20", selfRunFlag);
        }

        public String getSkuGuidePrice() {
            return skuGuidePrice;
        }

        public String getSkuGuidePriceStr() {
            // Puts the same yen prefix in front of the guide price; null gives "¥null".
            return "¥" + skuGuidePrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuSlogan() {
            return skuSlogan;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }
}
