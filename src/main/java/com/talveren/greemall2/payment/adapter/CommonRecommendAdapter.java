/*
 * Binds recommended-product cards in a RecyclerView, one RecommendBean per recommend_item row. For
 * each bind, convert loads the thumbnail and fills name, stock status, self-shop flag, prices and
 * sales count. It hands activity labels and attribute labels to two helpers, and each helper puts
 * a fresh nested list adapter on its own inner RecyclerView. Every optional view is shown or
 * hidden on each bind because rows are recycled and would otherwise keep the previous item's
 * state.
 */
package com.talveren.greemall2.payment.adapter;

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
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.utils.CommonUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.PriceTextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * <p>公共商品推荐，适配器</p>
 */
public class CommonRecommendAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {
    public CommonRecommendAdapter(@Nullable List<RecommendBean> recommendBeans) {
        super(R.layout.recommend_item, recommendBeans);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RecommendBean item) {


        // Runs on every bind with a fixed radius of 12, so recycled rows keep the same rounded
        // shape.
        ViewUtils.setCornerRadius(holder.itemView, 12);
        {//图片
            ImageLoader.getInstance()
                    .load(item.getThumbUrl())
                    .into(getContext(), holder.getView(R.id.iv_icon));
        }
        {//是否缺货
            // setVisible keeps the label's space when hidden, unlike setGone used elsewhere. The
            // label shows only for items that are not on sale, with text from isInStoreStr.
            holder.setVisible(R.id.tv_goods_status, !item.isOnSell());
            holder.setText(R.id.tv_goods_status, item.isInStoreStr());
        }

        //商品名
        holder.setText(R.id.tv_goods_name, item.getProductName());

        //自营标识
        holder.setGone(R.id.self_shop_flag_fl, !item.isSelfShop());

        {//市场价
            String marketPriceTxt = item.getMarketPrice();
            // A non-empty market price shows the sales-price view and passes the market price to
            // the three-argument setPrice. With an empty or null price the view is removed and
            // only the original price is set.
            if (!TextUtils.isEmpty(marketPriceTxt)) {
                holder.setGone(R.id.tv_sales_price, false);
                TextView tvSalesPrice = holder.getView(R.id.tv_sales_price);
                PriceTextUtils.setMarketPrice(marketPriceTxt, tvSalesPrice);

                //设置销售价，原价，差额
                TextView needPayView = holder.getView(R.id.tv_price);
                PriceTextUtils.setPrice(item.getOriginalPrice(), needPayView, marketPriceTxt);
            } else {
                holder.setGone(R.id.tv_sales_price, true);
                PriceTextUtils.setPrice(item.getOriginalPrice(), holder.getView(R.id.tv_price));
            }
        }

        {//活动标签
            // A null list and an empty list are treated alike, and both remove the inner
            // RecyclerView. Only a list with at least one label gets an adapter.
            if (item.getActivityLabels() != null && item.getActivityLabels().size() > 0) {
                holder.setGone(R.id.goods_activity_flag, false);
                addActivityFlags(holder, item.getActivityLabels());
            } else {
                holder.setGone(R.id.goods_activity_flag, true);
            }
        }

        {//商品标签
            // Same rule as activity labels: only a non-empty attribute list keeps the inner list
            // visible and gets an adapter.
            if (item.getProductAttribute() != null && item.getProductAttribute().size() > 0) {
                holder.setGone(R.id.goods_attr_flag, false);
                addAttrFlags(holder, item.getProductAttribute());
            } else {
                holder.setGone(R.id.goods_attr_flag, true);
            }
        }

        {
            //销售量
            String s = item.getSalesVolume();
            // Null, "" and "0" all hide the count. For example "25" is shown and parsed to 25
            // before formatting, while "0" removes the view.
            if (!TextUtils.isEmpty(s) && !s.equals("0")) {
                holder.setGone(R.id.tv_sales, false);
                // Integer.parseInt expects plain digits here; the string goes to
                // CommonUtils.formatCount as an int.
                holder.setText(R.id.tv_sales, CommonUtils.formatCount((Integer.parseInt(s))));
            } else {
                holder.setGone(R.id.tv_sales, true);
            }
        }
    }


    /**
     * 活动标识
     */
    private void addActivityFlags(BaseViewHolder holder, List<String> list) {
        // Guards direct calls; convert already checks for a non-empty list before calling.
        if (list == null || list.size() <= 0) {
            return;
        }

        RecyclerView rvFlag = holder.getView(R.id.goods_activity_flag);
        // A new adapter is built on each bind, so the inner list always reflects the current
        // item's labels.
        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(getContext(), R.layout.item_goods_activity_flag, list) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                TextView flagTv = holder.getView(R.id.tv_activity_flag);
                // The raw label is displayed before it is normalised below, so the text keeps
                // details such as amounts while only the colour choice uses the short form.
                flagTv.setText(s);
                (flagTv).setTextColor(ColorUtils.getColor(R.color.fff));

                //直降 直接全包含
                if (s.contains("直降")) {
                    s = "直降";
                }

                // The two containment checks fold variable labels into a fixed key. For example a
                // label containing "满" becomes "满减" and takes the first colour group. A label
                // holding both words ends as "满减", which is in the same group as "直降".
                if (s.contains("满")) {
                    s = "满减";
                }
                // The background drawable and the text gradient are picked together, so each label
                // group keeps matching colours.
                switch (s) {
                    case "买赠":
                    case "拼团":
                    case "秒杀":
                    case "满减":
                    case "直降":
                    case "预售":
                        holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff7542_ff2f33);
                        CommonUtils.setGradientColor(flagTv, -53453, -35518);
                        break;
                    case "新品":
                        holder.itemView.setBackgroundResource(R.drawable.bg_gradient_69d229_15be60);
                        CommonUtils.setGradientColor(flagTv, -15352224, -9842135);
                        break;
                    case "以旧换新":
                        holder.itemView.setBackgroundResource(R.drawable.bg_gradient_2eb1fd_4d66f7);
                        CommonUtils.setGradientColor(flagTv, -11704585, -13716995);
                        break;
                    // Any label not listed above, including an empty one, falls into this last
                    // colour pair.
                    default:
                        holder.itemView.setBackgroundResource(R.drawable.bg_gradient_c54bf2_6b4cf7);
                        CommonUtils.setGradientColor(flagTv, -9745161, -3847182);
                        break;
                }
            }
        };

        rvFlag.setAdapter(commonAdapter);
    }

    /**
     * 属性标识
     */
    private void addAttrFlags(BaseViewHolder holder, List<String> list) {

        if (list == null || list.size() <= 0) {
            return;
        }

        RecyclerView rvFlag = holder.getView(R.id.goods_attr_flag);
        // Attribute labels only get their text; unlike activity labels, they get no per-label
        // colouring.
        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(getContext(), R.layout.item_goods_attr_flag, list) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tf_attr_flag, s);
            }
        };

        rvFlag.setAdapter(commonAdapter);


    }
}
