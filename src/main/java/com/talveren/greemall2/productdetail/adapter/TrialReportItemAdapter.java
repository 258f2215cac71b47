/*
 * RecyclerView adapter for trial reports that shows at most maxCount rows from the list given to
 * setData. Each row shows a rounded thumbnail, the comment, a circular avatar, the nickname and
 * the submit time. onBindViewHolder stores the row's TrialReport as the item view's tag, and the
 * one adapter-level click handler reads it back and passes it to the listener.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.productdetail.bean.TrialReport;

import java.util.List;

public class TrialReportItemAdapter extends RecyclerView.Adapter<TrialReportItemAdapter.TrialReportItemHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private List<TrialReport> data;

    private ReportClickListener listener;

    /**
     * Defaults to 0, so getItemCount returns 0 until setMaxCount is called with a positive value.
     */
    private int maxCount; // 最多显示的条数

    /**
     * Replaces the list reference only; it does not notify the RecyclerView.
     */
    public void setData(List<TrialReport> data) {
        this.data = data;
    }

    public interface ReportClickListener {
        void onReportClick(TrialReport trialReport);
    }

    public void setListener(ReportClickListener listener) {
        this.listener = listener;
    }

    public static class TrialReportItemHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView comment;
        ImageView headImg;
        TextView phone;
        /**
         * Bound to trial_tv_date and filled with the report's submit time, not with a list.
         */
        TextView data;

        View layout;

        public TrialReportItemHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.trial_iv_img);
            comment = itemView.findViewById(R.id.trial_tv_comment);
            headImg = itemView.findViewById(R.id.trial_iv_icon);
            phone = itemView.findViewById(R.id.trial_tv_phone);
            data = itemView.findViewById(R.id.trial_tv_date);

            layout = itemView;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TrialReportItemHolder holder, int i) {
        TrialReport itemData = data.get(i);

        // Only a non-empty thumbnail path is loaded, with 20 px rounded corners and the share
        // image as placeholder and error image.
        if(!TextUtils.isEmpty(itemData.getThumbUrl())) {
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
            Glide.with(holder.imageView)
                    .load(UrlConstant.IMAGE_BASE_URL + itemData.getThumbUrl())
                    .error(R.mipmap.pro_detail_share_image)
                    .placeholder(R.mipmap.pro_detail_share_image)
                    .apply(options)
                    .into(holder.imageView);
        } else {
            // Clearing the request stops an earlier load for a recycled row from replacing the
            // default image set next.
            Glide.with(holder.imageView).clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.pro_detail_share_image);
        }

        // Null or empty values become "", so a recycled row never keeps the previous comment; the
        // nickname and time below follow the same rule.
        holder.comment.setText(TextUtils.isEmpty(itemData.getOverallEffect())?"":itemData.getOverallEffect());

        // The avatar is requested even with an empty profile path, with the default avatar as
        // placeholder and error image, then circle-cropped.
        Glide.with(holder.headImg)
                .load(UrlConstant.IMAGE_BASE_URL + itemData.getProfileUrl())
                .placeholder(R.mipmap.pro_detail_default_avatar)
                .error(R.mipmap.pro_detail_default_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.headImg);

        holder.phone.setText(TextUtils.isEmpty(itemData.getNickName())?"":itemData.getNickName());
        holder.data.setText(!TextUtils.isEmpty(itemData.getSubmitTime())?itemData.getSubmitTime():"");
        // onClick reads this tag to find out which report was tapped.
        holder.layout.setTag(itemData);
    }

    @NonNull
    @Override
    public TrialReportItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is created from the first parent's context and then reused for every row.
        if(inflater==null)
            inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.simple_trial_expericence_item, viewGroup, false);
        TrialReportItemHolder holder = new TrialReportItemHolder(view);
        // Every row shares the adapter as its click handler, and the tag set in onBindViewHolder
        // tells the rows apart.
        view.setOnClickListener(this);
        return holder;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<TrialReport> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // The smaller of list size and maxCount is used, so 5 reports with maxCount 3 show 3 rows;
        // a null or empty list shows none.
        if (data != null && data.size()!=0) {
            return Math.min(data.size(), maxCount); // 最多显示maxCount条
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener has been set.
        if(listener!=null)
            listener.onReportClick((TrialReport) v.getTag());
    }
}
