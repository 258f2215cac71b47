package com.cyviro.baselibrary.net.constant;

/**
 * For：网络的框架常量信息
 */
public class HttpConstants {
    /**
     * 连接超时时间
     */
    public static final  int CONNECT_TIME_OUT = 15*1000;

    /**
     * 读取超时时间
     */
    public static final  int READ_TIME_OUT = 30*1000;

    //文件上传地址，根据具体情况配置
    public static final String FILE_URL ="";
}
