/*
 * Message codes for the picture selector: cancel 0, camera 1, album 2.
 */
package com.talveren.greemall2.widget.pictureselector;

public class Constant {
    public static final int CANCEL = 0;//消息码：拍照取消
    public static final int CAMERA = CANCEL + 1;//消息码：拍照
    public static final int ALBUM = CANCEL + 2;//消息码：从相册中获取
}
