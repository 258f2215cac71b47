/*
 * Binds a not-yet-started broadcast as a card with cover, title and a countdown to its start.
 * showTime picks which units the countdown shows from the seconds left, then starts it in
 * milliseconds less the real time elapsed since the first bind recorded in loadedAt, so a row
 * scrolled away and rebound keeps counting down instead of restarting. When a countdown ends the
 * delegate posts a bare end event on the bus, and a tap posts the room as an item click.
 */
package com.talveren.greemall2.live.adapter;

import android.os.SystemClock;
import android.view.View;

import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.cyviro.baselibrary.view.countdownview.DynamicConfig;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.LivingChannelResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.utils.RoundUtils;

import java.util.HashMap;
import java.util.Map;

class
LiveBroadcastStart2IVD implements ItemViewDelegate<BaseTypeBean> {
    // Server now-time of a response mapped to the elapsed-realtime moment it was first bound.
    private final Map<Long, Long> loadedAt = new HashMap<>();

    @Override
    public boolean isForViewType(BaseTypeBean baseTypeBean, int position) {
        return baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START2;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        Object object = baseTypeBean.getData();
        if (object == null) {
            return;
        }
        LivingChannelResponse.LivingRoomsBean data = (LivingChannelResponse.LivingRoomsBean) object;
        View clContent = holder.getView(R.id.cl_content);
        RoundUtils.setRoundView(clContent, 10);
        // Unlike the finished-broadcast row, the cover here is loaded with a 10pt corner value.
        holder.setImageLoader(R.id.iv_icon, data.getTrailerCoverImg(), AdaptScreenUtils.pt2Px(10));
        holder.setText(R.id.tv_title, data.getName());

        CountdownView cvTime = holder.getView(R.id.cv_time);
        showTime(cvTime, data);

        //倒计时结束时，监听
        cvTime.setOnCountdownEndListener(cv -> {
            // The end event carries no room data, so a listener learns only that some countdown
            // reached zero.
            BusUtils.post("bus_tag_live_countdown_end");
        });
        holder.itemView.setOnClickListener(view -> {
            //通知外层透传数据
            BusUtils.post("bus_tag_live_item_click", data);
        });
    }

    private void showTime(CountdownView cv_time, LivingChannelResponse.LivingRoomsBean data) {
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        // The difference is compared with 86400 and 3600 and later multiplied by 1000, so it is in
        // seconds; for example 5000 s left falls in the hour/minute branch.
        long time = data.getStartTime() - data.getNowTime();
        // Exactly 86400 s is not greater than a day and lands in the hour/minute branch; zero or
        // negative differences fall through to the minute/second branch.
        if (time > 24 * 60 * 60) {
            //如果大于1天，天/时
            builder.setShowDay(true)
                    .setShowHour(true)
                    .setShowMinute(false)
                    .setShowSecond(false)
                    .setConvertDaysToHours(true);
        } else if (time >= 60 * 60) {
            //如果大于1小时，时/分
            builder.setShowDay(false)
                    .setShowHour(true)
                    .setShowMinute(true)
                    .setShowSecond(false)
                    .setConvertDaysToHours(true);
        } else {
            //如果小于1小时，分/秒
            builder.setShowDay(false)
                    .setShowHour(false)
                    .setShowMinute(true)
                    .setShowSecond(true)
                    .setConvertDaysToHours(true);
        }
        cv_time.dynamicShow(builder.build());
        // For example, 90000 s left shows days and hours and starts a 90,000,000 ms countdown, less
        // the time passed since the row was first bound.
        Long firstBind = loadedAt.get(data.getNowTime());
        // Rooms carrying the same now-time share one first-bind moment, while a refreshed response
        // with a new now-time gets its own entry.
        if (firstBind == null) {
            firstBind = SystemClock.elapsedRealtime();
            loadedAt.put(data.getNowTime(), firstBind);
        }
        // For example, 600 s left and a rebind 30,000 ms after the first bind starts the countdown
        // at 570,000 ms.
        cv_time.start(time * 1000L - (SystemClock.elapsedRealtime() - firstBind));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_live_start2;
    }
}
