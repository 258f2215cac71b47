/*
 * Binds product-review rows: avatar, user name, star rating, spec text, review text, date and a
 * grid of review pictures and videos. For each row, convert sizes the picture cells from the
 * picture count, then installs an anonymous BaseAdapter on the row's MyGridView. That adapter
 * builds square cells, overlays a play icon on video entries, chooses rounded corners by position,
 * and loads each image through loadEvaluationPic. A tap on a cell reports the row position and the
 * picture index to the OnPicClickListener given to setClickListener.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyviro.baselibrary.view.RatingBar;
import com.cyviro.baselibrary.view.vp.CornerTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.EvaluationBean;
import com.talveren.greemall2.productdetail.view.myview.MyGridView;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.widget.PriceTextUtils;

import com.cyviro.baselibrary.img.ImageLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 商品详情-评价item
 */
public class ProEvaluationAdapter extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> {

    /**
     * Null until setClickListener is called; taps are ignored while it is null.
     */
    private OnPicClickListener clickListener;

    public ProEvaluationAdapter(@Nullable List<EvaluationBean> data) {
        super(R.layout.pro_evaluation_item, data);
    }

    /*******************************************************************************
     **功能描述：添加播放标记
     ******************************************************************************/
    private void addPlayIcon(Context context, FrameLayout container, int size) {
        int width = ConvertUtils.dp2px(36);//图标大小
        int margin = size - width / 2;//中心点

        ImageView imgPlayIcon = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        params.setMargins(margin, margin, 0, 0);
        imgPlayIcon.setLayoutParams(params);
        container.addView(imgPlayIcon);

        ImageLoader.getInstance().load(R.mipmap.pro_detail_video_pause).into(context, imgPlayIcon);
    }

    /*******************************************************************************
     **功能描述： 切换到大图
     ******************************************************************************/
    private void onPicItemClick(BaseViewHolder helper, AdapterView<?> parent, View view, int position, long id){
        if (clickListener != null) {
            clickListener.onPicClick(helper.getLayoutPosition(), position);
        }
    }

    /**
     * Videos load their cover URL, derived from the resolved path. Every load skips the memory
     * cache except a plain picture without a corner transform; all loads use the gray placeholder
     * and error image.
     */
    private void loadEvaluationPic(Context context, String url, ImageView image, boolean isVideo, CornerTransform cornerTransform){
        String imagePath = ImageUrlUtils.getImageUrl(url);
        if(isVideo){
            imagePath = PriceTextUtils.toVideoCoverUrl(imagePath);
            if(cornerTransform != null){
                Glide.with(context)
                        .load(imagePath)
                        .placeholder(R.drawable.image_empty_gray)
                        .error(R.drawable.image_empty_gray)
                        .skipMemoryCache(true)
                        .transform(cornerTransform)
                        .into(image);
            }else {
                Glide.with(context)
                        .load(imagePath)
                        .placeholder(R.drawable.image_empty_gray)
                        .error(R.drawable.image_empty_gray)
                        .skipMemoryCache(true)
                        .into(image);
            }
        }else {
            if(cornerTransform != null){
                Glide.with(context)
                        .load(imagePath)
                        .placeholder(R.drawable.image_empty_gray)
                        .error(R.drawable.image_empty_gray)
                        .skipMemoryCache(true)
                        .transform(cornerTransform)
                        .into(image);
            }else {
                Glide.with(context)
                        .load(imagePath)
                        .placeholder(R.drawable.image_empty_gray)
                        .error(R.drawable.image_empty_gray)
                        .into(image);
            }
        }

    }

    @Override
    protected void convert(@NonNull  BaseViewHolder helper, EvaluationBean item) {
        // Avatar is cropped to a circle, with the default avatar shown while loading and on
        // failure.
        ImageLoader.getInstance()
                .load(item.getProfile())
                .placeholder(R.mipmap.pro_detail_default_avatar)
                .error(R.mipmap.pro_detail_default_avatar)
                .circle(true)
                .into(getContext(), (ImageView) helper.getView(R.id.iv_user_avatar));


        helper.setText(R.id.tv_user_name, item.getUserName());//用户名称

        // An empty star value, or one that is not an integer, shows 5 stars.
        int star = 5;
        if (!TextUtils.isEmpty(item.getStar())) {
            try {
                star = Integer.parseInt(item.getStar());
            } catch (NumberFormatException e) {
                star = 5;
            }
        }
        ((RatingBar) helper.getView(R.id.rb_eva_star)).setStar(star);//评分
        helper.setText(R.id.tv_pro_attr, item.getAttributes());//规格
        helper.setText(R.id.tv_eva_text, item.getEvaluation());//文字描述
        //时间
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // The stored time is parsed with TimeUtils' default pattern and shown as yyyy-MM-dd;
            // an empty time clears the text so a recycled row shows no old date.
            helper.setText(R.id.tv_eva_time, TimeUtils.date2String(TimeUtils.string2Date(item.getCreateTime()), "yyyy-MM-dd"));
        } else {
            helper.setText(R.id.tv_eva_time, "");
        }

