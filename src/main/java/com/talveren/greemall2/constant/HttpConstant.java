/*
 * Network request settings: a default tag, timeouts in milliseconds (15000 ms is 15 s to connect,
 * 30000 ms is 30 s to read), and result codes.
 */
package com.talveren.greemall2.constant;

public class HttpConstant {
    /**
     * 请求默认TAG
     */
    public static final String DEFAULT = "default";
    /**
     * 请求连接超时——15秒
     */
    public static final int CONNECT_TIME_OUT = 15000;

    /**
     * 请求读取超时——30秒
     */
    public static final int READ_TIME_OUT = 30000;

    /**
     * 网络请求成功状态码
     */
    public static final int SUCCESSFUL_CODE = 0;

    /**
     * 网络请求 未授权、未登录
     */
    public static final int NO_LOGIN_CODE = 900;

    /**
     * 401 is the standard HTTP Unauthorized status, while 900 is a separate code for not logged
     * in.
     */
    public static final int CODE_BAD_CLIENT_CREDENTIALS= 401;

}
