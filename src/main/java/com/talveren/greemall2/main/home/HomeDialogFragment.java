/*
 * Shows the home-screen popup for one HomeDialogResponse, which onCreate reads from the arguments
 * bundle before onCreateView and the tracking methods use it. The view shows the response's
 * thumbnail in a rounded image and posts an exposure event to MTAEventUtils. A tap anywhere on the
 * root view records a click labelled by the open type, posts "bus_tag_home_dialog_click" on
 * BusUtils and dismisses. The close button records a "close" event and dismisses. onStart sizes
 * the window from a 300x460 pt design, shrinking it on short screens, before the dialog is shown.
 */
package com.talveren.greemall2.main.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.view.dialog.AllowingStateLossDialogFragment;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.HomeDialogResponse;
import com.talveren.greemall2.utils.ViewUtils;
import com.braritra.bean.AppPopupClickBean;
import com.braritra.bean.AppPopupShowBean;
import com.braritra.MTAEventUtils;

/**
 * 首页显示的弹窗
 */
public class HomeDialogFragment extends AllowingStateLossDialogFragment {

    /**
     * Key under which the caller must store a Serializable HomeDialogResponse in the fragment
     * arguments.
     */
    public static final String RESPONSE_DATA_KEY = "response_data";

    /**
     * Stays null when there are no arguments or no entry under the key, so every reader checks it
     * first.
     */
    private HomeDialogResponse response;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getSerializable returns null for a missing key, and the cast throws
            // ClassCastException if another Serializable type was stored.
            response = (HomeDialogResponse) arguments.getSerializable(RESPONSE_DATA_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because DialogFragment places the returned view in its dialog itself.
        View view = inflater.inflate(R.layout.dialog_home, container, false);

        if (response != null) {
            if (!StringUtils.isEmpty(response.getThumbUrl())) {
                ImageView icon = view.findViewById(R.id.iv_icon);
                ViewUtils.setRoundCorner(icon, 12);
                ImageLoader.getInstance()
                        .load(response.getThumbUrl())
                        .into(getContext(), icon);
            }
        }

        // Tracking and the bus post run before dismiss, so listeners get the event even though the
        // dialog then closes.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 埋点统计
                trackPopupClick();
                BusUtils.post("bus_tag_home_dialog_click");
                dismiss();
            }
        });

        // Close uses the fixed type "close" rather than the open-type label used for a content
        // tap.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackPopupCloseClick("close");
                dismiss();
            }
        });

        // Posted each time the view is created, so recreating the view, for example after a
        // configuration change, reports another exposure.
        trackPopupShow();
        return view;
    }

    @Override
    public void onStart() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();

        int dialogWidth = AdaptScreenUtils.pt2Px(300);
        int dialogHeight = AdaptScreenUtils.pt2Px(460);

        // When the screen is shorter than the 300:460 design ratio, the dialog is resized. For
        // example, on a 1080x1440 screen (1.33 < 1.53) the height becomes 1008 and the width
        // keeps the design ratio, about 1008*300/460 = 657.
        if (((float)screenHeight / screenWidth) < ((float) dialogHeight /dialogWidth)) {
            // Width must be computed before height is overwritten, because it divides by the
            // original design height. Swapping the two lines would scale by the already reduced
            // height.
            dialogWidth = (int) (screenHeight * 0.7) * dialogWidth / dialogHeight;
            dialogHeight = (int) (screenHeight * 0.7);
        }

        // Needs the dialog and its window to exist, which holds while the fragment shows as a
        // dialog.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dialogWidth;
        params.height = dialogHeight;
        params.gravity = Gravity.CENTER;
        // With CENTER gravity, a negative margin moves the window up by 2% of the screen height.
        params.verticalMargin = -0.02f;

        getDialog().getWindow().setAttributes(params);
        //自定义的弹窗动画
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        // A transparent decor lets the layout's own background and corners show without the
        // default dialog frame.
        getDialog().getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Called last because DialogFragment.onStart shows the dialog, so the size and gravity are
        // already set when it appears.
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 首页弹窗-点击埋点
     */
    protected void trackPopupClick() {
        // With no response, an empty bean is still posted, with no title, id or type.
        AppPopupClickBean clickBean = new AppPopupClickBean();

        if (response != null) {
            clickBean.title = response.getActivityName();
            clickBean.popup_id = response.getId();

            // Open-type codes map to labels, for example 40 gives "seckill". Any unlisted code,
            // such as 70, falls through to "normal".
            if (response.getOpenType() == 10) {
                clickBean.type = "details";
            } else if (response.getOpenType() == 20) {
                clickBean.type = "text";
            } else if (response.getOpenType() == 30) {
                clickBean.type = "broadcast";
            } else if (response.getOpenType() == 40) {
                clickBean.type = "seckill";
            } else if (response.getOpenType() == 50) {
                clickBean.type = "thematic";
            } else if (response.getOpenType() == 60) {
                clickBean.type = "channel";
            } else if (response.getOpenType() == 90) {
                clickBean.type = "coupon";
            } else if (response.getOpenType() == 100) {
                clickBean.type = "trial";
            } else {
                clickBean.type = "normal";
            }
        }

        MTAEventUtils.postPopupClickForMTA(clickBean);
    }

    /**
     * 首页弹窗-关闭/跳过埋点
     */
    protected void trackPopupCloseClick(String type) {
        AppPopupClickBean clickBean = new AppPopupClickBean();
        // The caller supplies the label, for example "close" from the close button.
        clickBean.type = type;

        if (response != null) {
            clickBean.title = response.getActivityName();
            clickBean.popup_id = response.getId();
        }

        MTAEventUtils.postPopupClickForMTA(clickBean);
    }

    /**
     * 首页弹窗-曝光埋点
     */
    protected void trackPopupShow() {
        // Title and id are filled only when a response exists. Otherwise the bean is posted empty.
        AppPopupShowBean showBean = new AppPopupShowBean();

        if (response != null) {
            showBean.title = response.getActivityName();
            showBean.popup_id = response.getId();
        }

        MTAEventUtils.postPopupShowForMTA(showBean);
    }
}
