/*
 * Lifecycle observer that refreshes module switches each time its owner resumes. On ON_RESUME it
 * sends FlutterAllRequest(10) to the switch list endpoint through ApiRequester and stores each
 * returned flag as a preference. A failure is only logged, and ON_PAUSE only logs.
 */
package com.talveren.greemall2.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braritra.Config;
import com.talveren.greemall2.bean.request.FlutterAllRequest;
import com.talveren.greemall2.bean.response.FlutterAllResponse;
import com.talveren.greemall2.utils.DebugLogUtils;

import java.util.List;

public class ProcessObserverUi implements LifecycleObserver {

    /**
     * One requester per observer, reused on every resume.
     */
    ApiRequester httpClient = new ApiRequester();

    //app在运行中的时候调用的方法
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppForeground() {
        Log.e("ProcessObserver-ui","onAppForeground called");
        // Every resume sends a new request, and nothing here cancels an earlier one, so quick
        // resumes can send overlapping requests.
        fetchModuleSwitches();
    }

    /**
     * 获取模块开关信息。
     */
    private void fetchModuleSwitches() {
        FlutterAllRequest request = new FlutterAllRequest(10);
        httpClient.requestList(FlutterAllResponse.class,
                "mallv2/facade/index/front/switch/user/list",
                request,
                new OnHttpCallBack<List<FlutterAllResponse>>() {
                    @Override
                    public void onSuccessful(final List<FlutterAllResponse> flutterAllResponse) {
                        final String TAG = "MineViewModel";
                        // Both callbacks log under the MineViewModel tag through DebugLogUtils.
                        DebugLogUtils.log(TAG, flutterAllResponse.toString());
                        // Each non-empty module name is stored as a boolean under that name in the
                        // "sp_gl_mall2" preferences, overwriting the last value. Names missing
                        // from a response keep what was stored. The "mall_event_report" flag is
                        // also passed to Config.setAllowReport.
                        for (FlutterAllResponse item : flutterAllResponse) {
                            if (!TextUtils.isEmpty(item.getModuleName())) {
                                SPUtils.getInstance("sp_gl_mall2").put(item.getModuleName(), item.isFlag());
                            }
                            if (StringUtils.equals(item.getModuleName(), "mall_event_report")) {
                                Config.setAllowReport(item.isFlag());
                            }
                        }
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // A failed request leaves every stored flag as it was.
                        DebugLogUtils.log("MineViewModel", e.getMessage());
                    }
                });
    }

    private void noOp(){
    }

    //app暂停状态的时候调用的方法
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAppBackground() {
        // Backgrounding only logs; nothing is saved or cancelled.
        Log.e("ProcessObserver-ui","onAppBackground called");
    }
}
