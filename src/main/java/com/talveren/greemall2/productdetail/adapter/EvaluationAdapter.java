/*
 * Binds the review section of a product detail list. It is a delegate of a multi-type list: it
 * claims items of the evaluation type and fills its layout from a ProEvaluationBean. convert first
 * chooses between the empty tip and the review group. It then fills the count, rate, author, text,
 * date, stars and avatar, and rebuilds a strip of at most four thumbnails. Last, it hides the
 * author and content views when a review is all-default. Thumbnails are built by hand in the loop:
 * addVideoImage lays a play icon over video entries, and setImageDisplay loads each picture or
 * cover through Glide.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyviro.baselibrary.img.ImageLoader;
import com.cyviro.baselibrary.view.RatingBar;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.vp.CornerTransform;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.object.EvaluationBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.ProEvaluationBean;
import com.talveren.greemall2.utils.AppUtils;
import com.talveren.greemall2.utils.ReplaceHtmlTag;
import com.talveren.greemall2.widget.FormatStringUtils;

import java.util.List;

/**
 * 评论
 */
public class EvaluationAdapter implements ItemViewDelegate<BaseTypeBean> {

    /**
     * Selects this delegate for an item only when the item's type equals the evaluation constant.
     */
    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_EVALUATION;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean itemBean, int position) {
        // The cast assumes that every item accepted by isForViewType carries a ProEvaluationBean.
        ProEvaluationBean data = (ProEvaluationBean) itemBean.getData();
        // A missing count or the exact string "0" means there are no reviews, so only the empty
        // tip is shown and nothing else is bound.
        if(TextUtils.isEmpty(data.getEvaNum()) || data.getEvaNum().equals("0")) {
            changeEvaState(holder, false);
            return;
        }
        changeEvaState(holder, true);

        // A count that parses goes through AppUtils.commentFormat. Any parse failure, such as a
        // non-numeric string, falls back to showing the raw string in the same template.
        if(!TextUtils.isEmpty(data.getEvaNum())) {
            try {
                int evaNum = Integer.parseInt(data.getEvaNum());
                holder.setText(R.id.tv_eva_num, StringUtils.getString(R.string.pro_detail_eve_num, AppUtils.commentFormat(evaNum)));
            }catch (Exception e) {
                holder.setText(R.id.tv_eva_num, StringUtils.getString(R.string.pro_detail_eve_num, data.getEvaNum()));
            }
        }

        // A literal percent sign is appended after the formatted rate. An empty rate hides the
        // view, so a recycled row does not show the old text.
        if(!TextUtils.isEmpty(data.getEvaRate())) {
            holder.setVisible(R.id.tv_eva_rate, true);
            holder.setText(R.id.tv_eva_rate, StringUtils.getString(R.string.pro_detail_rate, data.getEvaRate()) + "%");
        }else {
            holder.setVisible(R.id.tv_eva_rate, false);
        }

        holder.setText(R.id.tv_user_name, data.getUserName());
        holder.setText(R.id.tv_pro_attr, data.getProAttr());
        holder.setText(R.id.tv_eva_text, data.getEvaText());
        // The time string is parsed and reformatted to year-month-day. An empty value clears the
        // text, so a recycled view does not keep a previous date.
        if(!TextUtils.isEmpty(data.getEvaTime())) {
            holder.setText(R.id.tv_eva_time, TimeUtils.date2String(TimeUtils.string2Date(data.getEvaTime()), "yyyy-MM-dd"));
        }else {
            holder.setText(R.id.tv_eva_time, "");
        }

        // The rating defaults to 5 stars when the star value is empty or not an integer.
        int star = 5;
        if(!TextUtils.isEmpty(data.getStarNum())){
            try {
                star = Integer.parseInt(data.getStarNum());
            } catch (NumberFormatException e) {
                star = 5;
            }
        }
        RatingBar ratingBar = holder.getView(R.id.rb_eva_star);
        ratingBar.setStar(star);

        // The avatar loads as a circle, with the default avatar as both placeholder and error
        // image. When there is no URL, no load is started.
        if(!TextUtils.isEmpty(data.getUserAvatarUrl())) {
            ImageLoader.getInstance().load(data.getUserAvatarUrl())
                    .placeholder(R.mipmap.pro_detail_default_avatar)
                    .error(R.mipmap.pro_detail_default_avatar)
                    .circle(true)
                    .into(holder.getContext(), (ImageView) holder.getView(R.id.iv_user_avatar));
        }
        ((ViewGroup)holder.getView(R.id.ll_eva_images)).removeAllViews();
        // The image strip was emptied just above, so rebinding a recycled row rebuilds the
        // thumbnails instead of appending to them.
        List<EvaluationBean.EvaluationPicBean> imageUrls = data.getEvaImagesUrl();
        if(imageUrls != null && imageUrls.size()>0) {
            // The 10 dp top padding is applied only when there are images to show.
            holder.getView(R.id.ll_eva_images).setPadding(0,ConvertUtils.dp2px(10),0,0);
            int max = 4; //最多展示4个图片
            // showNum is the smaller of the list size and 4. For example, 6 images show 4, and 3
            // images show 3.
            int showNum = imageUrls.size()>max?max:imageUrls.size();

            // Each thumbnail is a square two sevenths of the screen width. On a 1080 px screen,
            // integer division gives 1080*2/7 = 308 px.
            int widthAndHeight = ScreenUtils.getScreenWidth()*2/7;
            for(int i=0;i<showNum;i++) {
                EvaluationBean.EvaluationPicBean urlBean = imageUrls.get(i);
                // The same LayoutParams object is given to both the image and its container. The 6
                // dp end margin set on it spaces the thumbnails along the row.
                LinearLayout.LayoutParams contentOutParams = new LinearLayout.LayoutParams(widthAndHeight,widthAndHeight);

                ImageView contentImageView = new ImageView(holder.getContext());
                contentImageView.setLayoutParams(contentOutParams);
                contentImageView.setScaleType(ImageView.ScaleType.CENTER);
                contentOutParams.setMarginEnd(ConvertUtils.dp2px(6));
                //如果container放在循环外，那么view只能设置一个父容器，再来即抛出异常
                FrameLayout container = new FrameLayout(holder.getContext());
                container.setLayoutParams(contentOutParams);

                container.addView(contentImageView);

                boolean isVideo = false;
                // A picture type of exactly "20" marks a video. A play icon is added over the
                // thumbnail, and isVideo makes setImageDisplay load a cover instead of the
                // picture.
                if(!TextUtils.isEmpty(urlBean.getPicType()) && urlBean.getPicType().equals("20")) {
                    // Half the thumbnail side is passed so that addVideoImage can centre the icon.
                    addVideoImage(holder.getContext(), container, widthAndHeight / 2);
                    isVideo = true;
                }

                ((ViewGroup)holder.getView(R.id.ll_eva_images)).addView(container);
                CornerTransform transform;

                // Corners depend on position. A lone image gets a transform with no excepted
                // corners. The first and last of several get transforms with opposite except
                // flags. Middle images get null, so they load without a transform.
                if(showNum == 1) {
                    transform = new CornerTransform(holder.getContext(), ConvertUtils.dp2px(6));
                    transform.setExceptCorner(false,false, false,false);
                }else {
                    if(i == showNum-1) {
                        transform = new CornerTransform(holder.getContext(), ConvertUtils.dp2px(6));
                        transform.setExceptCorner(true, false, true, false);
                    }
                    else if(i == 0){
                        transform = new CornerTransform(holder.getContext(), ConvertUtils.dp2px(6));
                        transform.setExceptCorner(false, true, false, true);
                    }else {
                        transform = null;
                    }
                }
                setImageDisplay(holder.getContext(), urlBean.getPicPath(), contentImageView, isVideo, transform);
            }

        }
        // An all-default review hides the avatar, name, stars, time, attribute, text and image
        // frame. The count, rate and empty-state views set above keep their state.
        holder.getView(R.id.iv_user_avatar).setVisibility(data.isAllDefaultEva() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.tv_user_name).setVisibility(data.isAllDefaultEva() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.rb_eva_star).setVisibility(data.isAllDefaultEva() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.tv_eva_time).setVisibility(data.isAllDefaultEva() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.tv_pro_attr).setVisibility(data.isAllDefaultEva() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.tv_eva_text).setVisibility(data.isAllDefaultEva() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.fl_eva_image).setVisibility(data.isAllDefaultEva() ? View.GONE : View.VISIBLE);

        // Both the whole row and the check-all button post the same bus event. The listeners are
        // set again on every bind.
        holder.itemView.setOnClickListener((v) ->{
            BusUtils.post("pro_detail_evaluation_clicked");
        });
        holder.getView(R.id.btn_check_all).setOnClickListener((v) ->{
            BusUtils.post("pro_detail_evaluation_clicked");
        });

    }

    /**
     * Lays a 36 dp play icon over a thumbnail. wh is half the thumbnail side, and top and left
     * margins of wh minus half the icon centre the icon. Example: a 308 px thumbnail and a 108 px
     * icon give wh 154 and a margin of 154 - 54 = 100, so the icon spans 100 to 208 around the
     * centre 154.
     */
    private void addVideoImage(Context context, FrameLayout container,int wh) {
        int vw = ConvertUtils.dp2px(36);
        int gap = wh - vw / 2;

        ImageView videoImageView = new ImageView(context);
        LinearLayout.LayoutParams videoOutParams = new LinearLayout.LayoutParams(vw, vw);
        videoOutParams.setMargins(gap, gap, 0, 0);
        videoImageView.setLayoutParams(videoOutParams);
        container.addView(videoImageView);
        ImageLoader.getInstance().load(R.mipmap.pro_detail_video_pause).into(context, videoImageView);
    }

    /**
     * Exactly one of the review group and the empty tip is visible after each call.
     */
    private void changeEvaState(ViewHolder holder, boolean hasData) {
        if(hasData) {
            holder.getView(R.id.group_eva).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_eva_empty_tip).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.group_eva).setVisibility(View.GONE);
            holder.getView(R.id.tv_eva_empty_tip).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads one thumbnail through Glide. The path is first normalized by
     * ReplaceHtmlTag.judgePicUrlRight; for videos it is then turned into a cover URL by
     * FormatStringUtils.formatVideoCover. Every branch shows the same gray image while loading and
     * on error.
     */
    private void setImageDisplay(Context context, String picPath, ImageView contentImageView,boolean isVideo ,CornerTransform transform) {


        String judgePicUrl = ReplaceHtmlTag.judgePicUrlRight(picPath);
        // The transform is applied only when one was chosen for the position. The memory cache is
        // skipped in every branch except plain pictures without a transform.
        if (isVideo){
            String videoCoverUrl = FormatStringUtils.formatVideoCover(judgePicUrl);
            if(transform != null) {
                Glide.with(context)
                        .load(videoCoverUrl)
                        .placeholder(R.drawable.image_empty_gray)
                        .error(R.drawable.image_empty_gray)
                        .skipMemoryCache(true)
                        .transform(transform)
                        .into(contentImageView);
            }else {
                Glide.with(context)
                        .load(videoCoverUrl)
                        .placeholder(R.drawable.image_empty_gray)
                        .error(R.drawable.image_empty_gray)
                        .skipMemoryCache(true)
                        .into(contentImageView);
            }
        } else {
            if(transform != null) {
                Glide.with(context)
                        .load(judgePicUrl)
                        .placeholder(R.drawable.image_empty_gray)
                        .error(R.drawable.image_empty_gray)
                        .skipMemoryCache(true)
                        .transform(transform)
                        .into(contentImageView);
            }else {
                Glide.with(context)
                        .load(judgePicUrl)
                        .placeholder(R.drawable.image_empty_gray)
                        .error(R.drawable.image_empty_gray)
                        .into(contentImageView);
            }

        }

    }



    /**
     * The layout must contain every view id bound in convert, including both the review group and
     * the empty tip.
     */
    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_evaluation_layout;
    }
}
