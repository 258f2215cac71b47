/*
 * A bottom sheet that offers to save one image, given as a URL path, to the photo album, or to
 * cancel. The constructor inflates the layout, clears the sheet container's background and wires
 * both buttons to onClick. Saving resolves the URL with ImageUrlUtils, loads it as a bitmap
 * through Glide and writes it as a JPEG.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talveren.greemall2.R;
import com.talveren.greemall2.utils.ImageUrlUtils;

import org.jetbrains.annotations.NotNull;

public class ProSaveImgDialog extends BottomSheetDialog implements View.OnClickListener {

    private View bottomSheetView;

    private Context context;

    private String imageUrl;

    private TextView cancelButton,saveButton;


    public ProSaveImgDialog(@NotNull Context context,@NotNull  String imageUrl) {
        super(context);
        setContentView(R.layout.pro_save_dialog_dialog);

        this.imageUrl = imageUrl;
        this.context = context;
        // design_bottom_sheet is the Material sheet container; making it transparent lets the
        // layout's own background show. The container may be missing, which is why the null check
        // is there.
        bottomSheetView = findViewById(R.id.design_bottom_sheet);
        if (bottomSheetView != null) {
            bottomSheetView.setBackgroundResource(R.color.transparent);
        }

        cancelButton = findViewById(R.id.tv_cancel);
        saveButton = findViewById(R.id.tv_save_image);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        // Any view other than the save button, meaning cancel, just dismisses the sheet.
        if(v.getId() == R.id.tv_save_image){
            String url = ImageUrlUtils.getImageUrl(this.imageUrl);
            // Glide is bound to the context passed to the constructor, and the sheet stays open
            // until the load completes or is cleared.
            Glide.with(context).asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The toast shows only when save2Album returns non-null, but the sheet
                            // is dismissed either way. Passing false leaves the bitmap Glide
                            // handed over unrecycled.
                            if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG, false) != null) {
                                ToastUtils.showShort("保存成功");
                            }
                            dismiss();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            dismiss();
                        }
                    });
        }else  {
            this.dismiss();
        }
    }
}
