/*
 * Binds upcoming live rooms with a cover, a name and a start countdown, and posts bus events for
 * the remind button, a row tap and the end of a countdown. The first bind of each room bean
 * records the local clock in a static weak map. Later binds subtract the time since that record
 * from the server gap, so an adapter created anew resumes the countdown instead of restarting it.
 * An entry can be dropped once its bean is no longer strongly reachable elsewhere.
 */
package com.talveren.greemall2.live.adapter;

import android.content.Context;
import android.os.SystemClock;

import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.cyviro.baselibrary.view.countdownview.DynamicConfig;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.LivingChannelResponse;
import com.talveren.greemall2.utils.ViewUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 即将直播Item
 */
public class StartLiveItemAdapter extends CommonAdapter<LivingChannelResponse.LivingRoomsBean> {

    /**
     * Local clock reading when each row's data was first bound, used to subtract elapsed time.
     * Static because LiveBroadcastStartIVD makes a new adapter on every bind of its row.
     */
    private static final Map<LivingChannelResponse.LivingRoomsBean, Long> mFirstBindTimes = new WeakHashMap<>();

    public StartLiveItemAdapter(Context context, List<LivingChannelResponse.LivingRoomsBean> datas) {
        super(context, R.layout.item_start_live, datas);
    }

    /**
     * delay is in seconds: start 10000 and now 2800 give 7200 s, which shows hours and minutes and
     * runs for 7200000 ms counted from the row's first bind.
     */
    private void setupCountdown(CountdownView cvTime, LivingChannelResponse.LivingRoomsBean data) {
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        long startTime = data.getStartTime();
        long nowTime = data.getNowTime();
        // delay is the raw server gap in seconds and alone picks the display units below, so the
        // format stays fixed as local time passes; only remaining, in milliseconds, includes that
        // time.
        long delay = startTime - nowTime;
        // WeakHashMap looks keys up by the bean's equals and hashCode, so the bean type decides
        // which later beans count as the same row.
        Long firstBind = mFirstBindTimes.get(data);
        if (firstBind == null) {
            firstBind = SystemClock.elapsedRealtime();
            mFirstBindTimes.put(data, firstBind);
        }
        // Example: a delay of 7200 s with 60000 ms since the first bind gives 7200000 - 60000 =
        // 7140000 ms.
        long remaining = delay * 1000 - (SystemClock.elapsedRealtime() - firstBind);
        // Exactly 86400 s is not over a day, so it falls to the hours-and-minutes branch.
        if (delay > 24 * 60 * 60) {
            builder.setShowDay(true)
                    .setShowHour(true)
                    .setShowMinute(false)
                    .setShowSecond(false)
                    .setConvertDaysToHours(true);
        } else if (delay >= 60 * 60) {
            builder.setShowDay(false)
                    .setShowHour(true)
                    .setShowMinute(true)
                    .setShowSecond(false)
                    .setConvertDaysToHours(true);
        } else {
            builder.setShowDay(false)
                    .setShowHour(false)
                    .setShowMinute(true)
                    .setShowSecond(true)
                    .setConvertDaysToHours(true);
        }
        cvTime.dynamicShow(builder.build());

        cvTime.start(remaining);
    }

    @Override
    protected void convert(ViewHolder holder, LivingChannelResponse.LivingRoomsBean data, int position) {
        ViewUtils.setRoundCorner(holder.itemView, 10);
        holder.setImageLoader(R.id.iv_icon, data.getTrailerCoverImg());

        holder.setText(R.id.tv_title, data.getName());

        CountdownView cvTime = holder.getView(R.id.cv_time);
        holder.setOnClickListener(R.id.tf_remind_me, v -> {
            BusUtils.post("bus_tag_live_remind_click");
        });
        setupCountdown(cvTime, data);
        // The end event carries no room, so a listener learns only that some countdown reached
        // zero.
        cvTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                BusUtils.post("bus_tag_live_countdown_end");
            }
        });

        holder.itemView.setOnClickListener(v -> {
            BusUtils.post("bus_tag_live_item_click", data);
        });

    }

}
