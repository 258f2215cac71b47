/*
 * Binds one cart goods row in a multi-type list: selection checkbox, image, name, attributes,
 * price, quantity counter and an activity countdown. The layout is chosen by three flags: no-sale
 * SKU, inventory flag and optional. Any of these shows a hint instead of the price and counter;
 * otherwise the activity flag decides whether a countdown runs. All user actions are posted on the
 * bus with the goods bean as payload, except the counter's number clicks, which go to the listener
 * passed at construction. The checkbox and quantity handlers write into the bean before posting,
 * so receivers see the updated state.
 */
package com.talveren.greemall2.main.cart.adapter;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.cyviro.baselibrary.view.countdownview.DynamicConfig;
import com.cyviro.baselibrary.view.mall.CustomCarGoodsCounterView;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.main.cart.bean.CarGoodsBeanCheck;
import com.talveren.greemall2.main.cart.bean.CartGoodsBean;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.List;

class CartGoodsIVD implements ItemViewDelegate<BaseTypeBean> {

	/**
	 * Handed to each row's counter view on every bind.
	 */
	private final CustomCarGoodsCounterView.NumberClickListener numberClickListener;

	public CartGoodsIVD(CustomCarGoodsCounterView.NumberClickListener numberClickListener) {
		this.numberClickListener = numberClickListener;
	}

	@Override
	public boolean isForViewType(BaseTypeBean item, int position) {
		return item.getType() == ItemTypeConstant.ITEM_TYPE_CART_GOODS;
	}

	@Override
	public int getItemViewLayoutId() {
		return R.layout.item_cart_goods_content;
	}

	@Override
	public void convert(ViewHolder holder, BaseTypeBean item, int position) {
		CartGoodsBean goods = (CartGoodsBean) item.getData();
		// A row without data returns before any view is touched.
		if (null == goods) return;
		ConstraintRoundLayout clRoot = holder.getView(R.id.cl_content);
		// Only the last goods item rounds its bottom corners by 12pt. Every other row is reset to
		// square because holders are recycled.
		if (goods.isLast()) {
			clRoot.setEachCornerRadius(
					0,
					0,
					AdaptScreenUtils.pt2Px(12f),
					AdaptScreenUtils.pt2Px(12f)
			);
		} else {
			clRoot.setEachCornerRadius(0, 0, 0, 0);
		}

		CheckBox checkBox = holder.getView(R.id.check_item);
		FrameLayout flCheckItem = holder.getView(R.id.fl_check_item);
		// When the goods are not enabled, both the checkbox and its larger tap frame are disabled,
		// so neither click handler below fires, and the checked state is not refreshed.
		boolean enable = goods.isEnable();
		checkBox.setEnabled(enable);
		flCheckItem.setEnabled(enable);
		if (enable) {
			checkBox.setBackgroundResource(R.drawable.bg_checkbox_selector);
			//选中状态
			checkBox.setChecked(goods.isCheck());
		} else {
			checkBox.setBackgroundResource(R.mipmap.icon_enabled_false);
		}

		//商品图片
		holder.setImageLoader(R.id.iv_icon, goods.getThumbUrl());
		//商品名称
		holder.setText(R.id.tv_goods_name, goods.getSkuName());
		//商品规格属性
		TextFlagView tfAttr = holder.getView(R.id.tf_attr);
		// A no-sale SKU uses INVISIBLE so the row keeps its space. An empty attribute string uses
		// GONE. Otherwise the text is shortened by PriceTextUtils with a limit of 15.
		if (goods.isNoSaleSku()) tfAttr.setVisibility(View.INVISIBLE);
		else if (StringUtils.isEmpty(goods.getSkuAttr())) tfAttr.setVisibility(View.GONE);
		else {
			tfAttr.setVisibility(View.VISIBLE);
			String skuAttr = goods.getSkuAttr();
			if (!StringUtils.isEmpty(skuAttr)) tfAttr.setText(PriceTextUtils.ellipsize(skuAttr, 15));
			else tfAttr.setText(skuAttr);
		}

		//商品活动库存标识
		TextFlagView tfInventoryFlag = holder.getView(R.id.tf_inventory_flag);
		// The inventory tag shows only when the row is not in reselect state and the flag equals
		// exactly 10.
		tfInventoryFlag.setVisibility(!goods.isReSelect()
				&& goods.getInventoryFlag() == 10 ? View.VISIBLE : View.GONE);
		//商品当前价格
		boolean isShowPrice = goods.isDisplayPriceFlag();
		TextView tvPrice = holder.getView(R.id.tv_price);
		SpanUtils spanUtils = SpanUtils.with(tvPrice);
		if (isShowPrice && !TextUtils.isEmpty(goods.getCurrentPrice())) {
			spanUtils.append(StringUtils.getString(R.string.rmb_symbol))
					.setFontSize(12, true)
					.append(NumberFormatUtils.formatNumberString(goods.getCurrentPrice(), "#0.00"));
		}
		// create() runs even when nothing was appended, so a row without a price ends with empty
		// text rather than a recycled price.
		spanUtils.create();
		//更新商品数量控件
		CustomCarGoodsCounterView carCounterView = holder.getView(R.id.cv_number);
		// 商品数量
		carCounterView.setGoodsNumber(goods.getQuantity());
		// 最大库存
		carCounterView.setMaxCount(goods.getInventory());
		//重新选择
		holder.setVisible(R.id.tf_reelect, goods.isReSelect());
		//(无销售属性、无库存、不可选中)状态时展示提示文本并隐藏价格和数量，否则展示价格、数量及活动倒计时
		if (goods.isNoSaleSku()
				|| goods.getInventoryFlag() <= 0
				|| !goods.isOptional()) {
			holder.setVisible(R.id.tv_reelect_attr, true);
			if (goods.isNotSettleCart()) {
				holder.setText(R.id.tv_reelect_attr, StringUtils.getString(R.string.nonsupport_shopping_cart_create_order));
			} else {
				holder.setText(R.id.tv_reelect_attr, StringUtils.getString(R.string.reelect_attr));
			}
			holder.setVisible(R.id.tv_kill, false);
			holder.setVisible(R.id.cv_time, false);
			((CountdownView) holder.getView(R.id.cv_time)).stop();
			tvPrice.setVisibility(View.GONE);
			carCounterView.setVisibility(View.GONE);
		} else {
			holder.setVisible(R.id.tv_reelect_attr, false);
			tvPrice.setVisibility(View.VISIBLE);
			carCounterView.setVisibility(View.VISIBLE);
			int activityFlag = goods.getActivityFlag();
			holder.setVisible(R.id.tv_kill, activityFlag == 10);
			holder.setVisible(R.id.cv_time, activityFlag == 10);
			// The countdown is only configured for activityFlag 10. Otherwise both views were just
			// hidden and the countdown is stopped.
			if (activityFlag == 10) updateActivityCountdown(holder, goods);
			else ((CountdownView) holder.getView(R.id.cv_time)).stop();
		}
		//预估到手价
		boolean showDisOffPrice = goods.isCheck() && goods.showDisOffPrice();
		TextView tvFuturePrices = holder.getView(R.id.tv_future_prices);
		tvFuturePrices.setVisibility(showDisOffPrice ? View.VISIBLE : View.GONE);
		if (showDisOffPrice && !TextUtils.isEmpty(goods.getDisOffPrice())) {
			String price = NumberFormatUtils.formatNumberString(goods.getDisOffPrice(), "#0.00");
			tvFuturePrices.setText(String.format("预估到手价\u00a5%s", price));
		}
		bindGoodsActions(holder, goods);
	}

