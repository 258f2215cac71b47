/*
 * Carries one Boolean result, boxed so it can be null.
 */
package com.talveren.greemall2.bean.response;

public class ProCancelCollectionResponse {

    // True 取消成功 false 取消失败
    private Boolean deleteResult;

    /**
     * May return null; unboxing that into a boolean throws NullPointerException.
     */
    public Boolean getDeleteResult() {
        return deleteResult;
    }

    public void setDeleteResult(Boolean deleteResult) {
        this.deleteResult = deleteResult;
    }
}
