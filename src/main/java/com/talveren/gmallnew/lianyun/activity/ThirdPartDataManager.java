/*
 * Keeps a pending third-party jump target in the "sp_third_part" SharedPreferences file through
 * SPUtils, so it persists across app restarts. Each of the three save methods writes the shared
 * "third_part_action" key plus the fields for one kind of target: product detail, group-buy detail
 * or activity URL. The getters read single keys back, and deleteThirdPartData wipes the whole
 * file. A save never removes keys left by an earlier save of another kind, so those keys stay
 * until the clear.
 */
package com.talveren.gmallnew.lianyun.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 保存第三方数据的类
 */
public final class ThirdPartDataManager {

    private ThirdPartDataManager() {
    }

    /**
     * Writes nothing unless all three values are non-empty, so a partial product target is never
     * stored; with skuId "" the keys from the previous save stay untouched.
     */
    public static void saveProDetailData(String action, String itemId, String skuId) {
        if (TextUtils.isEmpty(action)
                || TextUtils.isEmpty(itemId)
                || TextUtils.isEmpty(skuId)) {
            return;
        }
        SPUtils.getInstance("sp_third_part").put("third_part_action", action);
        SPUtils.getInstance("sp_third_part").put("third_part_item_id", itemId);
        SPUtils.getInstance("sp_third_part").put("third_part_sku_id", skuId);
    }

    /**
     * Only action, groupBuyingCode and activityId are checked; skuId is not checked and is written
     * as given.
     */
    public static void saveTeamBuyDetailData(String action, String groupBuyingCode, String activityId, String skuId) {
        if (TextUtils.isEmpty(action)
                || TextUtils.isEmpty(groupBuyingCode)
                || TextUtils.isEmpty(activityId)) {
            return;
        }
        SPUtils.getInstance("sp_third_part").put("third_part_action", action);
        SPUtils.getInstance("sp_third_part").put("third_part_group_buying_code", groupBuyingCode);
        SPUtils.getInstance("sp_third_part").put("third_part_activity_id", activityId);
        SPUtils.getInstance("sp_third_part").put("third_part_sku_id", skuId);
    }

    /**
     * Stores nothing unless both values are non-empty.
     */
    public static void saveActivityData(String action, String actUrl) {
        if (TextUtils.isEmpty(action)
                || TextUtils.isEmpty(actUrl)) {
            return;
        }
        SPUtils.getInstance("sp_third_part").put("third_part_action", action);
        SPUtils.getInstance("sp_third_part").put("third_part_act_url", actUrl);
    }

    /**
     * Like the other getters, returns null when the key has not been saved since the last clear.
     */
    public static String getActionType() {
        return SPUtils.getInstance("sp_third_part").getString("third_part_action", null);
    }

    public static String getItemId() {
        return SPUtils.getInstance("sp_third_part").getString("third_part_item_id", null);
    }

    public static String getSkuId() {
        return SPUtils.getInstance("sp_third_part").getString("third_part_sku_id", null);
    }

    public static String getActUrl() {
        return SPUtils.getInstance("sp_third_part").getString("third_part_act_url", null);
    }

    public static String getGroupBuyingCode() {
        return SPUtils.getInstance("sp_third_part").getString("third_part_group_buying_code", null);
    }

    public static String getActivityId() {
        return SPUtils.getInstance("sp_third_part").getString("third_part_activity_id", null);
    }

    /**
     * Removes every key in the file, including those written by all three save methods.
     */
    public static void deleteThirdPartData() {
        SPUtils.getInstance("sp_third_part").clear();
    }
}
