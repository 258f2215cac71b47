/*
 * Renders one product row in the order evaluation list. It binds the row's comment box, four star
 * ratings and photo grid to the ProductsBean carried in the item, and writes user input straight
 * back into that bean, so the bean holds the evaluation that is later submitted. Because rows are
 * recycled, the text listener is swapped on each bind and attached only while the box has focus.
 * Photo additions and removals are not handled here: they are posted on BusUtils under one tag
 * with the row position, for a subscriber elsewhere to act on.
 */
package com.talveren.greemall2.order.evaluation.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;

import com.cyviro.baselibrary.view.RatingBar;
import com.cyviro.baselibrary.view.grid.QuickGridView;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.widget.MyTextWatcher;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.custom.ImageBean;
import com.talveren.greemall2.bean.response.OrderEvaluationResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.List;

/**
 * 订单评价列表列表适配器
 */
public class EvaluationGoodsIVD implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_EVALUATION_GOODS;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_order_evaluation;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final ViewHolder holder, BaseTypeBean item, final int position) {

        // The ImageSpan covers characters 0 to 1, so the edit icon is drawn in place of the first
        // character of the hint.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("从多个角度评价宝贝，可以帮助更多想买的人");
        //添加图片
        spannableString.setSpan(new ImageSpan(holder.getContext(), R.mipmap.icon_edit, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final EditText et_content = holder.getView(R.id.et_content);
        et_content.setHint(spannableString);

        // The cast throws if the data is another type; on null only the hint has been set, and
        // every other view keeps what the previous binding put there.
        final OrderEvaluationResponse.ProductsBean productsBean = (OrderEvaluationResponse.ProductsBean) item.getData();
        if (productsBean == null) {
            return;
        }

        // The tip is shown only when there is activity info with a non-empty prompt; otherwise it
        // is set to GONE so a recycled row does not keep an earlier product's tip.
        if (productsBean.getActivityInfo() != null && !TextUtils.isEmpty(productsBean.getActivityInfo().getCommentFullPrompt())) {
            holder.getView(R.id.evaluation_tip_cl).setVisibility(View.VISIBLE);
            holder.setText(R.id.evaluation_tip_tv, productsBean.getActivityInfo().getCommentFullPrompt());
        } else {
            holder.getView(R.id.evaluation_tip_cl).setVisibility(View.GONE);
        }

        holder.setImageLoader(R.id.iv_icon, productsBean.getThumbUrl(), 8);
        holder.setText(R.id.tv_goods_name, productsBean.getProductName());
        holder.setText(R.id.tv_goods_attr, productsBean.getProductAttr());

        // The watcher from the previous binding is stored as a tag keyed by this view id. It must
        // come off before setText, or setText would fire it and write this product's comment into
        // the previous product's bean.
        Object oldWatcher = et_content.getTag(R.id.et_content);
        if (oldWatcher instanceof MyTextWatcher) {
            et_content.removeTextChangedListener((MyTextWatcher) oldWatcher);
        }
        et_content.setText(productsBean.getComment());

        final MyTextWatcher textWatcher = new MyTextWatcher() {
            @Override
            public void textChanged(Editable editable) {
                productsBean.setComment(editable.toString());
            }
        };
        // The new watcher is tagged under the same key so the next binding can find and remove it.
        et_content.setTag(R.id.et_content, textWatcher);
        // If the row is rebound while the box already has focus, no focus change will fire, so the
        // watcher is attached here instead.
        if (et_content.hasFocus()) {
            et_content.addTextChangedListener(textWatcher);
        }

        // 只在获得焦点时监听输入，避免复用的条目互相写入评价内容
        et_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_content.addTextChangedListener(textWatcher);
                } else {
                    et_content.removeTextChangedListener(textWatcher);
                }
            }
        });

        RatingBar rb_goods_score = holder.getView(R.id.rb_goods_score);
        rb_goods_score.setStar(productsBean.getProductScore());
        rb_goods_score.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(float RatingCount) {
                // The float rating is truncated: 4.5 stars becomes 4, shown as "4分" and stored as
                // 4.
                holder.setText(R.id.tv_goods_score_number, (int) RatingCount + "分");
                productsBean.setProductScore((int) RatingCount);
            }
        });

        RatingBar rb_describe_score = holder.getView(R.id.rb_describe_score);
        rb_describe_score.setStar(productsBean.getDescriptionScore());
        rb_describe_score.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(float RatingCount) {
                // Same truncation, written to the description score.
                holder.setText(R.id.tv_describe_score_number, (int) RatingCount + "分");
                productsBean.setDescriptionScore((int) RatingCount);
            }
        });

        RatingBar rb_service_score = holder.getView(R.id.rb_service_score);
        rb_service_score.setStar(productsBean.getServiceScore());
        rb_service_score.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(float RatingCount) {
                // Same truncation, written to the service score.
                holder.setText(R.id.tv_service_score_number, (int) RatingCount + "分");
                productsBean.setServiceScore((int) RatingCount);
            }
        });

        RatingBar rb_logistics_score = holder.getView(R.id.rb_logistics_score);
        rb_logistics_score.setStar(productsBean.getExpressSpeedScore());
        rb_logistics_score.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(float RatingCount) {
                // Same truncation, written to the express speed score.
                holder.setText(R.id.tv_logistics_score_number, (int) RatingCount + "分");
                productsBean.setExpressSpeedScore((int) RatingCount);
            }
        });

        // A new adapter is built on every bind from the bean's image list. The position used by
        // both callbacks is the one captured when this row was bound.
        EvaluationVideoAdapter evaluationVideoAdapter = new EvaluationVideoAdapter(holder.getContext(), productsBean.getImg(), new EvaluationVideoAdapter.VideoActionListener() {

            @Override
            public void onAdd() {
                // The posted payload is the SelectPhotoType from main.cart.bean, not the nested
                // class below; isClear false marks a request to add.
                BusUtils.post("bus_tag_order_evaluation_select_photo", new com.talveren.greemall2.main.cart.bean.SelectPhotoType(position, false));
            }

            @Override
            public void onRemove(int photoPosition) {
                final List<ImageBean> imgList = productsBean.getImg();
                // Removal is by index and throws if photoPosition is outside the list.
                imgList.remove(photoPosition);
                // 没有占位图时补回一个，用于继续选择图片
                if (imgList.size() <= 5 && CollectionUtils.select(imgList, new CollectionUtils.Predicate<ImageBean>() {
                    @Override
                    public boolean evaluate(ImageBean item) {
                        return item.getImageUrl().equals("占位图");
                    }
                }).size() <= 0) {
                    imgList.add(new ImageBean("占位图", 10));
                }
                // Posted after the list has already changed, with isClear true to mark a removal.
                BusUtils.post("bus_tag_order_evaluation_select_photo", new com.talveren.greemall2.main.cart.bean.SelectPhotoType(position, true));
            }
        });
        QuickGridView qgv_photo = holder.getView(R.id.qgv_photo);
        // Each bind replaces the grid's adapter outright.
        qgv_photo.setAdapter(evaluationVideoAdapter);
    }

    /**
     * The product row position, and whether an image was removed rather than selected. Not the
     * bus payload: the subscriber takes com.talveren.greemall2.main.cart.bean.SelectPhotoType.
     */
    public class SelectPhotoType {
        public int position;
        public boolean isClear;

        /**
         * As a non-static inner class, it can only be constructed through an EvaluationGoodsIVD
         * instance.
         */
        public SelectPhotoType(int position, boolean isClear) {
            this.position = position;
            this.isClear = isClear;
        }
    }
}
