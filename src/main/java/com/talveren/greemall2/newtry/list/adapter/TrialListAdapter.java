/*
 * Binds each trial item to an item_trial_item row: thumbnail, name, ad text, trial price,
 * struck-through original price, activity limit, application deadline and apply button. A row tap
 * posts the item on the bus under "bus_tag_trial_item" for TrialListActivity to handle.
 */
package com.talveren.greemall2.newtry.list.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.TrialListResponse;

import java.util.List;

/**
 * 试用列表
 */
public class TrialListAdapter extends CommonAdapter<TrialListResponse.Item> {

    public TrialListAdapter(Context mContext, List<TrialListResponse.Item> items) {
        super(mContext, R.layout.item_trial_item, items);
    }

    @Override
    protected void convert(ViewHolder holder, TrialListResponse.Item item, int position) {

        holder.setImageLoader(R.id.iv_icon, item.getThumbUrl(),24);

        holder.setText(R.id.tv_name, item.getSkuName());

        holder.setText(R.id.tv_ad, item.getSkuAd());

        // setFontSize applies only to the span appended just before it, so only the currency
        // symbol is 12dp and the price keeps the view's size.
        SpanUtils.with(holder.getView(R.id.tv_price))
                .append(StringUtils.getString(R.string.rmb_symbol))
                .setFontSize(12, true)
                .append(item.getTrialPrice())
                .create();

        SpanUtils.with(holder.getView(R.id.tv_price_old))
                .append(StringUtils.getString(R.string.rmb_symbol))
                .append(item.getSkuPrice())
                .setStrikethrough()
                .create();

        holder.setText(R.id.tv_number, StringUtils.getString(R.string.activity_Limit_d,
                item.getActivityLimit()));

        String applyEndTime = item.getApplyEndTime();

        //获取当前的时间
        long count = Utils.getFixedErrorTime();
        // When the correction value is 0, the server time sent with the item is used as "now".
        // Otherwise device time is used and the correction is subtracted below.
        String time = count == 0 ? item.getSystemTime() : TimeUtils.getNowString();

        // The span between the application end time and "now", in milliseconds.
        long diffCountDownTime = TimeUtils.getTimeSpan(applyEndTime, time, TimeConstants.MSEC);

        long countDownTime = diffCountDownTime - count;

        // A span of 3,600,000 ms (one hour) shows the countdown and hides the end-time label. Two
        // days shows only the label. Zero or less hides both, and exactly one day still counts as
        // countdown.
        holder.setVisible(R.id.cv_time, countDownTime <= DateUtils.DAY_IN_MILLIS && countDownTime > 0);
        holder.setVisible(R.id.tv_end_time, countDownTime > DateUtils.DAY_IN_MILLIS);
        CountdownView countdownView = holder.getView(R.id.cv_time);
        // The countdown is started even when its view is hidden.
        countdownView.start(countDownTime);

        String endTime = TimeUtils.millis2String(TimeUtils.string2Millis(applyEndTime), "MM月dd日 HH:mm");
        holder.setText(R.id.tv_end_time, StringUtils.getString(R.string.end_apply_s,
                endTime));

        //设置申请按钮的状态
        FancyButton fancyButton = holder.getView(R.id.fb_apply_trial);
        boolean applied = item.isApplied();
        // Applied items get a disabled button with the have_apply text, and all others get an
        // enabled apply button.
        fancyButton.setEnabled(!applied);
        if (applied) {
            fancyButton.setText(StringUtils.getString(R.string.have_apply));
        }else{
            fancyButton.setText(StringUtils.getString(R.string.trial_apply_process1));
        }

        // The listener is set again on every bind, so it always posts the item currently bound to
        // this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusUtils.post("bus_tag_trial_item", item);
            }
        });
    }
}
