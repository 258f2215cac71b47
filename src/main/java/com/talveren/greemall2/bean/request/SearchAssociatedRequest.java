/*
 * Holds an associated search: three category ids, an array of extra thirdCids, a shop id, a
 * keyword, an activity id, two price bounds and newProduct, all as Strings, plus an int
 * searchMode. Getters and setters store and return values unchanged. Any parsing of the text
 * values is left to whoever reads them.
 */
package com.talveren.greemall2.bean.request;

public class SearchAssociatedRequest {
    private String firstCid;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    private String keyWord;
    private String secondCid;
    private String shopId;
    private String thirdCid;
    private String[] thirdCids;
    private String moneyOffActivityId;
    /**
     * Unlike the coupon requests, the price bounds here are Strings, so null, empty and
     * non-numeric text all pass through unchecked.
     */
    private String maxPrice;
    private String leastPrice;
    private String newProduct;

    /**
     * The explicit 0 equals the int default, so a new instance and one whose mode was never set
     * look the same.
     */
    private int searchMode = 0;

    public String getFirstCid() {
        return firstCid;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getLeastPrice() {
        return leastPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMoneyOffActivityId() {
        return moneyOffActivityId;
    }

    public String getNewProduct() {
        return newProduct;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public String getSecondCid() {
        return secondCid;
    }


    public String getThirdCid() {
        return thirdCid;
    }

    /**
     * Returns the stored array itself, so a caller that writes into its elements changes this
     * request.
     */
    public String[] getThirdCids() {
        return thirdCids;
    }

    public void setFirstCid(String firstCid) {
        this.firstCid = firstCid;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLeastPrice(String leastPrice) {
        this.leastPrice = leastPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMoneyOffActivityId(String moneyOffActivityId) {
        this.moneyOffActivityId = moneyOffActivityId;
    }

    public void setNewProduct(String newProduct) {
        this.newProduct = newProduct;
    }

    public void setSearchMode(int searchMode) {
        this.searchMode = searchMode;
    }

    public void setSecondCid(String secondCid) {
        this.secondCid = secondCid;
    }

    public void setThirdCid(String thirdCid) {
        this.thirdCid = thirdCid;
    }

    /**
     * Keeps the caller's array rather than a copy, so later edits to it show through getThirdCids.
     */
    public void setThirdCids(String[] thirdCids) {
        this.thirdCids = thirdCids;
    }
}
