/*
 * ExceptionEngine checks this subtype first and passes its message to the token-invalid handler.
 */
package com.cyviro.baselibrary.net.exception;

import com.google.gson.JsonElement;

/**
 * For：服务里面的token失效的异常统一处理
 */
public class TokenException extends ServerException{
    public TokenException(int code, String msg, JsonElement data) {
        super(code, msg, data);
    }
}
