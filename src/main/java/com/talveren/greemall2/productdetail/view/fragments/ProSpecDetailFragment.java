/*
 * Shows one spec page of a product's graphic detail: an optional size image and a list of spec
 * name/value rows, both taken from the ProGraphicDetailItemBean passed to newInstance. The bean
 * travels in the fragment arguments and is read back in onCreate. Views are looked up in
 * onCreateView, and onViewCreated fills them, hiding any section whose data is missing. Tapping
 * the image posts its URL on the event bus.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.AttrDetailsBean;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailItemBean;
import com.talveren.greemall2.utils.ImageUrlUtils;

public class ProSpecDetailFragment extends Fragment {
    private static final String SPEC_DATA_KEY = "spec_data";
    private ProGraphicDetailItemBean graphicItem;

    /**
     * The bean goes into the arguments as a Parcelable, so the framework can hand it back when it
     * recreates the fragment.
     */
    public static ProSpecDetailFragment newInstance(ProGraphicDetailItemBean data) {
        Bundle args = new Bundle();
        args.putParcelable(SPEC_DATA_KEY, data);
        ProSpecDetailFragment fragment = new ProSpecDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Relies on the fragment having been built by newInstance; otherwise getArguments returns
        // null.
        graphicItem = args.getParcelable(SPEC_DATA_KEY);
    }

    private ImageView sizeImage;
    private RecyclerView specList;
    private Group sizeGroup;
    private Group specGroup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pro_graphic_spec, container, false);
        sizeImage = root.findViewById(R.id.iv_graphic1);
        specList = root.findViewById(R.id.rv_spec_list);
        sizeGroup = root.findViewById(R.id.group_1);
        specGroup = root.findViewById(R.id.group_2);
        return root;
    }

    public TextView specNameView;
    public TextView specValueView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty size URL hides the whole image group.
        if (TextUtils.isEmpty(graphicItem.getSizeUrl())) {
            sizeGroup.setVisibility(View.GONE);
        } else {
            sizeGroup.setVisibility(View.VISIBLE);
            // The formatted URL is used both for loading and for the click event, so the receiver
            // gets the same address that was displayed.
            String sizeImageUrl = ImageUrlUtils.formatUrl(graphicItem.getSizeUrl());
            // The placeholder covers both loading and failure. override with a single value asks
            // for a 300dp by 300dp image, converted to pixels.
            Glide.with(getContext()).load(sizeImageUrl)
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .override(ConvertUtils.dp2px(300.0F))
                    .into(sizeImage);
            sizeImage.setOnClickListener((v) -> {
                BusUtils.post("pro_detail_graphic_pic_clicked", sizeImageUrl);
            });
        }

        if (graphicItem.getSpecDetail() == null || graphicItem.getSpecDetail().size() <= 0) {
            specGroup.setVisibility(View.GONE);
        } else {
            specGroup.setVisibility(View.VISIBLE);
            // canScrollVertically returning false stops the list from scrolling vertically on its
            // own.
            specList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // Each AttrDetailsBean becomes one row, with its CKey as the name and its attribute
            // value as the value.
            CommonAdapter<AttrDetailsBean> adapter = new CommonAdapter<AttrDetailsBean>(getContext(), R.layout.pro_graphic_spec_item, graphicItem.getSpecDetail()) {
                @Override
                protected void convert(ViewHolder holder, AttrDetailsBean item, int position) {
                    holder.setText(R.id.tv_spec_name, item.getCKey());
                    holder.setText(R.id.tv_spec_value, item.getAttrValue());
                }
            };

            specList.setAdapter(adapter);
        }
    }
}
