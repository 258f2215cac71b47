package com.talveren.greemall2.base;

/**
 * The shop the app shows, under the name the fill-order screens use; saved with the login state
 * (LoginUserManager).
 */
public class AppCache {

    public static void saveShopId(String shopId) {
        LoginUserManager.setShopId(shopId);
    }
}
