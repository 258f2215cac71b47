/*
 * Shows a bottom sheet of share targets in a grid and shares a web page through the Umeng share
 * SDK. The caller fills it through chained setters before showing it: setShareMedias and
 * setWebMedia are needed, while setMiniPath, setThumbResId and setDismissListener are optional.
 * onStart builds the grid. A tap on a target checks that its app is installed, records an
 * analytics event, calls doShare and then closes the sheet whatever the check said. doShare sends
 * either a mini program card or the plain web link, and the DismissListener runs when the sheet's
 * view is destroyed.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.utils.ShareCallback;
import com.braritra.bean.AppShareEvent;
import com.braritra.util.StoreUtils;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;
import com.braritra.MTAManager;

/**
 * 分享Dialog
 */
public class ShareDialog extends BottomSheetDialogFragment {

    private UMWeb webMedia;
    private String miniPath;
    private SHARE_MEDIA[] shareMedias;
    private DismissListener dismissListener;
    /**
     * -1 means no resource thumbnail, so the web media's own thumbnail is used instead.
     */
    private int thumbResId = -1;

    private void doShare(SHARE_MEDIA share_media) {
        // A mini program card goes to every target except WEIXIN_CIRCLE, and only when a path was
        // given; otherwise the web link is shared.
        boolean availableForMiniProgram = share_media != SHARE_MEDIA.WEIXIN_CIRCLE && !TextUtils.isEmpty(miniPath);
        // Each callback only writes a log line; share results do not reach the caller.
        ShareCallback shareListener = new ShareCallback() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                LogUtils.d("onStart", platform);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                LogUtils.d("onResult", platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                LogUtils.d("onError", platform, t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                LogUtils.d("onCancel", platform);
            }
        };
        if (availableForMiniProgram) { // 是否分享到小程序
            // The card is built from the web media's URL, title and description.
            UMMin mini = new UMMin(webMedia.toUrl());
            mini.setTitle(webMedia.getTitle());
            mini.setDescription(webMedia.getDescription());
            // A resource thumbnail from setThumbResId wins over the web media's own one; with
            // neither, the card has no thumbnail.
            if (thumbResId != -1) {
                UMImage thumb = new UMImage(getContext(), thumbResId);
                mini.setThumb(thumb);
            } else if (webMedia.getThumbImage() != null) {
                mini.setThumb(webMedia.getThumbImage());
            }
            mini.setPath(miniPath);
            mini.setUserName("MINI_PROGRAM_ID_PLACEHOLDER");
            // Only debug builds, or a base URL pointing at the staging host, take this step.
            if (UrlConstant.isDebug || UrlConstant.DEFAULT_BASE_URL.contains("staging.example")) {
                Config.setMiniPreView();
            }
            new ShareAction(getActivity()).withMedia(mini).setPlatform(share_media).setCallback(shareListener).share();
        } else {
            // The description is copied into the title of the caller's UMWeb object itself, so the
            // shared link shows the description as its title and the object stays changed
            // afterwards.
            webMedia.setTitle(webMedia.getDescription());
            new ShareAction(getActivity()).withMedia(webMedia).setPlatform(share_media).setCallback(shareListener).share();
        }
    }

    private boolean isPlatformAvailable(SHARE_MEDIA share_media) {
        // Only the three WEIXIN targets need the app with that package installed. A missing app
        // shows a toast and stops the share, and every other target passes.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN_FAVORITE) {
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showShort(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall));
                return false;
            }
        }
        return true;
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    public interface DismissListener {
        void onDismiss();
    }

    private void recordShareEvent() {
        // The created event is cast to AppShareEvent and given the store id and the recorded entry
        // page before it is posted.
        AppShareEvent appShareEvent = (AppShareEvent) MTAManager.getInstance().createEvent("_app_share");
        appShareEvent.setStore_id(StoreUtils.getStoreId());
        appShareEvent.setPage_name(MTAManager.getInstance().getEnterPagePage());
        MTAManager.getInstance().postEvent(appShareEvent);
    }

    public ShareDialog setMiniPath(String miniPath) {
        this.miniPath = miniPath;
        return this;
    }

    public ShareDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public ShareDialog setShareMedias(SHARE_MEDIA... medias) {
        this.shareMedias = medias;
        return this;
    }

    public ShareDialog setThumbResId(int thumbResId) {
        this.thumbResId = thumbResId;
        return this;
    }

    public ShareDialog setWebMedia(UMWeb webMedia) {
        this.webMedia = webMedia;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the sheet has lost what the setters gave it (the web media and
        // the listener cannot be saved), so it closes instead of showing without them.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs each time the sheet's view is destroyed, which follows every dismiss.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The library's sheet container is made transparent so only the inflated layout's own
        // background shows.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView itemCancel = getDialog().findViewById(R.id.tv_cancel);
        RecyclerView rvContent = getDialog().findViewById(R.id.rv_content);
        // One column per target, up to five: two targets give two columns, and seven give five
        // columns in two rows. shareMedias must be set, and an empty array gives 0 spans, which
        // GridLayoutManager rejects.
        int spanCount = shareMedias.length < 5 ? shareMedias.length : 5;
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false));
        MultiItemTypeAdapter multiItemTypeAdapter = new ShareDialog.ShareAdapter(getContext());
        rvContent.setAdapter(multiItemTypeAdapter);
        multiItemTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions match the array order because the adapter wraps the same
                // array.
                SHARE_MEDIA shareMedia = shareMedias[position];
                if (isPlatformAvailable(shareMedia)) {
                    recordShareEvent();
                    doShare(shareMedia);
                }
                // The sheet closes after every tap, including when the app check fails.
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        itemCancel.setOnClickListener(this::dismissDialog);

    }

    /**
     * An inner class so it can read shareMedias, which it wraps as its item list.
     */
    private class ShareAdapter extends CommonAdapter<SHARE_MEDIA> {

        public ShareAdapter(Context context) {
            super(context, R.layout.item_dialog_share, Arrays.asList(shareMedias));
        }

        @Override
        protected void convert(ViewHolder holder, SHARE_MEDIA shareMedia, int position) {
            TextDrawable itemShare = holder.getView(R.id.item_share);
            // Only WEIXIN and WEIXIN_CIRCLE get an icon and label here; other targets are bound
            // with nothing set.
            switch (shareMedia) {
                case WEIXIN:
                    itemShare.setDrawableTop(R.mipmap.pro_detail_share_wechat);
                    itemShare.setText(R.string.pro_detail_share_wechat);
                    break;
                case WEIXIN_CIRCLE:
                    itemShare.setDrawableTop(R.mipmap.pro_detail_share_wechat_circle);
                    itemShare.setText(R.string.pro_detail_share_circle);
                    break;
            }
        }
    }

}
