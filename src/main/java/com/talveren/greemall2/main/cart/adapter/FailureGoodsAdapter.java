/*
 * Lists products that failed a cart operation, with one hint per row chosen by a single error code
 * shared by all rows. setErrorCode only stores the code; rows pick it up the next time they bind,
 * so it must be set before the data is shown or followed by a refresh. Stock and limit codes show
 * a remaining count, price codes show current and previous prices, and the special code shows only
 * the current price.
 */
package com.talveren.greemall2.main.cart.adapter;

import android.content.Context;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ErrorProductBean;
import com.talveren.greemall2.widget.FailureGoodsDialog;
import com.talveren.greemall2.widget.PriceTextUtils;

import java.util.List;

public class FailureGoodsAdapter extends CommonAdapter<ErrorProductBean> {

	/**
	 * Defaults to 0. A code matching no case leaves the hint and old-price views as they were
	 * bound before.
	 */
	private int errorCode;

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public FailureGoodsAdapter(Context context, List<ErrorProductBean> datas) {
		super(context, R.layout.item_failure_goods, datas);
	}

	@Override
	protected void convert(ViewHolder holder, ErrorProductBean bean, int position) {
		holder.setImageLoader(R.id.iv_icon, bean.getThumbUrl(), 24);
		holder.setText(R.id.tv_goods_name, bean.getSkuName());
		switch (errorCode) {
			// The remaining inventory count is placed into the string resource.
			case FailureGoodsDialog.TYPE_1002: {//库存不足
				holder.setVisible(R.id.tv_old_price,  false);
				holder.setText(R.id.tv_goods_hint,
						StringUtils.getString(R.string.residual_inventory_d, bean.getRemnantInventory()));
				break;
			}
			case FailureGoodsDialog.TYPE_1003: {//已售罄
				holder.setVisible(R.id.tv_old_price,  false);
				holder.setText(R.id.tv_goods_hint, R.string.sold_out2);
				break;
			}
			// These three codes share one layout: the current price goes in the hint view, and the
			// previous price goes in the old-price view, which also receives the current price.
			case FailureGoodsDialog.TYPE_1001:
			case FailureGoodsDialog.TYPE_1004:
			case FailureGoodsDialog.TYPE_GENERIC: {//价格发生变动
				holder.setVisible(R.id.tv_old_price, true);
				PriceTextUtils.setPriceText(bean.getCurrentPrice(), holder.getView(R.id.tv_goods_hint));
				PriceTextUtils.setBeforePriceText(bean.getBeforePrice(), holder.getView(R.id.tv_old_price),
						bean.getCurrentPrice());
				break;
			}
			// This case shows only the hint, with the current price, and does not change the
			// old-price view's visibility.
			case FailureGoodsDialog.TYPE_SPECIAL: {
				holder.setVisible(R.id.tv_goods_hint, true);
				PriceTextUtils.setPriceText(bean.getCurrentPrice(), holder.getView(R.id.tv_goods_hint));
				break;
			}
			// The group-purchase limit text also takes its number from getRemnantInventory.
			case FailureGoodsDialog.TYPE_PERSONAL_LIMIT: {//团购限购
				holder.setVisible(R.id.tv_old_price,  false);
				holder.setText(R.id.tv_goods_hint,
						StringUtils.getString(R.string.group_limit_numbe, bean.getRemnantInventory()));
				break;
			}
		}
	}
}
