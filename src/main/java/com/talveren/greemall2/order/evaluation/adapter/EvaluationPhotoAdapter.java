/*
 * Fills a three-column grid of photo URLs for an evaluation. Each entry takes one of three forms:
 * the placeholder literal shows the upload icon and reports taps through onAdd(); an empty string
 * hides the delete button; any other URL is loaded with Glide, and its delete button reports the
 * cell's position through onRemove(). The listener decides what adding and removing do to the
 * list.
 */
package com.talveren.greemall2.order.evaluation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyviro.baselibrary.view.grid.BaseGridViewAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;

import java.util.List;

import com.cyviro.baselibrary.img.ImageLoader;

public class EvaluationPhotoAdapter extends BaseGridViewAdapter<String> {

    private final PhotoActionListener listener;

    public EvaluationPhotoAdapter(Context context, List<String> dataList, PhotoActionListener listener) {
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
    public void bindViewData(View view, String photoUrl, int position) {
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        ImageView ivClear = view.findViewById(R.id.iv_clear);
        // the placeholder entry shows the upload button
        if (photoUrl.equals("占位图")) {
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
            if (StringUtils.isEmpty(photoUrl)) {
                ivClear.setVisibility(View.GONE);
            } else {
                ivClear.setVisibility(View.VISIBLE);
                // The same placeholder drawable shows while loading and after a failed load.
                Glide.with(view)
                        .load(photoUrl)
                        .placeholder(R.drawable.iv_placeholder)
                        .error(R.drawable.iv_placeholder)
                        .into(ivIcon);
                ivClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the grid index at bind time, e.g. tapping delete on the
                        // third cell calls onRemove(2).
                        listener.onRemove(position);
                    }
                });
            }
        }
    }

    /**
     * Callbacks from grid cells to whoever owns the photo list.
     */
    public interface PhotoActionListener {
        void onRemove(int position);

        void onAdd();
    }
}
