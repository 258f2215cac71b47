/*
 * Runs a slider-puzzle check against a server and reports the outcome through a CaptchaCallback.
 * verify stores the callback and posts to the gen endpoint. On the main looper, the response
 * either builds the dialog (showCaptchaDialog) or, if a dialog is already showing, swaps in new
 * images (updateCaptchaDialog). Dragging the thumb moves the puzzle piece in proportion and
 * records down, move and up points. Release sends uniqueId, the times, the background size and the
 * track to the check endpoint. The view fields filled by showCaptchaDialog are shared with the
 * refresh path and the touch listener, so both need a dialog built at least once.
 */
package com.ph.greecaptcha;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Captcha {
    private static final String TAG = "GreeCaptcha";

    private Context context;
    private CaptchaConfig config;
    private CaptchaCallback callback;
    /**
     * Bound to the main looper; every view change made from an HTTP success callback is posted
     * through it.
     */
    private Handler mainHandler;
    /**
     * When this is non-null and showing, a new gen response refreshes it in place instead of
     * building a second dialog.
     */
    private AlertDialog dialog;
    /**
     * Set on each press and read on a successful check to show the elapsed seconds.
     */
    private long verifyStartTime;

    private ImageView backgroundImage;
    private ImageView sliderImage;
    private TextView successText;
    private TextView errorText;
    private RelativeLayout sliderContainer;
    private View sliderTrack;
    private View sliderProgress;
    private ImageView sliderThumb;

    // 滑动相关变量
    private float initialTouchX;
    /**
     * Raw Y at press time, never moved during the drag, so every recorded y is an offset from the
     * press point. Unlike it, initialTouchX is reset after each move.
     */
    private float initialTouchY;
    /**
     * Move and up events are handled only while this is true, so a release without a matching
     * press sends no check.
     */
    private boolean isThumbTouched = false;
    /**
     * Thumb travel in px: track width minus thumb width. It is read from laid-out views, so it is
     * set in onShow and on refresh rather than while inflating.
     */
    private float maxSlideDistance;

    /**
     * Returned by gen and sent back as "id" to check, tying the track to the puzzle it was drawn
     * on.
     */
    private String uniqueId;
    /**
     * Cleared on every fetch and refresh, so it holds only points drawn on the current puzzle.
     */
    private List<TrackPoint> trackList;
    /**
     * Press time; each point's t is milliseconds since this moment.
     */
    private Date trackStartTime;
    /**
     * ISO-8601 UTC text set only on API 26 and above; on older devices it is never assigned here.
     */
    private String startTime;
    private String stopTime;

    public Captcha(Context context) {
        this.context = context;
        this.config = new CaptchaConfig();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.trackList = new ArrayList<>();
    }

    /**
     * 设置配置参数
     * @param config 配置参数
     */
    public void setConfig(CaptchaConfig config) {
        // Replaces the whole config; getBaseUrl, getType and isGray are read at request time, so
        // the new values apply from the next request.
        this.config = config;
    }

    /**
     * 开始验证
     * @param callback 回调接口
     */
    public void verify(CaptchaCallback callback) {
        this.callback = callback;
        // Calling verify again while a dialog is showing takes the refresh path, because
        // fetchCaptchaData checks the current dialog.
        fetchCaptchaData();
    }

    /**
     * 获取验证码数据
     */
    private void fetchCaptchaData() {
        // Clearing here keeps a refresh from sending points drawn on the previous puzzle.
        trackList.clear();

        // 构建请求URL
        String url = config.getBaseUrl() + "/slider/gen?type=" + config.getType();

        // 发送请求
        Map<String, Object> requestParams = new HashMap<>();
        // The gen request carries no body parameters; puzzle type and base URL come from the
        // config.
        HttpUtils.post(config.isGray(),url, requestParams, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // A response missing any of these keys makes getX throw JSONException out of
                // onSuccess before anything is shown.
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONObject dataObject = response.getJSONObject("data");
                    Log.d(TAG, dataObject.toString());
                    uniqueId = dataObject.getString("uniqueId");
                    String backgroundImageUrl = dataObject.getString("backgroundImage");
                    String sliderImageUrl = dataObject.getString("templateImage");
                    int backgroundImageWidth = dataObject.getInt("backgroundImageWidth");
                    int backgroundImageHeight = dataObject.getInt("backgroundImageHeight");
                    int sliderImageWidth = dataObject.getInt("templateImageWidth");
                    int sliderImageHeight = dataObject.getInt("templateImageHeight");

                    // Server sizes are halved and then treated as dp, e.g. a 600-wide image
                    // becomes 300 dp, which is 600 px at density 2.0 or 825 px at density 2.75.
                    mainHandler.post(() -> {
                        int backgroundWidthPx = CaptchaUtils.dpToPx(context, backgroundImageWidth / 2f);
                        int backgroundHeightPx = CaptchaUtils.dpToPx(context, backgroundImageHeight / 2f);
                        int sliderWidthPx = CaptchaUtils.dpToPx(context, sliderImageWidth / 2f);
                        int sliderHeightPx = CaptchaUtils.dpToPx(context, sliderImageHeight / 2f);
                        // 判断是否为刷新操作
                        if (dialog != null && dialog.isShowing()) {
                            updateCaptchaDialog(backgroundImageUrl, sliderImageUrl);
                        } else {
                            showCaptchaDialog(backgroundImageUrl, sliderImageUrl, backgroundWidthPx, backgroundHeightPx, sliderWidthPx, sliderHeightPx);
                        }
                    });
                } else {
                    String message = response.getString("message");
                    // The failure message is posted so the callback runs on the main thread like
                    // the success path.
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onFail("获取验证码失败: " + message);
                        }
                    });
                }
            }
            @Override
            public void onFailure(String error) {
                // Called directly rather than through mainHandler, with the URL and error text in
                // the message.
                if (callback != null) {
                    callback.onFail("网络请求失败: " + url+"   ----"+ error);
                }
            }
        });
    }

    /**
     * 更新验证码弹窗内容
     * @param backgroundImageUrl 背景图URL
     * @param sliderImageUrl 滑块图URL
     */
    private void updateCaptchaDialog(String backgroundImageUrl, String sliderImageUrl) {
        // 更新图片
        Glide.with(context).load(backgroundImageUrl).into(backgroundImage);
        // Reuses the views found by showCaptchaDialog, so this path works only after that method
        // has run. Besides the images, it also resets the thumb, piece, progress bar, messages,
        // slide range and track, and reattaches the thumb listener, which a check result removes.
        Glide.with(context).load(sliderImageUrl).into(sliderImage);

        // 重置滑块位置
        sliderThumb.setTranslationX(0);
        // The piece is reset together with the thumb so both start again from the left edge.
        sliderImage.setTranslationX(0);

        // 重置轨迹
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) sliderProgress.getLayoutParams();
        // A zero width empties the progress bar; setLayoutParams is needed for the change to be
        // laid out.
        progressParams.width = 0;
        sliderProgress.setLayoutParams(progressParams);

        // 重置成功和错误提示
        if (successText != null) {
            successText.setVisibility(View.GONE);
        }
        if (errorText != null) {
            errorText.setVisibility(View.GONE);
        }

        // 重新设置最大滑动距离
        maxSlideDistance = sliderTrack.getWidth() - sliderThumb.getWidth();

        // 重置轨迹列表
        trackList.clear();

        // 重新设置触摸事件
        setupSliderTouchEvents();
    }

    /**
     * 显示验证码弹窗
     * @param backgroundImageUrl 背景图URL
     * @param sliderImageUrl 滑块图URL
     */
    private void showCaptchaDialog(String backgroundImageUrl, String sliderImageUrl, int backgroundImageWidth, int backgroundImageHeight, int sliderImageWidth, int sliderImageHeight) {
        // A dialog needs an Activity context; any other context ends the flow with onFail and
        // nothing shown.
        if (!(context instanceof Activity)) {
            if (callback != null) {
                callback.onFail("Context必须是Activity");
            }
            return;
        }

        // 加载布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the sizes below are written straight into each view's
        // existing LayoutParams.
        View dialogView = inflater.inflate(R.layout.dialog_captcha, null);

        // 初始化控件
        backgroundImage = dialogView.findViewById(R.id.background_image);
        sliderImage = dialogView.findViewById(R.id.slider_image);
        successText = dialogView.findViewById(R.id.success_text);
        errorText = dialogView.findViewById(R.id.error_text);
        sliderContainer = dialogView.findViewById(R.id.slider_container);
        sliderTrack = dialogView.findViewById(R.id.slider_track);
        sliderProgress = dialogView.findViewById(R.id.slider_progress);
        sliderThumb = dialogView.findViewById(R.id.slider_thumb);

        // 设置图片尺寸
        backgroundImage.getLayoutParams().width = backgroundImageWidth;
        backgroundImage.getLayoutParams().height = backgroundImageHeight;
        sliderImage.getLayoutParams().width = sliderImageWidth;
        Log.d(TAG, "templateWidth, " + sliderImageWidth);
        sliderImage.getLayoutParams().height = sliderImageHeight;
        // Container and track get the background's width, so full thumb travel corresponds to the
        // full width of the image.
        sliderContainer.getLayoutParams().width = backgroundImageWidth;
        sliderTrack.getLayoutParams().width = backgroundImageWidth;
        TextView titleText = dialogView.findViewById(R.id.title_text);
        ImageView refreshButton = dialogView.findViewById(R.id.refresh_button);
        ImageView closeButton = dialogView.findViewById(R.id.close_button);

        // 设置图片
        Glide.with(context).load(backgroundImageUrl).into(backgroundImage);
        Glide.with(context).load(sliderImageUrl).into(sliderImage);

        // 设置文本
        titleText.setText("拖动下方滑块完成拼图");
        // Color.parseColor throws IllegalArgumentException if the configured font color isn't a
        // color string it accepts.
        titleText.setTextColor(Color.parseColor(config.getFontColor()));

        // 设置按钮
        refreshButton.setVisibility(config.isShowRefresh() ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(config.isShowClose() ? View.VISIBLE : View.GONE);

        // 设置按钮点击事件
        refreshButton.setOnClickListener(v -> {
            // 刷新验证码
            fetchCaptchaData();
        });

        // The dismiss is posted, but onClose fires at once; closing never reports through onFail.
        closeButton.setOnClickListener(v -> {
            // 关闭验证码
            mainHandler.post(() -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });

            if (callback != null) {
                callback.onClose();
            }
        });

        // 设置滑块事件
        setupSliderTouchEvents();

        // 创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        // Back press and outside touches don't dismiss it, so it closes only through the close
        // button or a successful check.
        builder.setCancelable(false);

        // 确保之前的对话框被关闭
        if (dialog != null && dialog.isShowing()) {
            // Dismisses any dialog still showing before the field is overwritten, so the old one
            // is not left open without a reference.
            dialog.dismiss();
        }

        dialog = builder.create();
        // The transparent window background lets the inflated layout's own background show;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Computed once the dialog is shown, e.g. a 600 px track with a 60 px thumb gives
                // 540 px of travel.
                maxSlideDistance = sliderTrack.getWidth() - sliderThumb.getWidth();
                Window window = Captcha.this.dialog.getWindow();
                if (window != null) {
                    // Posting to the decor view logs the width after the next layout pass,
                    // converted to dp.
                    window.getDecorView().post(() -> Log.d(TAG, "最终弹窗宽度：" + CaptchaUtils.pxToDp(context, window.getDecorView().getWidth())));
                }
            }
        });
        dialog.show();

        // 设置大小
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window is the background width plus 40 dp, e.g. 600 px + 80 px = 680 px at
            // density 2.0; these attributes are applied after show().
            layoutParams.width = backgroundImageWidth + CaptchaUtils.dpToPx(context, 40);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.DialogScaleAnimation);
        }

    }

    /**
     * 设置滑块触摸事件
     */
    private void setupSliderTouchEvents() {

        // Every action returns true, so the thumb consumes the whole gesture and the track
        // underneath never receives it.
        sliderThumb.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    trackStartTime = new Date();
                    verifyStartTime = System.currentTimeMillis();
                    isThumbTouched = true;
                    initialTouchX = event.getRawX();
                    initialTouchY = event.getRawY();

                    // 记录开始时间
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // LocalDateTime taken in UTC and formatted with a literal 'Z', giving
                        // millisecond text like the stop time.
                        startTime = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                        Log.d(TAG, "开始时间: " + startTime);
                    }

                    // 记录轨迹点
                    trackList.add(new TrackPoint(0, 0, "down", 0));
                    // The down point is always x=0, y=0, t=0, whatever the thumb's position at
                    // press.
                    Log.d(TAG, "轨迹点(按下): x=0, y=0");

                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (isThumbTouched) {
                        boolean recorded = false;
                        // Because initialTouchX is reset after each move, distance is only the
                        // step since the last event, and newX adds it to the current translation,
                        // e.g. 40 + 5 = 45. The result is then clamped to [0, maxSlideDistance].
                        float distance = event.getRawX() - initialTouchX;
                        float newX = sliderThumb.getTranslationX() + distance;
                        // Vertical drift from the press point, kept only for the track.
                        float yDiff = event.getRawY() - initialTouchY;

                        // 限制滑动范围
                        if (newX < 0) {
                            newX = 0;
                        }
                        if (newX > maxSlideDistance) {
                            newX = maxSlideDistance;
                        }

                        // 更新滑块位置
                        sliderThumb.setTranslationX(newX);

                        // 更新滑动进度
                        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) sliderProgress.getLayoutParams();
                        // The bar reaches the thumb's centre, e.g. newX 100 with a 60 px thumb
                        // gives 130 px, capped at the track width.
                        progressParams.width = (int) (newX + sliderThumb.getWidth() / 2);
                        if (progressParams.width > sliderTrack.getWidth()) {
                            progressParams.width = sliderTrack.getWidth();
                        }
                        sliderProgress.setLayoutParams(progressParams);

                        // 更新滑块图片位置
                        float imageDistance = (backgroundImage.getWidth() - sliderImage.getWidth()) / maxSlideDistance * newX;
                        // The piece moves in proportion to the thumb: with a 600 px background, a
                        // 110 px piece and 540 px of travel, a thumb at 270 puts the piece at 490
                        // / 540 × 270 = 245. It is then clamped to [0, 490].
                        if (imageDistance < 0) {
                            imageDistance = 0;
                        }
                        if (imageDistance > backgroundImage.getWidth() - sliderImage.getWidth()) {
                            imageDistance = backgroundImage.getWidth() - sliderImage.getWidth();
                        }
                        sliderImage.setTranslationX(imageDistance);

                        // 记录轨迹点
                        float imageX = CaptchaUtils.pxToDp(context, sliderImage.getTranslationX());
                        // pxToDp returns whole dp, so a point is added only when the piece crosses
                        // into a new dp column; changes in y alone add nothing.
                        if (trackList.isEmpty() || imageX != trackList.get(trackList.size() - 1).x) {
                            recorded = true;
                        }
                        if (recorded) {
                            float imageY = CaptchaUtils.pxToDp(context, yDiff);
                            // t is milliseconds since the press, measured with fresh Date objects
                            // rather than event times.
                            trackList.add(new TrackPoint(imageX, imageY, "move", new Date().getTime() - trackStartTime.getTime()));
                            Log.d(TAG, "轨迹点(移动): x=" + imageX + ", y=" + imageY + ", t=" + (new Date().getTime() - trackStartTime.getTime()) + ", 滑块位置: " + newX + ", 图片位置: " + imageDistance);
                        }

                        // Resetting the baseline makes the next move event measure only its own
                        // step.
                        initialTouchX = event.getRawX();
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                // A cancelled gesture is handled like a release, so it also records an up point
                // and sends a check.
                case MotionEvent.ACTION_CANCEL:
                    if (isThumbTouched) {
                        isThumbTouched = false;
                        float yDiff = event.getRawY() - initialTouchY;

                        // 记录结束时间
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            stopTime = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                            Log.d(TAG, "结束时间: " + stopTime);
                        }

                        // 记录最后一个轨迹点
                        float imageX = CaptchaUtils.pxToDp(context, sliderImage.getTranslationX());
                        // The up point uses the piece's final offset, so x matches the last
                        // position shown to the user.
                        float imageY = CaptchaUtils.pxToDp(context, yDiff);
                        trackList.add(new TrackPoint(imageX, imageY, "up", new Date().getTime() - trackStartTime.getTime()));
                        Log.d(TAG, "轨迹点(抬起): x=" + imageX + ", y=" + imageY + ", t=" + (new Date().getTime() - trackStartTime.getTime()));
                        // Each release that follows a press ends by sending the track for
                        // checking.
                        Log.d(TAG, "轨迹点总数: " + trackList.size());

                        // 验证验证码
                        verifyCaptcha(startTime, stopTime);
                    }
                    return true;
            }
            // Other actions (such as extra pointers) are consumed without effect.
            return true;
        });

        // 滑轨本身不消费触摸事件
        sliderTrack.setOnTouchListener((v, event) -> {
            // Returning false leaves touches on the bare track unconsumed, so only the thumb
            // drives the slider.
            return false;
        });
    }

    /**
     * 验证验证码
     * @param startTime 滑动开始时间
     * @param stopTime 滑动结束时间
     */
    private void verifyCaptcha(String startTime, String stopTime) {
        // 构建请求URL
        String url = config.getBaseUrl() + "/slider/check";

        // 构建请求参数
        Map<String, Object> requestParams = new HashMap<>();
        // The id from the last gen response; the server matches the track against that puzzle.
        requestParams.put("id", uniqueId);

        JsonObject checkQuery = new JsonObject();
        checkQuery.addProperty("startTime", startTime);
        checkQuery.addProperty("stopTime", stopTime);

        // 添加轨迹数据
        if (!trackList.isEmpty()) {
            // Background size is sent in dp, like the track, e.g. 600 px at density 2.0 is 300.
            // checkCaptchaQuery is attached only when the track is non-empty.
            checkQuery.addProperty("bgImageWidth", CaptchaUtils.pxToDp(context, backgroundImage.getWidth()));
            checkQuery.addProperty("bgImageHeight", CaptchaUtils.pxToDp(context, backgroundImage.getHeight()));

            JsonArray trackArray = new JsonArray();
            for (TrackPoint point : trackList) {
                JsonObject trackPoint = new JsonObject();
                // x and y came from pxToDp and already hold whole values, so rounding only turns
                // them into integer JSON numbers.
                trackPoint.addProperty("x", Math.round(point.x));
                trackPoint.addProperty("y", Math.round(point.y));
                trackPoint.addProperty("type", point.type);
                trackPoint.addProperty("t", point.t);
                trackArray.add(trackPoint);
            }
            checkQuery.add("trackList", trackArray);

            requestParams.put("checkCaptchaQuery", checkQuery);

            Log.d(TAG, "轨迹数据: " + trackArray);
        }

        Log.d(TAG, "请求参数: " + requestParams);

        // 发送请求
        HttpUtils.post(config.isGray(), url, requestParams, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // The result is read from "success"; a missing key throws JSONException out of
                // onSuccess.
                boolean success = response.getBoolean("success");
                Log.d(TAG, "验证结果: " + response);
                if (success) {
                    // On success, "data" holds the token string that is later passed to onSuccess.
                    String verifyToken = response.getString("data");

                    // 计算总耗时
                    long endTime = System.currentTimeMillis();
                    // Press-to-response time in seconds, e.g. 2350 ms gives 2.35, shown with two
                    // decimals.
                    float processTime = (endTime - verifyStartTime) / 1000.0f;

                    mainHandler.post(() -> {
                        if (successText != null) {
                            successText.setText(String.format("恭喜你验证成功，耗时%.2f秒", processTime));
                            successText.setVisibility(View.VISIBLE);

                            // 禁止滑动
                            sliderThumb.setOnTouchListener(null);
                            // Removing the touch listener stops further drags; the no-argument
                            // Handler runs on the main looper here because this code is itself
                            // posted there. After 1.5 s the dialog closes and only then does
                            // onSuccess fire.
                            new Handler().postDelayed(() -> {
                                // 关闭弹窗
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // 回调成功
                                if (callback != null) {
                                    callback.onSuccess(verifyToken);
                                }
                            }, 1500);
                        } else {
                            // 关闭弹窗
                            if (dialog != null) {
                                // Without a success text view, the dialog closes and the token is
                                // delivered at once.
                                dialog.dismiss();
                            }
                            // 回调成功
                            if (callback != null) {
                                callback.onSuccess(verifyToken);
                            }
                        }
                    });
                } else {
                    // On failure, "message" holds the text shown to the user and put into onFail.
                    String message = response.getString("message");
                    mainHandler.post(() -> {
                        // The message stays visible with the slider locked; without an error view
                        // the refetch happens at once.
                        if (errorText != null) {
                            errorText.setText(message);
                            errorText.setVisibility(View.VISIBLE);

                            // 禁止滑动
                            sliderThumb.setOnTouchListener(null);
                            // After 2000 ms the refetch runs only if the dialog is still showing
                            // (not closed meanwhile). It takes the refresh path, which re-attaches
                            // the touch listener.
                            new Handler().postDelayed(() -> {
                                // 隐藏错误提示
                                errorText.setVisibility(View.GONE);
                                // 刷新验证码
                                if (dialog != null && dialog.isShowing()) {
                                    fetchCaptchaData();
                                }
                            }, 2000);
                        } else {
                            // 刷新验证码
                            fetchCaptchaData();
                        }
                        // 回调失败
                        if (callback != null) {
                            // onFail fires right away, before the delayed refetch, and the dialog
                            // stays open for another try.
                            callback.onFail("验证失败: " + message);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String error) {
                // Network or transport failures are logged and reported; the dialog and slider
                // stay as they are.
                Log.d(TAG, "onFailure: " + error);
                // 回调失败
                if (callback != null) {
                    callback.onFail("验证请求失败: " + error);
                }
            }
        });
    }

    /**
     * 轨迹点类
     */
    private static class TrackPoint {
        /**
         * x is the piece offset in whole dp, y the finger's vertical drift in whole dp, type one
         * of down, move or up, and t the milliseconds since the press.
         */
        private float x;
        private float y;
        private String type;
        private long t;

        public TrackPoint(float x, float y, String type, long t) {
            this.x = x;
            this.y = y;
            this.type = type;
            this.t = t;
        }
    }
}
