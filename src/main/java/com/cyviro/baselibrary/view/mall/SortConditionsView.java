/*
 * A sort bar of four options (sales, evaluation, price and time), built from an inflated layout. A
 * click on an option, or a call to selectIndex with one of the INDEX constants, runs that option's
 * select method. The select method colours the chosen option red and the rest grey, flips the
 * chosen option's arrow icon and reports the new direction to the optional listener. One boolean
 * per option holds the direction of its next report. Selecting an option clears the other three
 * flags, so going back to an option always starts with its "down" callback.
 */
package com.cyviro.baselibrary.view.mall;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyviro.baselibrary.R;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.blankj.utilcode.util.ColorUtils;

/**
 *
 * 综合条件选项
 */

public class SortConditionsView extends FrameLayout implements View.OnClickListener {


    /**
     * These are arbitrary codes read only by selectIndex, and they are separate from the view ids
     * that onClick compares against.
     */
    public static final int INDEX_SALES = 1001;
    public static final int INDEX_EVALUATION = 1002;
    public static final int INDEX_PRICE = 1003;
    public static final int INDEX_TIME = 1004;

    private TextDrawable tvSales;
    private TextDrawable tvEvaluation;
    private TextDrawable tvPrice;
    private TextDrawable tvTime;
    /**
     * This is read once from the scv_is_shop attribute during construction and is used only in
     * onLayout.
     */
    private boolean isShop = false;
    /**
     * True means the next selection of sales reports "up". The flag starts false, so the first
     * selection reports "down".
     */
    private boolean isSalesUp = false;
    private boolean isEvaluationUp = false;
    private boolean isPriceUp = false;
    private boolean isTimeUp = false;

    /**
     * This may be null; the select methods then still update colours and icons but skip the
     * callback.
     */
    private OnSoreConditionsChangedListener onSoreConditionsChangedListener;

    public SortConditionsView(@NonNull Context context) {
        this(context, null);
    }

