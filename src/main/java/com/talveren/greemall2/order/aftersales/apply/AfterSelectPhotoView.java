/*
 * A ConstraintLayout that can fill itself with the after-sale image-select item layout when asked.
 * The constructors only store the context and inflate nothing, so the view stays empty until
 * inflateLayout is called.
 */
package com.talveren.greemall2.order.aftersales.apply;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talveren.greemall2.R;

public class AfterSelectPhotoView extends ConstraintLayout {
    private Context context;

    public AfterSelectPhotoView(@NonNull Context context) {
        this(context,null);
    }

    public AfterSelectPhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AfterSelectPhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    public AfterSelectPhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
    }

    /**
     * Inflates with this view as the root and attaches the result, so each call adds one more copy
     * of the item layout as a child.
     */
    public void inflateLayout(){
        LayoutInflater.from(context).inflate(R.layout.item_apply_after_image_select,this);
    }

}
