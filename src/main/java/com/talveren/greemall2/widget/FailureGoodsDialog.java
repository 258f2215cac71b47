/*
 * A centered full-screen dialog that lists products which failed a cart or order check and
 * explains why, based on a failure type code. Callers set the products and the type, and
 * optionally a listener, before the view is created. onViewCreated reads them once to pick the
 * texts and buttons and to build the adapter. The personal-limit type shows only an acknowledge
 * button. Other types show reselect, which posts bus events for the cart and fill-order screens,
 * and continue, which calls the listener.
 */
package com.talveren.greemall2.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ErrorProductBean;
import com.talveren.greemall2.main.cart.adapter.FailureGoodsAdapter;

import java.util.List;

/**
 * 失效商品对话框
 */
public class FailureGoodsDialog extends FullScreenDialog {
    /**
     * These codes are stored as failureType, which picks the dialog texts and is also passed to
     * the adapter as its error code.
     */
    public static final int TYPE_1001 = 1001;
    public static final int TYPE_1002 = 1002;
    public static final int TYPE_1003 = 1003;
    public static final int TYPE_1004 = 1004;
    public static final int TYPE_GENERIC = 1010;

    public static final int TYPE_PERSONAL_LIMIT = 8004;

    public static final int TYPE_SPECIAL = 1488;
    private TextView titleView;
    private TextView hintView;
    private RecyclerView recyclerView;
    private FailureGoodsAdapter adapter;
    private List<ErrorProductBean> products;
    private FancyButton reselectButton;
    private FancyButton continueButton;
    private FancyButton knowButton;
    private int failureType;
    private ConfirmCallback listener;
    private List<ErrorProductBean> invalidProducts;

    private void onKnowClick(View v) {
        dismiss();
    }

    /**
     * With no listener set, the button only closes the dialog.
     */
    private void onContinueClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * TYPE_1001 and TYPE_GENERIC show the same texts. An unlisted type keeps the texts from the
     * layout but still gets the reselect and continue buttons.
     */
    private void updateTexts() {
        switch (failureType) {
            case TYPE_1001:
                titleView.setText(R.string.failure_dialog_tip5);
                hintView.setText(R.string.failure_dialog_tip6);
                break;
            case TYPE_1002:
                titleView.setText(R.string.failure_dialog_tip3);
                hintView.setText(R.string.failure_dialog_tip4);
                break;
            case TYPE_1003:
                titleView.setText(R.string.failure_dialog_tip1);
                hintView.setText(R.string.failure_dialog_tip2);
                break;
            case TYPE_1004:
                titleView.setText(R.string.failure_dialog_tip7);
                hintView.setText(R.string.failure_dialog_tip8);
                break;
            case TYPE_GENERIC:
                titleView.setText(R.string.failure_dialog_tip5);
                hintView.setText(R.string.failure_dialog_tip6);
                break;
            case TYPE_SPECIAL:
                titleView.setText(R.string.failure_dialog_tip9);
                hintView.setText(R.string.failure_dialog_tip10);
                break;
            case TYPE_PERSONAL_LIMIT:
                titleView.setText(R.string.personal_limit_goods_number);
                hintView.setText(R.string.personal_limit_goods_hint);
        }
        // Only the personal-limit type swaps the two action buttons for a single acknowledge
        // button.
        if (failureType == TYPE_PERSONAL_LIMIT) {
            reselectButton.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
            knowButton.setVisibility(View.VISIBLE);
        } else {
            reselectButton.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            knowButton.setVisibility(View.GONE);
        }
    }

    private boolean isFillOrderCancel() {
        // True only for TYPE_1004, and it travels as the payload of the fill-order cancel event.
        return failureType == TYPE_1004;
    }

    private void onReselectClick(View v) {
        // Two events go out before closing: a cart refresh with no payload, then the fill-order
        // cancel event carrying the TYPE_1004 flag.
        BusUtils.post("bus_tag_cart_refresh");
        BusUtils.post("fill_order_failure_dialog_cancel", isFillOrderCancel());
        dismiss();
    }

    /**
     * Must be called before onViewCreated. Calls after that change the fields but not the texts or
     * the adapter already built.
     */
    public void setProducts(List<ErrorProductBean> products, int failureType) {
        this.products = products;
        this.failureType = failureType;
    }

    public void setProductsWithInvalid(List<ErrorProductBean> products, List<ErrorProductBean> invalidProducts, int failureType) {
        this.products = products;
        this.invalidProducts = invalidProducts;
        this.failureType = failureType;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Only touches outside the dialog are blocked from closing it; the buttons still call
        // dismiss.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_dialog_title);
        hintView = view.findViewById(R.id.tv_title_hint);
        recyclerView = view.findViewById(R.id.rv_content);
        reselectButton = view.findViewById(R.id.fb_reselect);
        continueButton = view.findViewById(R.id.fb_continue);
        knowButton = view.findViewById(R.id.fb_know_the);
        reselectButton.setOnClickListener(this::onReselectClick);
        knowButton.setOnClickListener(this::onKnowClick);
        continueButton.setOnClickListener(this::onContinueClick);
        updateTexts();
        // The adapter takes the products list and the failure type as they are when the view is
        // created.
        adapter = new FailureGoodsAdapter(getContext(), products);
        adapter.setErrorCode(failureType);
        recyclerView.setAdapter(adapter);
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned view is not added to the container here.
        return inflater.inflate(R.layout.dialog_failure_goods, container, false);
    }
}
