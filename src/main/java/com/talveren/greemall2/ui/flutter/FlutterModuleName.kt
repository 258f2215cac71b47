/*
 * Groups the string names of Flutter modules as compile-time constants, one per feature, so
 * callers share a single value for each module.
 */
package com.talveren.greemall2.ui.flutter

object FlutterModuleName {
    /**
     * 用于跳转到flutter的消息模块
     */
    const val MESSAGE = "message"

    /**
     * 跳转到以旧换新模块
     */
    const val OLD_FOR_NEW = "old_for_new"

    /**
     * 跳转到活动工具
     */
    const val ACTIVITY_PAGE = "activity_page"

    /**
     * 秒杀专题和限时抢购
     */
    const val KILL_SPECIAL = "kill_special"

    /**
     * 新版美商埋点项目
     */
    const val MALL_EVENT_REPORT = "mall_event_report"
}
