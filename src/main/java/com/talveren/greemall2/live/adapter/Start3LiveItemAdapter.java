/*
 * Binds each live room row with a cover image, a name and a countdown to its start, and posts bus
 * events when a countdown ends, the row is tapped or the remind button is tapped. The countdown
 * length is the server's start time minus its now time, less the local time since that now time
 * was first bound. Rebinding the same response therefore keeps counting down instead of restarting
 * from the full gap. The load moments are kept in a static map, so every instance shares them.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Start3LiveItemAdapter extends CommonAdapter<LivingChannelResponse.LivingRoomsBean> {

    // Server now-time of a response mapped to the elapsed-realtime moment it was first bound.
    // Static because LiveBroadcastStart3IVD makes a new adapter on every bind of its row.
    private static final Map<Long, Long> mLoadedAt = new HashMap<>();

    public Start3LiveItemAdapter(Context context, List<LivingChannelResponse.LivingRoomsBean> datas) {
        super(context, R.layout.item_start3_live, datas);
    }

    /**
     * Returns 0 on the first call for a given nowTime and records the clock at that moment; later
     * calls return the milliseconds since that record. Example: a record at 5000 ms and a call at
     * 65000 ms give 60000. All rows that carry the same nowTime share one record.
     */
    private long elapsedSinceLoadMillis(long nowTime) {
        long now = SystemClock.elapsedRealtime();
        Long loadedAt = mLoadedAt.get(nowTime);
        if (loadedAt == null) {
            mLoadedAt.put(nowTime, now);
            return 0;
        }
        return now - loadedAt;
    }

    /**
     * The two timestamps are in seconds, since delay is multiplied by 1000 for start. Example:
     * start 1000 and now 100 give a delay of 900, so minutes and seconds count down from 900000
     * ms when bound at load, less the time passed since then.
     */
    private void setupCountdown(CountdownView cvTime, LivingChannelResponse.LivingRoomsBean data) {
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        long startTime = data.getStartTime();
        long nowTime = data.getNowTime();
        long delayMillis = (startTime - nowTime) * 1000 - elapsedSinceLoadMillis(nowTime);
        // Integer division truncates, so 3599999 ms gives 3599 s and picks minutes and seconds,
        // while exactly 86400 s is not over a day and falls to the hours-and-minutes branch.
        long delay = delayMillis / 1000;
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
            // Under an hour, including zero or negative remaining time, only minutes and seconds
            // are shown.
            builder.setShowDay(false)
                    .setShowHour(false)
                    .setShowMinute(true)
                    .setShowSecond(true)
                    .setConvertDaysToHours(true);
        }
        cvTime.dynamicShow(builder.build());

        // The unrounded millisecond value is started, so the count keeps the sub-second part that
        // the unit choice dropped.
        cvTime.start(delayMillis);
    }

    @Override
    protected void convert(ViewHolder holder, LivingChannelResponse.LivingRoomsBean data, int position) {
        ViewUtils.setRoundCorner(holder.itemView, 10);
        holder.setImageLoader(R.id.iv_icon, data.getTrailerCoverImg());

        holder.setText(R.id.tv_title, data.getName());

        CountdownView cvTime = holder.getView(R.id.cv_time);
        setupCountdown(cvTime, data);
        // The end event carries no room, so a listener learns only that some countdown reached
        // zero.
        cvTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                BusUtils.post("bus_tag_live_countdown_end");
            }
        });

        // The tapped room bean travels with the click tag; the remind event below carries no data.
        holder.itemView.setOnClickListener(v -> {
            BusUtils.post("bus_tag_live_item_click", data);
        });

        holder.setOnClickListener(R.id.tf_remind_me, v -> {
            BusUtils.post("bus_tag_live_remind_click");
        });
    }

}
