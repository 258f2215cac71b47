/*
 * Declares the typed view fields and the three bindable variables of a favorite list row: the
 * favorite record, the adapter and a view. The implementation supplies the setters and decides
 * which views refresh, and each getter returns whatever its setter last stored. The static inflate
 * and bind methods create instances for the item_favorite layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.FavoriteListResponse;
import com.talveren.greemall2.mine.adapter.FavoriteAdapter;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once in the constructor from views the
     * implementation has located. All are marked NonNull, so the layout is expected to contain
     * every one.
     */
    @NonNull
    public final TextView label;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextFlagView flagView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;

    /**
     * Assigned only through the implementation's setRecord and returned by getRecord.
     */
    @Bindable
    protected FavoriteListResponse.RecordsBean record;

    /**
     * Assigned only through the implementation's setAdapter and returned by getAdapter.
     */
    @Bindable
    protected FavoriteAdapter adapter;

    /**
     * Assigned by setV and returned by getView.
     */
    @Bindable
    protected View view;

    /**
     * Parameters are stored one to one in the order the implementation passes them. Changing this
     * order also requires changing the implementation's super call.
     */
    protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label,
            CheckBox checkBox, ConstraintLayout container, ImageView imageView, TextView subtitle,
            ConstraintLayout itemContainer, View divider, TextFlagView flagView, TextView priceText, TextView dateText,
            TextView countText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.checkBox = checkBox;
        this.container = container;
        this.imageView = imageView;
        this.subtitle = subtitle;
        this.itemContainer = itemContainer;
        this.divider = divider;
        this.flagView = flagView;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
    }

    public abstract void setRecord(@Nullable FavoriteListResponse.RecordsBean record);

    @Nullable
    public FavoriteListResponse.RecordsBean getRecord() {
        return record;
    }

    public abstract void setAdapter(@Nullable FavoriteAdapter adapter);

    @Nullable
    public FavoriteAdapter getAdapter() {
        return adapter;
    }

    public abstract void setV(@Nullable View view);

    @Nullable
    public View getView() {
        return view;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the row is inflated detached and without layout parameters
        // derived from a parent.
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
    }

    public static ItemFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_favorite layout for this cast to match.
        return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
    }
}
