/*
 * A quantity stepper built from an inflated row with minus, number and plus views, all routed
 * through onClick. mGoodsNumber is kept at 1 or more by the minus button and by the confirm
 * callback, and is kept at mMaxCount or less by the plus button unless mMaxCount is -1. A step
 * past a limit leaves the shown value unchanged and reports state 10 or 20 to
 * NumberPeripheryCallBack. An accepted change goes through updateGoodsNumber, which refreshes the
 * text and notifies UpdateGoodsNumberListener. Tapping the number passes the count and limit to
 * NumberClickListener along with a callback that applies the chosen value.
 */
package com.cyviro.baselibrary.view.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyviro.baselibrary.R;

public class CustomCarGoodsCounterView extends FrameLayout implements View.OnClickListener {
    TextView tvNumber;
    int mGoodsNumber = 1;
    /**
     * Upper limit checked by addNumber; -1 means no limit.
     */
    int mMaxCount = -1;
    private NumberPeripheryCallBack numberPeripheryCallBack;
    private NumberClickListener numberClickListener;
    private UpdateGoodsNumberListener mUpdateGoodsNumberListener;

    public CustomCarGoodsCounterView(Context context) {
        this(context, null);
    }

    public CustomCarGoodsCounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 购物车商品数量 加减控制器
     */
    public CustomCarGoodsCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets the count and text directly, with no range check and without notifying
     * UpdateGoodsNumberListener.
     */
    public void setGoodsNumber(int number) {
        mGoodsNumber = number;
        tvNumber.setText(String.valueOf(mGoodsNumber));
    }

    private void init() {
        // Inflated with attachToRoot false and then added by addView below, so the row becomes
        // this FrameLayout's only child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_car_number_add_sub_layout, this, false);
        tvNumber = view.findViewById(R.id.tv_number);
        tvNumber.setOnClickListener(this);
        view.findViewById(R.id.ib_sub).setOnClickListener(this);
        view.findViewById(R.id.ib_add).setOnClickListener(this);

        addView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_add) {
            addNumber();
        } else if (id == R.id.ib_sub) {
            subNumber();
        } else if (id == R.id.tv_number) {
            numberClick();
        }
    }

    /**
     * At a count of 1 the value drops to 0, is reset to 1 and state 10 is reported. In that case
     * the text and UpdateGoodsNumberListener are left untouched.
     */
    public void subNumber() {
        mGoodsNumber--;
        if (mGoodsNumber < 1) {
            mGoodsNumber = 1;
            if (numberPeripheryCallBack != null) {
                numberPeripheryCallBack.onNumberPeriphery(10);
            }
        } else {
            updateGoodsNumber();
        }
    }

    /**
     * 数字+1，超过最大值时回退并回调
     */
    public void addNumber() {
        // With mMaxCount 5 and a count of 5, the count goes to 6, is stepped back to 5, and state
        // 20 is reported instead of an update.
        mGoodsNumber++;
        if (mMaxCount != -1 && mGoodsNumber > mMaxCount) {
            mGoodsNumber--;
            if (numberPeripheryCallBack != null) {
                numberPeripheryCallBack.onNumberPeriphery(20);
            }
        } else {
            updateGoodsNumber();
        }
    }

    public int getGoodsNumber() {
        return mGoodsNumber;
    }


    /**
     * Every accepted change from the buttons or the confirm callback passes through here, keeping
     * the text and the listener in step.
     */
    public void updateGoodsNumber() {
        tvNumber.setText(String.valueOf(mGoodsNumber));
        if (mUpdateGoodsNumberListener != null) {
            mUpdateGoodsNumberListener.updateGoodsNumber(mGoodsNumber);
        }
    }

    /**
     * 点击数字
     */
    private void numberClick() {
        if (numberClickListener != null) {
            // The listener may receive -1 as maxCount when no limit is set. The value reaches this
            // view only if the listener calls onConfirm.
            numberClickListener.numberClick(mGoodsNumber, mMaxCount, new NumberClickCallBack() {
                @Override
                public void onConfirm(int number) {
                    // Zero or negative input becomes 1; only the lower bound is applied on this
                    // path.
                    mGoodsNumber = number <= 0 ? 1 : number;
                    updateGoodsNumber();
                }
            });
        }
    }


    /**
     * The current count is not re-checked against the new limit.
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public void setNumberPeripheryCallBack(NumberPeripheryCallBack numberPeripheryCallBack) {
        this.numberPeripheryCallBack = numberPeripheryCallBack;
    }

    public void setNumberClickListener(NumberClickListener numberClickListener) {
        this.numberClickListener = numberClickListener;
    }

    public void setUpdateGoodsNumberListener(UpdateGoodsNumberListener updateGoodsNumberListener) {
        mUpdateGoodsNumberListener = updateGoodsNumberListener;
    }

    public interface NumberPeripheryCallBack {
        /**
         * 大于最大值或小于1 的回调
         *
         * @param state 状态 20：大于最大值 10：小于1
         */
        void onNumberPeriphery(int state);
    }

    public interface NumberClickCallBack {
        void onConfirm(int number);
    }


    /**
     * 点击数字的回调
     */
    public interface NumberClickListener {
        void numberClick(int inputNumber, int maxCount, NumberClickCallBack numberClickCallBack);
    }

    public interface UpdateGoodsNumberListener {
        /**
         * 数字发生变化
         */
        void updateGoodsNumber(int number);
    }
}
