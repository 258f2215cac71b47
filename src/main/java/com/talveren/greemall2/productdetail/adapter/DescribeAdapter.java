/*
 * Binds the product-detail describe row of a multi-type list. convert picks one layout from the
 * sale state, the product type and activity times measured against the server time, inflates it
 * into the cleared container, and fills in prices, sales, name tags, the collection box and a
 * countdown. The helpers share instance fields: view_describe first, then the views looked up by
 * the init*View methods, which must run before the init*Data methods that write to those views.
 * Collection toggles and countdown ends are posted through BusUtils under string tags.
 * getSecKillState, performCollectionClick and destroyTimerTask read whatever fields the last
 * convert left behind.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.busbean.ProCollectionBusBean;
import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.ProDescribeBean;
import com.talveren.greemall2.productdetail.bean.ProSecKillBean;
import com.talveren.greemall2.productdetail.view.myview.ZkCountdownView;
import com.talveren.greemall2.utils.LogUtils;
import com.talveren.greemall2.widget.FormatStringUtils;
import com.talveren.greemall2.widget.TagTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @description 商品描述适配器
 */
public class DescribeAdapter implements ItemViewDelegate<BaseTypeBean> {
    private String TAG = "DescribeAdapter";

    /**
     * Root of the layout inflated by the latest convert. Every view field below is looked up from
     * it and is overwritten on each bind. A field that the chosen branch does not look up keeps
     * the view from an earlier binding.
     */
    private View view_describe;
    private TextView tv_price_now;
    private TextView tv_price_old;
    private TextView tv_act_price_old;
    private TextView tv_act_price_now;
    private TextView tv_activity_adv;
    private TextView tv_time_tip;
    private ZkCountdownView count_down_view;
    private TextView tv_formula_1;
    private TextView tv_formula_2;
    private TextView tv_formula_3;
    private TagTextView tv_pro_name;
    private TextView tv_pro_adv;
    private TextView tv_pro_volume;
    private TextView tv_pro_rate;
    private CheckBox cb_collection;
    private TextView tv_activity_name;
    private TextView tv_count_down_day;
    /**
     * Data for the current bind. The helpers read it instead of taking it as a parameter, so
     * convert must assign it before any helper runs.
     */
    private ProDescribeBean mProDescribeBean;
    private TextView tag_common_zhijian;
    private TextView mEarnestAmountText;
    private TextView mPresaleAmountText;
    private View self_shop_flag_fl;
    private TextView mRuleTipsText;

