package com.talveren.greemall2.live.adapter;

import android.content.Context;

import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.cyviro.baselibrary.view.countdownview.DynamicConfig;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.LivingChannelResponse;
import com.talveren.greemall2.utils.ViewUtils;

import java.util.List;

/**
 * Upcoming-live row for the layout item_start3_live. Its countdown rules match
 * StartLiveItemAdapter, so change both together.
 */
public class Start3LiveItemAdapter extends CommonAdapter<LivingChannelResponse.LivingRoomsBean> {

    public Start3LiveItemAdapter(Context context, List<LivingChannelResponse.LivingRoomsBean> datas) {
        super(context, R.layout.item_start3_live, datas);
    }

    /**
     * The two timestamps are in seconds, since delay is multiplied by 1000 for start. Example:
     * start 1000 and now 100 give a delay of 900, so minutes and seconds count down from 900000
     * ms.
     */
    private void setupCountdown(CountdownView cvTime, LivingChannelResponse.LivingRoomsBean data) {
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        long startTime = data.getStartTime();
        long nowTime = data.getNowTime();
        long delay = startTime - nowTime;
        // Exactly 86400 s falls to the hour/minute branch, and exactly 3600 s to it as well. A
        // delay of 90000 s shows days and hours.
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

        // CountdownView.start takes milliseconds.
        cvTime.start(delay * 1000);
    }

    @Override
    protected void convert(ViewHolder holder, LivingChannelResponse.LivingRoomsBean data, int position) {
        ViewUtils.setRoundCorner(holder.itemView, 10);
        holder.setImageLoader(R.id.iv_icon, data.getTrailerCoverImg());

        holder.setText(R.id.tv_title, data.getName());

        CountdownView cvTime = holder.getView(R.id.cv_time);
        setupCountdown(cvTime, data);
        // This is reassigned on every bind, so a recycled view reports the end for the row it now
        // shows.
        cvTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Subscribers must listen on this exact tag string. No row data is sent with it.
                BusUtils.post("bus_tag_live_countdown_end");
            }
        });

        holder.itemView.setOnClickListener(v -> {
            BusUtils.post("bus_tag_live_item_click", data);
        });

        holder.setOnClickListener(R.id.tf_remind_me, v -> {
            BusUtils.post("bus_tag_live_remind_click");
        });
    }

}
