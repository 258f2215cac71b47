/*
 * Shows a full-screen dialog that introduces five after-sales image items. createContentView
 * inflates the layout. onViewCreated then finds the five item views, gives each an icon and a type
 * index from 0 to 4, and wires the close button. onStart centres the window and stops touches
 * outside it from closing the dialog.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;
import com.talveren.greemall2.order.aftersales.view.AfterSaleIntroduceItemView;
import com.talveren.greemall2.widget.FullScreenDialog;

/**
 * @description: 售后图片说明对话框
 **/
public class ProAfterSalesImageIntroduceDialog extends FullScreenDialog {
    //服务Item视图（快递、外包装、商品、型号、其他）
    private AfterSaleIntroduceItemView courierView,outerPackagingView,goodView,modelView,otherView;
    //关闭按钮
    private Button closeButton;
    /**
     * 关闭对话框
     * @param view
     */
    private void closeDialog(View view) {
        // The unused view parameter lets this method serve as a click listener through a method
        // reference.
        dismiss();
    }

    public static ProAfterSalesImageIntroduceDialog newInstance() {
        return new ProAfterSalesImageIntroduceDialog();
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, and so can its window, so both are checked before the window
        // is changed.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            // Touching outside the window no longer dismisses the dialog, so the close button is
            // the way to close it from inside the content.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //快递
        courierView = view.findViewById(R.id.courierView);
        //外包装
        outerPackagingView = view.findViewById(R.id.outerPackagingView);
        //商品
        goodView = view.findViewById(R.id.goodView);
        //型号
        modelView = view.findViewById(R.id.modelView);
        //其他
        otherView = view.findViewById(R.id.otherView);
        //关闭按钮
        closeButton = view.findViewById(R.id.btn_close);
        // Only the close button is null-checked; the five item views are used directly, so the
        // layout must contain all of them.
        if (closeButton!=null){
            closeButton.setOnClickListener(this::closeDialog);
        }
        //设置快递Item图标和内容
        courierView.setIconResource(R.drawable.icon_after_sale_courier);
        // Each item gets its own index, in order: courier 0, outer packaging 1, goods 2, model 3,
        // other 4.
        courierView.setIntroduceType(0);
        //设置外包装Item图标和内容
        outerPackagingView.setIconResource(R.drawable.icon_after_sale_outer_packaging);
        outerPackagingView.setIntroduceType(1);
        //设置商品Item图标和内容
        goodView.setIconResource(R.drawable.icon_after_sale_goods);
        goodView.setIntroduceType(2);
        //设置型号Item图标和内容
        modelView.setIconResource(R.drawable.icon_after_sale_model);
        modelView.setIntroduceType(3);
        //设置其它Item图标和内容
        otherView.setIconResource(R.drawable.icon_after_sale_other);
        otherView.setIntroduceType(4);
     }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        return inflater.inflate(R.layout.pro_after_sales_image_introduce, container, false);
    }
}
