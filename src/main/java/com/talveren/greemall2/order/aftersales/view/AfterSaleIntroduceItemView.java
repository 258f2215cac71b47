/*
 * A compound view that inflates an icon-plus-text layout into itself and fills the text with a
 * styled block chosen by one of the integer type constants below. Every constructor runs initView,
 * so the two view fields are set before setIconResource or setIntroduceType can use them. Icon and
 * text are set separately: the type picks only the text, and any value outside the constants
 * clears it.
 */
package com.talveren.greemall2.order.aftersales.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;

//图片介绍item
public class AfterSaleIntroduceItemView extends ConstraintLayout {
    //物流
    public static final int TYPE_COURIER = 0;
    //外箱
    public static final int TYPE_OUTER_PACKAGING = 1;
    //商品
    public static final int TYPE_GOOD = 2;
    //型号
    public static final int TYPE_MODEL = 3;
    //其他图片
    public static final int TYPE_OTHER = 4;

    /**
     * Receives the spanned description. It is assigned only in initView, so it stays null until a
     * constructor has run.
     */
    private TextView descView;
    private ImageView iconView;


    /**
     * All three constructors end in initView, so inflation happens whether the view is built in
     * code or from XML.
     */
    public AfterSaleIntroduceItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }


    public AfterSaleIntroduceItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AfterSaleIntroduceItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the layout's children become children of this ConstraintLayout.
        // The two findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.pro_after_sales_image_introduce_item, this, true);
        iconView = findViewById(R.id.iconDes);
        descView = findViewById(R.id.tvDes);
    }

    /**
     * Changes only the icon. setIntroduceType never touches it, so callers set both.
     */
    public void setIconResource(int resId) {
        iconView.setImageResource(resId);
    }

    /**
     * Rebuilds the whole text on each call. SpanUtils applies each setter to the segment appended
     * just before it, and create() writes the result into descView. setFontSize(n, true) means n
     * sp, giving a 14 sp bold dark title and 11 sp grey lines. TYPE_COURIER, TYPE_MODEL and
     * TYPE_OTHER produce two lines, while TYPE_OUTER_PACKAGING and TYPE_GOOD produce three.
     */
    public void setIntroduceType(int type) {
        switch (type) {
            case TYPE_COURIER:
                // Each grey segment starts with "\n", so it sits on its own line under the title
                // instead of running on after it.
                SpanUtils.with(descView)
                        .append(getContext().getString(R.string.after_sale_photo_courier_title)).setFontSize(14, true).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                        .append("\n" + getContext().getString(R.string.after_sale_photo_courier_content)).setForegroundColor(ColorUtils.getColor(R.color.color_999999)).setFontSize(11, true)
                        .create();

                break;
            case TYPE_OUTER_PACKAGING:
                SpanUtils.with(descView)
                        .append(getContext().getString(R.string.after_sale_photo_outer_packaging_title)).setFontSize(14, true).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                        .append("\n" + getContext().getString(R.string.after_sale_photo_outer_packaging_content)).setFontSize(11, true).setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                        .append("\n" + getContext().getString(R.string.after_sale_photo_outer_packaging_desc)).setForegroundColor(ColorUtils.getColor(R.color.color_999999)).setFontSize(11, true)
                        .create();
                break;
            case TYPE_GOOD:
                SpanUtils.with(descView)
                        .append(getContext().getString(R.string.after_sale_photo_good_title)).setFontSize(14, true).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                        .append("\n" + getContext().getString(R.string.after_sale_photo_good_content)).setFontSize(11, true).setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                        .append("\n" + getContext().getString(R.string.after_sale_photo_good_desc)).setFontSize(11, true).setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                        .create();
                break;
            case TYPE_MODEL:
                SpanUtils.with(descView)
                        .append(getContext().getString(R.string.after_sale_photo_model_title)).setFontSize(14, true).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                        .append("\n" + getContext().getString(R.string.after_sale_photo_model_content)).setForegroundColor(ColorUtils.getColor(R.color.color_999999)).setFontSize(11, true)
                        .create();
                break;
            case TYPE_OTHER:
                SpanUtils.with(descView)
                        .append(getContext().getString(R.string.after_sale_photo_other_title)).setFontSize(14, true).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                        .append("\n" + getContext().getString(R.string.after_sale_photo_other_content)).setForegroundColor(ColorUtils.getColor(R.color.color_999999)).setFontSize(11, true)
                        .create();
                break;
            default:
                // Any other value, such as 5 or -1, empties the text, so text from a previous type
                // does not stay on screen.
                descView.setText("");
                break;
        }
    }
}
