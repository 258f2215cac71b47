/*
 * Presents a bottom sheet of four coupon-source buttons plus a cancel icon: an all button and
 * buttons 0, 1 and 2, each labeled with a count from a CouponTypeStatusResponse. The constructor
 * maps a null type to -1, which is the all option, and fixes the window to the bottom at full
 * width and content height. onCreate inflates the layout, fills the labels and highlights the
 * current type, and only then binds the clicks. Tapping a type button restyles it, reports -1, 0,
 * 1 or 2 to the listener and dismisses the dialog; the cancel icon only dismisses it.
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

public class CouponCreateTypeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Holds one of -1 (all), 0, 1 or 2; any other value leaves every button as the layout styled
     * it.
     */
    private int couponType;
    private TextFlagView allButton;
    private TextFlagView button0;
    private TextFlagView button1;
    private TextFlagView button2;
    private ImageView cancelButton;
    private CouponTypeStatusResponse statusResponse;
    /**
     * onClick calls this directly for every type button, so it must be set before any type button
     * can be tapped.
     */
    CouponCreateTypeItemListener itemClickListener;

    public CouponCreateTypeDialog(Context context, Integer couponType, CouponTypeStatusResponse statusResponse) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        // Unboxing a null Integer would throw, so null is read as -1: new
        // CouponCreateTypeDialog(ctx, null, r) opens with the all button highlighted.
        this.couponType = couponType != null ? couponType : -1;
        this.statusResponse = statusResponse;
        Window window = this.getWindow();
        // Padding is cleared so the sheet spans edge to edge; a dialog without a window fails here
        // with a NullPointerException.
        Objects.requireNonNull(window).getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void bindClickListeners() {
        allButton.setOnClickListener(this);
        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void initViews() {
        cancelButton = findViewById(R.id.iv_cancel);
        // btn_type_ is the all button, and it pairs with type -1 in both updateSelectedType and
        // onClick.
        allButton = findViewById(R.id.btn_type_);
        button0 = findViewById(R.id.btn_type_0);
        button1 = findViewById(R.id.btn_type_1);
        button2 = findViewById(R.id.btn_type_2);
        if (statusResponse != null) {
            // Each format string gets one count. The all, 0, 1 and 2 buttons show the total,
            // platform activity, platform coupon and shop coupon counts respectively.
            allButton.setText(context.getString(R.string.coupon_create_type_, statusResponse.getTotalTypeCount()));
            button0.setText(context.getString(R.string.coupon_create_type_0, statusResponse.getPlatformActivityCount()));
            button1.setText(context.getString(R.string.coupon_create_type_1, statusResponse.getPlatformCouponCount()));
            button2.setText(context.getString(R.string.coupon_create_type_2, statusResponse.getShopCouponCount()));
        } else {
            // Without a response, every label is formatted with 0, so the buttons still show a
            // number.
            allButton.setText(context.getString(R.string.coupon_create_type_, 0));
            button0.setText(context.getString(R.string.coupon_create_type_0, 0));
            button1.setText(context.getString(R.string.coupon_create_type_1, 0));
            button2.setText(context.getString(R.string.coupon_create_type_2, 0));
        }
        // This call must come after the findViewById calls, since the styling touches all four
        // button fields.
        updateSelectedType(couponType);
    }

    /**
     * Gives the selected button a color_EF2F2F stroke and fill with fff text, and gives the other
     * three a color_cccccc stroke, fff fill and color_666666 text. Every case writes all four
     * buttons, so the previous highlight is always replaced. A value outside -1 to 2 changes
     * nothing.
     */
    private void updateSelectedType(int couponType) {
        switch (couponType) {
            case 2:
                allButton.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                button0.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                button1.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                button2.setStrokeColors(ColorUtils.getColor(R.color.color_EF2F2F));

                allButton.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                button0.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                button1.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                button2.setBackgroundColor(ColorUtils.getColor(R.color.color_EF2F2F));

                allButton.setTextColor(ColorUtils.getColor(R.color.color_666666));
                button0.setTextColor(ColorUtils.getColor(R.color.color_666666));
                button1.setTextColor(ColorUtils.getColor(R.color.color_666666));
                button2.setTextColor(ColorUtils.getColor(R.color.fff));

                break;
            case 1:
                allButton.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                button0.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                button1.setStrokeColors(ColorUtils.getColor(R.color.color_EF2F2F));
                button2.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));

                allButton.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                button0.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                button1.setBackgroundColor(ColorUtils.getColor(R.color.color_EF2F2F));
                button2.setBackgroundColor(ColorUtils.getColor(R.color.fff));

                allButton.setTextColor(ColorUtils.getColor(R.color.color_666666));
                button0.setTextColor(ColorUtils.getColor(R.color.color_666666));
                button1.setTextColor(ColorUtils.getColor(R.color.fff));
                button2.setTextColor(ColorUtils.getColor(R.color.color_666666));
                break;
            case 0:
                allButton.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                button0.setStrokeColors(ColorUtils.getColor(R.color.color_EF2F2F));
                button1.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                button2.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));

                allButton.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                button0.setBackgroundColor(ColorUtils.getColor(R.color.color_EF2F2F));
                button1.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                button2.setBackgroundColor(ColorUtils.getColor(R.color.fff));

                allButton.setTextColor(ColorUtils.getColor(R.color.color_666666));
                button0.setTextColor(ColorUtils.getColor(R.color.fff));
                button1.setTextColor(ColorUtils.getColor(R.color.color_666666));
                button2.setTextColor(ColorUtils.getColor(R.color.color_666666));
                break;
            // -1 comes either from a null constructor argument or from a tap on the all button.
            case -1:
                allButton.setStrokeColors(ColorUtils.getColor(R.color.color_EF2F2F));
                button0.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                button1.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));
                button2.setStrokeColors(ColorUtils.getColor(R.color.color_cccccc));

                allButton.setBackgroundColor(ColorUtils.getColor(R.color.color_EF2F2F));
                button0.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                button1.setBackgroundColor(ColorUtils.getColor(R.color.fff));
                button2.setBackgroundColor(ColorUtils.getColor(R.color.fff));

                allButton.setTextColor(ColorUtils.getColor(R.color.fff));
                button0.setTextColor(ColorUtils.getColor(R.color.color_666666));
                button1.setTextColor(ColorUtils.getColor(R.color.color_666666));
                button2.setTextColor(ColorUtils.getColor(R.color.color_666666));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each type id maps to the same index that updateSelectedType uses: btn_type_ to -1,
        // btn_type_0 to 0, btn_type_1 to 1 and btn_type_2 to 2.
        switch (v.getId()) {
            case R.id.iv_cancel:
                // Closes the dialog without calling the listener.
                dismiss();
                break;
            case R.id.btn_type_:
                this.dismiss();
                updateSelectedType(-1);
                itemClickListener.onTypeSelected(-1);
                this.dismiss();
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
        setContentView(R.layout.dialog_coupon_create);
        initViews();
        // Listeners are bound after initViews, because these calls need the views it looks up.
        bindClickListeners();
    }

    public void setOnItemClickListener(CouponCreateTypeItemListener listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the chosen type, from -1 to 2, before the dialog is dismissed.
     */
    public interface CouponCreateTypeItemListener {
        void onTypeSelected(int type);
    }
}