	/**
	 * 更新活动商品倒计时
	 *
	 * @param holder {@link ViewHolder}
	 * @param goods  {@link CartGoodsBean}
	 */
	private void updateActivityCountdown(ViewHolder holder, CartGoodsBean goods) {
		// A null list returns and leaves the kill label and countdown visible, as set by the
		// caller.
		List<CartGoodsBean.ActivityInfoBean> activityInfoList = goods.getActivityInfoList();
		if (null == activityInfoList) return;
		// Every second-kill or discount entry rebinds the same two views, so the last matching
		// entry decides what the row finally shows.
		for (CartGoodsBean.ActivityInfoBean bean : activityInfoList) {
			int activityType = bean.getActivityType();
			if (activityType == ActivityType.SECOND_KILL.getValue() || activityType == ActivityType.DISCOUNT.getValue()) {
				TextView tvKill = holder.getView(R.id.tv_kill);
				CountdownView countdownView = holder.getView(R.id.cv_time);
				//为"10"时不显示倒计时
				String straightDownType = bean.getStraightDownType();
				// Stopping first keeps a recycled holder's previous countdown from running on.
				countdownView.stop();
				String serverTime = bean.getServerTime();
				String noticeTime = bean.getNoticeTime();
				long diffTime = 0;
				// diffTime is serverTime minus noticeTime. It stays 0 if either time is empty, so
				// missing times never hide the countdown.
				if (!TextUtils.isEmpty(serverTime) && !TextUtils.isEmpty(noticeTime)) {
					diffTime = TimeUtils.getTimeSpan(serverTime, noticeTime, TimeConstants.MSEC);
				}
				// Straight-down type "10", or a server time earlier than the notice time, hides
				// both views for this entry.
				if (straightDownType.equals("10") || diffTime < 0) {
					tvKill.setVisibility(View.GONE);
					countdownView.setVisibility(View.GONE);
					continue;
				}
				tvKill.setVisibility(View.VISIBLE);
				countdownView.setVisibility(View.VISIBLE);
				// When the countdown finishes, the cart is asked to refresh so that the row can
				// move to its next state.
				countdownView.setOnCountdownEndListener(cv -> {
					BusUtils.post("bus_tag_cart_refresh");
				});
				String beginTime = bean.getBeginTime();
				String endTime = bean.getEndTime();
				// 活动商品页面显示时间至当前的毫秒数
				long showTime = SystemClock.elapsedRealtime() - bean.getCreateElapsedRealtime();
				long startMillis = TimeUtils.getTimeSpan(beginTime, serverTime, TimeConstants.MSEC) - showTime;
				long endMillis = TimeUtils.getTimeSpan(endTime, serverTime, TimeConstants.MSEC) - showTime;

				LogUtils.d(startMillis, endMillis);
				String displayName = bean.getActivityTopic();
				String showText;
				long displayTime;
				// A negative startMillis means the activity has begun, so the countdown runs to
				// the end time. Otherwise it runs to the start time. Type "20" uses the activity
				// topic; every other type uses fixed second-kill labels.
				if (startMillis < 0) {
					//距离活动结束时间
					if (straightDownType.equals("20")) {
						showText = StringUtils.getString(R.string.activity_time_hint, displayName, "活动结束");
					} else {
						showText = StringUtils.getString(R.string.activity_time_hint, "秒杀", "秒杀结束");
					}
					displayTime = endMillis;
				} else {
					//距离活动开始时间
					if (straightDownType.equals("20")) {
						showText = StringUtils.getString(R.string.activity_time_hint, displayName, "活动开始");
					} else {
						showText = StringUtils.getString(R.string.activity_time_hint, "秒杀", "秒杀开始");
					}
					displayTime = startMillis;
				}
				tvKill.setText(showText);
				configureCountdown(countdownView, displayTime);
				countdownView.start(displayTime, false);
			}
		}
	}

