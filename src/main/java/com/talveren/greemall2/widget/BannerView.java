/*
 * Rotating delivery banner built on ViewFlipper: setData inflates one card per
 * LastDeliveryResponse in list order, and getCurrent maps the displayed child index back to the
 * same list. Once flipping, cards change every 3000 ms using the banner_in and banner_out
 * animations.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyviro.baselibrary.img.ImageLoader;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.LastDeliveryResponse;

import java.util.List;

/**
 * 物流信息轮播view
 * 只需要在需要调用的地方通过setData传入数据
 */
public class BannerView extends ViewFlipper {
    //上下文
    private Context context;
    //数据列表
    private List<LastDeliveryResponse> bannerItems;

    public BannerView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Converts dp with the display metrics and truncates; for example 5 dp at density 2.75 gives
     * 13.75, returned as 13.
     */
    private int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        this.context = context;
        setFlipInterval(3000);
        int size = dpToPx(5);
        setPadding(size, size, size, size);
        setInAnimation(AnimationUtils.loadAnimation(this.context, R.anim.banner_in));
        setOutAnimation(AnimationUtils.loadAnimation(this.context, R.anim.banner_out));
    }

    /**
     * 填充数据 以及布局方式
     *
     * @param banners 要显示的数据
     */
    public void setData(List<LastDeliveryResponse> banners) {
        // The caller's list reference is kept and read again by getCurrent; a null list throws at
        // size().
        bannerItems = banners;
        // Clearing the old cards keeps child index i equal to list index i.
        removeAllViews();
        // Each card is inflated with a null parent, so the root layout params from the XML are
        // dropped and addView applies default ones.
        for (int i = 0; i < bannerItems.size(); i++) {
            //获取布局
            ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_logistics_banner, null);
            ImageView imageView = view.findViewById(R.id.iv_goods);
            //加载商品图片
            ImageLoader.getInstance().load(bannerItems.get(i).getThumbUrl())
                    .placeholder(R.drawable.gray_round_3dp_bg)
                    .into(imageView.getContext(), imageView);

            TextView mainText = view.findViewById(R.id.tv_info);
            //主标题
            mainText.setText(bannerItems.get(i).getDeliverycontent());
            //副标题
            TextView subText = view.findViewById(R.id.tv_date);
            subText.setText(bannerItems.get(i).getDate());

            TextView status = view.findViewById(R.id.tv_status);
            status.setText(bannerItems.get(i).getDeliveryStatus());

            //添加位置标记
            view.setTag(i);
            //添加当前项到ViewFlipper
            addView(view);
        }
    }

    public LastDeliveryResponse getCurrent() {
        // The index matches only while the children and bannerItems stay in step through setData;
        // with an empty list, index 0 makes get throw.
        int index = getDisplayedChild();
        return bannerItems.get(index);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
