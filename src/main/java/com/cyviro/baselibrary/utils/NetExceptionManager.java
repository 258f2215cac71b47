/*
 * Routes server-side network failures to one app-wide listener: token problems, backend
 * maintenance, and app versions that must be upgraded or downgraded. The app registers a
 * NetworkErrorException through the singleton first. The notify methods then read the error body
 * of a Retrofit HttpException and parse it with Gson into an HttpResult. They compare its result
 * code with the codes from the HttpUtils config and invoke the matching callback. Parse failures
 * are printed and fall back to a generic token error or an empty message, and callbacks are
 * skipped while no listener is registered.
 */
package com.cyviro.baselibrary.utils;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;

import com.cyviro.baselibrary.bean.UpdateTip;
import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.bean.HttpResult;
import com.blankj.utilcode.util.GsonUtils;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import retrofit2.HttpException;

public class NetExceptionManager {

    /**
     * Only one listener is held; registering again replaces it, and registering null silences
     * every callback.
     */
    private NetworkErrorException mErrorException;

    /**
     * Parses the data field as UpdateTip JSON and returns its tips; missing data or any parse
     * exception gives an empty string.
     */
    private String getErrorTip(@NonNull HttpResult result) {
        try {
            if (result.getData() != null && !TextUtils.isEmpty(result.getData().toString())) {
                UpdateTip updateTip = GsonUtils.fromJson(result.getData().toString(), UpdateTip.class);
                if (updateTip != null) {
                    return updateTip.getTips();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * The holder class is initialised only on the first getInstance call, and JVM class
     * initialisation creates the instance exactly once.
     */
    private static class NetManagerHolder {
        private static final NetExceptionManager INSTANCE = new NetExceptionManager();
    }

    public static NetExceptionManager getInstance() {
        return NetManagerHolder.INSTANCE;
    }

    public void registerNetManager(NetworkErrorException errorException) {
        this.mErrorException = errorException;
    }

    public NetworkErrorException getNetErrorException() {
        return mErrorException;
    }

    public void notifyTokenError() {
        if (mErrorException != null) {
            mErrorException.tokenError();
        }
    }

    public void notifyTokenInvalid(String msg) {
        if (mErrorException != null) {
            mErrorException.tokenInvalid(msg);
        }
    }

    /**
     * tokenInvalid fires with the server message only when the body parses and its result equals
     * the configured token-invalid code. An empty body, another code or an exception falls through
     * to tokenError.
     */
    public void notifyToken401(@NonNull HttpException ex) {
        try {
            if (ex.response() != null) {
                ResponseBody errorBody = ex.response().errorBody();
                if (errorBody != null) {
                    String errResult = getResponseBody(errorBody);
                    if (!TextUtils.isEmpty(errResult)) {
                        HttpResult httpResult = GsonUtils.fromJson(errResult, HttpResult.class);
                        if (httpResult != null && httpResult.getResult() == HttpUtils.getConfig().getTokenInvalidCode()) {
                            notifyTokenInvalid(httpResult.getMessage());
                            // Returning here keeps tokenError from also firing after tokenInvalid.
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyTokenError();
    }

    public void systemUpdate(boolean isUpgrade, int result, String msg) {
        if (mErrorException != null) {
            mErrorException.systemUpdate(isUpgrade, result, msg);
        }
    }

    /**
     * Returns the server message when the code means backend upgrading (isUpgrade false) or app
     * upgrade or degrade needed (isUpgrade true). Any other code, or a failure inside the try,
     * returns an empty string.
     */
    public String notifyUpgrade(@NonNull HttpException ex) {
        try {
            if (ex.response() != null) {
                ResponseBody errorBody = ex.response().errorBody();
                if (errorBody != null) {
                    String errResult = getResponseBody(errorBody);
                    if (!TextUtils.isEmpty(errResult)) {
                        HttpResult httpResult = GsonUtils.fromJson(errResult, HttpResult.class);
                        if (httpResult.getResult() == HttpUtils.getConfig().getBackendUpgrading()) {
                            NetExceptionManager.getInstance().systemUpdate(false, httpResult.getResult(), getErrorTip(httpResult));
                            return httpResult.getMessage();
                        } else if (httpResult.getResult() == HttpUtils.getConfig().getAppVerNeedUpgrade() || httpResult.getResult() == HttpUtils.getConfig().getAppVerNeedDegrade()) {
                            NetExceptionManager.getInstance().systemUpdate(true, httpResult.getResult(), getErrorTip(httpResult));
                            return httpResult.getMessage();
                        }
                    }
                }
            }
        } catch (Exception en) {
            en.printStackTrace();
        }
        return "";
    }

    /**
     * 解析服务端返回的错误响应体
     *
     * @param body 错误的body
     * @return 解析过后的string
     */
    public static String getResponseBody(ResponseBody body) {
        Charset UTF8 = Charset.forName("UTF-8");
        BufferedSource source = body.source();
        try {
            // Requesting Long.MAX_VALUE bytes buffers the whole body; on IOException, whatever was
            // already buffered is still read.
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.getBuffer();
        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            try {
                // Uses the Content-Type charset, or UTF-8 when none is declared; an unsupported
                // charset leaves UTF-8 in place.
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        if (charset != null) {
            // Reading from a clone leaves the source buffer intact, so the body can still be read
            // afterwards.
            return buffer.clone().readString(charset);
        }
        return "";
    }

    /**
     * Implemented by the app. systemUpdate receives true for app version upgrade or degrade, and
     * false for backend maintenance.
     */
    public interface NetworkErrorException {
        void tokenError();

        void tokenInvalid(String msg);

        void systemUpdate(boolean isNeedUpgrade, int result, String msg);
    }
}
