/*
 * Fetches a gray-mode flag from the server and turns an activity's window gray by giving its decor
 * view a hardware layer painted with a zero-saturation colour filter. getAppTheme posts through
 * the inherited GetNetData request path and publishes the flag to isGrayData, with false on null
 * data or failure. refreshAppSaturation applies the requested gray state only when the local
 * "is_saturation_gray" preference is true; otherwise it forces normal colour. The decor view's
 * layer type records the current state, so repeated calls return early.
 */
package com.talveren.greemall2.base;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.bean.entity.AppThemeBean;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class AppThemeModel extends GetNetData {

    /**
     * setValue is used on this LiveData, which must be called on the main thread.
     */
    protected MutableLiveData<Boolean> isGrayData = new MutableLiveData<>();

    public AppThemeModel(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        super(lifecycleSubject);
    }

    public MutableLiveData<Boolean> isGrayData() {
        return isGrayData;
    }

    /**
     * APPのグレイを制御
     */
    public void getAppTheme() {
        // Posts an empty parameter map; the decoded bean's execute flag becomes the gray state.
        post(AppThemeBean.class, "mallv2/facade/config/black_white_config/detail", new HashMap<>(), new OnHttpCallBack<AppThemeBean>() {
            @Override
            public void onSuccessful(AppThemeBean data) {
                if(data == null) {
                    isGrayData.setValue(false);
                } else {
                    isGrayData.setValue(data.isExecuteFlag());
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                isGrayData.setValue(false);
            }
        });
    }

    /**
     * Activityの彩度調整 : グレイの制御
     */
    public static void refreshAppSaturation(Activity activity, boolean isGray){
        if (null == activity) {
            return;
        }

        // The default is false, so the requested gray state is ignored until true has been stored
        // under this key in "sp_gl_mall2".
        boolean isSaturationGray = SPUtils.getInstance("sp_gl_mall2")
                .getBoolean("is_saturation_gray", false);

        if (isSaturationGray) {
            setSaturation(activity, isGray);
        } else {
            setSaturation(activity, false);
        }
    }

    /**
     * 画面の彩度調整 : グレイの制御
    */
    public static void setSaturation(Activity activity, boolean isGray) {
        if (null == activity) {
            return;
        }

        // A hardware layer marks the window as already gray and LAYER_TYPE_NONE marks it as
        // normal, so matching requests return early; a software layer passes both checks and is
        // replaced.
        if (isGray && activity.getWindow().getDecorView().getLayerType() == View.LAYER_TYPE_HARDWARE) {
            return;
        }

        if (!isGray && activity.getWindow().getDecorView().getLayerType() == View.LAYER_TYPE_NONE) {
            return;
        }

        LogUtils.d("change app saturation ", isGray);

        Paint secondPaint = new Paint();
        //创建一个颜色矩阵ColorMatrix
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 maps each pixel to its gray luminance; a value of 1 would leave
        // colours unchanged.
        int s=0;
        //设置饱和度
        cm.setSaturation(s);
        //要将颜色矩阵加入画笔
        secondPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        if (isGray) {
            activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, secondPaint);
        } else {
            // Dropping the layer discards the paint with it, which restores full colour.
            activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_NONE, secondPaint);
        }
    }
}
