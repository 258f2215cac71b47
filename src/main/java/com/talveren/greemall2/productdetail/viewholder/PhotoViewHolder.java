/*
 * Wraps a RecyclerView row whose root view must itself be a PhotoView, casting it once so the
 * adapter can bind through photoView.
 */
package com.talveren.greemall2.productdetail.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.productdetail.view.myview.photoview.PhotoView;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public PhotoView photoView;

    public PhotoViewHolder(@NonNull View itemView) {
        super(itemView);
        photoView = (PhotoView) itemView;
    }
}