    /**
     * Claims only items of the describe type, so one delegate serves the single describe row of
     * the detail list.
     */
    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_DESCRIBE;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_detail_item_describe;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean bean, int position) {
        // Casts the payload without checking. Items that pass isForViewType must carry a
        // ProDescribeBean.
        mProDescribeBean = (ProDescribeBean) bean.getData();
        LinearLayout ll_pro_describe = holder.getView(R.id.ll_pro_describe);
        // The container is emptied on every bind because each branch inflates with attachToRoot
        // true. Without this, rebinding would stack layouts.
        ll_pro_describe.removeAllViews();
        // Reset so getSecKillState reports true only when this bind takes a branch that sets the
        // flag again.
        isSecKillStart = false;
        if (!mProDescribeBean.isSaleState()) {
            showNormalView(holder);
        } else {
            // Any type without a case falls to the normal view. In types 10, 20 and 70 a missing
            // or blank server time leaves the container empty for type 10 and type 20, but shows
            // the normal view for type 70.
            switch (mProDescribeBean.getProType()) {
                //秒杀
                case 10:
                    ActivityInfoVoBean activityInfoVoBean = mProDescribeBean.getActivityInfo();
                    //活动
                    if (!TextUtils.isEmpty(activityInfoVoBean.getServerTime())) {
                        // Missing begin, notice or end times stay 0. A zero begin or notice time
                        // never counts as reached, so that phase is skipped.
                        long serverTime = TimeUtils.string2Millis(activityInfoVoBean.getServerTime());
                        long beginTime = 0;
                        if (!TextUtils.isEmpty(activityInfoVoBean.getBeginTime())) {
                            beginTime = TimeUtils.string2Millis(activityInfoVoBean.getBeginTime());
                        }
                        long noticeTime = 0;
                        if (!TextUtils.isEmpty(activityInfoVoBean.getNoticeTime())) {
                            noticeTime = TimeUtils.string2Millis(activityInfoVoBean.getNoticeTime());
                        }
                        long endTime = 0;
                        if (!TextUtils.isEmpty(activityInfoVoBean.getEndTime())) {
                            endTime = TimeUtils.string2Millis(activityInfoVoBean.getEndTime());
                        }
                        //判断活动是否开始
                        if (beginTime != 0 && serverTime - beginTime >= 0) {
                            //已开始
                            isSecKillStart = true;
                            // Activity has started, for example server time 10:00 against begin
                            // time 09:00. The countdown then runs to the end time. initCommonData
                            // needs the views from initNormalView, and initMSData needs the views
                            // from initMSView.
                            view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_miaosha, ll_pro_describe, true);
                            initNormalView();
                            initCommonData();
                            initMSView();
                            initMSData(activityInfoVoBean);
                            // If the server time is before both the begin and notice times, no
                            // branch matches and the container stays empty for this bind.
                            setCountDown(endTime - serverTime);
                        } else if (noticeTime != 0 && serverTime - noticeTime >= 0) {
                            //预告
                            view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_miaosha_notice, ll_pro_describe, true);
                            initNormalView();
                            initMSNoticeView();
                            initCommonData();
                            initMSNoticeData(activityInfoVoBean, 25);
                            setCountDown(beginTime - serverTime);
                        }
                    }
                    break;
                //直降
                case 20:
                    ActivityInfoVoBean discountInfoBean = mProDescribeBean.getActivityInfo();
                    //活动
                    if (!TextUtils.isEmpty(discountInfoBean.getServerTime())) {
                        long serverTime = TimeUtils.string2Millis(discountInfoBean.getServerTime());
                        long beginTime = 0;
                        if (!TextUtils.isEmpty(discountInfoBean.getBeginTime())) {
                            beginTime = TimeUtils.string2Millis(discountInfoBean.getBeginTime());
                        }

                        long noticeTime = 0;
                        if (!TextUtils.isEmpty(discountInfoBean.getNoticeTime())) {
                            noticeTime = TimeUtils.string2Millis(discountInfoBean.getNoticeTime());
                        }

                        long endTime = 0;
                        if (!TextUtils.isEmpty(discountInfoBean.getEndTime())) {
                            endTime = TimeUtils.string2Millis(discountInfoBean.getEndTime());
                        }
                        // Notice flag 10 is the only value that allows the preview layout. Any
                        // other value falls back to the normal view during the notice window.
                        boolean isShowNotice = discountInfoBean.getNoticeFlag() == 10;
                        //判断活动是否开始
                        if (beginTime != 0 && serverTime - beginTime >= 0) {
                            //活动已开始，判断裸机直降标识

                            if (discountInfoBean.getStraightDownType() == 20) {
                                view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_zhijiang, ll_pro_describe, true);
                                initNormalView();
                                initCommonData();
                                initMSView();
                                initMSData(discountInfoBean);
                                tv_activity_name = view_describe.findViewById(R.id.tv_activity_name);
                                String activityTopic = discountInfoBean.getActivityTopic();
                                // Without a topic, the name comes from the activity type. A type
                                // that is neither seckill nor discount leaves the layout's own
                                // text in place.
                                if (TextUtils.isEmpty(activityTopic)) {
                                    int activityType = discountInfoBean.getActivityType();
                                    //分别对应 10：秒杀,20：推广
                                    if (activityType == ActivityType.SECOND_KILL.getValue()) {
                                        tv_activity_name.setText(R.string.seckill);
                                    } else if (activityType == ActivityType.DISCOUNT.getValue()) {
                                        tv_activity_name.setText(R.string.pro_detail_act_tip7);
                                    }
                                } else {
                                    // Topics under four characters are drawn at 14sp. Longer
                                    // topics keep the size set in the layout.
                                    if (activityTopic.length() < 4) {
                                        tv_activity_name.setTextSize(14);
                                    }
                                    tv_activity_name.setText(activityTopic);
                                }
                                setCountDown(endTime - serverTime);
                            } else {
                                showNormalZhiJiangView(holder, discountInfoBean);
                            }
                        } else if (noticeTime != 0 && serverTime - noticeTime >= 0) {
                            //活动未开始，判断是否展示预告倒计时
                            if (isShowNotice) {
                                view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_zhijiang_notice, ll_pro_describe, true);
                                initNormalView();
                                initMSNoticeView();
                                initCommonData();
                                initMSNoticeData(discountInfoBean, 30);
                                // Runs after initMSNoticeData, so the notice description replaces
                                // the begin-time text that method just wrote into tv_activity_adv.
                                tv_activity_adv.setText(discountInfoBean.getNoticeDescript());
                                long startTime = beginTime - serverTime;
                                setCountDown(startTime);
                            } else {
                                LogUtils.d(TAG, "不展示直降预告");
                                showNormalView(holder);
                            }
                        }
                    }
                    break;
                case 30:
                    view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_normal, ll_pro_describe, true);
                    // This layout is shared with showNormalView. Only the current price is filled,
                    // by initDingProData, so tv_price_old keeps its layout content.
                    tv_price_now = view_describe.findViewById(R.id.tv_price_now);
                    tv_price_old = view_describe.findViewById(R.id.tv_price_old);
                    initNormalView();
                    initDingProData();
                    break;
                //商业团购
                case 40:
                    // The business layout gets only the name, sales, advert and collection data.
                    // No price is set here.
                    view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_businsess_pro, ll_pro_describe, true);
                    initNormalView();
                    initCommonData();
                    break;
                //拼团
                case 70:
                    ActivityInfoVoBean activityInfoVo = mProDescribeBean.getActivityInfo();
                    //活动
                    if (!TextUtils.isEmpty(activityInfoVo.getServerTime())) {
                        long serverTime = TimeUtils.string2Millis(activityInfoVo.getServerTime());
                        long beginTime = 0;
                        if (!TextUtils.isEmpty(activityInfoVo.getBeginTime())) {
                            beginTime = TimeUtils.string2Millis(activityInfoVo.getBeginTime());
                        }
                        long endTime = 0;
                        if (!TextUtils.isEmpty(activityInfoVo.getEndTime())) {
                            endTime = TimeUtils.string2Millis(activityInfoVo.getEndTime());
                        }
                        //判断活动是否开始
                        if (beginTime != 0 && serverTime - beginTime >= 0) {
                            //已开始
                            long startTime = endTime - serverTime;
                            if (startTime > 0) {
                                //拼团样式
                                view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_make_up_group_notice, ll_pro_describe, true);
                                initNormalView();
                                initCommonData();

                                tv_act_price_now = view_describe.findViewById(R.id.tv_act_price_now);
                                tv_time_tip = view_describe.findViewById(R.id.tv_time_tip);
                                count_down_view = view_describe.findViewById(R.id.count_down_view);
                                tv_count_down_day = view_describe.findViewById(R.id.tv_count_down_day);
                                TextView tv_group_info = view_describe.findViewById(R.id.tv_group_info);
                                TextView tv_self_buy_price = view_describe.findViewById(R.id.tv_self_buy_price);
                                FormatStringUtils.formatCurrentPrice(activityInfoVo.getActivityPrice(), tv_act_price_now, 23);
                                // Shows the price difference and the member limit from the
                                // activity, for example "优惠 ￥50    |    3人团".
                                tv_group_info.setText(String.format(Locale.getDefault(), "优惠 ￥%s    |    %s人团", activityInfoVo.getPriceDifferences(), activityInfoVo.getGroupMembersLimit()));
                                // The price for buying alone is the product's current price at
                                // 20sp, shown next to the group price at 23sp.
                                FormatStringUtils.formatCurrentPrice(mProDescribeBean.getPriceNow(), tv_self_buy_price, 20);
                                // A running group buy also sets the start flag, so getSecKillState
                                // reports the activity id for type 70 as well as for type 10.
                                isSecKillStart = true;
                                tv_time_tip.setText(R.string.pro_detail_act_tip2);
                                setCountDown(startTime);
                            } else {
                                showNormalView(holder);
                            }
                        } else {
                            showNormalView(holder);
                        }
                    } else {
                        showNormalView(holder);
                    }
                    break;
                //定金预售
                case 110:
                    // The presale branch looks up its own views and does not check sale times
                    // before inflating.
                    bindPresaleEarnestData(holder, mProDescribeBean.getActivityInfo());
                    break;
                default:
                    showNormalView(holder);
                    break;
            }
        }
    }

    private void showNormalZhiJiangView(ViewHolder holder, ActivityInfoVoBean bean) {
        // Flat discount without a timer: the activity price is shown as the current price, and the
        // product's current price is shown as the old price compared against it.
        view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_normal_zhijian, holder.getView(R.id.ll_pro_describe), true);
        initNormalView();
        initCommonData();
        tv_price_now = view_describe.findViewById(R.id.tv_price_now);
        tv_price_old = view_describe.findViewById(R.id.tv_price_old);
        tag_common_zhijian = view_describe.findViewById(R.id.tag_common_zhijian);
        String activityPrice = bean.getActivityPrice();
        String priceNow = mProDescribeBean.getPriceNow();
        FormatStringUtils.formatCurrentPricePro(activityPrice, tv_price_now);
        FormatStringUtils.formatOldPricePro(priceNow, tv_price_old, activityPrice);
        // An empty tag keeps the layout's default tag text.
        if (!TextUtils.isEmpty(bean.getActivityTag())) {
            tag_common_zhijian.setText(bean.getActivityTag());
        }
    }

    private void showNormalView(ViewHolder holder) {
        // Default layout for items not on sale, unknown types and activities outside their time
        // windows.
        view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_normal, holder.getView(R.id.ll_pro_describe), true);
        tv_price_now = view_describe.findViewById(R.id.tv_price_now);
        tv_price_old = view_describe.findViewById(R.id.tv_price_old);
        initNormalView();
        initNormalData();
    }

    private void initNormalData() {
        FormatStringUtils.formatCurrentPricePro(mProDescribeBean.getPriceNow(), tv_price_now);
        // The old price is formatted against the current price, which lets the formatter decide
        // how to show it relative to that price.
        FormatStringUtils.formatOldPricePro(mProDescribeBean.getPriceOld(), tv_price_old, mProDescribeBean.getPriceNow());
        initCommonData();
    }

    private void initDingProData() {
        String priceNow = mProDescribeBean.getPriceNow();
        if (!TextUtils.isEmpty(priceNow)) {
            // Builds one span: the currency symbol at 15sp, then the price at 24sp bold. The sizes
            // are in sp because the second argument is true. An empty price leaves the layout text
            // unchanged.
            SpanUtils
                    .with(tv_price_now)
                    .append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(15, true)
                    .append(priceNow)
                    .setFontSize(24, true)
                    .setBold()
                    .create();
        }
        initCommonData();
    }

    private void initNormalView() {
        // Finds only the views that initCommonData writes. Price views are looked up by each
        // branch because their ids and presence differ between layouts.
        tv_pro_name = view_describe.findViewById(R.id.tv_pro_name);
        self_shop_flag_fl = view_describe.findViewById(R.id.self_shop_flag_fl);
        tv_pro_adv = view_describe.findViewById(R.id.tv_pro_adv);
        tv_pro_volume = view_describe.findViewById(R.id.tv_pro_volume);
        tv_pro_rate = view_describe.findViewById(R.id.tv_pro_rate);
        cb_collection = view_describe.findViewById(R.id.cb_collection);
    }

    private void initMSNoticeData(ActivityInfoVoBean bean, int priceTextSize) {
        String priceNow = mProDescribeBean.getPriceNow();
        // The current and old prices use the size the caller passes (25 for seckill, 30 for
        // discount). The activity price is always drawn at 30.
        FormatStringUtils.formatCurrentPricePro(priceNow, tv_price_now, priceTextSize);
        FormatStringUtils.formatOldPricePro(mProDescribeBean.getPriceOld(), tv_price_old, priceNow);
        FormatStringUtils.formatCurrentPricePro(bean.getActivityPrice(), tv_act_price_now, 30);
        String showNoticeTimeSignString = null;
        // The begin time is reformatted as month, day, hour and minute. An empty begin time sets
        // null, which clears the advert text.
        if (!TextUtils.isEmpty(bean.getBeginTime())) {
            Date beginDateTime = TimeUtils.string2Date(bean.getBeginTime());
            showNoticeTimeSignString = TimeUtils.date2String(beginDateTime, "MM月dd日 HH:mm");
        }
        tv_activity_adv.setText(showNoticeTimeSignString);
    }

    private void initMSData(ActivityInfoVoBean bean) {
        //活动
        String activityPrice = bean.getActivityPrice();
        // Besides the activity price and the struck old price, this method fills the three formula
        // views: activity price, then current price, then their difference.
        FormatStringUtils.formatCurrentPrice(activityPrice, tv_act_price_now, 25);
        String priceNow = mProDescribeBean.getPriceNow();
        FormatStringUtils.formatOldPrice(priceNow, tv_act_price_old, activityPrice);
        tv_activity_adv.setText(bean.getActivityAdvertisement());
        //换算公式:原价-活动价
        Float formCurPrice = Float.parseFloat(activityPrice);
        Float formOldPrice = Float.parseFloat(priceNow);
        Float subPrice = formOldPrice - formCurPrice;
        DecimalFormat decimalFormat;
        //是否保留两位小数
        if (subPrice % 1 == 0) {
            decimalFormat = new DecimalFormat("#0");
        } else {
            decimalFormat = new DecimalFormat("#0.00");
        }
        String priceDifferences = decimalFormat.format(subPrice);
        FormatStringUtils.formatCurrentPrice(activityPrice, tv_formula_1);
        FormatStringUtils.formatDiscountPrice(priceNow, tv_formula_2);
        FormatStringUtils.formatDiscountPrice(priceDifferences, tv_formula_3);
    }

    /**
     * Needs count_down_view and tv_count_down_day to be bound by the calling branch first. Whole
     * days go to the day label and the remainder goes to the timer. For example, 90,000,000 ms
     * becomes 1 day plus 3,600,000 ms, shown as "1天" with a one-hour timer.
     */
    private void setCountDown(long start) {
        //天
        long days = start / (24 * 60 * 60 * 1000);
        //时分秒
        start = start % (24 * 60 * 60 * 1000);
        count_down_view.start(start);
        //倒计时完毕
        count_down_view.setOnCountdownEndListener(cv -> BusUtils.post("pro_detail_countdown_refresh"));
        // Zero days, or a negative start where integer division truncates toward zero, hides the
        // day label.
        if (days > 0) {
            tv_count_down_day.setVisibility(View.VISIBLE);
            tv_count_down_day.setText(days + "天");
        } else {
            tv_count_down_day.setVisibility(View.GONE);
        }
    }

    private void initMSNoticeView() {
        // Looks up the preview layout's views, including the plain price views that
        // initMSNoticeData writes. It must run before that method and before setCountDown.
        tv_activity_name = view_describe.findViewById(R.id.tv_activity_name);
        tv_act_price_now = view_describe.findViewById(R.id.tv_act_price_now);
        tv_activity_adv = view_describe.findViewById(R.id.tv_activity_adv);
        tv_time_tip = view_describe.findViewById(R.id.tv_time_tip);
        tv_count_down_day = view_describe.findViewById(R.id.tv_count_down_day);
        count_down_view = view_describe.findViewById(R.id.count_down_view);

        tv_price_now = view_describe.findViewById(R.id.tv_price_now);
        tv_price_old = view_describe.findViewById(R.id.tv_price_old);
    }

    private void initMSView() {
        // Looks up the started-activity views, including the three formula views that initMSData
        // fills. It must run before initMSData and setCountDown.
        tv_act_price_now = view_describe.findViewById(R.id.tv_act_price_now);
        tv_act_price_old = view_describe.findViewById(R.id.tv_act_price_old);
        tv_activity_adv = view_describe.findViewById(R.id.tv_activity_adv);
        tv_time_tip = view_describe.findViewById(R.id.tv_time_tip);
        tv_count_down_day = view_describe.findViewById(R.id.tv_count_down_day);
        count_down_view = view_describe.findViewById(R.id.count_down_view);

        tv_formula_1 = view_describe.findViewById(R.id.tv_formula_1);
        tv_formula_2 = view_describe.findViewById(R.id.tv_formula_2);
        tv_formula_3 = view_describe.findViewById(R.id.tv_formula_3);
    }

    private void initCommonData() {
        String proVolume = mProDescribeBean.getProVolume();
        String proRate = mProDescribeBean.getProRate();
        // With both sales and rating, each gets its own view. A zero or empty sales value counts
        // as absent. Sales must be an integer string for Integer.parseInt.
        if (!TextUtils.isEmpty(proVolume) && !proVolume.equals("0") && !TextUtils.isEmpty(proRate)) {
            setVolumeOrRate(tv_pro_volume, "累计销量 ", FormatStringUtils.formatVolume(Integer.parseInt(proVolume)));
            setVolumeOrRate(tv_pro_rate, "好评率 ", proRate + "%");
        } else if (!TextUtils.isEmpty(proVolume) && !proVolume.equals("0")) {
            setVolumeOrRate(tv_pro_rate, "累计销量 ", FormatStringUtils.formatVolume(Integer.parseInt(proVolume)));
        } else if (!TextUtils.isEmpty(proRate)) {
            setVolumeOrRate(tv_pro_rate, "好评率 ", proRate + "%");
        } else {
            tv_pro_volume.setVisibility(View.GONE);
            tv_pro_rate.setVisibility(View.GONE);
        }

        String proAdv = mProDescribeBean.getProAdv();
        if (TextUtils.isEmpty(proAdv)) {
            tv_pro_adv.setVisibility(View.GONE);
        } else {
            tv_pro_adv.setText(proAdv);
        }
        List<String> tagList = new ArrayList<>();
        // Self-run products get a "自营" tag before the name. Other products pass an empty tag list,
        // so the name is shown without a tag.
        if (mProDescribeBean.isSelfShop()) {
            tagList.add("自营");
            tv_pro_name.setTagStart(tagList, mProDescribeBean.getProName());
        } else {
            tv_pro_name.setTagStart(tagList, mProDescribeBean.getProName());
        }

        //收藏
        cb_collection.setChecked(mProDescribeBean.getProCollection());
        // Each toggle posts the new checked state. With no logged-in user the box is unchecked
        // again, and because that changes the state, this listener runs once more and posts false.
        cb_collection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ProCollectionBusBean collectionBusBean = new ProCollectionBusBean(isChecked);
            if (TextUtils.isEmpty(LoginUserManager.getLoginUid())) {
                cb_collection.setChecked(false);
                BusUtils.post("pro_detail_collection", collectionBusBean);
            } else {
                BusUtils.post("pro_detail_collection", collectionBusBean);
            }
        });
    }

    private void setVolumeOrRate(TextView tv, String mainTitle, String subTitle) {
        // Draws a grey label followed by a dark bold value in one span, for example "累计销量 "
        // followed by the formatted sales figure.
        SpanUtils
                .with(tv)
                .append(mainTitle)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .append(subTitle)
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .setBold()
                .create();
    }

    /**
     * Checks the box from outside. If it was unchecked, this fires the collection listener and
     * posts the event. It needs a prior convert so that cb_collection is bound.
     */
    public void performCollectionClick() {
        cb_collection.setChecked(true);
    }

    /**
     * Stops the last countdown bound, which may belong to a layout inflated by an earlier convert.
     * The null check covers a delegate whose binds never reached a countdown layout.
     */
    public void destroyTimerTask() {
        if (count_down_view != null) {
            count_down_view.stopCountdown();
        }
    }

    //判断秒杀是否开始
    private boolean isSecKillStart;

    /**
     * Reports whether the last bind took a started seckill or group-buy branch. The activity id is
     * added only in that case and only when activity info exists.
     */
    public ProSecKillBean getSecKillState() {
        ProSecKillBean bean = new ProSecKillBean();
        bean.setSecKillStart(isSecKillStart);
        if (isSecKillStart && mProDescribeBean.getActivityInfo() != null) {
            bean.setActivityId(mProDescribeBean.getActivityInfo().getActivityId());
        }
        return bean;
    }

    /**
     * 显示定金预售标签,并加载对相应的数据
     */
    private void bindPresaleEarnestData(ViewHolder holder, ActivityInfoVoBean bean) {
        // Looks up fields by hand instead of calling initNormalView, so self_shop_flag_fl is not
        // refreshed for this layout. initCommonData must come after these lookups.
        view_describe = LayoutInflater.from(holder.getContext()).inflate(R.layout.pro_describe_presale_earnest, holder.getView(R.id.ll_pro_describe), true);
        tv_pro_name = view_describe.findViewById(R.id.tv_pro_name);
        tv_pro_adv = view_describe.findViewById(R.id.tv_pro_adv);
        tv_pro_volume = view_describe.findViewById(R.id.tv_pro_volume);
        tv_pro_rate = view_describe.findViewById(R.id.tv_pro_rate);
        cb_collection = view_describe.findViewById(R.id.cb_collection);
        //倒计时布局元素
        tv_time_tip = view_describe.findViewById(R.id.tv_time_tip);
        count_down_view = view_describe.findViewById(R.id.count_down_view);
        tv_count_down_day = view_describe.findViewById(R.id.tv_count_down_day);
        //定金金额，预计金额，说明文本
        mEarnestAmountText = view_describe.findViewById(R.id.text_earnest_amount);
        mPresaleAmountText = view_describe.findViewById(R.id.text_presale_amount);
        mRuleTipsText = view_describe.findViewById(R.id.text_middle_rule_tips);

        initCommonData();
        //填充数据，MOCK
        if (bean != null) {
            String earnestAmount = "8888.88";
            String presaleAmount = "3500";
            String discountAmount = "200";

            //填充相应数据
            mEarnestAmountText.setText(earnestAmount);
            mPresaleAmountText.setText(String.format("\u00a5%s", presaleAmount));

            //判断优惠类型
            int discountType = bean.getDiscountType();
            String discountTips = null;
            boolean showDiscountTips = true;
            // Type 10 shows the tip only if the amount parses above zero. Type 20 always shows it.
            // Any other type leaves the tip visible but keeps the layout's own text, because
            // discountTips stays null.
            switch (discountType) {
                case 10:
                    //优惠金额大于0时才显示优惠提示
                    showDiscountTips = !TextUtils.isEmpty(discountAmount) && (Double.parseDouble(discountAmount) > 0);
                    discountTips = StringUtils.getString(R.string.earnest_presale_discount_format_one, discountAmount);
                    break;
                case 20:
                    discountTips = StringUtils.getString(R.string.earnest_presale_discount_format_two, discountAmount);
                    break;
            }
            mRuleTipsText.setVisibility(showDiscountTips ? View.VISIBLE : View.GONE);
            if (showDiscountTips && (discountTips != null)) {
                mRuleTipsText.setText(discountTips);
            }
            //倒计时设置相关逻辑
            if (!TextUtils.isEmpty(bean.getServerTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                long serverTime = TimeUtils.string2Millis(bean.getServerTime());
                long endTime = TimeUtils.string2Millis(bean.getEndTime());
                if (endTime > serverTime) {
                    setCountDown(endTime - serverTime);
                }
            }
        }
    }
}
