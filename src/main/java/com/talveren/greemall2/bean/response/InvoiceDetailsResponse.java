/*
 * Describes the invoice state of one order: status codes, counts of invoices, whether the invoice
 * may be changed, the header details in InvoiceInfoBean, the invoiced products in ProductBean, and
 * shipping and code data in VatInfoBean. The outer class is plain storage, and the display logic
 * sits in InvoiceInfoBean. Its getters substitute the not_filled string resource for empty values,
 * and its show flags all branch on invoiceType being 4. Those getters read string resources
 * through StringUtils.getString, so the app's resources must be reachable when they are called.
 */
package com.talveren.greemall2.bean.response;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;

import java.util.List;

public class InvoiceDetailsResponse {

    private boolean allowChange;
    private boolean changeInvoice;
    /**
     * Status fields are raw ints with no constants defined here, and they read 0 when absent.
     */
    private int changeInvoiceStatus;
    private int createStatus;
    private String exchangeTime;
    private InvoiceInfoBean invoiceInfo;
    private int invoiceNum;
    private int invoiceStatus;
    private int invoicedNum;
    private List<ProductBean> invoicedProductInfo;
    /**
     * Unlike the other int fields this is a boxed Integer, so it can be null, and assigning it to
     * an int without a null check throws NullPointerException.
     */
    private Integer oldInvoiceType;
    private String orderId;
    private VatInfoBean vatInfo;

    public int getChangeInvoiceStatus() {
        return changeInvoiceStatus;
    }

    public int getCreateStatus() {
        return createStatus;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public InvoiceInfoBean getInvoiceInfo() {
        return invoiceInfo;
    }

    public int getInvoiceNum() {
        return invoiceNum;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public int getInvoicedNum() {
        return invoicedNum;
    }

    public List<ProductBean> getInvoicedProductInfo() {
        return invoicedProductInfo;
    }

    public Integer getOldInvoiceType() {
        return oldInvoiceType;
    }

    public String getOrderId() {
        return orderId;
    }

    public VatInfoBean getVatInfo() {
        return vatInfo;
    }

    /**
     * allowChange and changeInvoice are separate flags, each with its own is-prefixed getter.
     */
    public boolean isAllowChange() {
        return allowChange;
    }

    public boolean isChangeInvoice() {
        return changeInvoice;
    }


    public void setAllowChange(boolean allowChange) {
        this.allowChange = allowChange;
    }

    public void setChangeInvoice(boolean changeInvoice) {
        this.changeInvoice = changeInvoice;
    }

    public void setChangeInvoiceStatus(int changeInvoiceStatus) {
        this.changeInvoiceStatus = changeInvoiceStatus;
    }

    public void setCreateStatus(int createStatus) {
        this.createStatus = createStatus;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public void setInvoiceInfo(InvoiceInfoBean invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public void setInvoiceNum(int invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoicedNum(int invoicedNum) {
        this.invoicedNum = invoicedNum;
    }

    public void setInvoicedProductInfo(List<ProductBean> invoicedProductInfo) {
        this.invoicedProductInfo = invoicedProductInfo;
    }

    public void setOldInvoiceType(Integer oldInvoiceType) {
        this.oldInvoiceType = oldInvoiceType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVatInfo(VatInfoBean vatInfo) {
        this.vatInfo = vatInfo;
    }

    /**
     * Invoice header details: address, email and name have display getters with a fallback, while
     * phone, header and content are returned raw.
     */
    public static class InvoiceInfoBean {

        private String address;
        private String email;
        private String invoiceContent;
        private String invoiceHeader;
        private int invoiceType;
        private String name;
        private String phone;

        public String getAddress() {
            // StringUtils.isEmpty is true only for null or zero length, so a blank " " address is
            // returned as it is, while null or "" becomes the not_filled resource string.
            return StringUtils.isEmpty(address)? StringUtils.getString(R.string.not_filled):address;
        }

        /**
         * Returns the raw value, which may be null; getEmailStr gives the display text with the
         * not_filled fallback.
         */
        public String getEmail() {
            return email;
        }

        public String getEmailStr() {
            return StringUtils.isEmpty(email)? StringUtils.getString(R.string.not_filled):email;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        /**
         * Example: an invoiceType of 4 gives fill_order_invoice_tip5, and any other value,
         * including the default 0 of an unset field, gives fill_order_invoice_tip3.
         */
        public String getInvoiceTypeStr(){
            if (invoiceType == 4){
                return StringUtils.getString(R.string.fill_order_invoice_tip5);
            }else {
                return StringUtils.getString(R.string.fill_order_invoice_tip3);
            }
        }

        /**
         * Same fallback as getAddress, so through this getter callers cannot tell a stored empty
         * name from the not_filled text.
         */
        public String getName() {
            return StringUtils.isEmpty(name)? StringUtils.getString(R.string.not_filled):name;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * The three show flags split on the same test: for invoiceType 4 the address and people
         * rows are shown and email is hidden, and for any other type only email is shown. The
         * value 4 also appears in getInvoiceTypeStr, so changing it in one of these four methods
         * means changing it in all of them to keep them consistent.
         */
        public boolean isShowAddress() {
            return invoiceType==4;
        }

        public boolean isShowEmail() {
            return invoiceType!=4;
        }

        public boolean isShowPeople() {
            return invoiceType==4;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public void setInvoiceHeader(String invoiceHeader) {
            this.invoiceHeader = invoiceHeader;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One invoiced product line: invoiceAmount is a string that is left unparsed, and expired is a
     * flag that defaults to false.
     */
    public static class ProductBean {

        private boolean expired;
        private String invoiceAmount;
        private String invoiceUrl;
        private String orderItemId;
        private String productAttr;
        private String productName;
        private String skuId;
        private String thumbUrl;

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public String getProductName() {
            return productName;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setProductAttr(String productAttr) {
            this.productAttr = productAttr;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }
    }

    /**
     * Shipping and code data for a VAT invoice: invoiceCode holds a list of code strings and is
     * null if never set.
     */
    public static class VatInfoBean {

        private String expressNo;
        private List<String> invoiceCode;
        private String invoiceTime;

        public String getExpressNo() {
            return expressNo;
        }

        public List<String> getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceTime() {
            return invoiceTime;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setInvoiceCode(List<String> invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public void setInvoiceTime(String invoiceTime) {
            this.invoiceTime = invoiceTime;
        }
    }
}
