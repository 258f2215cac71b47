/*
 * Shows a placeholder view (image, text and two buttons) in place of a result view for a state
 * picked by an integer tips type, and hides it again. The placeholder is inflated once in the
 * constructor and added to the result view's parent on the first showTips; later calls only make
 * it visible. Subclasses decide in updateTips what the image, text and buttons show for each type.
 * Taps on the default button reach onReload of the registered listener, and taps on the custom
 * button reach onRefresh.
 */
package com.talveren.greemall2.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyviro.baselibrary.view.FancyButton;
import com.talveren.greemall2.R;

public abstract class BaseViewHelper implements View.OnClickListener {
    private View tipsView;
    private LayoutInflater inflater;
    private ImageView defaultImageView;
    private TextView defaultTextView;
    private FancyButton defaultRefreshButton;
    private FancyButton customRefreshButton;
    private OnReloadingListener reloadingListener;

    protected abstract void updateTips(int tipsType, ImageView imageView,
                                       TextView textView,
                                       FancyButton defaultFancyButton,
                                       FancyButton customFancyButton);

    public BaseViewHelper(Context context, View view) {
        initViews(context, view);
    }

    private void initViews(Context context, View view) {
        inflater = LayoutInflater.from(context);
        // Inflated with no parent, so its layout params come from addView in showTips, and one
        // instance can sit in only one parent at a time.
        tipsView = inflater.inflate(R.layout.base_tips_layout, null, false);
        defaultImageView = tipsView.findViewById(R.id.default_image_view);
        defaultTextView = tipsView.findViewById(R.id.default_text_view);
        defaultRefreshButton = tipsView.findViewById(R.id.default_fb_refresh);
        customRefreshButton = tipsView.findViewById(R.id.custom_fb_refresh);

        defaultRefreshButton.setOnClickListener(this);
        customRefreshButton.setOnClickListener(this);
    }

    public void showTips(View resultView, int tipsType) {
        // resultView must already be attached to a ViewGroup parent.
        ViewGroup viewParent = ((ViewGroup) resultView.getParent());
        View viptTips = viewParent.findViewById(R.id.view_tips);
        if (viptTips == null) {
            viewParent.addView(tipsView);
        } else {
            viptTips.setVisibility(View.VISIBLE);
        }
        resultView.setVisibility(View.GONE);
        // updateTips runs on every call, so the placeholder always shows the latest tipsType even
        // when it was already visible.
        updateTips(tipsType, defaultImageView, defaultTextView, defaultRefreshButton, customRefreshButton);
    }

    /**
     * Restores the result view only when the placeholder is found in the parent; before any
     * showTips the result view's visibility is left as it is.
     */
    public void hintResultView(View resultView) {
        ViewGroup viewParent = ((ViewGroup) resultView.getParent());
        View viptTips = viewParent.findViewById(R.id.view_tips);
        if (viptTips != null) {
            viptTips.setVisibility(View.GONE);
            resultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Clicks are ignored while no listener is registered.
        if (reloadingListener != null) {
            if (vId == R.id.default_fb_refresh) {
                reloadingListener.onReload();
            } else if (vId == R.id.custom_fb_refresh) {
                reloadingListener.onRefresh();
            }
        }
    }

    public void setOnReloadingListener(OnReloadingListener reloadingListener) {
        this.reloadingListener = reloadingListener;
    }

    /**
     * onReload: the default refresh button (retry). onRefresh: the custom button (go shopping,
     * apply now, ...); the screens built on IBaseActivity/IBaseFragment take it as onReloadStart.
     */
    public interface OnReloadingListener {
        void onReload();

        /**
         * By default this forwards to onReloadStart, which is empty, so an implementer that
         * overrides neither gets no action from the custom button.
         */
        default void onRefresh() {
            onReloadStart();
        }

        default void onReloadStart() {
        }
    }
}
