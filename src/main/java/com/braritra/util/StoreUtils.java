package com.braritra.util;

/**
 * The store id that events carry: the base shop, or "base-current" when the user is in another shop.
 */
public class StoreUtils {

    public static String getStoreId() {
        return AppDataUtil.getStoreIdForMTA();
    }
}
