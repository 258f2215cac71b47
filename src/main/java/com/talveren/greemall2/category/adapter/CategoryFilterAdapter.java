/*
 * Binds each product row of the category filter list, using a single-column layout when layoutType
 * is 1 and another layout otherwise. For every row, convert fills in the image, stock or listing
 * status, self-shop flag, name, prices, activity and attribute label strips, sales count and an
 * add-cart button. The two label strips are nested RecyclerViews, and each bind gives them a new
 * CommonAdapter through addActivityFlags or addAttributeFlags. Tapping add-cart posts the row's
 * RecommendBean on BusUtils under "bus_tag_category_add_cart". moneyOffActivityId only controls
 * whether add-cart is shown, so it must be set before rows are bound.
 */
package com.talveren.greemall2.category.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.PriceTextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 分类筛选页的商品列表adapter
 */
public class CategoryFilterAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {

    /**
     * 1 selects item_category_filter_single together with the slogan and name-line handling in
     * convert; any other value selects item_category_filter, which gets a rounded item view.
     */
    private int layoutType;
    /**
     * Read only when deciding add-cart visibility; while it is null or empty, the button is hidden
     * on every row.
     */
    private String moneyOffActivityId;

    public CategoryFilterAdapter(int layoutType, @Nullable List<RecommendBean> data) {
        // The layout is fixed here, before the field is stored, so convert must branch on the same
        // layoutType test to match the inflated views.
        super(layoutType == 1 ? R.layout.item_category_filter_single : R.layout.item_category_filter, data);
        this.layoutType = layoutType;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RecommendBean item) {
        // With no slogan, the name may use 2 lines and the slogan view is gone; with a slogan, the
        // name is held to 1 line.
        if (layoutType == 1) {
            ViewUtils.setCornerRadius(holder.findView(R.id.iv_icon), 12);
            String slogan = item.getSlogan();
            holder.setGone(R.id.tv_goods_slogan, StringUtils.isEmpty(slogan));
            TextView nameText = holder.getView(R.id.tv_goods_name);
            nameText.setMaxLines(StringUtils.isEmpty(slogan) ? 2 : 1);
            holder.setText(R.id.tv_goods_slogan, slogan);
        } else {
            ViewUtils.setCornerRadius(holder.itemView, 12);
        }
        // The image is loaded again on every bind, because holders are recycled between products.
        ImageLoader.getInstance().load(item.getThumbUrl()).into(getContext(), holder.getView(R.id.iv_icon));

        // Status has a fixed priority. Delisted wins first, then activity type "40" hides the
        // status, then stock is checked. For example, a delisted type "40" item shows sold_out2,
        // while a listed type "40" item with no stock shows nothing.
        if (!item.isDownAndUpStatus()) {
            //商品下架状态
            holder.setText(R.id.iv_goods_status, StringUtils.getString(R.string.sold_out2));
            holder.findView(R.id.iv_goods_status).setVisibility(View.VISIBLE);
        } else if ("40".equals(item.getActivityType())) {
            //活动类型为40时不显示状态
            holder.findView(R.id.iv_goods_status).setVisibility(View.INVISIBLE);
        } else {
            if (!item.isInStore()) {
                //仓库没货则显示为售罄
                holder.setText(R.id.iv_goods_status, StringUtils.getString(R.string.sold_out));
                holder.findView(R.id.iv_goods_status).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.iv_goods_status).setVisibility(View.INVISIBLE);
            }
        }
        // Shown only for self-shop items; hidden otherwise, so a recycled row does not keep the
        // flag.
        holder.setGone(R.id.self_shop_flag_fl, !item.isSelfShop());
        holder.setText(R.id.tv_goods_name, item.getProductName());

