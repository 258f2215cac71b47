package com.talveren.gmallnew.lianyun.activity;

/**
 * Keeps the target of a third-party start until the home page opens it: each track method saves
 * one kind of target through ThirdPartDataManager, and reset drops whatever an earlier start left.
 */
public final class ThirdStartRouter {

    private ThirdStartRouter() {
    }

    public static void trackProductDetail(String actionType, String itemId, String skuId) {
        ThirdPartDataManager.saveProDetailData(actionType, itemId, skuId);
    }

    public static void trackActivityUrl(String actionType, String actUrl) {
        ThirdPartDataManager.saveActivityData(actionType, actUrl);
    }

    public static void trackGroupBuyDetail(String actionType, String groupBuyingCode, String activityId, String skuId) {
        ThirdPartDataManager.saveTeamBuyDetailData(actionType, groupBuyingCode, activityId, skuId);
    }

    public static void reset() {
        ThirdPartDataManager.deleteThirdPartData();
    }
}
