/*
 * Maps an activity's type and time fields to a page status code.
 */
package com.talveren.greemall2.utils;

import android.text.TextUtils;

import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.constant.ActivityType;

public class ActivityUtils {
    //获取活动页面的状态
    //10:即将开始；20.进行中；40.已结束
    public static int getPageActivityStatus(ActivityInfoVoBean activityInfoVoBean) {
        // A null bean counts as about to start (10), and deposit activities are always in progress
        // (20) whatever their times.
        if (activityInfoVoBean == null) return 10;
        if (activityInfoVoBean.getActivityType() == ActivityType.DEPOSIT.getValue()) {
            return 20;
        }
        long serverTime = com.blankj.utilcode.util.TimeUtils.string2Millis(activityInfoVoBean.getServerTime());
        // A missing begin or end time stays 0. For example, server time 5000 with begin 1000 and
        // no end fails serverTime <= endTime, so the result is 40.
        long beginTime = 0;
        long endTime = 0;
        if (!TextUtils.isEmpty(activityInfoVoBean.getBeginTime())) {
            beginTime = com.blankj.utilcode.util.TimeUtils.string2Millis(activityInfoVoBean.getBeginTime());
        }
        if (!TextUtils.isEmpty(activityInfoVoBean.getEndTime())) {
            endTime = com.blankj.utilcode.util.TimeUtils.string2Millis(activityInfoVoBean.getEndTime());
        }
        if (serverTime < beginTime) return 10;
        if (beginTime <= serverTime && serverTime <= endTime) return 20;
        return 40;
    }
}
