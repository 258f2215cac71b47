/*
 * Result of a buy-again request: a success flag, a hint string and the list of SKU ids reported as
 * successful, all with plain accessors.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class OrderBuyAgainResponse {

    private boolean isAddSuccess;
    private String hintStr;
    private List<String> successSkuList;


    public boolean isAddSuccess() {
        return isAddSuccess;
    }

    /**
     * The bean-style setter name drops the is prefix, while the field keeps it.
     */
    public void setAddSuccess(boolean addSuccess) {
        isAddSuccess = addSuccess;
    }

    public String getHintStr() {
        return hintStr;
    }

    public void setHintStr(String hintStr) {
        this.hintStr = hintStr;
    }

    public List<String> getSuccessSkuList() {
        return successSkuList;
    }

    public void setSuccessSkuList(List<String> successSkuList) {
        this.successSkuList = successSkuList;
    }
}