        //活动类型为40时不显示价格
        if ("40".equals(item.getActivityType())) {
            holder.setGone(R.id.tv_price, true);
            holder.setGone(R.id.tv_sales_price, true);
        } else {
            // Market price goes into tv_sales_price at size 20. Original price goes into tv_price
            // as a struck-through price, and that call also receives the market price. Each view
            // is hidden when its string is null or empty.
            String price = item.getMarketPrice();
            if (TextUtils.isEmpty(price)) {
                holder.setGone(R.id.tv_sales_price, true);
            } else {
                holder.setGone(R.id.tv_sales_price, false);
                PriceTextUtils.setPrice(price, holder.getView(R.id.tv_sales_price), 20);
            }

            String originalPrice = item.getOriginalPrice();
            if (TextUtils.isEmpty(originalPrice)) {
                holder.setGone(R.id.tv_price, true);
            } else {
                holder.setGone(R.id.tv_price, false);
                PriceTextUtils.setStrikePrice(originalPrice, holder.getView(R.id.tv_price), price);
            }
        }
        // Both label strips are shown or hidden on every bind, so a recycled row never keeps
        // labels from another product.
        if (item.getActivityLabels() != null && item.getActivityLabels().size() > 0) {
            holder.setGone(R.id.goods_activity_flag, false);
            addActivityFlags(holder, item.getActivityLabels());
        } else {
            holder.setGone(R.id.goods_activity_flag, true);
        }
        if (item.getProductAttribute() != null && item.getProductAttribute().size() > 0) {
            holder.setGone(R.id.goods_attr_flag, false);
            addAttributeFlags(holder, item.getProductAttribute());
        } else {
            holder.setGone(R.id.goods_attr_flag, true);
        }
        // A null, empty or "0" sales value hides the count. Any other value must parse as an int:
        // for example, "1234" becomes formatSales(1234), and a non-numeric string throws
        // NumberFormatException.
        String sales = item.getSalesVolume();
        if (TextUtils.isEmpty(sales) || sales.equals("0")) {
            holder.setGone(R.id.tv_sales, true);
        } else {
            holder.setGone(R.id.tv_sales, false);
            holder.setText(R.id.tv_sales, NumberFormatUtils.formatSales(Integer.parseInt(sales)));
        }
        // The add-cart button needs a listed item that is in stock and a non-empty moneyOffActivityId.
        // setMoneyOffActivityId does not rebind rows already on screen.
        holder.setGone(R.id.ivAddCart, !item.isDownAndUpStatus() || !item.isInStore() || TextUtils.isEmpty(moneyOffActivityId));
        // The listener is set again on each bind, so the lambda posts this row's item. Taps within
        // 1000 ms of the last one are ignored.
        ClickUtils.applySingleDebouncing(holder.getView(R.id.ivAddCart), 1000, view -> {
            //通知添加购物车
            BusUtils.post("bus_tag_category_add_cart", item);
        });
    }

    /**
     * Replaces the nested list's adapter with a new one holding these labels. The null and empty
     * check repeats the caller's test.
     */
    private void addActivityFlags(BaseViewHolder holder, List<String> labels) {
        if (labels != null && labels.size() > 0) {
            RecyclerView rv = holder.getView(R.id.goods_activity_flag);
            rv.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_goods_activity_flag, labels) {
                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                    TextView textView = holder.getView(R.id.tv_activity_flag);
                    textView.setText(item);
                    textView.setTextColor(ColorUtils.getColor(R.color.fff));
                    String lab = item;
                    // Labels are reduced to one key before the switch. Any label containing 直降
                    // becomes 直降, and because "直降" has no 满, a label with both words stays 直降.
                    // Otherwise any label containing 满 becomes 满减; for example, "满100减10" becomes
                    // 满减.
                    if (lab.contains("直降")) {
                        lab = "直降";
                    }
                    if (lab.contains("满")) {
                        lab = "满减";
                    }
                    // 满减, 拼团, 直降, 买赠, 预售 and 秒杀 share the red-orange background and gradient. 以旧换新
                    // is blue, 新品 is green, and any other label is purple. The white text color
                    // set above is applied first on every bind.
                    switch (lab) {
                        case "满减":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff7542_ff2f33);
                            NumberFormatUtils.setTextGradient(textView, 0xFFFF2F33, 0xFFFF7542);
                            break;
                        case "拼团":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff7542_ff2f33);
                            NumberFormatUtils.setTextGradient(textView, 0xFFFF2F33, 0xFFFF7542);
                            break;
                        case "直降":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff7542_ff2f33);
                            NumberFormatUtils.setTextGradient(textView, 0xFFFF2F33, 0xFFFF7542);
                            break;
                        case "买赠":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff7542_ff2f33);
                            NumberFormatUtils.setTextGradient(textView, 0xFFFF2F33, 0xFFFF7542);
                            break;
                        case "预售":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff7542_ff2f33);
                            NumberFormatUtils.setTextGradient(textView, 0xFFFF2F33, 0xFFFF7542);
                            break;
                        case "秒杀":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff7542_ff2f33);
                            NumberFormatUtils.setTextGradient(textView, 0xFFFF2F33, 0xFFFF7542);
                            break;
                        case "以旧换新":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_2eb1fd_4d66f7);
                            NumberFormatUtils.setTextGradient(textView, 0xFF4d66f7, 0xFF2eb1fd);
                            break;
                        case "新品":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_69d229_15be60);
                            NumberFormatUtils.setTextGradient(textView, 0xFF15be60, 0xFF69d229);
                            break;
                        default:
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_c54bf2_6b4cf7);
                            NumberFormatUtils.setTextGradient(textView, 0xFF6B4CF7, 0xFFC54BF2);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Attribute labels show only their text, with no per-label styling.
     */
    private void addAttributeFlags(BaseViewHolder holder, List<String> labels) {
        if (labels != null && labels.size() > 0) {
            RecyclerView rv = holder.getView(R.id.goods_attr_flag);
            rv.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_goods_attr_flag, labels) {
                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                    holder.setText(R.id.tf_attr_flag, item);
                }
            });
        }
    }

    /**
     * This only stores the id and does not refresh rows already shown.
     */
    public void setMoneyOffActivityId(String moneyOffActivityId) {
        this.moneyOffActivityId = moneyOffActivityId;
    }

}
