/*
 * Read-only details for an after-sale application: product name, attributes and thumbnail, amount,
 * freight, a prompt text and a maximum quantity, plus several flags and int codes. Without
 * setters, each field keeps its default unless filled from outside.
 */
package com.talveren.greemall2.bean.response;

public class ApplyAfterSaleDetailResponse {
    /**
     * amount is a double while freight is a string, so the two come in different forms, and this
     * class does not combine them.
     */
    private double amount;
    private String freight;
    /**
     * maxNum reads 0 when absent. Nothing here ties it to the quantity a caller later chooses.
     */
    private int maxNum;
    private int paidType;
    private String productAttr;
    private String productName;
    private String prompt;
    private int proprietary;
    private boolean self;
    private String thumbUrl;
    private int tradeIn;
    private boolean usePreferential;

    public double getAmount() {
        return amount;
    }

    public String getFreight() {
        return freight;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getPaidType() {
        return paidType;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrompt() {
        return prompt;
    }

    public int getProprietary() {
        return proprietary;
    }

    public boolean isSelf() {
        return self;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getTradeIn() {
        return tradeIn;
    }

    public boolean isUsePreferential() {
        return usePreferential;
    }
}
