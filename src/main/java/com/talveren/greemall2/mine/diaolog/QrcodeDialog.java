/*
 * Shows a share poster in one of two modes picked by two tabs: a mini-program code image loaded
 * from the server, or a QR code generated locally from the distributor id. Each mode fills its own
 * image view, hides the other and sets the shop name below. saveImage stores the poster layout in
 * the gallery, while the save button only fires a caller-set callback. Bitmaps made for the
 * generated code are recycled when the dialog closes.
 */
package com.talveren.greemall2.mine.diaolog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cyviro.baselibrary.img.ImageLoader;

import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.QrcodeDialogBinding;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QrcodeDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private QrcodeDialogBinding binding;

    /**
     * Run by the save button before the dialog closes; without one set, the button does nothing.
     */
    public interface SaveCallback {
        void save();
    }

    private int MODE_WX = 1;
    private int MODE_APPLET = 2;

    /**
     * Starts in applet mode, matching the tab colors and image view set up in initListeners.
     */
    private int currentMode = MODE_APPLET;

    private String text, imageUrl, backgroundUrl;

    public QrcodeDialog(@NonNull Context context, String text, String imageUrl) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public QrcodeDialog(@NonNull Context context, String text, String imageUrl, String backgroundUrl) {
        this(context, text, imageUrl);
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * With an empty imageUrl no image is loaded, but the applet view is still shown; INVISIBLE
     * keeps the hidden view's space in the layout.
     */
    private void showApplet() {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().load(UrlConstant.IMAGE_BASE_URL + imageUrl).placeholder(R.drawable.iv_placeholder).error(R.drawable.iv_placeholder).into(getContext(), binding.ivQrcodeApplet);
        }
        binding.ivQrcodeWx.setVisibility(View.INVISIBLE);
        binding.ivQrcodeApplet.setVisibility(View.VISIBLE);
        binding.tvShopName.setVisibility(View.VISIBLE);
        binding.tvShopName.setText(text);
        currentMode = MODE_APPLET;
    }

    @SuppressLint("CheckResult")
    private void initListeners() {

        binding.btnSave.setOnClickListener(this);
        binding.tvWx.setOnClickListener(this);
        binding.tvApplet.setOnClickListener(this);

        binding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_666666));
        binding.tvApplet.setTextColor(ColorUtils.getColor(R.color.color_EF2F2F));
        showApplet();
        loadBackground();
    }

    private Bitmap logoBitmap;
    private Bitmap qrcodeBitmap;

    /**
     * Each call decodes the launcher icon and builds a fresh 300 by 300 pixel code with that icon
     * as logo, encoding the distributor id formatted into DISTRIBUTION_WX_QRCODE.
     */
    private void showWxQrcode() {
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher, null);
        qrcodeBitmap = CodeUtils.createImage(
                String.format(UrlConstant.DISTRIBUTION_WX_QRCODE, UserSession.getDistributorId()),
                300,
                300,
                logoBitmap);
        ImageLoader.getInstance().load(qrcodeBitmap).placeholder(R.drawable.iv_placeholder).error(R.drawable.iv_placeholder).into(getContext(), binding.ivQrcodeWx);

        binding.ivQrcodeWx.setVisibility(View.VISIBLE);
        binding.ivQrcodeApplet.setVisibility(View.INVISIBLE);
        binding.tvShopName.setVisibility(View.VISIBLE);
        binding.tvShopName.setText(text);
        currentMode = MODE_WX;
    }

    /**
     * With the three-argument constructor backgroundUrl stays null, and concatenation appends the
     * text null; qrcode_bg serves as both placeholder and error image.
     */
    private void loadBackground() {
        ImageLoader.getInstance().load(UrlConstant.IMAGE_BASE_URL + backgroundUrl).placeholder(R.mipmap.qrcode_bg).error(R.mipmap.qrcode_bg).into(context, binding.imageQrcodeBg);
    }

    /**
     * Cancel and touch-outside also end in dismiss, so the bitmaps are recycled on every close;
     * each is checked first because the WX tab may never have been opened.
     */
    @Override
    public void dismiss() {
        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            logoBitmap.recycle();
        }
        if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
            qrcodeBitmap.recycle();
        }
        super.dismiss();
    }

    /**
     * Captures layoutPlacard as drawn through its drawing cache; turning the cache off afterwards
     * drops it, so the next save redraws the current mode.
     */
    public void saveImage() {
        View view = binding.layoutPlacard;
        //允许当前视图保存缓存信息
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        //保存截图
        com.xys.libzxing.zxing.utils.ImageUtils.insertImageToGallery(this.getContext(), bitmap);
        //保存完毕后关闭缓存
        view.setDrawingCacheEnabled(false);
    }

    private SaveCallback saveCallback;

    public void setSaveCallback(SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    /**
     * Save closes the dialog only when a callback is set; the tab cases swap the red and gray text
     * colors and switch mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                if (saveCallback != null) {
                    saveCallback.save();
                    this.dismiss();
                }
                break;
            case R.id.tv_wx:
                binding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_EF2F2F));
                binding.tvApplet.setTextColor(ColorUtils.getColor(R.color.color_666666));
                showWxQrcode();
                break;
            case R.id.tv_applet:
                binding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_666666));
                binding.tvApplet.setTextColor(ColorUtils.getColor(R.color.color_EF2F2F));
                showApplet();
                break;
        }
    }

    /**
     * Taps outside close the dialog and the window spans the screen width; initListeners needs the
     * inflated binding, so it runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = QrcodeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        initListeners();
    }
}
