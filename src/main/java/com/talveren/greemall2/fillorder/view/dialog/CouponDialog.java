/*
 * Hosts the coupon list fragment in a dialog three fifths of the screen high and forwards the
 * user's choice to a listener. Arguments packed by newInstance are read back in onCreate;
 * onViewCreated registers the dialog with BusUtils, tags the request with a change code chosen by
 * enterType and puts a fresh list fragment in place. When the list fragment posts the confirm tag,
 * the chosen discount is passed on with enterType and shopPosition and the dialog closes; the bus
 * registration ends in onDestroyView.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.fillorder.view.fragment.FillOrderCouponListFragment;
import com.talveren.greemall2.widget.FullScreenDialog;

public class CouponDialog extends FullScreenDialog {

    private static final String KEY_ENTER_TYPE = "enterType";
    private static final String KEY_REQUEST = "fillOrderRequest";
    private static final String KEY_SHOP_POSITION = "shopPosition";
    private static final String KEY_SEC_KILL = "isSecKill";
    private FillOrderConfirmOrderRequest request;
    private TextView titleView;
    private ImageView closeView;
    private int enterType, shopPosition;
    private boolean isSecKill;
    private CouponSelectListener listener;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fill_order_coupon_dialog, container, false);
        return view;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * Packing the values into the arguments Bundle lets them survive recreation of the fragment by
     * the system.
     */
    public static CouponDialog newInstance(FillOrderConfirmOrderRequest request, int enterType, int shopPosition, boolean isSecKill) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_REQUEST, request);
        args.putInt(KEY_ENTER_TYPE, enterType);
        args.putInt(KEY_SHOP_POSITION, shopPosition);
        args.putBoolean(KEY_SEC_KILL, isSecKill);
        CouponDialog fragment = new CouponDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes creation through newInstance; with no arguments set, getArguments() returns null
        // and the next line throws NullPointerException.
        Bundle args = getArguments();
        request = args.getParcelable(KEY_REQUEST);
        enterType = args.getInt(KEY_ENTER_TYPE, 0);
        shopPosition = args.getInt(KEY_SHOP_POSITION, 0);
        isSecKill = args.getBoolean(KEY_SEC_KILL, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so the bus stops calling this dialog once
        // its view is gone.
        BusUtils.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        final int screenHeight = ScreenUtils.getScreenHeight();
        // For a 2000 px tall screen the dialog is 1200 px high.
        final int height = screenHeight * 3 / 5;
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BusUtils.register(this);
        titleView = view.findViewById(R.id.tv_title);
        closeView = view.findViewById(R.id.iv_close);

        // enterType 1 gets the shop title and change code "10"; every other value gets the
        // discount title and "20". The request is changed in place before it is handed to the list
        // fragment.
        if (enterType == 1) {
            titleView.setText(getString(R.string.fill_order_shop3));
            request.setUserChangeDiscountCode("10");
        } else {
            titleView.setText(getString(R.string.fill_order_discount1_tip));
            request.setUserChangeDiscountCode("20");
        }
        // Repeated taps within one second count only once.
        ClickUtils.applySingleDebouncing(closeView, 1000L, view1 -> {
            dismissOnClick(view1);
        });
        FillOrderCouponListFragment validFragment = FillOrderCouponListFragment.newInstance();
        // Parameters are set before the transaction, so the fragment has them when it is attached.
        validFragment.setParams(request, enterType, shopPosition, isSecKill);
        // A new list fragment replaces any restored one each time the view is created.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_coupon_fragment, validFragment)
                .commit();
    }

    /**
     * The listener is a plain field and is not restored with the arguments.
     */
    public void setConfirmClickListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    /**
     * BusUtils calls this for the confirm tag only while the dialog is registered, that is between
     * onViewCreated and onDestroyView.
     */
    @BusUtils.Bus(tag = "fill_order_coupon_dialog_confirm")
    public void onValidFragmentConfirmBtnClick(String discount) {
        if (listener != null) {
            // The value "useBest" is sent on as "-1"; any other value, empty or null included, is
            // passed as received.
            if (!TextUtils.isEmpty(discount) && discount.equals("useBest")) {
                discount = "-1";
                listener.onCouponSelected(discount, enterType, shopPosition);
            } else {
                listener.onCouponSelected(discount, enterType, shopPosition);
            }
        }
        // The dialog closes even when no listener is set.
        dismiss();
    }

    public interface CouponSelectListener {
        void onCouponSelected(String discount, int enterType, int shopPosition);
    }
}
