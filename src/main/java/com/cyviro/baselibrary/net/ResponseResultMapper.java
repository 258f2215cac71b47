/*
 * Unwraps an HttpResult by its code: the configured success code yields the data as JSON text, the
 * token-invalid code throws TokenException, and any other code throws ServerException, both
 * carrying code, message and data.
 */
package com.cyviro.baselibrary.net;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.exception.TokenException;

public class ResponseResultMapper implements Function<HttpResult, String> {


    @Override
    public String apply(@NonNull HttpResult result) throws Exception {
        if (result.getResult() == HttpUtils.getConfig().getSuccessfulCode()) {
            // Both a missing data field and a JSON null become "{}", so Gson parsing downstream
            // gets an empty object rather than null.
            if (result.getData() == null) {
                return "{}";
            } else {
                if (result.getData().isJsonNull()) {
                    return "{}";
                }
                return result.getData().toString();
            }


        } else if (result.getResult() == HttpUtils.getConfig().getTokenInvalidCode()) {
            throw new TokenException(result.getResult(), result.getMessage(), result.getData());

        } else {
            throw new ServerException(result.getResult(), result.getMessage(), result.getData());
        }
    }
}
