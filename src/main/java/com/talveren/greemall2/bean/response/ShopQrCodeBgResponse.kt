/*
 * Wraps one non-null URL string, with data-class equality and copy.
 */
package com.talveren.greemall2.bean.response

data class ShopQrCodeBgResponse(
    val ecommerceBackgroundUrl: String
)
