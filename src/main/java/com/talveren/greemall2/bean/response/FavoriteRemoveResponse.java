/*
 * Carries one boolean removal result, false unless setDeleteResult stores true.
 */
package com.talveren.greemall2.bean.response;

public class FavoriteRemoveResponse {

    private boolean deleteResult;

    public boolean isDeleteResult() {
        return deleteResult;
    }

    public void setDeleteResult(boolean deleteResult) {
        this.deleteResult = deleteResult;
    }
}
