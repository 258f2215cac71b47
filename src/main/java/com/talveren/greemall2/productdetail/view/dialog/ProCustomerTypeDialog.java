/*
 * Lists customer types taken from UnusualConstant.PRO_BUSINESS_USER_TYPE_LIST in a vertical
 * RecyclerView. Tapping a row passes its text and index to the listener set through setListener.
 * Choosing a type does not close the dialog itself; only the close button dismisses it here.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.widget.FullScreenDialog;

import java.util.Arrays;
import java.util.List;

public class ProCustomerTypeDialog extends FullScreenDialog {
    private ImageView closeButton;
    private RecyclerView userTypeList;
    private UserTypeListener listener;

    public static ProCustomerTypeDialog newInstance() {
        return new ProCustomerTypeDialog();
    }

    /**
     * 关闭对话框
     *
     * @param view
     */
    private void closeDialog(View view) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.iv_close);
        userTypeList = view.findViewById(R.id.rv_user_type);
        closeButton.setOnClickListener(this::closeDialog);
        userTypeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Arrays.asList gives a fixed-size list backed by the constant array, in the array's
        // order.
        List<String> types = Arrays.asList(UnusualConstant.PRO_BUSINESS_USER_TYPE_LIST);
        userTypeList.setAdapter(new CommonAdapter<String>(getContext(), R.layout.pro_customer_type_item, types) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_user_item, item);
                // The lambda captures the item and position of this bind, so the tapped row
                // reports its own text and index.
                holder.setOnClickListener(R.id.tv_user_item, view -> onTypeClick(item, position, view));
            }
        });
    }

    private void onTypeClick(String item, int position, View view) {
        // With no listener set, a tap on a type is ignored.
        if (listener != null) {
            listener.onUserTypeSelected(item, position);
        }
    }

    public void setListener(UserTypeListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        return inflater.inflate(R.layout.pro_customer_type_dialog, container, false);
    }

    public interface UserTypeListener {
        void onUserTypeSelected(String userType, int position);
    }
}
