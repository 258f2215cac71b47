/*
 * Hosts the invoice list fragment and keeps focused input fields above the soft keyboard. initView
 * reads the entry type from the launch intent and loads the list fragment once. It then wires two
 * keyboard hooks that share keyboardHeight, keyboardState and contentView: a global-layout
 * listener measures the keyboard and pads the content bottom, and a SoftKeyboardListener callback
 * records shown or hidden. dispatchTouchEvent hides the keyboard on a touch that KeyboardUtil says
 * should dismiss it.
 */
package com.talveren.greemall2.invoice_center.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cyviro.baselibrary.utils.KeyboardUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.utils.SoftKeyboardListener;

public class InvoiceCenterActivity extends ISupportBaseActivity {

    private static final String ENTRY_TYPE_KEY = "entryType";
    /**
     * 0 : default
     * 1 : opened for result, a clicked invoice is returned to the caller
     */
    private int entryType;

    /**
     * Callers pass 1 to receive the tapped invoice as the activity result, or 0 for plain
     * browsing.
     */
    public static Intent newIntent(Context context, int entryType) {
        Intent intent = new Intent(context, InvoiceCenterActivity.class);
        intent.putExtra(ENTRY_TYPE_KEY, entryType);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invoice_center;
    }

    @Override
    protected void initView() {
        //设置marginTop为statusBar高度
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.frame_invoice_center));
        // A missing extra gives 0, so a row tap returns nothing.
        entryType = getIntent().getIntExtra(ENTRY_TYPE_KEY, 0);
        // Skips loading when a list fragment is already attached, such as after the activity is
        // recreated, so no second copy is stacked.
        if (findFragment(InvoiceCenterListFragment.class) == null) {
            loadRootFragment(R.id.frame_invoice_center, InvoiceCenterListFragment.newInstance());
        }

        decorView = getWindow().getDecorView();
        contentView = findViewById(android.R.id.content);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(createLayoutListener(decorView, contentView));
        SoftKeyboardListener.setListener(this, keyboardListener);
    }

    @Override
    protected void initData() {

    }


    //********************************以下是解决键盘盖住EditText问题******************************************/
    private ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(final View decorView, final View contentView) {
        return () -> updateKeyboardPadding(decorView, contentView);
    }

    /**
     * keyboardHeight is the display height minus the bottom of the visible frame: a 2400 px
     * display whose visible frame ends at 1500 gives 900. A nonzero height is written as bottom
     * padding unless it already matches. When it matches, or when the height is 0, padding is
     * cleared only if the hide callback has set state 2, which then resets state to 0.
     */
    private void updateKeyboardPadding(View decorView, View contentView) {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int displayHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
        keyboardHeight = displayHeight - rect.bottom;
        if (keyboardHeight != 0) {
            int keyboardHeightInContentView = contentView.getPaddingBottom();
            if (keyboardHeightInContentView != keyboardHeight) {
                contentView.setPadding(0, 0, 0, keyboardHeight);
            } else if (keyboardState == 2) {
                contentView.setPadding(0, 0, 0, 0);
                keyboardState = 0;
                paddingChanged = false;
            }
        } else {
            if (keyboardState == 2) {
                contentView.setPadding(0, 0, 0, 0);
                keyboardState = 0;
                paddingChanged = false;
            }
        }
    }

    private View decorView;
    private View contentView;
    private int keyboardHeight;
    private boolean paddingChanged = false;
    //0 : none;
    //1 : keyboard shown, padding set to keyboard height;
    //2 : keyboard hidden, padding reset;
    private int keyboardState = 0;
    /**
     * The show callback pads with keyboardHeight from the layout listener, not its height
     * argument, so it uses the last value measured there.
     */
    private SoftKeyboardListener.OnKeyboardChangeListener keyboardListener = new SoftKeyboardListener.OnKeyboardChangeListener() {
        @Override
        public void onKeyboardHide(int height) {
            keyboardState = 2;
            paddingChanged = true;
            contentView.setPadding(0, 0, 0, 0);
        }

        @Override
        public void onKeyboardShow(int height) {
            keyboardState = 1;
            paddingChanged = true;
            contentView.setPadding(0, 0, 0, keyboardHeight);
        }
    };

    //********************************以上是解决键盘盖住EditText问题******************************************/


    private boolean consumeTouch;

    /**
     * 按下时若点击位置需要隐藏软键盘，则清除焦点并隐藏键盘；
     * 若隐藏时键盘正在显示，则消费本次触摸事件直到抬起
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (KeyboardUtil.isShouldHideKeyboard(view, ev)) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    consumeTouch = true;
                }
                view.clearFocus();
                KeyboardUtils.hideSoftInput(InvoiceCenterActivity.this);
            }
            // Only a down event that closed a visible keyboard is swallowed; otherwise it proceeds
            // normally.
            if (consumeTouch) return true;
            return super.dispatchTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (consumeTouch) return true;
            return super.dispatchTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The up event ends the swallowed gesture and clears the flag for the next one.
            if (consumeTouch) {
                consumeTouch = false;
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Read by the list fragment to decide whether a row tap returns the invoice.
     */
    public int getEntryType() {
        return entryType;
    }
}
