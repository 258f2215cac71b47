/*
 * Fills a three-column grid of image entries, reusing the photo cell layout plus a pause overlay.
 * Entries of image type 20 get the overlay; the URL then decides the rest: the placeholder literal
 * shows the upload icon and calls onAdd(), an empty URL hides the delete button, and any other URL
 * is loaded with Glide and gets a delete button that calls onRemove() with the cell's position.
 */
package com.talveren.greemall2.order.evaluation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyviro.baselibrary.view.grid.BaseGridViewAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.ImageBean;

import java.util.List;

import com.cyviro.baselibrary.img.ImageLoader;

public class EvaluationVideoAdapter extends BaseGridViewAdapter<ImageBean> {

    private final VideoActionListener listener;

    public EvaluationVideoAdapter(Context context, List<ImageBean> dataList, VideoActionListener listener) {
        super(context, dataList);
        this.listener = listener;
    }

    @Override
    public int getColumn() {
        return 3;
    }

    @Override
    public int getItemResId() {
        return R.layout.item_evaluation_photo;
    }

    @Override
    public void bindViewData(View view, ImageBean imageBean, int position) {
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        ImageView ivClear = view.findViewById(R.id.iv_clear);
        ImageView ivPause = view.findViewById(R.id.iv_video_pause);

        // Visibility is set in both branches so a reused cell does not keep a stale overlay; it is
        // decided before the placeholder check, so a placeholder entry of type 20 shows it too.
        if (imageBean.getImageType() == 20) {
            ivPause.setVisibility(View.VISIBLE);
        }else {
            ivPause.setVisibility(View.GONE);
        }

        String imageUrl = imageBean.getImageUrl();
        // the placeholder entry shows the upload button
        if (imageUrl.equals("占位图")) {
            ivClear.setVisibility(View.GONE);
            ImageLoader.getInstance()
                    .load(R.mipmap.icon_upload_img)
                    .into(view.getContext(), ivIcon);

            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdd();
                }
            });
        } else {
            if (StringUtils.isEmpty(imageUrl)) {
                ivClear.setVisibility(View.GONE);
            } else {
                ivClear.setVisibility(View.VISIBLE);
                // Loading and failure both show the same placeholder drawable.
                Glide.with(view)
                        .load(imageUrl)
                        .placeholder(R.drawable.iv_placeholder)
                        .error(R.drawable.iv_placeholder)
                        .into(ivIcon);
                ivClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the bind-time index, e.g. the first cell calls onRemove(0).
                        listener.onRemove(position);
                    }
                });
            }
        }
    }

    public interface VideoActionListener {
        void onRemove(int position);

        void onAdd();
    }
}
