/*
 * Shows trial records in a RecyclerView, holding them in an AsyncListDiffer so each new list is
 * diffed with MyTrialListItemCallBack. Each bind first hides the countdown, the operation bar and
 * the pay button, then switches on the record's apply status to show some of them with a title, a
 * countdown length and button texts. Taps and countdown ends all go to the one
 * OnItemClickListener2. It is used without a null check, so it must be set through
 * setOnItemClickListener before any row is tapped or any countdown ends.
 */
package com.talveren.greemall2.newtry.my.mvp.view.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.cyviro.baselibrary.view.countdownview.DynamicConfig;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.MyTrialListResponse;
import com.talveren.greemall2.utils.AfterSaleStatusUtils;
import com.talveren.greemall2.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTrialListAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context context;

    /**
     * Receives every row tap, button tap and countdown end, and is shared by all bound rows.
     */
    private OnItemClickListener2 listener;

    /**
     * The differ owns the current list. getItem and getItemCount both read from it, and it reports
     * changes back to this adapter.
     */
    private final AsyncListDiffer<MyTrialListResponse.RecordsBean> differ;

    public MyTrialListAdapter(Context context) {
        this.context = context;

        MyTrialListItemCallBack callBack = new MyTrialListItemCallBack();
        // Passing this adapter makes the differ dispatch insert, remove, move and change
        // notifications to it once a diff finishes.
        differ = new AsyncListDiffer<>(this, callBack);
    }


    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored, so the rows already shown stay. It does not clear the list.
     */
    public void submitList(List<MyTrialListResponse.RecordsBean> list) {
        if (list == null) {
            return;
        }
        // AsyncListDiffer skips a list that is the same instance as the current one. The copy
        // makes a resubmitted, mutated caller list still get diffed, and later caller edits cannot
        // change the differ's list.
        differ.submitList(new ArrayList<>(list));
    }

    public MyTrialListResponse.RecordsBean getItem(int position) {
        // Reads the differ's current list, so a position outside 0..getItemCount()-1 throws.
        return differ.getCurrentList().get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_trial, parent, false);
        return new ViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        bindItem(holder, getItem(position));
    }

    private void bindItem(ViewHolder holder, final MyTrialListResponse.RecordsBean bean) {
        int currentTrialStatus = bean.getApplyStatus();

        holder.setText(R.id.tv_time, StringUtils.getString(R.string.apply_time, bean.getSubmitTime()));
        holder.setText(R.id.tv_state, AfterSaleStatusUtils.getApplyStatusText(currentTrialStatus));

        holder.setImageLoader(R.id.iv_icon, bean.getThumbUrl(), 24);
        holder.setText(R.id.tv_name, bean.getSkuName());
        SpanUtils.with(holder.getView(R.id.tv_price))
                .append(StringUtils.getString(R.string.rmb_symbol))
                .setFontSize(12, true)
                .append(bean.getTrialPrice())
                .create();

        SpanUtils.with(holder.getView(R.id.tv_price_old))
                .append(NumberFormatUtils.formatPrice(bean.getSkuPrice()))
                .setStrikethrough()
                .create();

        FrameLayout flOperation = holder.getView(R.id.fl_operation);
        TextView tvTimeTitle = holder.getView(R.id.tv_time_title);
        CountdownView cvTime = holder.getView(R.id.cv_time);
        FancyButton fbGoPay = holder.getView(R.id.fb_go_pay);
        // Rows are recycled, so every part that varies by status is hidden and the old countdown
        // end listener is dropped. Otherwise a row could keep the views or the callback left by
        // the record bound before.
        flOperation.setVisibility(View.GONE);
        tvTimeTitle.setVisibility(View.GONE);
        cvTime.setVisibility(View.GONE);
        cvTime.setOnCountdownEndListener(null);
        fbGoPay.setVisibility(View.GONE);

        // Defaults for statuses that show no timer or bar. Each switch case fills in only the
        // values it makes visible.
        String timeTitle = "";
        long timeMillis = 0;

        String btnTitle = "";
        String btnTitleLeft = "";

        switch (currentTrialStatus) {
            // Status 10 shows the timer from getEndTime and the operation bar. Status 0 shows only
            // the timer, from getPublishTime. Status 20 shows both, using getUploadTime.
            case 10:
                //显示底部状态
                tvTimeTitle.setVisibility(View.VISIBLE);
                cvTime.setVisibility(View.VISIBLE);

                flOperation.setVisibility(View.VISIBLE);
                timeTitle = StringUtils.getString(R.string.distance_registered_end_time);
                timeMillis = bean.getEndTime();

                btnTitleLeft = StringUtils.getString(R.string.shopping_address);
                btnTitle = StringUtils.getString(R.string.not_filled);
                break;
            case 0:
                //显示底部时间状态
                tvTimeTitle.setVisibility(View.VISIBLE);
                cvTime.setVisibility(View.VISIBLE);

                timeTitle = StringUtils.getString(R.string.distance_publish_time);
                timeMillis = bean.getPublishTime();

                break;
            case 20:
                //显示底部时间状态

                tvTimeTitle.setVisibility(View.VISIBLE);
                cvTime.setVisibility(View.VISIBLE);

                flOperation.setVisibility(View.VISIBLE);

                timeTitle = StringUtils.getString(R.string.distance_upload_time);
                timeMillis = bean.getUploadTime();

                btnTitleLeft = StringUtils.getString(R.string.trial_report);
                btnTitle = StringUtils.getString(R.string.not_filled);

                break;
            // Status 30 shows the bar without a timer, and its right text comes from the audit
            // status. Statuses 40 and 50 show only the pay button. Any other status leaves
            // everything hidden.
            case 30:
                flOperation.setVisibility(View.VISIBLE);

                btnTitleLeft = StringUtils.getString(R.string.trial_report);
                btnTitle = AfterSaleStatusUtils.getAuditStatusText(bean.getAuditStatus());

                break;
            case 40:
            case 50:
                fbGoPay.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Both views were made visible together in the switch, so this check is true only for
        // statuses 10, 0 and 20.
        if (tvTimeTitle.getVisibility() == View.VISIBLE
                && cvTime.getVisibility() == View.VISIBLE) {
            tvTimeTitle.setText(timeTitle);
            // The layout depends only on timeMillis. For example, 3,600,000 is below
            // DateUtils.DAY_IN_MILLIS (86,400,000), so the countdown shows only hours, minutes and
            // seconds.
            final DynamicConfig.Builder builder = new DynamicConfig.Builder();
            // less than one day left: hide the day field
            if (timeMillis < DateUtils.DAY_IN_MILLIS) {
                builder.setShowDay(false)
                        .setShowHour(true)
                        .setShowMinute(true)
                        .setShowSecond(true);
            } else {
                builder.setShowDay(true)
                        .setShowHour(true)
                        .setShowMinute(true)
                        .setShowSecond(true);
            }
            cvTime.dynamicShow(builder.build());
            // The value is passed as the countdown length. The end listener is attached after
            // start and is cleared again on the next bind.
            cvTime.start(timeMillis, false);
            cvTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    listener.onCountdownEnd();
                }
            });
        }

        // Only statuses 10, 20 and 30 reach this block. Its click handler branches on the status
        // captured at bind time.
        if (flOperation.getVisibility() == View.VISIBLE) {
            holder.setText(R.id.tv_title, btnTitleLeft);
            ((TextDrawable) holder.getView(R.id.td_state)).setText(btnTitle);
            flOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 10 opens the apply detail by record id, and 20 opens report filling.
                    // Any other status here, which in practice is 30, routes by audit status: 10
                    // or 30 fill the report, 20 views it with the report, SPU and SKU ids, and any
                    // other value does nothing.
                    if (currentTrialStatus == 10) {
                        listener.onApplyDetail(bean.getId());
                    } else if (currentTrialStatus == 20) {
                        listener.onFillReport(bean);
                    } else {
                        switch (bean.getAuditStatus()) {
                            case 10:
                            case 30:
                                listener.onFillReport(bean);
                                break;
                            case 20:
                                listener.onViewReport(bean.getTrialReportId(), bean.getSpuId(), bean.getSkuId());
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }

        // The pay listener is set on every bind, even while the button is hidden, so a recycled
        // row never keeps an older record's bean.
        holder.setOnClickListener(R.id.fb_go_pay, v -> onGoPayClick(bean, v));

        // A tap anywhere else on the row opens the trial detail by the record's trial commodity
        // id, not by its record id.
        holder.itemView.setOnClickListener(v -> onItemClick(bean, v));
    }

    private void onItemClick(MyTrialListResponse.RecordsBean bean, View v) {
        listener.onTrialDetail(bean.getTrialCommodityId());
    }

    private void onGoPayClick(MyTrialListResponse.RecordsBean bean, View v) {
        listener.onGoPay(bean.getSpuId(), bean.getSkuId());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * These are the callbacks the host implements. Each one is invoked from row clicks or
     * countdown ends in bindItem.
     */
    public interface OnItemClickListener2 {

        void onViewReport(String reportId, String spuId, String skuId);

        void onTrialDetail(String trialId);

        void onFillReport(MyTrialListResponse.RecordsBean bean);

        void onGoPay(String spuId, String skuId);

        void onApplyDetail(String id);

        void onCountdownEnd();

    }

}
