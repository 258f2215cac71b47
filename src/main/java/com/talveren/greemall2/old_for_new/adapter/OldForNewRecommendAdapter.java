/*
 * Binds trade-in recommendation goods to `recommend_item` cards in a `BaseQuickAdapter` list.
 * `convert` fills each card: the ad picture expanded to a full URL, the name, sale and market
 * prices, the self-shop flag, two nested tag lists and the sales volume. Every optional section is
 * explicitly shown or hidden on each bind, so a recycled card does not keep another item's state.
 * The two nested tag lists get a fresh `CommonAdapter` on every bind. Activity tags choose a
 * background and text gradient by tag kind, while attribute tags show plain text.
 */
package com.talveren.greemall2.old_for_new.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OldForNewRecommendResponse;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.PriceTextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class OldForNewRecommendAdapter extends BaseQuickAdapter<OldForNewRecommendResponse.OldForNewRecommendBean, BaseViewHolder> {
    /**
     * The list may be null; it is passed straight to `BaseQuickAdapter` with the card layout.
     */
    public OldForNewRecommendAdapter(@Nullable List<OldForNewRecommendResponse.OldForNewRecommendBean> data) {
        super(R.layout.recommend_item, data);
    }

    /**
     * Replaces the nested list's adapter with one over this item's activity tags. A null or empty
     * list leaves the nested view untouched, so `convert` hides it first.
     */
    private void addActivityFlags(BaseViewHolder holder, List<String> flags) {
        if (flags != null && flags.size() > 0) {
            RecyclerView goodsActivityFlag = holder.getView(R.id.goods_activity_flag);

            goodsActivityFlag.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_goods_activity_flag, flags) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    TextView tf = holder.getView(R.id.tv_activity_flag);
                    // The full tag text is displayed before `s` is rewritten. The rewrite only
                    // chooses the style, so "满300减30" still shows in full but is styled as "满减".
                    tf.setText(s);
                    tf.setTextColor(ColorUtils.getColor(R.color.fff));

                    // Order matters: a tag containing both "直降" and "满" ends as "满减". Both keys
                    // map to the same style, so the result looks the same.
                    if (s.contains("直降")) {
                        s = "直降";
                    }
                    if (s.contains("满")) {
                        s = "满减";
                    }
                    // The four promotion kinds share one gradient pair. "新品" and "以旧换新" each have
                    // their own pair, and any other tag falls to the default pair.
                    switch (s) {
                        case "直降":
                        case "满减":
                        case "买赠":
                        case "秒杀":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff7542_ff2f33);
                            NumberFormatUtils.applyGradient(tf, Color.parseColor("#ff2f33"), Color.parseColor("#ff7542"));
                            break;
                        case "新品":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_69d229_15be60);
                            NumberFormatUtils.applyGradient(tf, Color.parseColor("#15be60"), Color.parseColor("#69d229"));
                            break;
                        case "以旧换新":
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_2eb1fd_4d66f7);
                            NumberFormatUtils.applyGradient(tf, Color.parseColor("#4d66f7"), Color.parseColor("#2eb1fd"));
                            break;
                        default:
                            holder.itemView.setBackgroundResource(R.drawable.bg_gradient_c54bf2_6b4cf7);
                            NumberFormatUtils.applyGradient(tf, Color.parseColor("#6b4cf7"), Color.parseColor("#c54bf2"));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Same rebinding pattern as the activity tags, but each attribute tag is just set as text with
     * no styling by kind.
     */
    private void addAttrFlags(BaseViewHolder holder, List<String> flags) {
        if (flags != null && flags.size() > 0) {
            RecyclerView goodsActivityFlag = holder.getView(R.id.goods_attr_flag);

            goodsActivityFlag.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_goods_attr_flag, flags) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    holder.setText(R.id.tf_attr_flag, s);
                }
            });
        }
    }

    /**
     * 填充数据
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, OldForNewRecommendResponse.OldForNewRecommendBean item) {
        ViewUtils.setCornerRadius(holder.itemView, 12);
        ImageLoader.getInstance().load(ImageUrlUtils.toFullUrl(item.getSkuAdPicture())).into(getContext(), holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_goods_name, item.getItemName());
        String salePrice = item.getSkuPrice();
        // tv_price is filled only in this branch and cleared otherwise. When the sale price is
        // empty, only tv_sales_price is hidden.
        if (!TextUtils.isEmpty(salePrice)) {
            holder.setGone(R.id.tv_sales_price, false);
            // Sale price goes to `tv_sales_price` and market price to `tv_price`. The formatting
            // is left to `PriceTextUtils`.
            PriceTextUtils.setSalePrice(salePrice, holder.getView(R.id.tv_sales_price));
            String marketPrice = item.getMarketPrice();
            PriceTextUtils.setMarketPrice(marketPrice, holder.getView(R.id.tv_price));
        } else {
            holder.setGone(R.id.tv_sales_price, true);
            holder.setText(R.id.tv_price, "");
        }
        // The self-shop badge is visible only when `isSelfShop()` is true.
        holder.setGone(R.id.self_shop_flag_fl, !item.isSelfShop());

        // Visibility is set before the nested adapter, so an item without tags hides the list even
        // if a recycled holder still has an old adapter.
        if (item.getActivityTags() != null && item.getActivityTags().size() > 0) {
            holder.setGone(R.id.goods_activity_flag, false);
            addActivityFlags(holder, item.getActivityTags());
        } else {
            holder.setGone(R.id.goods_activity_flag, true);
        }
        if (item.getItemTags() != null && item.getItemTags().size() > 0) {
            holder.setGone(R.id.goods_attr_flag, false);
            addAttrFlags(holder, item.getItemTags());
        } else {
            holder.setGone(R.id.goods_attr_flag, true);
        }
        String count = item.getSaleVolume();
        // A sales value of "0" is treated like an empty one and hides the label. Any other value
        // must be a decimal integer string, because `Integer.parseInt` throws otherwise. For
        // example, "1523" is passed to `formatSalesVolume` as 1523.
        if (!TextUtils.isEmpty(count) && !count.equals("0")) {
            holder.setGone(R.id.tv_sales, false);
            holder.setText(R.id.tv_sales, NumberFormatUtils.formatSalesVolume(Integer.parseInt(count)));
        } else {
            holder.setGone(R.id.tv_sales, true);
        }
    }

}
