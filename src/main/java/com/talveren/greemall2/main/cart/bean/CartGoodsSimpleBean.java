package com.talveren.greemall2.main.cart.bean;

/**
 * A cart entry as the invalid and suggest-clear lists give it: shown as a thumbnail in the
 * overflow dialog, where the user checks the ones to delete or move to the favourites.
 */
public class CartGoodsSimpleBean {

    private String id;
    private String thumbUrl;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
