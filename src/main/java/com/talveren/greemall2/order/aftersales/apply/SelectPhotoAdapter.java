/*
 * Binds after-sale photo slots, each an ImageTypeBean whose url puts it in one of three states:
 * the fixed placeholder marker, empty, or a real image path. Placeholder slots show a type icon
 * and description and ask the listener to add a photo. Empty slots show a blank add area. Filled
 * slots show the image with a clear button and open FullImageActivity when tapped. Every slot
 * action goes back through PhotoActionListener with the position given at bind time.
 */
package com.talveren.greemall2.order.aftersales.apply;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.ImageTypeBean;

import java.util.List;

public class SelectPhotoAdapter extends CommonAdapter<ImageTypeBean> {

    /**
     * Every click handler below calls this listener without a null check, so it must be non-null.
     */
    private PhotoActionListener listener;

    public SelectPhotoAdapter(Context context, List<ImageTypeBean> ts, PhotoActionListener listener) {
        super(context, R.layout.item_apply_after_image_select, ts);
        this.listener = listener;
    }


    /**
     * Picks the icon from the first type check that matches, in this order. A bean that matches
     * none leaves the icon view unchanged.
     */
    private void loadTypeIcon(@NonNull ImageTypeBean t, @NonNull ViewHolder holder, @NonNull ImageView iv) {
        if (t.isNormalType()) {
            ImageLoader.getInstance().load(R.mipmap.icon_affter_sale_max_limit).into(holder.getContext(), iv);
        } else if (t.isCourierType()) {
            ImageLoader.getInstance().load(R.mipmap.icon_affter_sale_max_courier).into(holder.getContext(), iv);
        } else if (t.isOuterPackagingType()) {
            ImageLoader.getInstance().load(R.mipmap.icon_affter_sale_outer_packaging).into(holder.getContext(), iv);
        } else if (t.isModelType()) {
            ImageLoader.getInstance().load(R.mipmap.icon_affter_sale_after_model).into(holder.getContext(), iv);
        } else if (t.isGoodType()) {
            ImageLoader.getInstance().load(R.mipmap.icon_affter_sale_good).into(holder.getContext(), iv);
        } else if (t.isOtherType()) {
            ImageLoader.getInstance().load(R.mipmap.icon_affter_sale_other).into(holder.getContext(), iv);
        } else if (t.isBreakageType()) {
            ImageLoader.getInstance().load(R.mipmap.icon_affter_sale_after_breakage).into(holder.getContext(), iv);
        }
    }


    @Override
    protected void convert(ViewHolder viewHolder, ImageTypeBean t, int position) {
        ImageView ivSelected = viewHolder.getView(R.id.ivIconSelected);
        ImageView iv = viewHolder.getView(R.id.iv_icon);
        ConstraintLayout constraintLayout = viewHolder.getView(R.id.selectPhotoCl);
        ImageView ivClear = viewHolder.getView(R.id.iv_clear);
        TextView ivDesc = viewHolder.getView(R.id.iv_desc);

        // Hidden by default and shown again only in the placeholder branch, so only placeholder
        // slots carry a label.
        ivDesc.setVisibility(View.GONE);

        String url = t.getUrl();
        // Placeholder slot: shows the add area with the type icon and description, and a tap calls
        // onAddPhoto rather than onItemClick.
        if ("占位图".equals(url)) {
            constraintLayout.setVisibility(View.VISIBLE);
            ivSelected.setVisibility(View.GONE);
            ivClear.setVisibility(View.GONE);

            loadTypeIcon(t, viewHolder, iv);
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddPhoto(position);
                }
            });
            ivDesc.setVisibility(View.VISIBLE);
            ivDesc.setText(t.getDescName());
        } else if (StringUtils.isEmpty(url)) {
            // Empty url: shows the add area with no icon or label, and a tap goes to onItemClick.
            ivClear.setVisibility(View.GONE);
            ivSelected.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.VISIBLE);
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        } else {
            // Filled slot: hides the add area and shows the image and the clear button.
            ivClear.setVisibility(View.VISIBLE);
            ivSelected.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.GONE);

            // Local paths load through Glide directly and remote ones through the shared
            // ImageLoader. Both use the same placeholder and error drawable.
            if (t.isLocal()) {
                Glide.with(viewHolder.getContext()).load(url).placeholder(R.drawable.iv_placeholder).error(R.drawable.iv_placeholder).into(ivSelected);
            } else {
                ImageLoader.getInstance().load(url).placeholder(R.drawable.iv_placeholder).error(R.drawable.iv_placeholder).into(viewHolder.getContext(), ivSelected);
            }

            // These handlers re-read the url when clicked. A bean whose url has become empty or
            // the placeholder since binding goes to onItemClick instead of opening the viewer.
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isEmpty(t.getUrl()) || StringUtils.equals("占位图", t.getUrl())) {
                        listener.onItemClick(position);
                        return;
                    }
                    viewHolder.getContext().startActivity(FullImageActivity.createIntent(viewHolder.getContext(), t.getUrl(), t.isLocal()));
                }
            });

            // Tapping the shown image opens it full screen with its url and local flag.
            ivSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isEmpty(t.getUrl()) || StringUtils.equals("占位图", t.getUrl())) {
                        listener.onItemClick(position);
                        return;
                    }
                    viewHolder.getContext().startActivity(FullImageActivity.createIntent(viewHolder.getContext(), t.getUrl(), t.isLocal()));
                }
            });

            // Clearing only reports the position; the adapter itself changes no data.
            ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClearPhoto(position);
                }
            });
        }
    }

    /**
     * Callbacks for slot actions, all keyed by position. onAddPhoto comes from placeholder slots,
     * onItemClick from empty slots, and onClearPhoto from the clear button on filled slots.
     */
    public interface PhotoActionListener {
        void onAddPhoto(int position);

        void onClearPhoto(int position);

        void onItemClick(int position);
    }
}