	/**
	 * 动态配置倒计时
	 *
	 * @param countdownView {@link CountdownView}
	 * @param millisInFuture 倒计时间长
	 */
	private void configureCountdown(CountdownView countdownView, long millisInFuture) {
		DynamicConfig.Builder build = new DynamicConfig.Builder();
		// Three days is 259,200,000 ms, which fits in an int. Below that, days are folded into
		// hours: 50 hours shows as 50:mm:ss. From three days on, a separate day field is shown.
		if (millisInFuture < 3 * 24 * 60 * 60 * 1000) {
			build
					.setShowDay(false)
					.setShowHour(true)
					.setShowMinute(true)
					.setShowSecond(true)
					.setConvertDaysToHours(true);
		} else {
			build
					.setShowDay(true)
					.setShowHour(true)
					.setShowMinute(true)
					.setShowSecond(true)
					.setConvertDaysToHours(false);
		}
		countdownView.dynamicShow(build.build());
	}

	/**
	 * 购物车商品事件
	 *
	 * @param holder {@link ViewHolder}
	 * @param goods  {@link CartGoodsBean}
	 */
	private void bindGoodsActions(ViewHolder holder, CartGoodsBean goods) {
		// Listeners are reattached on every bind so each handler captures the bean currently bound
		// to this holder.
		holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				BusUtils.post("bus_tag_cart_goods_long_click", goods);
				// Returning true consumes the long press, so lifting the finger does not also
				// deliver the normal click below.
				return true;
			}
		});
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BusUtils.post("bus_tag_cart_goods_click", goods);
			}
		});
		CheckBox checkBox = holder.getView(R.id.check_item);
		checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The platform has already toggled the box before onClick runs, so isChecked()
				// gives the new state that is copied into the bean.
				CarGoodsBeanCheck carGoodsBeanCheck = new CarGoodsBeanCheck(goods, checkBox);
				goods.setCheck(checkBox.isChecked());
				BusUtils.post("bus_tag_cart_goods_check", carGoodsBeanCheck);
			}
		});

		holder.setOnClickListener(R.id.fl_check_item, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The frame is not the checkbox, so it flips the box by hand before copying the
				// state and posting the same event as a direct checkbox tap.
				checkBox.setChecked(!checkBox.isChecked());
				goods.setCheck(checkBox.isChecked());
				CarGoodsBeanCheck carGoodsBeanCheck = new CarGoodsBeanCheck(goods, checkBox);
				BusUtils.post("bus_tag_cart_goods_check", carGoodsBeanCheck);
			}
		});

		// The attribute tag and the reselect tag both post the same event.
		holder.setOnClickListener(R.id.tf_attr, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BusUtils.post("bus_tag_cart_goods_attr_click", goods);
			}
		});

		holder.setOnClickListener(R.id.tf_reelect, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BusUtils.post("bus_tag_cart_goods_attr_click", goods);
			}
		});
		CustomCarGoodsCounterView carCounterView = holder.getView(R.id.cv_number);
		carCounterView.setNumberClickListener(numberClickListener);
		// The counter's new value is written into the bean before posting, so receivers read the
		// updated quantity from the bean.
		carCounterView.setUpdateGoodsNumberListener(goodsNumber -> {
			LogUtils.d(GsonUtils.toJson(goods), goodsNumber);
			goods.setQuantity(goodsNumber);
			BusUtils.post("bus_tag_cart_goods_number_click", goods);
		});
		//购物车加减
		carCounterView.setNumberPeripheryCallBack(new CustomCarGoodsCounterView.NumberPeripheryCallBack() {
			@Override
			public void onNumberPeriphery(int disableType) {

				// A disable type of 10 shows the minimum-quantity hint; any other value shows the
				// maximum hint.
				int resId = disableType == 10
						? R.string.quantity_goods_min_hint
						: R.string.quantity_goods_max_hint1;

				ToastUtils.showLong(resId);
			}
		});
	}

}
