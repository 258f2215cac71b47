/*
 * Same code, message and JSON data as ServerException; ExceptionEngine handles it in the
 * ServerException branch.
 */
package com.cyviro.baselibrary.net.exception;

import com.google.gson.JsonElement;

/**
 * For：服务器返回的更新异常
 */
public class ServerUpdateException  extends ServerException{
    public ServerUpdateException(int code, String msg, JsonElement data) {
        super(code, msg, data);
    }
}
