/*
 * Turns any Throwable from a request into an ApiException that carries an error code and a display
 * message, with side effects for some cases. Retrofit HTTP errors get HTTP_ERROR. A 401 notifies
 * the token handler, and a 403 takes its message from the upgrade handler. Token and server
 * exceptions keep their own code, data and message. Parse and connection failures get fixed codes,
 * and connection failures are also posted on the bus under BUS_TAG_ERROR. An ApiException passes
 * through unchanged, and anything else becomes UNKNOWN.
 */
package com.cyviro.baselibrary.net.constant;

import android.text.TextUtils;
import android.util.Log;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.exception.TokenException;
import com.cyviro.baselibrary.utils.NetExceptionManager;
import com.blankj.utilcode.util.BusUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * For：异常处理
 *
 */
public class ExceptionEngine {
    /**
     * Bus tag under which connection failures are posted, so subscribers can react to them
     * centrally.
     */
    public static final  String BUS_TAG_ERROR="bus_tag_error";
    /**
     * Local codes for errors that carry no server code; they start at 1000, above the HTTP status
     * range.
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
    }


    /**
     * 对应HTTP的状态码
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * HTTP status codes compared against Retrofit's HttpException.code().
     */
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * The branch order matters because TokenException extends ServerException; checking
     * ServerException first would skip the token-invalid notification.
     */
    public static ApiException handleException(Throwable e) {


        if (e instanceof HttpException) {               //网络错误
            HttpException httpException = (HttpException) e;
            ApiException ex = new ApiException(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                // A 401 only notifies the token handler and sets no display message here, unlike
                // the other codes.
                case UNAUTHORIZED:
                    NetExceptionManager.getInstance().notifyToken401(httpException); // token过期
                    break;
                case  FORBIDDEN:
                    String exceptionMessage = NetExceptionManager.getInstance().notifyUpgrade(httpException);
                    // A null or empty message from the upgrade handler falls back to the generic
                    // network-error text.
                    if (TextUtils.isEmpty(exceptionMessage)){
                        ex.setDisplayMessage("网络错误");
                    } else {
                        ex.setDisplayMessage(exceptionMessage);
                    }
                    break;
                // These codes fall through to default, so they get the same message as any
                // unlisted code, such as 400.
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.setDisplayMessage("网络错误");  //均视为网络错误
                    break;
            }
            Log.e("base","网络错误="+httpException.code());
            return ex;
        } else if (e instanceof TokenException){ //Token异常
            Log.e("token","Token失效"+e.toString());
            TokenException token= (TokenException) e;
            ApiException exceptionHandle = new ApiException(token,token.getCode(),token.getData());
            exceptionHandle.setDisplayMessage(token.getMessage());
            NetExceptionManager.getInstance().notifyTokenInvalid(token.getMessage()); //token 失效等
            return exceptionHandle;
        }else if (e instanceof ServerException) {    //服务器返回的错误
            Log.e("base","服务器返回的错误"+e.toString());
            ServerException resultException = (ServerException) e;
            ApiException exceptionHandle = new ApiException(resultException,resultException.getCode(),resultException.getData());
            exceptionHandle.setDisplayMessage(resultException.getMessage());
            return exceptionHandle;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            Log.e("base","解析错误"+e.toString());
            ApiException ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.setDisplayMessage("解析错误");            //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            Log.e("base","连接失败"+e.toString());
            ApiException ex = new ApiException(e, ERROR.NETWORD_ERROR);
            ex.setDisplayMessage("连接失败");  //均视为网络错误
            // Only connection failures are broadcast; the other branches just return the wrapped
            // exception.
            BusUtils.post(ExceptionEngine.BUS_TAG_ERROR,ex); //发送事件
            return ex;
        } else if (e instanceof ApiException) {
            return (ApiException) e;
        } else {
            Log.e("base","未知错误"+e.toString());
            ApiException ex = new ApiException(e, ERROR.UNKNOWN);
            ex.setDisplayMessage("未知错误");          //未知错误
            return ex;
        }
    }
}
