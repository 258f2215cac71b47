/*
 * Presents a bottom sheet with three coupon-status buttons, indexed 0, 1 and 2, plus a cancel
 * icon. Each button is labeled with its count from a CouponTypeStatusResponse. The constructor
 * fixes the window to the bottom, at full width and content height. The views are looked up in
 * onCreate, which must run before any styling or click handling. The couponType given at
 * construction picks the button highlighted on open. Tapping a status button rehighlights it,
 * reports its index to the listener and closes the dialog, while the cancel icon only closes it.
 */
package com.talveren.greemall2.mine.diaolog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyviro.baselibrary.view.text.TextFlagView;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.CouponTypeStatusResponse;

import java.util.Objects;

public class CouponAvailableDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Index of the button highlighted on open, which is 0, 1 or 2; any other value leaves all
     * three buttons as the layout styled them.
     */
    private int couponType;
    private TextFlagView unusedButton;
    private TextFlagView usedButton;
    private TextFlagView expiredButton;
    private ImageView cancelButton;
    private CouponTypeStatusResponse statusResponse;
    /**
     * onClick calls this directly for every status button, so it must be set through
     * setOnItemClickListener before any status button can be tapped.
     */
    CouponAvailableItemListener itemClickListener;
    public CouponAvailableDialog(Context context, int couponType, CouponTypeStatusResponse statusResponse) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.couponType = couponType;
        this.statusResponse = statusResponse;

        Window window = this.getWindow();
        // Clearing the decor padding lets the sheet reach the screen edges, and requireNonNull
        // turns a missing window into an immediate NullPointerException here.
        Objects.requireNonNull(window).getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void bindClickListeners() {
        unusedButton.setOnClickListener(this);
        usedButton.setOnClickListener(this);
        expiredButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void initViews() {
        cancelButton = findViewById(R.id.iv_cancel);
        unusedButton = findViewById(R.id.btn_type_0);
        usedButton = findViewById(R.id.btn_type_1);
        expiredButton = findViewById(R.id.btn_type_2);
        // With a null response, each format placeholder is filled with an empty string instead of
        // a number, so the label shows no count.
        unusedButton.setText(context.getString(R.string.coupon_available_type_0, (statusResponse != null)
                ? String.valueOf(statusResponse.getUnusedCouponCount()) : ""));
        usedButton.setText(context.getString(R.string.coupon_available_type_1, (statusResponse != null)
                ? String.valueOf(statusResponse.getUsedCouponCount()) : ""));
        expiredButton.setText(context.getString(R.string.coupon_available_type_2, (statusResponse != null)
                ? String.valueOf(statusResponse.getExpiredCouponCount()) : ""));
        // This runs only after the three buttons are found, because updateSelectedType writes to
        // all of their fields.
        updateSelectedType(couponType);
    }

    /**
     * Gives the chosen button a color_EF2F2F stroke and fill with fff text, and gives the other
     * two a color_cccccc stroke, fff fill and color_666666 text. For example, 1 highlights
     * usedButton only. Every case sets all three buttons, so no earlier highlight survives.
     */
    private void updateSelectedType(int couponType) {
        switch (couponType) {
            case 2:
                unusedButton.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                usedButton.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                expiredButton.setStrokeColors(ColorUtils.getColor(R.color.color_EF2F2F));

                unusedButton.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                usedButton.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                expiredButton.setBackgroundColor(ColorUtils.getColor(R.color.color_EF2F2F));

                unusedButton.setTextColor(ColorUtils.getColor(R.color.color_666666));
                usedButton.setTextColor(ColorUtils.getColor(R.color.color_666666));
                expiredButton.setTextColor(ColorUtils.getColor(R.color.fff));

                break;
            case 1:
                unusedButton.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                usedButton.setStrokeColors(ColorUtils.getColor(R.color.color_EF2F2F));
                expiredButton.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));

                unusedButton.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                usedButton.setBackgroundColor(ColorUtils.getColor(R.color.color_EF2F2F));
                expiredButton.setBackgroundColor(ColorUtils.getColor(R.color.fff));

                unusedButton.setTextColor(ColorUtils.getColor(R.color.color_666666));
                usedButton.setTextColor(ColorUtils.getColor(R.color.fff));
                expiredButton.setTextColor(ColorUtils.getColor(R.color.color_666666));
                break;
            case 0:
                unusedButton.setStrokeColors(ColorUtils.getColor(R.color.color_EF2F2F));
                usedButton.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                expiredButton.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));

                unusedButton.setBackgroundColor(ColorUtils.getColor(R.color.color_EF2F2F));
                usedButton.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                expiredButton.setBackgroundColor(ColorUtils.getColor(R.color.fff));

                unusedButton.setTextColor(ColorUtils.getColor(R.color.fff));
                usedButton.setTextColor(ColorUtils.getColor(R.color.color_666666));
                expiredButton.setTextColor(ColorUtils.getColor(R.color.color_666666));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Maps each view id to a status index: btn_type_0 to 0, btn_type_1 to 1 and btn_type_2 to
        // 2. iv_cancel closes the dialog without calling the listener.
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.btn_type_0:
                this.dismiss();
                updateSelectedType(0);
                itemClickListener.onTypeSelected(0);
                this.dismiss();
                break;
            case R.id.btn_type_1:
                updateSelectedType(1);
                itemClickListener.onTypeSelected(1);
                this.dismiss();
                break;
            case R.id.btn_type_2:
                updateSelectedType(2);
                itemClickListener.onTypeSelected(2);
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_available);
        initViews();
        // Listeners are bound after initViews so that the button fields are already non-null.
        bindClickListeners();
    }

    public void setOnItemClickListener(CouponAvailableItemListener listener) {
        itemClickListener = listener;
    }

    /**
     * Called with the tapped index 0, 1 or 2; the dialog dismisses right after the call returns.
     */
    public interface CouponAvailableItemListener {
        void onTypeSelected(int type);
    }
}
