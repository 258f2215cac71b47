/*
 * Shows a list of product services, each row with a title and a detail text, in a dialog two
 * fifths of the screen tall with a close icon. newInstance stores the list in the arguments and
 * onCreate reads it back. onViewCreated then hands the list to a CommonAdapter for the
 * RecyclerView.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ProServiceBean;
import com.talveren.greemall2.widget.FullScreenDialog;

import java.util.ArrayList;
import java.util.List;

public class ProServiceDialog extends FullScreenDialog {

    private static final String SERVICE_LIST_KEY = "service_list";

    /**
     * Null until onCreate; the adapter is built from it in onViewCreated.
     */
    private ArrayList<ProServiceBean> services = null;

    private ImageView closeImage;
    private RecyclerView serviceList;



    private void onCloseClicked(View view) {
        this.dismiss();
    }

    /**
     * The cast requires the passed List to be an ArrayList of Parcelable beans; any other List
     * type throws ClassCastException here.
     */
    public static ProServiceDialog newInstance(List<ProServiceBean> services) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(SERVICE_LIST_KEY, (ArrayList<? extends Parcelable>) services);
        ProServiceDialog fragment = new ProServiceDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        services = arguments.getParcelableArrayList(SERVICE_LIST_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Height is the screen height times 2, then divided by 5 in integer math; for example,
        // 2000 px gives 800 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.getScreenHeight() * 2 / 5);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeImage = view.findViewById(R.id.iv_close);
        serviceList = view.findViewById(R.id.rv_service_list);

        closeImage.setOnClickListener(this::onCloseClicked);

        serviceList.setLayoutManager(new LinearLayoutManager(getContext()));

       // Each row binds only the service name and detail. The list is passed as is, so its order
       // is the display order.
       serviceList.setAdapter(new CommonAdapter<ProServiceBean>(getContext(),
                R.layout.pro_service_dialog_item,this.services) {
            @Override
            protected void convert(ViewHolder holder, ProServiceBean data, int position) {
                holder.setText(R.id.tv_service_title,data.getServiceName());
                holder.setText(R.id.tv_service_detail,data.getServiceDetail());
            }

        });

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.dialogAnim);
        // attachToRoot is false, so the inflated view is returned unattached for the caller to
        // place.
        return inflater.inflate(R.layout.pro_service_dialog,parent,false);
    }

}
