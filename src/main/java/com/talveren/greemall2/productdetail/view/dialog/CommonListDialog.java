/*
 * Shows a list of items in a dialog that fills the screen width and two fifths of its height, one
 * text row per item. The caller must pass the items and an optional title through setData before
 * the view is created. onViewCreated then reads both fields to set the title and build the
 * adapter, and the close icon dismisses the dialog.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.FullScreenDialog;

import java.util.List;

/**
 * 服务通用弹窗
 */
public class CommonListDialog<T> extends FullScreenDialog {

    /**
     * Stays null until setData runs, and is passed to the adapter in onViewCreated.
     */
    private List<T> items = null;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    private String title;

    public static CommonListDialog newInstance() {
        CommonListDialog dialog = new CommonListDialog();
        return dialog;
    }

    private void onCloseClicked(View v)
    {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Integer math multiplies before dividing, e.g. a 2400 px screen gives 2400 * 2 / 5 = 960
        // px of height.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 5);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeButton = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.rv_service_list);

        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(title);
        }

        closeButton.setOnClickListener(v -> onCloseClicked(v));

        /* 初始化列表内容 */
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row binds item.toString() into R.id.text, so T's toString decides what is shown and
        // every element must be non-null.
        recyclerView.setAdapter(new CommonAdapter<T>(getContext(), R.layout.common_list_item, items) {
            @Override
            protected void convert(ViewHolder holder, T item, int position) {
                holder.setText(R.id.text, item.toString());
            }
        });
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // The window animation is set while the content view is built, before the dialog is shown.
        getDialog().getWindow().setWindowAnimations(R.style.dialogAnim);
        View view = inflater.inflate(R.layout.pro_service_dialog, container, false);
        return view;
    }

    /**
     * 设置Dialog要展示的数据
     *
     * @param list
     * @param title
     */
    public void setData(List<T> list, String title) {
        // Only takes effect if called before onViewCreated; a later call changes the fields but
        // not the title or adapter already built.
        items = list;
        this.title = title;
    }
}
