/*
 * Holds a user id and a list of ids, storing the list passed in as it is.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

public class DelFavoriteRequest {
    private List<String> ids;
    private String userId;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
