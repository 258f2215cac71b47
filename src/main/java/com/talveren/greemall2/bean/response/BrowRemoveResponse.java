/*
 * Holds one boolean delete result, exposed through isDeleteResult and its setter.
 */
package com.talveren.greemall2.bean.response;

public class BrowRemoveResponse {
    private boolean deleteResult;

    public boolean isDeleteResult() {
        return deleteResult;
    }

    public void setDeleteResult(boolean deleteResult) {
        this.deleteResult = deleteResult;
    }
}
