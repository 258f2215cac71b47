/*
 * Maps the trade-in detail JSON for Gson: each @SerializedName gives the exact JSON key, so a Java
 * field can be renamed without changing what is read. The top level has pageInfo and phoneList;
 * pageInfo holds paging numbers and a list of RecordsDTO, and each record may hold an
 * InvoiceInfoDTO. Every member is a plain getter or setter, so all checks on missing or odd values
 * fall to the callers.
 */
package com.talveren.greemall2.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OldToNewDetailBean {

    @SerializedName("pageInfo")
    private PageInfoDTO pageInfo;
    /**
     * Declared as List<?>, so Gson has no element type and fills it with the generic form of
     * whatever the JSON array holds, such as strings, doubles or maps.
     */
    @SerializedName("phoneList")
    private List<?> phoneList;

    public PageInfoDTO getPageInfo() {
        return pageInfo;
    }

    /**
     * The setters let code build or patch a bean by hand; Gson writes the fields directly through
     * reflection and does not call them.
     */
    public void setPageInfo(PageInfoDTO pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<?> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<?> phoneList) {
        this.phoneList = phoneList;
    }

    /**
     * The paging numbers are boxed Integers, so a key that is absent or null in the JSON leaves
     * them null, and unboxing one into an int throws NullPointerException.
     */
    public static class PageInfoDTO {
        @SerializedName("current")
        private Integer current;
        @SerializedName("pages")
        private Integer pages;
        /**
         * Null when the key is missing; an empty JSON array gives an empty list, not null.
         */
        @SerializedName("records")
        private List<RecordsDTO> records;
        @SerializedName("size")
        private Integer size;
        @SerializedName("total")
        private Integer total;

        /**
         * Returns the boxed value as stored; check it against null before using it as a page
         * number.
         */
        public Integer getCurrent() {
            return current;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public Integer getPages() {
            return pages;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public Integer getSize() {
            return size;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * One trade-in record. Numeric-looking values such as oldMachineNumber, brand, integrity,
         * canInvoice and type are strings here, unlike the int fields of OldForNewDetailResponse,
         * so callers must parse them and handle text that is not a number.
         */
        public static class RecordsDTO {
            @SerializedName("airConditioningUnits")
            private String airConditioningUnits;
            @SerializedName("brand")
            private String brand;
            @SerializedName("canInvoice")
            private String canInvoice;
            @SerializedName("id")
            private String id;
            @SerializedName("integrity")
            private String integrity;
            /**
             * Nested object; null when the record has no invoiceInfo key.
             */
            @SerializedName("invoiceInfo")
            private InvoiceInfoDTO invoiceInfo;
            /**
             * Typed as Object, like pi and shopMobile, so Gson fills it with the generic form of
             * the JSON value: a String, a Double for any number, a map for an object or a list for
             * an array; callers must check the type before casting.
             */
            @SerializedName("oldForNewAppraisalVO")
            private Object oldForNewAppraisalVO;
            @SerializedName("oldMachineNumber")
            private String oldMachineNumber;
            /**
             * omsState and tag are kept as raw strings, with no set of allowed values defined
             * here.
             */
            @SerializedName("omsState")
            private String omsState;
            @SerializedName("orderId")
            private String orderId;
            @SerializedName("pi")
            private Object pi;
            @SerializedName("remark")
            private String remark;
            /**
             * Typed as Object here, while the other response types in this package keep the shop
             * phone as a String.
             */
            @SerializedName("shopMobile")
            private Object shopMobile;
            @SerializedName("speCode")
            private String speCode;
            /**
             * The subsidy amount arrives as text; no number conversion or rounding is done here.
             */
            @SerializedName("subsidyAmount")
            private String subsidyAmount;
            @SerializedName("tag")
            private String tag;
            @SerializedName("type")
            private String type;
            @SerializedName("userName")
            private String userName;

            public String getAirConditioningUnits() {
                return airConditioningUnits;
            }

            public void setAirConditioningUnits(String airConditioningUnits) {
                this.airConditioningUnits = airConditioningUnits;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getCanInvoice() {
                return canInvoice;
            }

            public void setCanInvoice(String canInvoice) {
                this.canInvoice = canInvoice;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIntegrity() {
                return integrity;
            }

            public void setIntegrity(String integrity) {
                this.integrity = integrity;
            }

            public InvoiceInfoDTO getInvoiceInfo() {
                return invoiceInfo;
            }

            public void setInvoiceInfo(InvoiceInfoDTO invoiceInfo) {
                this.invoiceInfo = invoiceInfo;
            }

            public Object getOldForNewAppraisalVO() {
                return oldForNewAppraisalVO;
            }

            public void setOldForNewAppraisalVO(Object oldForNewAppraisalVO) {
                this.oldForNewAppraisalVO = oldForNewAppraisalVO;
            }

            public String getOldMachineNumber() {
                return oldMachineNumber;
            }

            public void setOldMachineNumber(String oldMachineNumber) {
                this.oldMachineNumber = oldMachineNumber;
            }

            public String getOmsState() {
                return omsState;
            }

            public void setOmsState(String omsState) {
                this.omsState = omsState;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Object getPi() {
                return pi;
            }

            public void setPi(Object pi) {
                this.pi = pi;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getShopMobile() {
                return shopMobile;
            }

            public void setShopMobile(Object shopMobile) {
                this.shopMobile = shopMobile;
            }

            public String getSpeCode() {
                return speCode;
            }

            public void setSpeCode(String speCode) {
                this.speCode = speCode;
            }

            public String getSubsidyAmount() {
                return subsidyAmount;
            }

            public void setSubsidyAmount(String subsidyAmount) {
                this.subsidyAmount = subsidyAmount;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Invoice part of a record; only invoiceValue is a string, and the other two fields
             * are generic Objects subject to the same casting rule as in RecordsDTO.
             */
            public static class InvoiceInfoDTO {
                @SerializedName("invoiceNumber")
                private Object invoiceNumber;
                @SerializedName("invoiceValue")
                private String invoiceValue;
                @SerializedName("logisticsNumber")
                private Object logisticsNumber;

                public Object getInvoiceNumber() {
                    return invoiceNumber;
                }

                public void setInvoiceNumber(Object invoiceNumber) {
                    this.invoiceNumber = invoiceNumber;
                }

                public String getInvoiceValue() {
                    return invoiceValue;
                }

                public void setInvoiceValue(String invoiceValue) {
                    this.invoiceValue = invoiceValue;
                }

                public Object getLogisticsNumber() {
                    return logisticsNumber;
                }

                public void setLogisticsNumber(Object logisticsNumber) {
                    this.logisticsNumber = logisticsNumber;
                }
            }
        }
    }
}
