/*
 * Names the favourites to cancel as an array of ids, for one user id. Both values are given to the
 * constructor and exposed through getters and setters.
 */
package com.talveren.greemall2.bean.request;

public class ProCancelCollectionRequest {
    private String[] favoriteIds;
    private String userId;

    public ProCancelCollectionRequest(String[] favoriteIds, String userId) {
        // The array reference is stored as passed, without a copy. Later changes the caller makes
        // to the array therefore show up here.
        this.favoriteIds = favoriteIds;
        this.userId = userId;
    }

    public String[] getFavoriteIds() {
        return favoriteIds;
    }

    public void setFavoriteIds(String[] favoriteIds) {
        this.favoriteIds = favoriteIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