        //图片
        MyGridView gvImages = helper.getView(R.id.gv_images);
        if (item.getItemEvaluationPicVO() != null && item.getItemEvaluationPicVO().size() > 0) {
            gvImages.setVisibility(View.VISIBLE);
            // Available width is the screen minus 32 dp. At 1080 px and density 3 that is 984 px,
            // so three or more pictures get (984 - 60) / 3 = 308 px each, two get (984 - 30) / 2 =
            // 477 px, and one gets 984 * 3 / 5 = 590 px.
            int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);//最大宽度
            int picWidth = maxWidth;//图片宽度
            if (item.getItemEvaluationPicVO().size() >= 3) {
                picWidth = (maxWidth - ConvertUtils.dp2px(10) * 2) / 3;
            }else if(item.getItemEvaluationPicVO().size() == 2){
                picWidth = (maxWidth - ConvertUtils.dp2px(10)) / 2;
            }else {
                picWidth = (maxWidth * 3) / 5;
            }

            final int size = picWidth;
            final int picCount = item.getItemEvaluationPicVO().size();
            // At most three columns, so four or more pictures wrap into rows of three.
            gvImages.setNumColumns(Math.min(picCount, 3));
            // A new adapter each bind captures this row's item, cell size and count, so recycled
            // grids never show another row's pictures.
            gvImages.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return picCount;
                }

                @Override
                public Object getItem(int position) {
                    return item.getItemEvaluationPicVO().get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    FrameLayout container;
                    ImageView image;
                    PicViewHolder viewHolder;
                    // A new cell is a square FrameLayout of the computed size, with the image as
                    // its first child; CENTER applies no scaling, so the size comes from the load
                    // and the transform.
                    if (convertView == null) {
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
                        image = new ImageView(getContext());
                        image.setLayoutParams(params);
                        image.setScaleType(ImageView.ScaleType.CENTER);
                        container = new FrameLayout(getContext());
                        container.setLayoutParams(params);
                        container.addView(image);

                        viewHolder = new PicViewHolder();
                        viewHolder.container = container;
                        viewHolder.image = image;
                        convertView = container;
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (PicViewHolder) convertView.getTag();
                    }
                    EvaluationBean.EvaluationPicBean picBean = item.getItemEvaluationPicVO().get(position);
                    // Keeps only the image at index 0, dropping a play icon left from the video
                    // this recycled cell showed before.
                    if (viewHolder.container.getChildCount() > 1) {
                        viewHolder.container.removeViews(1, viewHolder.container.getChildCount() - 1);
                    }
                    boolean isVideo = false;
                    // A picture type of "20" marks a video entry.
                    if(!TextUtils.isEmpty(picBean.getPicType()) && picBean.getPicType().equals("20")){
                        addPlayIcon(getContext(), viewHolder.container, size/2);
                        isVideo = true;
                    }
                    CornerTransform cornerTransform = null;
                    // One picture gets all four corners rounded. For two or three, only the first
                    // and last cells get a transform; for four or more, positions 0, 2, 3 and the
                    // last do, checked in that order. With exactly four pictures, the last cell is
                    // position 3 and takes the position-3 pattern. Cells matching no case load
                    // with square corners.
                    if(picCount == 1){
                        //设置圆角
                        cornerTransform = new CornerTransform(getContext(), ConvertUtils.dp2px(6));
                        cornerTransform.setExceptCorner(false, false, false, false);
                    }else {
                        if(picCount < 4){
                            if(position == 0){
                                cornerTransform = new CornerTransform(getContext(), ConvertUtils.dp2px(6));
                                cornerTransform.setExceptCorner(false, true, false, true);
                            }else if(position == picCount -1){
                                cornerTransform = new CornerTransform(getContext(), ConvertUtils.dp2px(6));
                                cornerTransform.setExceptCorner(true, false, true, false);
                            }
                        }else {
                            if(position == 0){
                                cornerTransform = new CornerTransform(getContext(), ConvertUtils.dp2px(6));
                                cornerTransform.setExceptCorner(false, true, true, true);
                            }else {
                                if(position == 2){
                                    cornerTransform = new CornerTransform(getContext(), ConvertUtils.dp2px(6));
                                    cornerTransform.setExceptCorner(true, false, true, false);
                                }else if(position == 3){
                                    cornerTransform = new CornerTransform(getContext(), ConvertUtils.dp2px(6));
                                    cornerTransform.setExceptCorner(true, true, false, true);
                                }else if(position == picCount -1){
                                    cornerTransform = new CornerTransform(getContext(), ConvertUtils.dp2px(6));
                                    cornerTransform.setExceptCorner(true, true, true, false);
                                }
                            }
                        }
                    }

                    // The transform is created fresh per call, so no corner settings carry over
                    // between cells.
                    loadEvaluationPic(getContext(), picBean.getPicPath(), viewHolder.image, isVideo, cornerTransform);

                    return convertView;
                }
            });
            // Replaced on every bind so the row index comes from this row's holder.
            gvImages.setOnItemClickListener((parent, view, position, id) -> onPicItemClick(helper, parent, view, position, id));
        } else {
            // A review without pictures hides the grid entirely.
            gvImages.setVisibility(View.GONE);
        }
    }

    /**
     * Can be set at any time; it is read only when a tap happens.
     */
    public void setClickListener(OnPicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * position is the review row, picPosition the picture's index within that review.
     */
    public interface OnPicClickListener {
        void onPicClick(int position, int picPosition);
    }

    /**
     * Stored as the cell view's tag so a recycled cell finds its container and image without a
     * search.
     */
    public static class PicViewHolder {
        FrameLayout container;
        ImageView image;
    }
}