    public SortConditionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortConditionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the four TextDrawable children can be found
        // right below; the layout must define all four ids before setOnClickListener is called.
        LayoutInflater.from(context).inflate(R.layout.layout_sort_conditions, this, true);
        tvSales = findViewById(R.id.td_sales);
        tvEvaluation = findViewById(R.id.td_evaluation);
        tvPrice = findViewById(R.id.td_price);
        tvTime = findViewById(R.id.td_time);
        tvSales.setOnClickListener(this);
        tvEvaluation.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        tvTime.setOnClickListener(this);

        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // With the one-argument constructor, attrs is null, so the attribute falls back to its
        // default and isShop stays false.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SortConditionsView);
        isShop = array.getBoolean(R.styleable.SortConditionsView_scv_is_shop, false);
        // Recycling returns the TypedArray to the framework once the single value has been read.
        array.recycle();
    }

    /**
     * 销量
     */
    private void selectSales() {
        tvSales.setTextColor(ColorUtils.getColor(R.color.base_color_red));
        tvEvaluation.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        tvPrice.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        tvTime.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        // A worked sequence: the first call finds false, fires onSalesDown, shows price_down and
        // sets true; the second fires onSalesUp, shows price_up and sets false; the third reports
        // "down" again.
        if (isSalesUp) {
            if (onSoreConditionsChangedListener != null) {
                onSoreConditionsChangedListener.onSalesUp();
            }
            tvSales.setDrawableRight(R.mipmap.price_up);
            isSalesUp = false;
        } else {
            if (onSoreConditionsChangedListener != null) {
                onSoreConditionsChangedListener.onSalesDown();
            }
            tvSales.setDrawableRight(R.mipmap.price_down);
            isSalesUp = true;
        }
        // The unselected options go back to the neutral icon, so only the active option shows a
        // direction arrow.
        tvEvaluation.setDrawableRight(R.mipmap.price);
        tvPrice.setDrawableRight(R.mipmap.price);
        tvTime.setDrawableRight(R.mipmap.price);

        // Clearing these flags makes a later switch to one of these options begin with its "down"
        // report, whatever direction it showed before.
        isEvaluationUp = false;
        isPriceUp = false;
        isTimeUp = false;
    }

    /**
     * 评价
     */
    private void selectEvaluation() {
        tvSales.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        tvEvaluation.setTextColor(ColorUtils.getColor(R.color.base_color_red));
        tvPrice.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        tvTime.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        // This follows the same toggle as sales: false reports down and sets true, and true
        // reports up and sets false.
        if (isEvaluationUp) {
            if (onSoreConditionsChangedListener != null) {
                onSoreConditionsChangedListener.onEvaluationUp();
            }
            tvEvaluation.setDrawableRight(R.mipmap.price_up);
            isEvaluationUp = false;
        } else {
            if (onSoreConditionsChangedListener != null) {
                onSoreConditionsChangedListener.onEvaluationDown();
            }
            tvEvaluation.setDrawableRight(R.mipmap.price_down);
            isEvaluationUp = true;
        }
        tvSales.setDrawableRight(R.mipmap.price);
        tvPrice.setDrawableRight(R.mipmap.price);
        tvTime.setDrawableRight(R.mipmap.price);

        isSalesUp = false;
        isPriceUp = false;
        isTimeUp = false;
    }


    /**
     * 价格
     */
    private void selectPrice() {
        tvSales.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        tvEvaluation.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        tvPrice.setTextColor(ColorUtils.getColor(R.color.base_color_red));
        tvTime.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        // The price option can still be selected through selectIndex in shop mode, even though it
        // is hidden.
        if (isPriceUp) {
            if (onSoreConditionsChangedListener != null) {
                onSoreConditionsChangedListener.onPriceUp();
            }
            tvPrice.setDrawableRight(R.mipmap.price_up);
            isPriceUp = false;
        } else {
            if (onSoreConditionsChangedListener != null) {
                onSoreConditionsChangedListener.onPriceDown();
            }
            tvPrice.setDrawableRight(R.mipmap.price_down);
            isPriceUp = true;
        }
        tvSales.setDrawableRight(R.mipmap.price);
        tvEvaluation.setDrawableRight(R.mipmap.price);
        tvTime.setDrawableRight(R.mipmap.price);

        isSalesUp = false;
        isEvaluationUp = false;
        isTimeUp = false;
    }

    /**
     * 时间
     */
    private void selectTime() {
        tvSales.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        tvEvaluation.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        tvPrice.setTextColor(ColorUtils.getColor(R.color.base_color_89));
        tvTime.setTextColor(ColorUtils.getColor(R.color.base_color_red));
        // This follows the same toggle as the other options, with its own flag.
        if (isTimeUp) {
            if (onSoreConditionsChangedListener != null) {
                onSoreConditionsChangedListener.onTimeUp();
            }
            tvTime.setDrawableRight(R.mipmap.price_up);
            isTimeUp = false;
        } else {
            if (onSoreConditionsChangedListener != null) {
                onSoreConditionsChangedListener.onTimeDown();
            }
            tvTime.setDrawableRight(R.mipmap.price_down);
            isTimeUp = true;
        }
        tvSales.setDrawableRight(R.mipmap.price);
        tvEvaluation.setDrawableRight(R.mipmap.price);
        tvPrice.setDrawableRight(R.mipmap.price);

        isSalesUp = false;
        isEvaluationUp = false;
        isPriceUp = false;
    }

    @Override
    public void onClick(View v) {
        // The click is routed by view id, so it works only for the four children that registered
        // this listener in the constructor.
        int id = v.getId();
        if (id == R.id.td_sales) {                //销量
            selectSales();
        } else if (id == R.id.td_evaluation) {    //评价

            selectEvaluation();

        } else if (id == R.id.td_price) {         //价格

            selectPrice();

        } else if (id == R.id.td_time) {         //时间

            selectTime();

        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // In shop mode the price sort option is hidden
        if (isShop) {
            tvPrice.setVisibility(View.GONE);
        }
    }

    /**
     * This behaves exactly like a click, including the toggle, so calling it twice with the same
     * index fires the listener twice with opposite directions. Any index other than the four
     * constants does nothing.
     */
    public void selectIndex(int index) {
        if (index == INDEX_SALES) {                //销量
            selectSales();
        } else if (index == INDEX_EVALUATION) {    //评价

            selectEvaluation();

        } else if (index == INDEX_PRICE) {         //价格

            selectPrice();

        } else if (index == INDEX_TIME) {         //时间

            selectTime();

        }
    }

    /**
     * A later call replaces the earlier listener; passing null stops the callbacks.
     */
    public void setOnSoreConditionsChangedListener(OnSoreConditionsChangedListener onSoreConditionsChangedListener) {
        this.onSoreConditionsChangedListener = onSoreConditionsChangedListener;
    }

    /**
     * Each selection calls exactly one of these methods, chosen by the option and its flag before
     * the flag is flipped.
     */
    public interface OnSoreConditionsChangedListener {
        void onSalesUp();

        void onSalesDown();

        void onEvaluationUp();

        void onEvaluationDown();

        void onPriceUp();

        void onPriceDown();

        void onTimeUp();

        void onTimeDown();
    }


}
