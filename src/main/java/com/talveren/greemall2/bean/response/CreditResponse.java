/*
 * Holds a credit total together with one page of credit history, and turns each history entry's
 * raw fields into display text. The outer object carries the total and a page descriptor. The page
 * descriptor carries paging counters and the list of entries. Each entry formats its signed
 * amount, its order reference and its type code for display, looking strings up through the
 * application instance. Nothing here checks the paging numbers against the list size, so current,
 * pages, size and total are only as consistent as whatever sets them.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;

import java.util.List;

public class CreditResponse {

    private long credit;
    private CreditPageInfoBean creditPageInfo;

    public long getCredit() {
        return credit;
    }

    public CreditPageInfoBean getCreditPageInfo() {
        return creditPageInfo;
    }

    /**
     * Renders the long total with String.valueOf, so 0 shows as "0" and a negative total keeps its
     * minus sign.
     */
    public String getCreditStr() {
        return String.valueOf(credit);
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    public void setCreditPageInfo(CreditPageInfoBean creditPageInfo) {
        this.creditPageInfo = creditPageInfo;
    }

    /**
     * Paging descriptor plus the entries of the current page. It is static, so it can be built
     * without an outer CreditResponse instance.
     */
    public static class CreditPageInfoBean {

        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * Null when never set. getRecords returns this same list reference, so a caller that
         * changes the list also changes what this object holds.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One history entry. create and type stay as the raw strings they were set with, and the
         * display getters derive text from them on every call.
         */
        public static class RecordsBean {

            private String create;
            private long credit;
            private String orderId;
            private String type;

            public String getCreate() {
                return create;
            }

            public long getCredit() {
                return credit;
            }

            /**
             * Adds a plus sign only for strictly positive amounts. For example, 25 becomes "+25",
             * 0 stays "0", and -10 stays "-10" because String.valueOf already carries the minus.
             */
            public String getCredit2String() {
                if (credit > 0) {
                    return "+" + credit;
                } else {
                    return String.valueOf(credit);
                }
            }

            /**
             * Returns the credit_order resource formatted with the id, not the raw id. A null or
             * empty id is replaced by an empty string first, so the formatted text never contains
             * "null". Use isOrderIdNull to learn whether an id exists, because this method formats
             * even when the id is missing.
             */
            public String getOrderId() {
                return MyApplication.getInstance().getString(R.string.credit_order
                        , TextUtils.isEmpty(orderId) ? "" : orderId);
            }

            public String getType() {
                return type;
            }

            /**
             * Maps the type code to a string resource by exact string match. Codes with no case,
             * such as "9" or "17", fall through and return the empty string set at the start. type
             * must not be null, because a switch on a null String throws NullPointerException.
             */
            public String getTypeStr() {
                String stype = "";
                switch (type) {
                    case "1":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_1);
                        break;
                    case "2":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_2);
                        break;
                    case "3":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_3);
                        break;
                    case "4":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_4);
                        break;
                    case "5":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_5);
                        break;
                    case "6":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_6);
                        break;
                    case "7":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_7);
                        break;
                    case "8":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_8);
                        break;
                    case "10":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_10);
                        break;
                    case "11":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_11);
                        break;
                    case "12":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_12);
                        break;
                    case "13":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_13);
                        break;
                    case "14":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_14);
                        break;
                    case "15":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_15);
                        break;
                    case "16":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_16);
                        break;
                    case "18":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_18);
                        break;
                    case "19":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_19);
                        break;
                    case "20":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_20);
                        break;
                    case "21":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_21);
                        break;
                    case "30":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_30);
                        break;
                    case "51":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_51);
                        break;
                    case "60":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_60);
                        break;
                    case "61":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_61);
                        break;
                    case "62":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_62);
                        break;
                    case "63":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_63);
                        break;
                    case "64":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_64);
                        break;
                    case "65":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_65);
                        break;
                    case "66":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_66);
                        break;
                    case "67":
                        stype = MyApplication.getInstance().getString(R.string.credit_type_67);
                        break;
                }
                return stype;
            }

            /**
             * True for both null and empty ids, which matches the cases that getOrderId replaces
             * with an empty string.
             */
            public boolean isOrderIdNull() {
                return TextUtils.isEmpty(orderId);
            }

            public void setCreate(String create) {
                this.create = create;
            }

            public void setCredit(long credit) {
                this.credit = credit;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
