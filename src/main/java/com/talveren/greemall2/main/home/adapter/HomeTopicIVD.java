/*
 * Binds one home-feed row of the topic type. It reads a HomeTopicGoodsResponse from the row's
 * BaseTypeBean and uses openType, specialtyState and userSideShowFlag to decide whether the title,
 * the countdown block and the go-to-seckill image show. It fills the nested rv_content with a
 * TopicAdapter over the same response. setKillData works out the remaining milliseconds and starts
 * the CountdownView, with setSeckillTimeStyle choosing which fields show, and a finished countdown
 * posts "bus_tag_home_refresh". Clicks on the row post "bus_tag_home_topic_click" with the
 * response, and setStyle paints the card background, fetched from a URL with Glide, and sets the
 * title color.
 */
package com.talveren.greemall2.main.home.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.cyviro.baselibrary.view.countdownview.DynamicConfig;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.widget.broccoli.BroccoliManager;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.HomeTopicGoodsResponse;
import com.talveren.greemall2.utils.ReplaceHtmlTag;
import com.talveren.greemall2.utils.RoundUtils;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.ArrayList;
import java.util.List;

class HomeTopicIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        // Matches on the bean's type only; the position is ignored.
        return item.getType() == ItemTypeConstant.ITEM_TYPE_HOME_TOPIC;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        RecyclerView rv_content = holder.getView(R.id.rv_content);
        // With a null payload the whole body is skipped, so every view keeps whatever the previous
        // binding of this holder left on it.
        HomeTopicGoodsResponse data = (HomeTopicGoodsResponse) item.getData();
        if (data != null) {
            String activityName = data.getActivityName();
            TextView tv_topic_title = holder.getView(R.id.tv_topic_title);
            int openType = data.getOpenType();
            ConstraintRoundLayout fl_kill_countdown = (ConstraintRoundLayout) holder.getView(R.id.fl_kill_countdown);
            ImageView iv_go_seckill = holder.getView(R.id.iv_go_seckill);

            // Hiding the block and clearing the end listener first means only rows that reach
            // setKillData get a listener again, so a recycled holder does not go on posting a home
            // refresh for a row that no longer shows a countdown.
            fl_kill_countdown.setVisibility(View.GONE);
            ((CountdownView) holder.getView(R.id.cv_time)).setOnCountdownEndListener(null);
            int specialtyState = data.getSpecialtyState();
            // Only open types 40 and 110 may show the countdown, and for them a specialtyState
            // below 40 shows it. For example, openType 40 with state 10 shows the block and calls
            // setKillData, while state 40 or higher hides it.
            List<Integer> openTypeList = new ArrayList<>();
            openTypeList.add(40);
            openTypeList.add(110);
            if (!openTypeList.contains(openType)) {
                fl_kill_countdown.setVisibility(View.GONE);
                iv_go_seckill.setVisibility(View.GONE);
            } else {
                if (specialtyState < 40) {
                    fl_kill_countdown.setVisibility(View.VISIBLE);
                    iv_go_seckill.setVisibility(View.VISIBLE);
                    setKillData(holder, ((FancyButton) holder.getView(R.id.fb_kill)), data);
                } else {
                    fl_kill_countdown.setVisibility(View.GONE);
                    iv_go_seckill.setVisibility(View.GONE);
                }
            }

            // This check runs after the branch above, so openType 110 with state 20 ends up hidden
            // even though setKillData has already started its countdown.
            if (openType == 110 && specialtyState == 20) {
                fl_kill_countdown.setVisibility(View.GONE);
                iv_go_seckill.setVisibility(View.GONE);
            }
            int userSideShowFlag = data.getUserSideShowFlag();
            // An empty activity name or a userSideShowFlag of 0 hides the title and the countdown
            // block whatever the earlier checks decided, and hands the title to
            // BroccoliManager.initRecyclerView. Otherwise BroccoliManager.byItemViewClear runs on
            // the item before the name is set.
            if (StringUtils.isEmpty(activityName) || userSideShowFlag == 0) {
                fl_kill_countdown.setVisibility(View.GONE);
                iv_go_seckill.setVisibility(View.GONE);
                tv_topic_title.setVisibility(View.GONE);
                BroccoliManager.initRecyclerView(holder.itemView, ColorUtils.getColor(R.color.color_ededed),
                        AdaptScreenUtils.pt2Px(3), tv_topic_title);
            } else {
                tv_topic_title.setVisibility(View.VISIBLE);
                BroccoliManager.byItemViewClear(holder.itemView);
                tv_topic_title.setText(activityName);
            }

            // The listener captures openType and data from this binding. Open types 40, 60 and 110
            // post the response on the bus; any other type makes the click do nothing.
            holder.itemView.setOnClickListener(v -> {
                if (openType == 40 || openType == 60 || openType == 110) {
                    BusUtils.post("bus_tag_home_topic_click", data);
                }
            });

            // A new TopicAdapter is created on every bind, so the nested list always shows this
            // response's ad list and title colors.
            TopicAdapter adapter = new TopicAdapter(holder.getContext(), data);
            rv_content.setAdapter(adapter);

            // setStyle runs last, after the title text is set, and also applies the title color.
            setStyle(holder, data);
        }
    }

    /**
     * With no URL the background is plain white. With a URL the bitmap arrives asynchronously, so
     * until it loads the layout shows a plain white background.
     */
    private void setStyle(ViewHolder holder, HomeTopicGoodsResponse t) {
        // The URL is stored as the view tag before any load starts. The Glide callback compares
        // against it, so a bitmap that arrives after the view has been rebound to another URL is
        // discarded.
        ConstraintLayout clContent = (ConstraintLayout) holder.getView(R.id.cl_content);
        String backgroundUrl = t.getBackgroundUrl();
        clContent.setTag(backgroundUrl);
        if (StringUtils.isEmpty(backgroundUrl)) {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(ColorUtils.getColor(R.color.fff));
            clContent.setBackground(gd);
        } else {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(ColorUtils.getColor(R.color.fff));
            clContent.setBackground(gd);
            Glide.with(holder.getContext())
                    .asBitmap()
                    .load(ReplaceHtmlTag.judgePicUrlRight(backgroundUrl))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //背景床图片
                            if (backgroundUrl.equals(clContent.getTag())) {
                                clContent.setBackground(ImageUtils.bitmap2Drawable(resource));
                            }
                        }

                        // No action is taken when Glide clears the load; whatever background
                        // onResourceReady set stays on the view.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

        // Rounding is applied on either branch, after the background has been set, with the value
        // 12.
        RoundUtils.setRoundView(clContent, 12);

        String specialAdTitleFontColor = t.getSpecialAdTitleFontColor();
        // A null or empty font color falls back to black. A non-empty string that is not a valid
        // color makes Color.parseColor throw IllegalArgumentException.
        if (StringUtils.isEmpty(specialAdTitleFontColor)) {
            specialAdTitleFontColor = "#000000";
        }
        holder.setTextColor(R.id.tv_topic_title, Color.parseColor(specialAdTitleFontColor));
    }

    /**
     * Two states start a countdown: 20 counts down to the seckill end with the this_end label, and
     * 10 counts down to the seckill start with the be_about_to_start label. Any other state, or a
     * missing time, leaves cv_time visible but not started here.
     */
    private void setKillData(ViewHolder holder, FancyButton fb_kill, HomeTopicGoodsResponse t) {
        String now_time = "";
        String startTime = t.getSeckillBeginTime();
        String endTime = t.getSeckillEndTime();
        long fixedErrorTime = Utils.getFixedErrorTime();
        // without a known clock offset the server time is used, otherwise the device time
        if (fixedErrorTime == 0) {
            now_time = t.getNowTime();
        } else {
            now_time = TimeUtils.getNowString();
        }

        int specialtyState = t.getSpecialtyState();

        CountdownView cv_time = holder.getView(R.id.cv_time);
        cv_time.setVisibility(View.VISIBLE);
        long mTime = 0;
        if (specialtyState == 20 && endTime != null) {
            // The span is end minus now in milliseconds, minus fixedErrorTime. For example, end
            // 10:00:00, now 09:30:00 and no offset give 1,800,000 ms, which is under a day, so
            // setSeckillTimeStyle hides the day field.
            mTime = TimeUtils.getTimeSpan(endTime, now_time, TimeConstants.MSEC) - fixedErrorTime;
            fb_kill.setText(StringUtils.getString(R.string.this_end));
            setSeckillTimeStyle(cv_time, mTime);
            cv_time.start(mTime, false);
        } else if (specialtyState == 10 && startTime != null) {
            mTime = TimeUtils.getTimeSpan(startTime, now_time, TimeConstants.MSEC) - fixedErrorTime;
            // 60*60*24*1000*10 is 864,000,000 ms, ten days, and fits in an int. A start more than
            // ten days away hides the countdown view, but it is still styled and started.
            if (mTime > 60 * 60 * 24 * 1000 * 10) {
                cv_time.setVisibility(View.GONE);
            }
            fb_kill.setText(StringUtils.getString(R.string.be_about_to_start));
            setSeckillTimeStyle(cv_time, mTime);
            cv_time.start(mTime, false);
        }

        // The listener is set whether or not either branch started a countdown.
        cv_time.setOnCountdownEndListener(cv -> BusUtils.post("bus_tag_home_refresh"));
    }

    private void setSeckillTimeStyle(CountdownView cv_time, long time) {
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        // 86400000 ms is one day. Below it the day field is hidden and only hours, minutes and
        // seconds show; at one day or more the day field shows too, with setDayFill(false).
        if (time < 86400000) {
            builder.setShowDay(false)
                    .setShowHour(true).setShowMinute(true).setShowSecond(true);
        } else {
            builder.setDayFill(false).setShowDay(true)
                    .setShowHour(true).setShowMinute(true).setShowSecond(true);
        }

        DynamicConfig dynamicConfig = builder.build();
        cv_time.dynamicShow(dynamicConfig);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_topic_goods;
    }
}
