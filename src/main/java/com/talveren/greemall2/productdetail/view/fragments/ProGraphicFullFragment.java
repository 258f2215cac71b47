/*
 * Shows one picture full screen in a zoomable view. onCreate reads the URL and the isLocal flag
 * from the arguments, and initView loads the picture with Glide when isLocal is set, or through
 * ImageLoader otherwise, using the same placeholder either way. A tap on the picture or the close
 * button pops the fragment and posts a bus tag, and a long press opens a save-image dialog for the
 * same URL.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyviro.baselibrary.img.ImageLoader;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.databinding.ProGraphicFullFragmentBinding;
import com.talveren.greemall2.productdetail.view.dialog.ProSaveImgDialog;

public class ProGraphicFullFragment extends ISupportBaseBindingFragment<ProGraphicFullFragmentBinding>{

    /**
     * 图片的链接
     */
    private static final String KEY_PIC_URL = "picUrl";
    private String picUrl;
    /**
     * Set only through newLocalInstance; newInstance leaves it out, so it reads false.
     */
    private boolean isLocal;

    @Override
    public int getLayoutId() {
        return R.layout.pro_graphic_full_fragment;
    }

    @Override
    public void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.photoViewGraphic.enable();
        // Local pictures go straight to Glide; all others go through ImageLoader.
        if(isLocal){
            Glide
                    .with(getContext())
                    .load(picUrl)
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .into(binding.photoViewGraphic);
        }else {
            ImageLoader.getInstance().load(picUrl)
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .into(getContext(), binding.photoViewGraphic);
        }

        binding.photoViewGraphic.setOnClickListener(this::onImageClick);
        binding.photoViewGraphic.setOnLongClickListener(this::onImageLongClick);
    }

    private void onCloseClick(View view) {
        pop();
        // Both close paths pop first and then post the same bus tag, so any subscriber to that tag
        // is told of either one.
        BusUtils.post("bus_tag_close_full_image_activity");
    }

    private void onImageClick(View view) {
        pop();
        BusUtils.post("bus_tag_close_full_image_activity");
    }

    private boolean onImageLongClick(View view) {
        // getContext is null once the fragment is detached, and in that case no dialog is created.
        if (getContext() != null) {
            ProSaveImgDialog saveImgDialog = new ProSaveImgDialog(getContext(), picUrl);
            saveImgDialog.show();
        }
        // Returning true consumes the long press, so onImageClick does not also run and close the
        // view.
        return true;
    }

    public static ProGraphicFullFragment newInstance(String picUrl){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PIC_URL, picUrl);
        ProGraphicFullFragment fragment = new ProGraphicFullFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ProGraphicFullFragment newLocalInstance(String picUrl,boolean isLocal){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PIC_URL, picUrl);
        // Stored under a literal key that onCreate reads with a default of false.
        bundle.putBoolean("isLocal", isLocal);
        ProGraphicFullFragment fragment = new ProGraphicFullFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picUrl = getArguments().getString(KEY_PIC_URL);
        isLocal = getArguments().getBoolean("isLocal",false);
    }
}
