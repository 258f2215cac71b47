/*
 * Binds photo slots for an after-sale grid: each ImageTypeBean either marks the add slot, shows a
 * thumbnail with a clear button, or stays blank. Clicks go to a PhotoActionListener supplied by
 * the caller, which owns the list and decides how to add, remove or preview; the adapter only
 * reports the action and the bound position.
 */
package com.talveren.greemall2.order.aftersales.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.view.grid.BaseGridViewAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.ImageTypeBean;

import java.util.List;

public class AfterSalePhotoAdapter extends BaseGridViewAdapter<ImageTypeBean> {

    /**
     * Must be non-null by the time a slot is clicked, since every click handler calls it directly.
     */
    private final PhotoActionListener listener;

    public AfterSalePhotoAdapter(Context context, List<ImageTypeBean> mList, PhotoActionListener listener) {
        super(context, mList);
        this.listener = listener;
    }

    @Override
    public int getItemResId() {
        return R.layout.item_evaluation_photo;
    }

    @Override
    public void bindViewData(View convertView, ImageTypeBean item, int position) {


        ImageView ivIcon = convertView.findViewById(R.id.iv_icon);
        ImageView ivClear = convertView.findViewById(R.id.iv_clear);
        String path = item.getUrl();

        // The url field doubles as a marker: this exact string means the slot is the add button,
        // so it gets the upload icon, no clear button, and a click that calls onAdd instead of
        // previewing.
        if ("占位图".equals(path)) {
            ivClear.setVisibility(View.GONE);
            //加号占位图
            ImageLoader.getInstance()
                    .load(R.mipmap.icon_upload_img)
                    .into(convertView.getContext(), ivIcon);

            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdd();
                }
            });

        } else {

            // A null or empty path only hides the clear button; no image is loaded and no click
            // handler is set for that slot.
            if (StringUtils.isEmpty(path)) {
                ivClear.setVisibility(View.GONE);
            } else {

                ivClear.setVisibility(View.VISIBLE);

                // Local files load through Glide directly and remote URLs through the shared
                // ImageLoader; both show the same drawable while loading and on failure.
                if (item.isLocal()){
                    Glide.with(convertView)
                            .load(path)
                            .placeholder(R.drawable.iv_placeholder) // 替代图
                            .error(R.drawable.iv_placeholder) // 加载失败图
                            .into(ivIcon);
                }else{
                    ImageLoader.getInstance()
                            .load(path)
                            .placeholder(R.drawable.iv_placeholder)
                            .error(R.drawable.iv_placeholder)
                            .into(convertView.getContext(), ivIcon);
                }


                ivIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPreview(position);
                    }
                });

                ivClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRemove(position);
                    }
                });
            }
        }


    }

    @Override
    public int getColumn() {
        // Three slots per row are reported to the grid base class.
        return 3;
    }

    public interface PhotoActionListener{

        void onRemove(int position);

        void onAdd();

        void onPreview(int position);
    }
}
