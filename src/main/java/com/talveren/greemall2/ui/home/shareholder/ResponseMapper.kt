/*
 * Turns a raw HttpResult into a ShareholderResponse for an RxJava chain. A success code passes the
 * payload on as a string, and any other code is thrown as a ServerException.
 */
package com.talveren.greemall2.ui.home.shareholder

import com.cyviro.baselibrary.net.HttpUtils
import com.cyviro.baselibrary.net.bean.HttpResult
import com.cyviro.baselibrary.net.exception.ServerException
import com.talveren.greemall2.data.shareholder.ShareholderResponse
import io.reactivex.functions.Function

class ResponseMapper : Function<HttpResult, ShareholderResponse> {
    override fun apply(httpResult: HttpResult): ShareholderResponse = httpResult.let {
        val result = it.result
        // Only an exact match with the configured success code counts; the exception carries the
        // code, message and data.
        if (result == HttpUtils.getConfig().successfulCode) {
            val response = ShareholderResponse()
            response.data = it.data.toString()
            response
        } else {
            throw ServerException(result, it.message, it.data)
        }
    }
}
